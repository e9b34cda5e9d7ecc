package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A shape: builds the outline of an area of the given packed size. */
public interface ShapeOutlineBuilder {
	ResultSupport a(long size, LayoutDirection layoutDirection, LayoutItem density);
}

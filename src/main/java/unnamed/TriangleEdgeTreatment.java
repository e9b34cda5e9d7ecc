/*
 * Draws a small triangular point on a shape edge, centred at the offset the shape passes in and
 * sized from the interior size given at construction.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/** Adds a triangular edge to the side it is called upon. */
public final class TriangleEdgeTreatment extends EdgeTreatment {
  public final float radius;

  public TriangleEdgeTreatment(float interiorSize) {
    super();
    this.radius = interiorSize - 0.001f;
  }

  @Override
  public final void getEdgePath(
      float length, float centerOffset, float shadowCornerSize, ShapePath shapePath) {
    double radius = this.radius;
    // middleX is radius × √2 / 2, and verticalOffset is √(r² − middleX²) and equals it; with
    // radius 10 both are about 7.07, so the two sides meet at a right angle.
    float middleX = (float) (Math.sqrt(2.0) * radius / 2.0);
    float verticalOffset = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(middleX, 2.0));
    shapePath.reset(centerOffset - middleX, (float) -(Math.sqrt(2.0) * radius - radius) + verticalOffset, 270.0f, 0.0f);
    shapePath.lineTo(centerOffset, (float) -(Math.sqrt(2.0) * radius - radius));
    shapePath.lineTo(centerOffset + middleX, (float) -(Math.sqrt(2.0) * radius - radius) + verticalOffset);
  }
}

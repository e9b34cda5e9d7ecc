package unnamed;

/** Converts text sizes between sp and dp for a font scale. */
public interface FontScaleConverter {
	/** dp to sp. */
	float unscale(float dp);

	/** sp to dp. */
	float scale(float sp);
}

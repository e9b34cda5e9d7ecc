package unnamed;

/** Where a scaffold's floating action button goes: its x position and height (kind 1). */
public final class ScaffoldFabPlacement {
	public final int left;
	public final int height;
	public final int kind;

	public ScaffoldFabPlacement(int left, int height, int kind) {
		this.left = left;
		this.height = height;
		this.kind = kind;
	}
}

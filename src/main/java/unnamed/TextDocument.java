package unnamed;

import android.graphics.PointF;

/**
 * A piece of animated text and its style: font, size, justification, tracking, line height,
 * baseline shift, fill and stroke, and the box it is laid out in.
 */
public final class TextDocument {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int color;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}

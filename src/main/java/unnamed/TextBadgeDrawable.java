/*
 * Draws a text label over a rounded rectangle with a 1 dp stroke. The width is the text's
 * single-line width plus padding on both sides. The height comes from laying the text out at a
 * fixed width of 1000 px, with no vertical padding. draw sizes the background to these values,
 * then draws the text as one centred, end-ellipsized line, vertically centred within it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A badge drawable with a text label.
 */
public final class TextBadgeDrawable extends Drawable {
  public final TextPaint paint;
  public final GradientDrawable background;
  public final String text;
  public final float padding;

  public TextBadgeDrawable(
      Context c, String text, float size,
      int textColor, int backgroundColor, int strokeColor, float padding
  ) {
    this.text = text;

    // 初始化 TextPaint
    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(size);
    textPaint.setColor(textColor);
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    paint = textPaint;

    // 初始化背景
    GradientDrawable backgroundDrawable = new GradientDrawable();
    backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
    float density = c.getResources().getDisplayMetrics().density;
    // The stroke width is truncated to whole pixels: density 2.75 gives 2 px, and a density below
    // 1 gives 0.
    backgroundDrawable.setStroke((int) (1 * density), strokeColor);
    backgroundDrawable.setColor(backgroundColor);
    // The corner radius is twice the horizontal padding, so a padding of 8 gives a radius of 16.
    backgroundDrawable.setCornerRadius(padding * 2);
    background = backgroundDrawable;

    this.padding = padding;
  }

  /**
   * 测量多行文本的高度
   */
  public final float measureTextHeight() {
    // Text wider than 1000 px wraps here, so this height can exceed the single line that draw
    // renders.
    StaticLayout multiLineLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL) // 设置左对齐
            .build();
    return multiLineLayout.getHeight();
  }

  @Override
  public void draw(Canvas canvas) {
    // 获取文本宽度
    float maxTextWidth = paint.measureText(text);
    // 获取多行文本的总高度
    float totalTextHeight = measureTextHeight();
    // Uses the same formula as getIntrinsicWidth: text 60 px wide with padding 8 gives 76. Bounds
    // start at 0,0 rather than at getBounds().
    int newWidth = (int) (padding * 2 + maxTextWidth);
    // 绘制背景
    background.setBounds(0, 0, newWidth, (int) totalTextHeight);
    background.draw(canvas);

    // 生成新的布局，设置居中对齐
    StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, newWidth)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setMaxLines(1)
        .setEllipsize(TextUtils.TruncateAt.END)
        .build();

    // 绘制文本
    int save = canvas.save();
    // Centres the single line within the measured height: a measured height of 80 and a 40 px line
    // give an offset of 20.
    float yOffset = (totalTextHeight - layout.getHeight()) / 2;
    canvas.translate(0, yOffset);
    try {
      layout.draw(canvas);
    } finally {
      // Restoring in finally undoes the translation even if drawing throws.
      canvas.restoreToCount(save);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha and the colour filter reach only the text paint; the background is left unchanged.
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    float maxTextWidth = paint.measureText(text);
    return (int) (padding * 2 + maxTextWidth);
  }

  @Override
  public int getIntrinsicHeight() {
    // 返回多行文本的总高度
    return (int) measureTextHeight();
  }
}

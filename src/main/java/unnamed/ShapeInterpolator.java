/*
 * Produces the text value of a frame between two TextDocument keyframes. getValue copies the frame
 * bounds and progress values into the shared tempState, using the two keyframes' text strings as
 * the start and end values. It then fills the reused outputValue with the string currently held in
 * startValue.value and the styling of one of the two keyframes. Each call writes over tempState
 * and outputValue, so a result kept from an earlier call changes when getValue runs again.
 */
package unnamed;

import android.graphics.PointF;

public final class ShapeInterpolator extends ViewStateHolder {
    public final KeyframeInfo tempState;
    public final ViewStateHolder startValue;
    public final TextDocument outputValue;
    
    public ShapeInterpolator(final KeyframeInfo tempState, final ViewStateHolder viewStateHolder, final TextDocument textDocument) {
        super(15);
        this.tempState = tempState;
        this.startValue = viewStateHolder;
        this.outputValue = textDocument;
    }
    
    @Override
    public final Object getValue(final KeyframeInfo frameInfo) {
        final float startFrame = frameInfo.startFrame;
        final float endFrame = frameInfo.endFrame;
        // Both keyframe values must be TextDocument, otherwise these casts throw
        // ClassCastException.
        final String startText = ((TextDocument) frameInfo.startValue).text;
        final String endText = ((TextDocument) frameInfo.endValue).text;
        final float linearProgress = frameInfo.linearProgress;
        final float interpolatedProgress = frameInfo.interpolatedProgress;
        final float overallProgress = frameInfo.overallProgress;
        final KeyframeInfo tempState = this.tempState;
        tempState.startFrame = startFrame;
        tempState.endFrame = endFrame;
        tempState.startValue = startText;
        tempState.endValue = endText;
        tempState.linearProgress = linearProgress;
        tempState.interpolatedProgress = interpolatedProgress;
        tempState.overallProgress = overallProgress;
        // The text comes from startValue's current value, which must be a String, not from either
        // keyframe.
        final String currentText = (String) this.startValue.value;
        // Copy the styling from the end keyframe once it is fully reached, otherwise from the start keyframe.
        final TextDocument document = (TextDocument) (frameInfo.interpolatedProgress == 1.0f ? frameInfo.endValue : frameInfo.startValue);
        final String fontName = document.fontName;
        final float size = document.size;
        final int justification = document.justification;
        final int tracking = document.tracking;
        final float lineHeight = document.lineHeight;
        final float baselineShift = document.baselineShift;
        final int color = document.color;
        final int strokeColor = document.strokeColor;
        final float strokeWidth = document.strokeWidth;
        final boolean strokeOverFill = document.strokeOverFill;
        final PointF boxPosition = document.boxPosition;
        final PointF boxSize = document.boxSize;
        final TextDocument outputValue = this.outputValue;
        outputValue.text = currentText;
        outputValue.fontName = fontName;
        outputValue.size = size;
        outputValue.justification = justification;
        outputValue.tracking = tracking;
        outputValue.lineHeight = lineHeight;
        outputValue.baselineShift = baselineShift;
        outputValue.color = color;
        outputValue.strokeColor = strokeColor;
        outputValue.strokeWidth = strokeWidth;
        outputValue.strokeOverFill = strokeOverFill;
        // The PointF objects are assigned, not copied, so the output shares them with the keyframe
        // document.
        outputValue.boxPosition = boxPosition;
        outputValue.boxSize = boxSize;
        return outputValue;
    }
}

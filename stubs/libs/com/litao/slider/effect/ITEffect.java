/* Stand-in for io.github.litao0621:nifty-slider-effect (not served here): draws a text at each end of a
 * NiftySlider's track (e.g. "A-" and "A+"), each with its own size, colour and padding. */
package com.litao.slider.effect;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.litao.slider.NiftySlider;

public class ITEffect {
    private final NiftySlider slider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String startText;
    private String endText;
    private int startTextSize;
    private int endTextSize;
    private ColorStateList startTintList = ColorStateList.valueOf(Color.BLACK);
    private ColorStateList endTintList = ColorStateList.valueOf(Color.BLACK);
    private int startPadding;
    private int endPadding;

    public ITEffect(NiftySlider slider) {
        this.slider = slider;
    }

    public String getStartText() {
        return startText;
    }

    public void setStartText(String startText) {
        this.startText = startText;
        slider.invalidate();
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String endText) {
        this.endText = endText;
        slider.invalidate();
    }

    public int getStartTextSize() {
        return startTextSize;
    }

    public void setStartTextSize(int startTextSize) {
        this.startTextSize = startTextSize;
        slider.invalidate();
    }

    public int getEndTextSize() {
        return endTextSize;
    }

    public void setEndTextSize(int endTextSize) {
        this.endTextSize = endTextSize;
        slider.invalidate();
    }

    public ColorStateList getStartTintList() {
        return startTintList;
    }

    public void setStartTintList(ColorStateList startTintList) {
        this.startTintList = startTintList;
        slider.invalidate();
    }

    public ColorStateList getEndTintList() {
        return endTintList;
    }

    public void setEndTintList(ColorStateList endTintList) {
        this.endTintList = endTintList;
        slider.invalidate();
    }

    public int getStartPadding() {
        return startPadding;
    }

    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
        slider.invalidate();
    }

    public int getEndPadding() {
        return endPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
        slider.invalidate();
    }

    /** Room the start text and its padding take left of the track. */
    public float getStartWidth() {
        return textWidth(startText, startTextSize) + startPadding;
    }

    /** Room the end text and its padding take right of the track. */
    public float getEndWidth() {
        return textWidth(endText, endTextSize) + endPadding;
    }

    /** Called by the slider: the start text ends startPadding before trackStart, the end text begins endPadding after trackEnd. */
    public void draw(Canvas canvas, float trackStart, float trackEnd, float centerY) {
        int[] state = slider.getDrawableState();
        if (startText != null) {
            paint.setTextSize(startTextSize);
            paint.setColor(startTintList.getColorForState(state, startTintList.getDefaultColor()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(startText, trackStart - startPadding, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (endText != null) {
            paint.setTextSize(endTextSize);
            paint.setColor(endTintList.getColorForState(state, endTintList.getDefaultColor()));
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(endText, trackEnd + endPadding, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private float textWidth(String text, int size) {
        if (text == null) {
            return 0;
        }
        paint.setTextSize(size);
        return paint.measureText(text);
    }
}

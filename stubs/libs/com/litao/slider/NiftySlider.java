/* Stand-in for io.github.litao0621:nifty-slider (not served here): a horizontal slider View with a value between
 * valueFrom and valueTo, a text on the thumb, an optional end-text effect, change listeners (also told of
 * programmatic changes, with fromUser false) and touch-stop listeners (told when the finger lifts). */
package com.litao.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.litao.slider.effect.ITEffect;

import java.util.ArrayList;
import java.util.List;

public class NiftySlider extends View {

    public interface OnValueChangeListener {
        void onValueChange(NiftySlider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchStopListener {
        void onStopTracking(NiftySlider slider);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnValueChangeListener> valueChangeListeners = new ArrayList<>();
    private final List<OnSliderTouchStopListener> touchStopListeners = new ArrayList<>();
    private float valueFrom = 0f;
    private float valueTo = 100f;
    private float value = 0f;
    private String thumbText;
    private ITEffect effect;
    private ColorStateList trackTintList = ColorStateList.valueOf(Color.GRAY);
    private ColorStateList trackInactiveTintList = ColorStateList.valueOf(Color.LTGRAY);
    private Drawable thumbDrawable;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no custom XML attributes, so a layout's range, value or colours keep the
     * defaults above, while the library applies them.
     */
    public NiftySlider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        setValue(value, false);
    }

    /** Moves the thumb without animation in this stand-in; the value is kept within valueFrom..valueTo. */
    public void setValue(float value, boolean animated) {
        update(value, false);
    }

    public String getThumbText() {
        return thumbText;
    }

    public void setThumbText(String thumbText) {
        this.thumbText = thumbText;
        invalidate();
    }

    public ITEffect getEffect() {
        return effect;
    }

    public void setEffect(ITEffect effect) {
        this.effect = effect;
        invalidate();
    }

    public ColorStateList getTrackTintList() {
        return trackTintList;
    }

    public void setTrackTintList(ColorStateList trackTintList) {
        this.trackTintList = trackTintList;
        invalidate();
    }

    public ColorStateList getTrackInactiveTintList() {
        return trackInactiveTintList;
    }

    public void setTrackInactiveTintList(ColorStateList trackInactiveTintList) {
        this.trackInactiveTintList = trackInactiveTintList;
        invalidate();
    }

    public void setThumbCustomDrawable(@DrawableRes int drawableResId) {
        thumbDrawable = ContextCompat.getDrawable(getContext(), drawableResId);
        requestLayout();
        invalidate();
    }

    public void addOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListeners.add(listener);
    }

    public void addOnSliderTouchStopListener(OnSliderTouchStopListener listener) {
        touchStopListeners.add(listener);
    }

    private void update(float newValue, boolean fromUser) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, newValue));
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        for (OnValueChangeListener listener : new ArrayList<>(valueChangeListeners)) {
            listener.onValueChange(this, value, fromUser);
        }
    }

    private float thumbSize() {
        if (thumbDrawable != null && thumbDrawable.getIntrinsicWidth() > 0) {
            return thumbDrawable.getIntrinsicWidth();
        }
        return 20 * getResources().getDisplayMetrics().density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbSize() / 2 + (effect == null ? 0 : effect.getStartWidth());
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbSize() / 2 - (effect == null ? 0 : effect.getEndWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(thumbSize()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float range = valueTo - valueFrom;
        float thumbX = range <= 0 ? left : left + (value - valueFrom) / range * (right - left);
        int[] state = getDrawableState();
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(trackInactiveTintList.getColorForState(state, trackInactiveTintList.getDefaultColor()));
        canvas.drawLine(left, centerY, right, centerY, paint);
        paint.setColor(trackTintList.getColorForState(state, trackTintList.getDefaultColor()));
        canvas.drawLine(left, centerY, thumbX, centerY, paint);
        float half = thumbSize() / 2;
        if (thumbDrawable != null) {
            thumbDrawable.setBounds((int) (thumbX - half), (int) (centerY - half), (int) (thumbX + half), (int) (centerY + half));
            thumbDrawable.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(thumbX, centerY, half, paint);
        }
        if (thumbText != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(half);
            canvas.drawText(thumbText, thumbX, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
        if (effect != null) {
            effect.draw(canvas, left - half, right + half, centerY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap also moves the thumb
            case MotionEvent.ACTION_MOVE: {
                float left = trackLeft();
                float right = trackRight();
                float fraction = right > left ? (event.getX() - left) / (right - left) : 0f;
                update(valueFrom + Math.max(0f, Math.min(1f, fraction)) * (valueTo - valueFrom), true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                for (OnSliderTouchStopListener listener : new ArrayList<>(touchStopListeners)) {
                    listener.onStopTracking(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

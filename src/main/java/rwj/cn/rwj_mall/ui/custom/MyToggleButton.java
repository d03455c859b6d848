/*
 * A switch drawn on a plain View as a rounded track with a white knob. A tap goes through
 * performClick, which flips the state, redraws and then tells the single registered listener the
 * new state. setIsOpen changes the state from code without notifying anyone, so a screen can show
 * a stored value without starting its own change handling.
 */
package rwj.cn.rwj_mall.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 作用：开关按钮，点一下切换开和关，并通知监听者
 */
public class MyToggleButton extends View {

    private boolean isOpen;
    private OnToggleButtonChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view take taps, so a touch reaches performClick even when no OnClickListener
        // is set.
        setClickable(true);
    }

    /** 只设置状态，不通知监听者 */
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    public void setOnToggleButtonChangeListener(OnToggleButtonChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Flips through setIsOpen so the invalidate happens, and the listener below already sees
        // the new value.
        setIsOpen(!isOpen);
        if (listener != null) {
            listener.onToggleButtonChange(isOpen);
        }
        // Still runs any OnClickListener and the accessibility click event after the listener is
        // told.
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        paint.setColor(isOpen ? Color.rgb(0x43, 0xA0, 0x47) : Color.rgb(0xBD, 0xBD, 0xBD));
        canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits at one end of the track, inset 3 px: with w = 100 and h = 40 it is centred
        // at x = 80 when on and x = 20 when off, with radius 17.
        canvas.drawCircle(isOpen ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }

    public interface OnToggleButtonChangeListener {
        void onToggleButtonChange(boolean isOpen);
    }
}

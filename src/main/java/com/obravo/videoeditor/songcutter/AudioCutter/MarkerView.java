/*
 * A focusable image view that turns d-pad keys, focus gains and touches into MarkerListener calls.
 * Held left or right keys repeat key-down events, and the move step grows with the repeat count,
 * which key-up resets. A touch produces onStart, onMove and onEnd calls with the raw screen X
 * coordinate.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MarkerView extends ImageView {
    private MarkerListener listener;
    private int repeatCount;

    public MarkerView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        // Focusable, so d-pad keys and focus changes reach this view.
        setFocusable(true);
        repeatCount = 0;
        listener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean flag, int i, Rect rect) {
        // The listener hears only focus gains, and it hears them before the superclass handles the
        // change.
        if (flag && listener != null) {
            listener.onFocus(this);
        }
        super.onFocusChanged(flag, i, rect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent) {
        // Counts key-down events, including auto-repeats, until the next key-up.
        repeatCount = 1 + repeatCount;
        // step grows the longer the key is held
        int step = (int) Math.sqrt(1 + repeatCount / 2);
        // Worked step values, using integer division: repeatCount 1 gives sqrt(1) = 1, 6 gives
        // sqrt(4) = 2, and 16 gives sqrt(9) = 3.
        if (listener != null) {
            // The d-pad center is consumed; without a listener every key goes to the superclass.
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.moveLeft(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.moveRight(this, step);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyevent) {
        // Resetting here starts the next press again at step 1.
        repeatCount = 0;
        if (listener != null) {
            listener.onKeyReleased();
        }
        return super.onKeyUp(keyCode, keyevent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        // Returning true keeps the move and up events coming to this view after down.
        switch (motionevent.getAction()) {
            default:
                break;

            // Touch handling needs a listener to be set first. Raw screen X is passed, so
            // positions stay comparable even while the view itself moves.
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                listener.onStart(motionevent.getRawX());
                break;

            case MotionEvent.ACTION_MOVE:
                listener.onMove(this, motionevent.getRawX());
                break;

            case MotionEvent.ACTION_UP:
                listener.onEnd(this);
                break;
        }
        return true;
    }

    public void setListener(MarkerListener markerlistener) {
        listener = markerlistener;
    }
}

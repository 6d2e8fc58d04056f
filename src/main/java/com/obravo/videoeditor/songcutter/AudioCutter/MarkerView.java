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
        // Notifies only on gaining focus, not on losing it.
        if (flag && listener != null) {
            listener.onFocus(this);
        }
        super.onFocusChanged(flag, i, rect);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent) {
        boolean flag = true;
        // Counts repeated key-down events while a key is held; onKeyUp resets it.
        repeatCount = 1 + repeatCount;
        // step grows the longer the key is held
        int j = (int) Math.sqrt(1 + repeatCount / 2);
        if (listener != null) {
            // 21 and 22 are the d-pad left and right keys. 23, the d-pad center, is consumed with
            // no action. Without a listener, every key goes to the superclass.
            if (i == 21) {
                listener.moveLeft(this, j);
                return flag;
            } else if (i == 22) {
                listener.moveRight(this, j);
                return flag;
            } else if (i == 23) {
                return flag;
            }
        }
        flag = super.onKeyDown(i, keyevent);
        return flag;
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyevent) {
        // Resets the count so the next press starts again at step 1.
        repeatCount = 0;
        if (listener != null) {
            listener.onKeyReleased();
        }
        return super.onKeyUp(i, keyevent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionevent) {
        // Action 0 is down, 2 is move and 1 is up. Returning true for every action keeps the move
        // and up events coming to this view after down.
        switch (motionevent.getAction()) {
            default:
                break;

            case 0:
                requestFocus();
                listener.onStart(motionevent.getRawX());
                break;

            case 2:
                listener.onMove(this, motionevent.getRawX());
                break;

            case 1:
                listener.onEnd(this);
                break;
        }
        return true;
    }

    public void setListener(MarkerListener markerlistener) {
        listener = markerlistener;
    }
}

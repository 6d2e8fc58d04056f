/*
 * A plain Button with only the inflation constructor, so it is created from layouts.
 */
package com.obravo.videoeditor.songcutter.Commonclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FlatButton extends Button {
    public FlatButton(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }
}

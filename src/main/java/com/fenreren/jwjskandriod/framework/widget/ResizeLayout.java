package com.fenreren.jwjskandriod.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content frame of ff_base / ff_full_base; the activity's page is added into it. */
public class ResizeLayout extends FrameLayout {

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

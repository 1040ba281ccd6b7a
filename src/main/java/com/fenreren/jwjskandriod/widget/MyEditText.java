/*
 * Adds no behaviour to AppCompatEditText; it only supplies the code and XML constructors.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** One cell of a verification-code row (ZSerialnumberLayout). */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this constructor with the view's attributes.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

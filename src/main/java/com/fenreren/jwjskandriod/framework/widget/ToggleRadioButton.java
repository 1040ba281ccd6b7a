/*
 * Only toggle is changed, so checking it from code or through the group behaves as for any radio
 * button.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button that a second tap unchecks again (tag and filter choices). */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs on each click. An unchecked button checks as usual. A checked button inside a
     * RadioGroup calls clearCheck, which leaves the group with no selection and reports id -1 to
     * its listener. A checked button elsewhere unchecks itself.
     */
    @Override
    public void toggle() {
        if (!isChecked()) {
            setChecked(true);
        } else if (getParent() instanceof RadioGroup) {
            ((RadioGroup) getParent()).clearCheck();
        } else {
            setChecked(false);
        }
    }
}

/*
 * Builds a horizontal row of one-character EditText cells from the Verificationcode attributes and
 * links their focus. The constructor reads every attribute once, inflates one item per cell and
 * stores each item's tv_code field in mCells in child order. Each cell's listeners capture its
 * index and look up neighbours through mCells only when they fire. By then the array is full, so
 * moving forward on input and back on delete both rely on that order.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenreren.jwjskandriod.R;

/**
 * A row of one-character code cells (Verificationcode attributes): code_number cells, each
 * inflated from layout_default and holding a tv_code edit text. Typing moves to the next cell,
 * deleting in an empty cell moves back.
 */
public class ZSerialnumberLayout extends LinearLayout {

    /**
     * One entry per cell, left to right; its length is code_number, or 4 when the attribute is
     * unset.
     */
    private final EditText[] mCells;

    public ZSerialnumberLayout(Context context) {
        this(context, null);
    }

    public ZSerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Verificationcode);
        int number = a.getInt(R.styleable.Verificationcode_code_number, 4);
        int layout = a.getResourceId(R.styleable.Verificationcode_layout_default, R.layout.verifation_code_item);
        Drawable bg = a.getDrawable(R.styleable.Verificationcode_bg_edit);
        int color = a.getColor(R.styleable.Verificationcode_code_text_color, 0);
        float size = a.getDimension(R.styleable.Verificationcode_code_text_size, 0);
        a.recycle();
        mCells = new EditText[number];
        for (int i = 0; i < number; i++) {
            // The item is inflated with this as parent but not attached, so it gets LinearLayout
            // layout params; it is then added explicitly.
            View item = LayoutInflater.from(context).inflate(layout, this, false);
            addView(item);
            EditText cell = item.findViewById(R.id.tv_code);
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            if (bg != null) {
                // Each cell gets its own drawable from the shared constant state, so no single
                // drawable instance is attached to several views.
                cell.setBackground(bg.getConstantState() != null ? bg.getConstantState().newDrawable() : bg);
            }
            // Colour 0 and size 0 are the defaults for missing attributes, and they leave the item
            // layout's own values in place.
            if (color != 0) {
                cell.setTextColor(color);
            }
            if (size > 0) {
                cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            final int index = i;
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example with 4 cells: a digit typed in index 1 moves focus to index 2, while
                    // one typed in index 3, the last cell, leaves focus there.
                    if (s.length() == 1 && index + 1 < mCells.length) {
                        mCells[index + 1].requestFocus();
                    }
                }
            });
            cell.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mCells[index].length() == 0 && index > 0) {
                    // Delete in an empty cell clears the previous cell and focuses it, so one
                    // press removes the last digit entered. Clearing it fires that cell's watcher
                    // with length 0, which moves nothing.
                    mCells[index - 1].setText("");
                    mCells[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            mCells[i] = cell;
        }
    }
}

/*
 * Shows a short centred toast with a custom layout, reusing one static Toast built from the
 * application context.
 */
package com.fenreren.jwjskandriod.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.jwjskandriod.R;

public class ToastUtils {

    private static Toast toast;

    public static void showToastCenter(Context context, String content) {
        if (toast == null)
            toast = new Toast(context.getApplicationContext());

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // A fresh view is inflated on each call; it must contain a TextView with id text_toast for
        // the text to be set.
        @SuppressLint("InflateParams") LinearLayout view = (LinearLayout) View.inflate(context.getApplicationContext(), R.layout.dialog_ios_toast_layout, null);

        toast.setView(view);

        TextView textView = (TextView) toast.getView().findViewById(R.id.text_toast);

        textView.setText(content);

        toast.show();
    }
}

/*
 * Configures a title-less dialog through a fluent Builder, then creates and shows it in one show()
 * call. The Builder's setters only record values. show() inflates the layout, applies window
 * dimming and the two cancel flags, passes the inflated view to the OnBuildListener, and only then
 * shows the dialog.
 */
package com.fenreren.jwjskandriod.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * A centred dialog showing one layout over a dimmed window, built with ShootDialog.Builder.
 * The build listener gets the inflated view to set it up; show() returns the dialog as IDialog.
 */
public class ShootDialog extends Dialog implements IDialog {

    /**
     * Private, so instances come only from Builder.show().
     */
    private ShootDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 until setDialogView is called; show() inflates this id, so it must be set first.
         */
        private int layoutRes;
        private float dimAmount = 0.5f;
        private boolean cancelableOutSide = true;
        private boolean cancelable = true;
        private OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** How dark the window behind the dialog gets, 0 (clear) to 1 (black). */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBuildChildListener(OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        public ShootDialog show() {
            ShootDialog dialog = new ShootDialog(context);
            // This must come before setContentView, because Android rejects window feature
            // requests once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // No parent is passed, so layout_ attributes on the layout's root are ignored.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own background visible
                // over the dimmed screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            // This runs before show(), so the listener can wire up views before the dialog
            // appears.
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            return dialog;
        }
    }
}

package com.fenreren.jwjskandriod.widget.customdialog;

import android.view.View;

/** What a ShootDialog's content sees of its dialog. */
public interface IDialog {
    void dismiss();

    interface OnBuildListener {
        /** Called once the layout is inflated: find its views and wire them here. */
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }
}

/*
 * The constructor does all the wiring: it binds the content and button labels at once, and the
 * title row stays hidden until setTitle receives non-empty text. Both click handlers pass this
 * dialog instance to the listener, so one listener can serve several dialogs.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.databinding.DialogBinding;

/**
 * Confirm dialog: a message with an OK and a No button. Either button closes the dialog and then
 * tells the listener. An empty noText leaves only the OK button.
 */
public class MyDialog extends Dialog {
    private final DialogBinding binding;

    public MyDialog(@NonNull Context context, String content, String okText, String noText, DialogClickListener listener) {
        super(context, R.style.my_dialog);
        binding = DialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvRestinfoPopTelContent.setText(content);
        binding.dialogOk.setText(okText);
        binding.dialogNo.setText(noText);
        // Null counts as empty here. The divider line is hidden together with the No button.
        if (TextUtils.isEmpty(noText)) {
            binding.dialogNo.setVisibility(View.GONE);
            binding.dialogLine.setVisibility(View.GONE);
        }
        // The listener is called without a null check, so it must be non-null; a null one fails
        // only when a button is tapped.
        binding.dialogOk.setOnClickListener(v -> {
            dismiss();
            listener.onOkClick(this);
        });
        binding.dialogNo.setOnClickListener(v -> {
            dismiss();
            listener.onNoClick(this);
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // This does not call super, so the text lands in the layout's own title row rather than
        // the window title.
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public interface DialogClickListener {
        void onOkClick(Dialog dialog);

        void onNoClick(Dialog dialog);
    }
}

/*
 * Bottom-anchored, full-width dialog for typing a comment, with the soft keyboard requested on
 * open. The constructor wires views and listeners in init and then sizes the window in setLayout.
 * The send button hands trimmed text to OnTextSendListener and dismisses; an optional background
 * chooser opens UpdateCommentBgDialog and forwards its pick to OnChangeBgListener. The dialog also
 * closes on back press, on editor actions, or when the keyboard disappears, and every close goes
 * through the overridden dismiss, which notifies the send listener.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.model.NewBookBgResponse;

public class InputTextCommentDialog extends AppCompatDialog {
    private EditText messageTextView;
    private OnTextSendListener mOnTextSendListener;
    private InputMethodManager imm;
    private Context mContext;
    /**
     * Checked only on the editor-action path; the send button does not enforce this limit.
     */
    private int maxNumber = 500;
    /**
     * Keyboard overlap measured on the previous layout pass; reset in dismiss so a reopened dialog
     * starts without a stale positive value.
     */
    private int mLastDiff = 0;
    private RelativeLayout rlDlg;
    private TextView tvNumber, tvChooseBg, tvFirstDesc;
    private FragmentManager manager;
    private String replyHintDesc, replyComment;
    private OnChangeBgListener onChangeBgListener;
    private boolean ifShowChangeBg;

    /**
     * fragmentManager is needed to show the background chooser; an empty replyHintDesc falls back
     * to the reply_comment string.
     */
    public InputTextCommentDialog(Context context,
                                  int style,
                                  FragmentManager fragmentManager,
                                  boolean ifShowChangeBg,
                                  String replyHintDesc, String replyComment) {
        super(context, style);
        mContext = context;
        this.manager = fragmentManager;
        this.ifShowChangeBg = ifShowChangeBg;
        this.replyHintDesc = replyHintDesc;
        this.replyComment = replyComment;
        // The fields above must be assigned first because init reads ifShowChangeBg, replyHintDesc
        // and replyComment.
        init();
        setLayout();
    }

    /**
     * Replaces the hint chosen in init.
     */
    public void setHint(String replyToName) {
        messageTextView.setHint(replyToName);
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        messageTextView = findViewById(R.id.et_input_message);
        LinearLayout llLayout = findViewById(R.id.rl_inputdlg_view);
        messageTextView.requestFocus();
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView bt_send = findViewById(R.id.tv_confirm);
        tvChooseBg = findViewById(R.id.tvChooseBg);
        tvFirstDesc = findViewById(R.id.tvFirstDesc);
        tvChooseBg.setVisibility(ifShowChangeBg ? View.VISIBLE : View.GONE);
        messageTextView.setHint(TextUtils.isEmpty(replyHintDesc) ? mContext.getString(R.string.reply_comment) : replyHintDesc);
        tvFirstDesc.setText(TextUtils.isEmpty(replyComment) ? "" : replyComment);
        // Text is trimmed, so whitespace alone counts as empty; mOnTextSendListener must be set
        // before a non-empty send, as it is called without a null check.
        bt_send.setOnClickListener(v -> {
            String content = messageTextView.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                mOnTextSendListener.onTextSend(content);
                imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);//显示软键盘
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                messageTextView.setText("");//清空内容
                this.dismiss();
            } else {
                FFApplication.showToast(getContext().getString(R.string.input_5_500_hint));
            }
            // Runs in both branches, so the field is cleared even after the empty-input toast.
            messageTextView.setText(null);
        });
        tvChooseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen response is forwarded only when a background listener has been set.
                UpdateCommentBgDialog dialog = new UpdateCommentBgDialog(response -> {
                    if (onChangeBgListener != null) {
                        onChangeBgListener.changeBg(response);
                    }
                    return null;
                });
                dialog.show(manager, dialog.getTag());
            }
        });
        messageTextView.setOnEditorActionListener((v, actionId, event) -> {
            // Action 4 dismisses but returns false, leaving the action unconsumed; 6 and 66
            // validate and always return true.
            switch (actionId) {
                case 4:
                    dismiss();
                    break;
                case 6:
                case 66:
                    // Over maxNumber shows a toast and keeps the dialog open; non-empty text
                    // within the limit hides the keyboard and dismisses without calling
                    // onTextSend, so nothing is sent on this path.
                    if (messageTextView.getText().length() > maxNumber) {
                        FFApplication.showToast(getContext().getString(R.string.input_5_500_hint));
                        return true;
                    }
                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();
                    } else {
                        FFApplication.showToast(getContext().getString(R.string.input_5_500_hint));
                    }
                    return true;
            }
            return false;
        });
        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only logs; returning false lets the key reach the EditText normally.
                String key = event.getCharacters();
                Log.d("My test", "onKey " + key);
                return false;
            }
        });
        // Detects the keyboard closing: diff is the root height minus the visible frame bottom,
        // e.g. root 2000 and visible bottom 1200 give 800 while the keyboard is up; when it hides,
        // diff drops to 0 with mLastDiff still 800, so the dialog dismisses.
        llLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int diff = screenHeight - r.bottom;
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = diff;
            }
        });
        // Dismisses on the first back event only (repeat count 0); returning false lets default
        // handling run as well.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    public void showChangeBg(boolean show) {
    }

    /**
     * 设置dialog的尺寸和屏幕一样长, 宽并且位置底部.
     */
    private void setLayout() {
        // 获得当前窗体对象
        Window window = this.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, height fitted to content, anchored to the bottom by the gravity set above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        window.setAttributes(lp);
        this.setCancelable(true);
        // Requests the soft keyboard when the window gets focus, which the layout-change check
        // relies on to see a positive overlap first.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public void setOnChangeBgListener(OnChangeBgListener listener) {
        this.onChangeBgListener = listener;
    }

    /**
     * Every close path ends here, including the send button and keyboard hiding, so the listener's
     * dismiss runs after a successful send too.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    public interface OnChangeBgListener {
        void changeBg(NewBookBgResponse response);
    }
}

/*
 * Bottom dialog with a transparent, undimmed window that lets the reader pick the page-turn mode.
 * onCreate inflates the layout, styles the window, reads the current settings from the
 * ReadSettingManager singleton, checks the matching radio button, and only then attaches
 * listeners. Picking a radio button pushes the new mode straight to the PageLoader; the back row
 * just dismisses.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;

/**
 * 翻页设置对话框
 */
public class ReadTurningDialog extends Dialog {
    /**
     * Passed to the Dialog superclass as its context.
     */
    private final Activity mActivity;
    /**
     * Receives each selected page mode; this dialog never writes the mode to the settings manager
     * itself.
     */
    private final PageLoader mPageLoader;
    private ReadSettingManager mSettingManager;
    LinearLayout ll_read_turn;
    LinearLayout ll_fanhui;

    private int mBrightness;
    private int mTextSize;
    private boolean isTextDefault;
    private PageMode mPageMode;
    private PageStyle mPageStyle;

    RadioGroup mRgPageMode;
    RadioButton mRbSimulation;
    RadioButton mRbCover;
    RadioButton mRbSlide;

    public ReadTurningDialog(Activity activity, PageLoader pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_turning);

        // Order matters: initWidget needs mSettingManager and mPageMode from initData, and
        // initClick comes last so the initial setChecked in initPageMode does not fire the
        // listener and reapply the current mode.
        setUpWindow();
        initData();
        initWidget();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口宽度为充满全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口显示位置为底部
        params.gravity = Gravity.BOTTOM;
        //将属性设置给窗口
        window.setAttributes(params);
        //设置背景全透明
        window.setDimAmount(0);
        // With dimming off, clearing the decor background and setting a transparent one leaves
        // only the layout's own background visible.
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        mBrightness = mSettingManager.getBrightness();
        mTextSize = mSettingManager.getTextSize();
        isTextDefault = mSettingManager.isDefaultTextSize();
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
    }

    private void initWidget() {

        mRgPageMode = findViewById(R.id.read_setting_rg_page_mode);
        mRbSimulation = findViewById(R.id.read_setting_rb_simulation);
        mRbCover = findViewById(R.id.read_setting_rb_cover);
        mRbSlide = findViewById(R.id.read_setting_rb_scroll);
        ll_fanhui = findViewById(R.id.ll_fanhui);
        ll_read_turn = findViewById(R.id.ll_read_turn);
        // Night mode picks a dark background drawable for the panel.
        if (mSettingManager.isNightMode()) {
            ll_read_turn.setBackgroundResource(R.drawable.shape_black);
        } else {
            ll_read_turn.setBackgroundResource(R.drawable.shape_ffffff_radius_bottom_20_bg);
        }
        initPageMode();
    }

    /**
     * Any mode other than these three leaves every radio button unchecked.
     */
    private void initPageMode() {
        switch (mPageMode) {
            case SIMULATION:
                mRbSimulation.setChecked(true);
                break;
            case COVER:
                mRbCover.setChecked(true);
                break;

            case UP_DOWN:
                mRbSlide.setChecked(true);
                break;
            default:
        }
    }

    private void initClick() {
        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 翻页模式
        mRgPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than cover or scroll, including the simulation button and -1
            // after clearCheck, falls back to SIMULATION.
            PageMode pageMode = PageMode.SIMULATION;
            if (checkedId == R.id.read_setting_rb_cover) {
                pageMode = PageMode.COVER;
            } else if (checkedId == R.id.read_setting_rb_scroll) {
                pageMode = PageMode.UP_DOWN;
            }
            // Applied immediately with no confirm step, and the dialog stays open.
            mPageLoader.setPageMode(pageMode);
        });
    }
}

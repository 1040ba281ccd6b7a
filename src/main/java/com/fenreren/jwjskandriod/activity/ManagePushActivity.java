/*
 * Shows one switch tied to the stored boolean "wuyong". findView looks the switch up, afterCreate
 * sets it from the stored value (false if unset), and each click flips the stored value, so
 * findView must run before afterCreate and setListener.
 */
package com.fenreren.jwjskandriod.activity;

import androidx.appcompat.widget.SwitchCompat;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

/**
 * 说明：推荐内容管理
 */
public class ManagePushActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_managepush;
    }

    @Override
    public void afterCreate() {
        sw_switch.setChecked(PreUtils.getBoolean("wuyong", false));
    }

    @Override
    public void findView() {
        setTitle(getString(R.string.learn_and_manage_push));
        sw_switch=findViewById(R.id.sw_switch);
    }

     SwitchCompat  sw_switch;
    @Override
    public void setListener() {
        // Inverts the stored value rather than reading isChecked, so the switch and the preference
        // stay in step only because afterCreate made them equal first.
        sw_switch.setOnClickListener(v -> PreUtils.setBoolean("wuyong", !PreUtils.getBoolean("wuyong", false)));
    }
}

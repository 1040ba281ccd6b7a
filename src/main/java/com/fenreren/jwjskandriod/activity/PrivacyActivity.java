/*
 * Privacy settings screen. findView binds two rows and two text links. setListener sends all four
 * clicks to this activity's onClick, which matches the view id. The first row opens
 * InformationActivity, the second opens ManagePushActivity, and either link shows the same toast.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener{



    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void afterCreate() {

    }

    @Override
    public void findView() {
        setTitle(getString(R.string.setting_privacy));
        cl_daochu =findViewById(R.id.cl_daochu);
        cl_tuijian = findViewById(R.id.cl_tuijian);
        tv_one_quanxian =findViewById(R.id.tv_one_quanxian);
        tv_two_quanxian =findViewById(R.id.tv_two_quanxian);
    }
    /**
     * Assigned in findView and dereferenced in setListener, so findView has to run first or
     * registering the clicks throws a NullPointerException.
     */
    ConstraintLayout cl_daochu;
    ConstraintLayout cl_tuijian;
    TextView tv_one_quanxian;
    TextView tv_two_quanxian;
    @Override
    public void setListener() {
        cl_daochu.setOnClickListener(this);
        cl_tuijian.setOnClickListener(this);
        tv_two_quanxian.setOnClickListener(this);
        tv_one_quanxian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a click from any other view falls through and does nothing.
        if (v.getId()==R.id.cl_daochu){
            startActivity(new Intent(this,InformationActivity.class));
        }else if (v.getId()==R.id.cl_tuijian){
            startActivity(new Intent(this,ManagePushActivity.class));
        }else if (v.getId()==R.id.tv_one_quanxian){
            showToast(getString(R.string.setting_permission_on));
        }else if (v.getId()==R.id.tv_two_quanxian){
            showToast(getString(R.string.setting_permission_on));
        }
    }
}

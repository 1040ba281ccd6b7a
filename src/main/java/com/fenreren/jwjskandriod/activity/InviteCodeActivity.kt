/*
 * Lets the user enter an invite code and migrate their data with Bizz.migrateUserData, keyed by
 * the principalId of the cached profile in LifeCache. The layout comes from view binding, so
 * getContentViewId returns 0 and getContentViewView supplies the bound root. After the callback
 * fires, the OK button is relabelled Close and the next tap finishes the activity.
 */
package com.fenreren.jwjskandriod.activity

import android.view.LayoutInflater
import android.view.View

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityInviteCodeBinding

class InviteCodeActivity : BaseActivity() {
    /**
     * The binding is inflated with no parent on first access, which happens when
     * getContentViewView is asked for the root.
     */
    private val mBinding: ActivityInviteCodeBinding by lazy {
        ActivityInviteCodeBinding.inflate(LayoutInflater.from(this), null, false)
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun getContentViewView(): View {
        return mBinding.root
    }

    override fun findView() {
        initView()
    }

    private fun initView() {
        setTitle(getString(R.string.invite_code))
    }

    override fun afterCreate() {
        mBinding.tvOk.setOnClickListener {
            // The button's own label serves as the state flag: once it reads close, a tap only
            // finishes the activity.
            if (mBinding.tvOk.text == getString(R.string.close)) {
                finish()
                return@setOnClickListener
            }
            val inviteCode = mBinding.etInviteCode.text.toString().trim()
            // Input that is blank or only spaces is rejected before any request is made.
            if (inviteCode.isEmpty()) {
                showToast(getString(R.string.invite_code_invalid))
                return@setOnClickListener
            }
            // With no cached profile the tap silently does nothing.
            LifeCache.userProfile?.let {
                Bizz.migrateUserData(
                    it.data.principalId,
                    inviteCode
                ) { response ->
                    mBinding.tvOk.text = getString(R.string.close)
                    // Disabling the field stops the code from being edited after the callback has
                    // run.
                    mBinding.etInviteCode.isEnabled = false
                    mBinding.tvMsg.text = response.message ?: ""
                    mBinding.llSuccess.visibility = View.VISIBLE
                }
            }
        }
    }

}

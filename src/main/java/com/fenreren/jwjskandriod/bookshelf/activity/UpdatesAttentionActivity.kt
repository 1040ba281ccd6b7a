/*
 * Sets up the followed authors screen with its binding view and title, and declares a lazy handle
 * to the fragment in R.id.fUpdateAttention.
 */
package com.fenreren.jwjskandriod.bookshelf.activity

import android.view.View
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.bookshelf.fragment.UpdatesAttentionFragment
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.databinding.ActivityUpdateAttentionBinding

class UpdatesAttentionActivity : BaseActivity() {

    private val mBinding: ActivityUpdateAttentionBinding by lazy {
        ActivityUpdateAttentionBinding.inflate(layoutInflater)
    }

    /**
     * 0 is returned as the layout id, and the binding root is supplied as the view instead.
     */
    override fun getContentViewId(): Int = 0
    override fun getContentViewView(): View = mBinding.root

    override fun findView() {
        title = getString(R.string.attention_author)
    }

    private val updatesAttentionFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fUpdateAttention) as UpdatesAttentionFragment
    }

    override fun setListener() = Unit
    override fun afterCreate() = Unit

}

package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.LanguagePopAdapter
import com.fenreren.jwjskandriod.databinding.PopLanguageBinding
import com.fenreren.jwjskandriod.framework.utils.DensityUtils
import com.fenreren.jwjskandriod.suggest.data.VersionSet
import com.fenreren.jwjskandriod.util.LocaleUtils

class LanguagePop {

    private lateinit var binding: PopLanguageBinding
    private lateinit var popWindow: PopupWindow
    private lateinit var context: Activity
    private var selectedLang: String ?= null
    private var novelId: String ?= null
    private var bookId : String ?= null
    private var versionSets : ArrayList<VersionSet> = arrayListOf()
    private var tabTitles : Array<String>?= null
    private lateinit var listener: (String?, String?) -> Unit
    private var selectBookId : String ?= null
    private lateinit var colsedListener: () -> Unit
    /**
     * 1 = CN, 2 = TW, 3 = EN. The default 2 matches tab 0, which is selected first.
     */
    private var language = 2

    fun openLanguage(selectedLang: String, context: Activity, bookId: String ?= null, novelId: String ?= null, versionSets : ArrayList<VersionSet>, tabTitles: Array<String>, closedListener: () -> Unit, listener: (String?, String?) -> Unit) {
        this.selectedLang= selectedLang
        this.context = context
        this.bookId = bookId
        this.novelId = novelId
        this.listener = listener
        this.versionSets = versionSets
        this.tabTitles = tabTitles
        this.colsedListener = closedListener
        // A fresh binding and popup are created on every call. Inflation must come before
        // initPopupWindow, which shows binding.root.
        binding = PopLanguageBinding.inflate(LayoutInflater.from(context), null, false)
        initPopupWindow()
        initData()
        initListener()
        val pos = if (selectedLang.isEmpty()) {
            getCurrentTabPos(LocaleUtils.getLanguage())
        } else {
            getCurrentTabPos(selectedLang)

        }
        // Adding the first tab already selected position 0, before the listener existed. Selecting
        // 0 again only counts as a reselect, so language keeps its default of 2, which matches tab
        // 0.
        binding.tabLanguage.getTabAt(pos)?.select()
    }

    /**
     * Tab positions are TW = 0, CN = 1, EN = 2. An unknown code falls back to the TW tab.
     */
    private fun getCurrentTabPos(selectLang: String): Int {
        return when (selectLang) {
            "CN" -> {
                1
            }
            "TW" -> {
                0
            }
            "EN" -> {
                2
            }
            else -> {
                0
            }
        }
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            when(language) {
                1-> listener.invoke(novelId, "CN")
                2-> listener.invoke(novelId, "TW")
                3-> {
                    // If there are no version sets and novelId is set, novelId is sent. If the
                    // picked book differs from bookId, it is sent only when not blank; otherwise
                    // nothing is sent. If they are equal, bookId is sent, which may be null.
                    if (versionSets.isEmpty() && novelId != null) {
                        listener.invoke(novelId, "EN")
                    } else if (bookId != selectBookId) {
                        if (!selectBookId.isNullOrBlank()) {
                            listener.invoke(selectBookId, "EN")
                        }
                    }else {
                        listener.invoke(bookId, "EN")
                    }
                }
            }

            // The popup closes after every confirm, even when the listener was not called.
            popWindow.dismiss()
        }
        binding.tabLanguage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab id is its index from setTabs, so tabs must be in TW, CN, EN order to
                // match getCurrentTabPos.
                when(tab?.id) {
                    0 -> {
                        binding.tvConfirm.isSelected = true
                        binding.clTranslator.visibility = View.GONE
                        binding.tvConfirm.isEnabled = true
                        language = 2
                    }
                    1 -> {
                        binding.tvConfirm.isSelected = true
                        binding.clTranslator.visibility = View.GONE
                        binding.tvConfirm.isEnabled = true
                        language = 1
                    }
                    2 -> {
                        if (versionSets.isNotEmpty()) {
                            binding.tvConfirm.isEnabled = true
                            binding.tvConfirm.isSelected = true
                            binding.clTranslator.visibility = View.VISIBLE
                        } else {
                            binding.tvConfirm.isEnabled = false
                            binding.tvConfirm.isSelected = false
                        }
                        language = 3
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initData() {
        binding.ffActionbar.actionBarTitle.text =
            binding.root.context.getString(R.string.select_language_version)
        binding.ivEmpty.setOnClickListener {
            popWindow.dismiss()
        }
        binding.ffActionbar.actionBarBackLl.setOnClickListener {
            popWindow.dismiss()
            // Only the back button reports closing; a tap on ivEmpty just dismisses.
            colsedListener.invoke()
        }

        tabTitles?.let {
            setTabs(binding, it)
        }

        binding.rvTranslator.adapter = LanguagePopAdapter()
        // The first version starts marked as chosen, and its bookId becomes the default EN pick.
        if (!versionSets.isNullOrEmpty()) {
            versionSets.indices.forEach {
                versionSets[it].status = it == 0
            }
            selectBookId = versionSets[0].bookId
        }
        (binding.rvTranslator.adapter as LanguagePopAdapter).setData(versionSets)
        (binding.rvTranslator.adapter as LanguagePopAdapter).notifyDataSetChanged()
        // This requires the layout to give rvTranslator a GridLayoutManager, whose span count
        // sizes the spacing.
        val layoutManager = (binding.rvTranslator.layoutManager as GridLayoutManager)
        val horizontalSpacing =
            DensityUtils.dp2px(context, 10F).toInt()
        val itemDecoration = GridSpacingItemDecoration(
            layoutManager.spanCount,
            horizontalSpacing,
        )
        binding.rvTranslator.addItemDecoration(itemDecoration)
        (binding.rvTranslator.adapter as LanguagePopAdapter).onClick = { it ->
            selectBookId = versionSets[it].bookId
            (binding.rvTranslator.adapter as LanguagePopAdapter).notifyDataSetChanged()
        }
        isNightMode()
    }

    private fun initPopupWindow() {
        val contentView = binding.root
        popWindow = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
        // With clipping off, the full-screen popup may extend under the status bar.
        popWindow.isClippingEnabled = false
        popWindow.isTouchable = true
        popWindow.setBackgroundDrawable(ColorDrawable(0x00000000))    // 点外层消失
        popWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        popWindow.setOnDismissListener { popWindow.dismiss() }
    }

    private fun isNightMode() {
    }

    private fun setTabs(binding: PopLanguageBinding, tabTitles: Array<String>) {
        tabTitles.indices.forEach {
            val tab = binding.tabLanguage.newTab()
            val view =
                LayoutInflater.from(binding.root.context).inflate(R.layout.tab_language, null)
            tab.customView = view
            tab.id = it
            val tvTitle = view.findViewById<TextView>(R.id.txt_tab)
            tvTitle.text = tabTitles[it]
            binding.tabLanguage.addTab(tab)
        }
    }

}

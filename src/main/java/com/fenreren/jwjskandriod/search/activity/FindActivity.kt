/*
 * Search entry screen where the user types a query or taps a past or hot search tag, and each path
 * opens FindContentActivity with the query as the "content" extra. Typed searches and hot-tag
 * searches go through find(), which also saves the query in the "find_log" list held by PreUtils,
 * oldest entry first. History-tag taps read that list and open the results screen directly,
 * without saving anything. onResume shows the list reversed, newest first, in tagGroupViewOne, and
 * refetches hot terms into tagGroupViewTwo, whose labels are mirrored in mData.
 */
package com.fenreren.jwjskandriod.search.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.HotSearchResponse
import com.fenreren.jwjskandriod.widget.TagGroupView

/**
 * The `check` flag gates both tag listeners. It is false while tags are cleared or reloaded in
 * code, so those changes never start a search. It is true again as soon as that clearing or
 * reloading has finished.
 */
class FindActivity : BaseActivity() {

    private var llSearchHistory: LinearLayout? = null

    lateinit var tagGroupViewOne: TagGroupView
    lateinit var  tagGroupViewTwo: TagGroupView

    /**
     * Hot search terms in the same order they were given to tagGroupViewTwo, so a checked tag's
     * position can index back into this list.
     */
    var mData: MutableList<String> = mutableListOf()

    private lateinit var tvExpand: TextView

    private lateinit var imgFind: ImageView

    private lateinit var llDelete: LinearLayout

    private lateinit var edComment: EditText

    private var check = false

    override fun getContentViewId(): Int {
        return R.layout.activity_find
    }

    @SuppressLint("SetTextI18n")
    override fun findView() {
        setNoTitle()
        tagGroupViewOne = findViewById(R.id.tgv_find_one)
        tagGroupViewTwo = findViewById(R.id.tgv_find_two)
        tvExpand = findViewById(R.id.tv_zhankai)
        imgFind = findViewById(R.id.img_find)
        llDelete = findViewById(R.id.ll_delete)
        edComment = findViewById(R.id.ed_comment)
        llSearchHistory = findViewById(R.id.llSearchHistory)
        edComment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                MobclickAgent.onEvent(this, "Event_Search_Box_Click")
        }
        // Acts only on ACTION_UP, so one Enter press (a down event followed by an up event) starts
        // one search; returning false leaves the key event unconsumed.
        edComment.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {//按键松开
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, HIDE_NOT_ALWAYS)
                find()
            }
            false
        }
    }

    override fun setListener() {
        tvExpand.setOnClickListener {
            // The label doubles as the state: while it reads the expand string, a tap shows the
            // history tags in full and switches the label to fold, and the next tap reverses both.
            if (tvExpand.text == getString(R.string.expand)) {
                tagGroupViewOne.requestShowMeasure(true)
                tvExpand.text = getString(R.string.fold)
            } else {
                tagGroupViewOne.requestShowMeasure(false)
                tvExpand.text = getString(R.string.expand)
            }
        }
        llDelete.setOnClickListener {
            val dialog = MyDialog(this, getString(R.string.setting_clear_search_history), getString(R.string.confirm), getString(android.R.string.cancel), object : MyDialog.DialogClickListener {
                override fun onOkClick(dialog: Dialog) {
                    var findlog = PreUtils.getList("find_log")
                    // When the stored history is already absent or empty, nothing is removed or
                    // hidden.
                    if (findlog != null && findlog.size > 0) {
                        PreUtils.romoveKey("find_log")
                        tagGroupViewOne.visibility = View.INVISIBLE
                        isHideSearchHistory(true)
                    }
                }

                override fun onNoClick(dialog: Dialog) {

                }

            })
            dialog.show()
        }
        imgFind.setOnClickListener {
            find()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun find() {
        var find = edComment.text.toString()
        if (TextUtils.isEmpty(find)) {
            showToast(getString(R.string.search_content_not_null))
            return
        }
        startActivity(Intent(this, FindContentActivity::class.java).apply {
            putExtra("content", find)
        })
        var findlog = PreUtils.getList("find_log")
        if (findlog == null) {
            findlog = ArrayList()
        }
        // History is capped at 9 entries, with the oldest at index 0. Example: with 9 stored and a
        // new term, index 0 is dropped and the term is appended, leaving 9. A term that is already
        // stored is instead removed and re-added at the end, so it becomes the newest without
        // growing the list.
        if (findlog.size >= 9 && !findlog.contains(find)) {
            findlog.removeAt(0)
        }
        if (findlog.contains(find)) {
            findlog.remove(find)
        }
        findlog.add(find)
        PreUtils.setListString("find_log", findlog)
    }

    private fun isHideSearchHistory(isHide: Boolean) {
        if (isHide) {
            llSearchHistory?.visibility = View.GONE
        } else {
            llSearchHistory?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        var findlog = PreUtils.getList("find_log") //反转list
        if (findlog != null) {
            // The stored list is oldest first, so reversing it puts the most recent search in the
            // first tag.
            findlog.reverse()
            tagGroupViewOne.visibility = View.VISIBLE
            // The history tags go back to the same false mode that the fold branch of the tvExpand
            // toggle uses.
            tagGroupViewOne.requestShowMeasure(false)
            tagGroupViewOne.setRadioButtonTags(findlog, R.layout.tag_item_radiobutton)
            isHideSearchHistory(false)
        } else {
            isHideSearchHistory(true)
        }

        // Hot terms are refetched on every resume; the shown tags are replaced only when the
        // request succeeds.
        hotSearch()
    }

    override fun afterCreate() {
        tagGroupViewOne.setOnCheckedChangeListener { _, _ ->
            if (check) {
                // The list is read again and reversed so its order matches the newest-first tags
                // set in onResume, and the checked value minus one indexes it. Example: stored [a,
                // b, c] shows as c, b, a, and a checked value of 1 reads index 0, which is c.
                var findlog = PreUtils.getList("find_log")!!
                findlog.reverse()
                startActivity(Intent(this, FindContentActivity::class.java).apply {
                    putExtra("content", findlog[tagGroupViewOne.getRadioButtonCheck() - 1])
                })
                MobclickAgent.onEvent(this, "Event_Search_History_Click")
            }
        }
        hotSearch()
        tagGroupViewTwo.setOnCheckedChangeListener { _, _ ->
            if (check) {
                // Filling the box and then calling find() makes a hot tag act like a typed search,
                // including saving the term to history.
                edComment.setText(mData[tagGroupViewTwo.radioButtonCheck - 1])
                find()
                MobclickAgent.onEvent(this, "Event_Search_Hot_Click", mData[tagGroupViewTwo.radioButtonCheck - 1])
            }
        }
    }

    private fun hotSearch() {
        // Clearing the checked hot tag must not trigger a search. `check` is false only while the
        // tags are being cleared or replaced.
        check = false
        tagGroupViewTwo.clearCheck()
        check = true
        post(Url.hotSearch, null, HotSearchResponse::class.java, object : FFNetWorkCallBack<HotSearchResponse>() {
            @SuppressLint("DefaultLocale", "SuspiciousIndentation")
            override fun onSuccess(response: HotSearchResponse) {
                // Only response code 200 replaces mData and the tags; any other code leaves the
                // previous hot terms in place.
                if (response.code == 200) {
                    check = false
                    mData.clear()
                    mData.addAll(response.data)
                    tagGroupViewTwo.requestShowMeasure(true)
                    tagGroupViewTwo.setRadioButtonTags(response.data, R.layout.tag_item_radiobutton, true)
                    check = true
                }
            }

            override fun onFail(response: HotSearchResponse?): Boolean {
                return false
            }
        })
    }

    /**
     * Clears the selection in both groups when the screen comes back into view, so no tag from the
     * previous visit stays checked.
     */
    override fun onRestart() {
        super.onRestart()
        check = false
        tagGroupViewOne.clearCheck()
        tagGroupViewTwo.clearCheck()
        check = true
    }
}

/*
 * Shows a full-screen bottom popup of extra reader actions for one book, then reports back which
 * chapters are unlocked when it closes. readMoreWindow stores the book, chapter list, position,
 * language and callback, inflates the binding, then builds and shows the window, fills the views
 * and wires the click handlers, in that order, since later steps read those fields. A nested
 * PopBuyAndDown marks bought chapters in the shared mChapterList as authorised, and the dismiss
 * listener collects their ids for the callback. Several actions send tourist users to
 * LoginActivity instead.
 */
package com.fenreren.jwjskandriod.widget

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.databinding.ReadMorePopBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.LocaleUtils

class ReadMorePop {

    //绑定布局
    var mBinding: ReadMorePopBinding? = null

    //书籍信息
    private var bean: Book? = null

    //宿主Activity
    lateinit var  context: Activity

    //打开的章节列表
    var mChapterList: List<TxtChapter> = emptyList()

    //当前章节位置
    var mChapterPos = 0

    //语言标识
    private var lang:String= ""

    private var popWindow:PopupWindow?=null

    // 关闭后回调刷新代码
    private lateinit var callback: (ArrayList<String>) -> Unit



    /**
     * Must run before any click handler fires, because context and callback are lateinit and are
     * only set here.
     */
    fun readMoreWindow(
        lang: String,
        context: Activity,
        bean: Book,
        mChapterList: List<TxtChapter>,
        mChapterPos: Int,
        callback: (ArrayList<String>) -> Unit
    ) {
        this.context = context
        this.bean = bean
        this.lang = lang
        this.mChapterList = mChapterList
        this.mChapterPos = mChapterPos
        this.callback = callback

        // Inflated with no parent because the PopupWindow takes the root view and sizes it itself.
        mBinding = ReadMorePopBinding.inflate(LayoutInflater.from(context), null, false)

        initPopupWindow()
        initData()
        initListener()
    }

    private fun initListener() {
        mBinding?.ivEmpty?.setOnClickListener {
            popWindow?.dismiss()
        }

        mBinding?.llMoredown?.setOnClickListener {
            // The "tourist" preference gates downloading: a tourist is sent to login and no
            // purchase popup opens.
            val b = PreUtils.getBoolean("tourist", false)
            if (b) {
                val intent = Intent()
                intent.setClass(context, LoginActivity::class.java)
                context.startActivity(intent)
                return@setOnClickListener
            }

            val downOnepop = PopBuyAndDown()
            // A blank language falls back to the device language from LocaleUtils.
            val popLang = if (lang.isBlank()) LocaleUtils.getLanguage() else lang
            // The callback receives bought chapter ids; matching chapters in the shared list get
            // isHasAuth = true, which the dismiss listener later reads.
            downOnepop.popup(popLang, context, mChapterList, mChapterPos) {
                for (chapter in mChapterList) {
                    if (it.contains(chapter.chapterId)) {
                        chapter.isHasAuth = true
                    }
                }
            }

        }

        mBinding?.llSwit?.setOnClickListener {
            if (PreUtils.getBoolean("tourist", false)) {
                val intent = Intent()
                intent.setClass(it.context, LoginActivity::class.java)
                it.context.startActivity(intent)
                return@setOnClickListener
            }

            // Flip the switch first, then save its new state under the first chapter's bookId, so
            // the auto-buy setting is per book and matches the key initData reads.
            mBinding?.shSwitch?.let { v ->
                v.isSelected = !v.isSelected
            }

            PreUtils.setBoolean(mChapterList[0].bookId, mBinding?.shSwitch?.isSelected!!)
            // 更新按钮文本
            updateAutoBuyText()

            // Sends the same new state to the server; the completion block is empty.
            Bizz.bookSetting(mChapterList[0].bookId, mBinding?.shSwitch?.isSelected!!) {}

            MobclickAgent.onEvent(context, "Event_Reader_Atuo_Five")
        }

        mBinding?.clLayout?.setOnClickListener {
            val intent = Intent(context, BookDetailsActivity::class.java)
            intent.putExtra("bookId", bean?.bookId)
            intent.putExtra("titleName", bean?.name)
            context.startActivity(intent)
        }

        mBinding?.llSay?.setOnClickListener {
            if (PreUtils.getBoolean("tourist", false)) {
                val intent = Intent()
                intent.setClass(it.context, LoginActivity::class.java)
                it.context.startActivity(intent)
                return@setOnClickListener
            }

            // Toggles one global "say_body" flag, not a per-book one; the toast reports the state
            // after the toggle.
            if (!PreUtils.getBoolean("say_body", false)) {
                FFApplication.showToast(context.getString(R.string.book_author_say_opened))
                PreUtils.setBoolean("say_body", true)
            } else {
                FFApplication.showToast(context.getString(R.string.book_author_say_closed))
                PreUtils.setBoolean("say_body", false)
            }
        }

        mBinding?.llJubao?.setOnClickListener {
            // Only a response with code 200 opens WebActivity, using the returned data as the page
            // URL.
            Bizz.report(mChapterList[0].bookId, "sexy") {
                if (it.code == 200) {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("WEB_URL", it.data)
                    intent.putExtra("WEB_NAME", context.getString(com.fenreren.jwjskandriod.R.string.book_report))
                    context.startActivity(intent)
                }
            }
        }

        mBinding?.llUpError?.setOnClickListener {
            if (LoginUtils.isTourist()) {
                val intent = Intent()
                intent.setClass(it.context, LoginActivity::class.java)
                it.context.startActivity(intent)
                return@setOnClickListener
            }

            // With an empty list the chapter is null, so null bookId and chapterId are sent and
            // formatted into the message.
            val chapter = if (mChapterList.isEmpty()) null else mChapterList.get(mChapterPos)
            Bizz.feedbackAdd(
                chapter?.bookId,
                chapter?.chapterId,
                "章节反馈",
                null,
                PreUtils.getString("email", null),
                null,
                null,
                null,
                String.format(it.context.getString(com.fenreren.jwjskandriod.R.string.book_chapter_feedback), chapter?.bookId, chapter?.chapterId),
                null
            ) {
                // Marks the chapter whose chapterId minus one equals mChapterPos, e.g. chapterId
                // "5" at position 4, then shows ivUpError2 and disables the button; map's result
                // is discarded and it runs only for these side effects.
                mChapterList.map { chapter ->
                    if (chapter.chapterId.toInt() - 1 == mChapterPos) {
                        chapter.feedbackYn = true
                        mBinding?.ivUpError2?.visibility = View.VISIBLE
                        mBinding?.llUpError?.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Label follows shSwitch.isSelected; called after initData restores the switch and after every
     * toggle.
     */
    private fun updateAutoBuyText() {
        mBinding?.tvSwitch?.let { tvSwitch ->
            tvSwitch.text = if (mBinding?.shSwitch?.isSelected == true) {
                mBinding?.root?.context?.getString(R.string.read_auto_buy_opened)
            } else {
                mBinding?.root?.context?.getString(R.string.read_auto_buy_closed)
            }
        }
    }

    private fun initData() {
        // 书籍数据
        FFImageLoader.loadImage(
            context,
            mBinding?.imgBook,
            bean?.coverImgUrl,
            bean?.bookId,
            true
        )
        mBinding?.tvName?.text = bean?.name
        mBinding?.tvInfo?.text = bean?.author

        // 自动购买开关
        mBinding?.shSwitch?.isSelected = PreUtils.getBoolean(mChapterList.get(0).bookId, false)
        updateAutoBuyText()

        // 纠错开关
        if (mChapterList.isNotEmpty() && mChapterList.get(mChapterPos).feedbackYn) {
            mBinding?.ivUpError2?.visibility = View.VISIBLE
            mBinding?.llUpError?.isEnabled = false
        } else {
            mBinding?.ivUpError2?.visibility = View.GONE
            mBinding?.llUpError?.isEnabled = true
        }
    }

    private fun initPopupWindow() {
        // 创建弹出框
        popWindow =
            PopupWindow(mBinding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        // With clipping off the window may extend past the screen edges.
        popWindow?.isClippingEnabled = false
        popWindow?.isTouchable = true
        // Returning false lets every touch go on to the popup's own views.
        popWindow?.setTouchInterceptor { v, event ->
            false
        }

        // 空白 背景
        popWindow?.setBackgroundDrawable(ColorDrawable(0))

        // 展示
        popWindow?.showAtLocation(
            mBinding?.root,
            Gravity.BOTTOM,
            0,
            0
        )

        // Dismissal is the only path that reports results to the caller.
        popWindow?.setOnDismissListener{
            var resultIdArray=ArrayList<String>()
            for (item in mChapterList) {
                if (item.isHasAuth){
                    resultIdArray.add(item.chapterId)
                }
            }
            // Passes a fresh copy of the collected ids to the callback.
            callback(ArrayList(resultIdArray))
        }
    }
}

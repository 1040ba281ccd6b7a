/*
 * Runs the book reading screen: it takes the book and language from the launch intent, builds a
 * PageLoader from the PageView, loads the chapter catalogue and then the chapter content through
 * ReaderHelper, and adds menus, a chapter slider, a purchase bar, bookmarks, paragraph comments
 * and timed auto-paging on top. getContentId must fill mCollBook before initData and initWidget
 * dereference it, and initWidget must create mPageLoader before initClick attaches listeners to
 * it. mChapterList, mChapterPos and the loader's status string are shared by the page listener,
 * the buy buttons and the auto-buy logic, and each SHOW_* status picks how updateReadVipInfo draws
 * the purchase bar. Auto-paging uses a java.util.Timer that posts WHAT_AUTO to a main-thread
 * Handler, and the companion flag autoPage records whether it is on. Lifecycle callbacks pair the
 * brightness observer (onStart/onStop), the wake lock (onResume/onPause) and the broadcast
 * receiver (initWidget/onDestroy).
 */
package com.fenreren.jwjskandriod.readActivity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.ReaderLikeActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.BookmarkBean
import com.fenreren.jwjskandriod.model.CommentBookItemResponse
import com.fenreren.jwjskandriod.model.CommentDialogContent
import com.fenreren.jwjskandriod.model.HistoryRequest
import com.fenreren.jwjskandriod.model.NewBookBgResponse
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.model.bean.UserProfileRequest
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.readActivity.base.BaseActivity
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager
import com.fenreren.jwjskandriod.readActivity.ui.CommentDialog
import com.fenreren.jwjskandriod.readActivity.ui.InputTextCommentDialog
import com.fenreren.jwjskandriod.readActivity.ui.ReadBgPop
import com.fenreren.jwjskandriod.readActivity.ui.ReadTextPop
import com.fenreren.jwjskandriod.readActivity.utils.BrightnessUtils
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.utils.Logger
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.utils.SystemBarUtils
import com.fenreren.jwjskandriod.readActivity.view.ISelectionController
import com.fenreren.jwjskandriod.readActivity.view.MarkView
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.PageMode
import com.fenreren.jwjskandriod.readActivity.view.PageView
import com.fenreren.jwjskandriod.readActivity.view.ParagraphItemBean
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.VersionSet
import com.fenreren.jwjskandriod.util.CartAnimator
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.util.PopupDataManager
import com.fenreren.jwjskandriod.util.SoftKeyBoardListener
import com.fenreren.jwjskandriod.util.StatusBarUtil
import com.fenreren.jwjskandriod.util.ToastUtils
import com.fenreren.jwjskandriod.widget.AutoPagePop
import com.fenreren.jwjskandriod.widget.LanguagePop
import com.fenreren.jwjskandriod.widget.PopBuyAndDown
import com.fenreren.jwjskandriod.widget.PopCategory
import com.fenreren.jwjskandriod.widget.PopGifts
import com.fenreren.jwjskandriod.widget.PopGroupSelector
import com.fenreren.jwjskandriod.widget.PopShare
import com.fenreren.jwjskandriod.widget.PopVip
import com.fenreren.jwjskandriod.widget.ReadBuyVipPop
import com.fenreren.jwjskandriod.widget.ReadMorePop
import com.litao.slider.NiftySlider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadActivity : BaseActivity() {
    /**
     * Purchase-bar and night-mode views. Each is looked up in initWidget and stays null until
     * then, so every !! use of them elsewhere depends on initWidget having run first.
     */
    var ll_xuzhi: LinearLayout? = null
    var ll_gmxy: LinearLayout? = null
    var cb_auth: CheckBox? = null
    var rgDialogReadModel: RadioGroup? = null
    var rbOpen: RadioButton? = null
    var rbClose: RadioButton? = null

    private val TAG = "ReadActivity"

    /**
     * Guards the brightness observer so that it is registered once per onStart and unregistered
     * once per onStop, however often those helpers are called.
     */
    private var isRegistered = false
    /**
     * Set true when a touch begins and false when it ends. While it is true, the timer task skips
     * sending WHAT_AUTO, so auto-paging does not turn a page under the reader's finger.
     */
    private var isPaused = false

    /**
     * The three system settings watched by mBrightObserver. The third is looked up by its key
     * string and is only compared against the uri passed to onChange.
     */
    private val BRIGHTNESS_MODE_URI: Uri =
        Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE)
    private val BRIGHTNESS_URI: Uri =
        Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    private val BRIGHTNESS_ADJ_URI: Uri =
        Settings.System.getUriFor("screen_auto_brightness_adj")

    /**
     * 监听系统亮度变化
     */
    private val mBrightObserver: ContentObserver? = object : ContentObserver(Handler()) {
        // The one-argument callback forwards a null uri, which matches neither branch of the
        // two-argument version, so only callbacks that carry a uri change the window brightness.
        override fun onChange(selfChange: Boolean) {
            onChange(selfChange, null)
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange)
            // A change to the manual brightness value while auto mode is off re-applies the
            // current system value to the window. A change to the auto adjustment while auto mode
            // is on resets the window to the default. A change to the mode setting alone matches
            // neither branch and does nothing.
            if (BRIGHTNESS_URI == uri && !BrightnessUtils.isAutoBrightness(this@ReadActivity)) {
                BrightnessUtils.setBrightness(
                    this@ReadActivity,
                    BrightnessUtils.getScreenBrightness(this@ReadActivity)
                )
            } else if (BRIGHTNESS_ADJ_URI == uri && BrightnessUtils.isAutoBrightness(this@ReadActivity)) {
                BrightnessUtils.setDefaultBrightness(this@ReadActivity)
            }
        }
    }
    /**
     * Filled by updateBalance. updateReadVipInfo builds the coin and bonus price text only once
     * this is non-null, so before the first balance reply the buy button shows no price.
     */
    private var userBalanceInfo: UserBalanceResponse.DataBean? = null

    var flMark: FrameLayout? = null
    /**
     * Assigned in initWidget and used by the long-press and selection callbacks, which must not
     * fire before that.
     */
    lateinit var markView: MarkView
    var ivMark: AppCompatImageView? = null
    var ivEndMenu: AppCompatImageView? = null
    var flGifts: FrameLayout? = null
    var flShare: FrameLayout? = null
    var flMore: FrameLayout? = null

    /**
     * 顶部菜单
     */
    var mAblTopMenu: LinearLayout? = null

    /**
     * 阅读内容
     */
    var mPvPage: PageView? = null
    var mLlPageTip: LinearLayout? = null
    var mTvPageTip: TextView? = null
    var mTvPageTip2: TextView? = null

    var iv_back: LinearLayout? = null
    var mTvPreChapter: TextView? = null
    var mTvNextChapter: TextView? = null
    var mTvCategory: LinearLayout? = null
    var mTvSetting: LinearLayout? = null
    var mTvNightMode: LinearLayout? = null
    var mTvReadLanguage: LinearLayout? = null
    var ll_read_vip: LinearLayout? = null
    var tv_balance: TextView? = null
    var tv_buy: TextView? = null
    var tv_batch: TextView? = null

    /**
     * After onPageCountChange sets its upper bound, the slider value is a 0-based chapter index,
     * not a percentage.
     */
    private var mChapterProgressSlider: NiftySlider? = null

    /**
     * Distinct chapter indexes reached in this session, added by onChapterChange. backPressed
     * offers to add an uncollected book to the shelf only when this holds 3 or more entries. For
     * example, visiting chapters 0, 1, 1 and 2 gives {0, 1, 2}, which is size 3.
     */
    private val readIds: MutableSet<Int> = HashSet()
    /**
     * True while a paragraph is selected for like or comment. onLongPress ignores further presses
     * until the selection is cancelled.
     */
    private var isEditMode: Boolean = false
    /**
     * Starts at -1 and grows by one on each onPageChange, so it reaches 1 only after two page
     * changes. saveRecord receives slideCount > 0, and addReadingHistory returns early when the
     * count is exactly 0.
     */
    private var slideCount: Int = -1
    private var readBgPop: ReadBgPop? = null
    /**
     * Set only in onCreate. onPause measures the whole minutes since then as the reading time it
     * reports.
     */
    private var time: Long = 0

    /**
     * Reads the book and the selected language from the launch intent. initData and initWidget
     * dereference mCollBook, so this must run before them. recreate() reaches this again with the
     * same intent, which is why selectLanguage writes its changes back into the intent extras.
     */
    override fun getContentId(): Int {
        mCollBook = intent.getParcelableExtra(EXTRA_COLL_BOOK)
        selectedLang = intent.getStringExtra(BOOK_DETAIL_SELECTED_LAN) ?: ""
        updateVersionSet()
        return R.layout.activity_read
    }

    private fun updateVersionSet() {
        intent.getStringExtra(EXTRA_COLL_BOOK_VERSIONSET)
    }

    private fun updateLanguage(language: String?) {
        LocaleUtils.changeLanguage(this, language ?: "", false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // isFullScreen is cached here so that onActivityResult can tell whether the full-screen
        // setting changed while another screen was open.
        isCollected = intent.getBooleanExtra(EXTRA_IS_COLLECTED, false)
        isJump = intent.getBooleanExtra(EXTRA_IS_JUMP, false)
        isFullScreen = ReadSettingManager.getInstance().isFullScreen
        // Throws if the launch intent carried no book, since mCollBook comes only from that extra.
        mBookId = mCollBook!!.bookId
        // Bookmarks and the language-version list are fetched only for a non-empty book id.
        // Otherwise bookmarks stays the empty list it starts as and versionSet stays empty.
        if (!TextUtils.isEmpty(mBookId)) {
            loadBookmarks()
            bookLangAndVersion()
        }
        // Hiding the soft keyboard also closes the comment input dialog, so the dialog never stays
        // open without its keyboard.
        softKeyBoardListener =
            SoftKeyBoardListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}
                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }
            })
        // A reply requested from elsewhere opens the input dialog with isReply false. That flag
        // becomes ifLoadReader in rePlyComment, so a successful reply posted this way does not
        // rebuild the reader.
        LiveEventBus.get("reply_comment_show_dialog", CommentBookItemResponse::class.java)
            .observe(this) { itemData ->
                initInputTextMsgDialog(null, false, itemData, -1)
            }

        // Opens the comment list for a tapped paragraph. The callbacks route "write" and "reply"
        // into the input dialog, keep the dialog's content info for later use as the paragraph
        // intro, and on a reload request delete the book cache and recreate the activity so the
        // chapter content is fetched again.
        LiveEventBus.get("comment_read_query", ParagraphItemBean::class.java)
            .observe(this, Observer { paragraphItem ->
                val commentDialog = CommentDialog(
                    paragraphItem,
                    this,
                    supportFragmentManager,
                    //写评论按钮
                    CommentDialogFromBean(this),
                    { replyData ->
                        //回复按钮
                        initInputTextMsgDialog(null, false, replyData, -1)
                    },
                    { contentInfo ->
                        dialogContentInfo = contentInfo
                    },
                    { shouldReload ->
                        if (shouldReload) {
                            FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                            recreate()
                        }
                    }
                )
                commentDialog.show(supportFragmentManager, commentDialog.tag)
            })
        // When ifReaderPageFirst returns false, a guide image in the current app language is
        // loaded and the visit is recorded. Languages other than the three listed load no image.
        // In both branches ivGuide is bound so that tapping it can hide it.
        if (!PopupDataManager.ifReaderPageFirst(this)) {
            ivGuide = findViewById(R.id.ivGuide)
            when (LocaleUtils.getSpLang()) {
                "zh-Hant-TW" -> {
                    Glide.with(this).load(R.mipmap.ic_reader_guide_tw_2).into(ivGuide!!)
                }

                "en-US" -> {
                    Glide.with(this).load(R.mipmap.ic_reader_guide_en_3).into(ivGuide!!)
                }
                "zh-Hans-CN" -> {
                    Glide.with(this).load(R.mipmap.ic_reader_guide_cn_1).into(ivGuide!!)
                }
            }
            PopupDataManager.registerEnterReaderPage(this)
        } else {
            ivGuide = findViewById(R.id.ivGuide)
        }
        // Tapping the guide hides it and opens the menu; toggleMenu(false) shows the menu if it is
        // hidden.
        ivGuide?.setOnClickListener {
            ivGuide?.visibility = View.GONE
            toggleMenu(false)
        }
    }

    override fun initToolbar(toolbar: Toolbar?) {
        super.initToolbar(toolbar)
        toolbar!!.title = mCollBook!!.name
        // The status bar is made transparent because the top menu is padded by the status bar
        // height in initTopMenu and draws under it.
        SystemBarUtils.transparentStatusBar(this)
    }

    override fun initWidget() {
        super.initWidget()
        ll_xuzhi = findViewById(R.id.ll_xuzhi)
        ll_read_vip = findViewById(R.id.ll_read_vip)
        tv_balance = findViewById(R.id.tv_balance)
        tv_buy = findViewById(R.id.tv_buy)
        tv_batch = findViewById(R.id.tv_batch)
        flMark = findViewById(R.id.flMark)
        ivMark = findViewById(R.id.ivMark)
        ivEndMenu = findViewById(R.id.ivEndMenu)
        cb_auth = findViewById(R.id.cb_auth)

        // The mark view reports selection actions back here. paragraphIndex, set by onLongPress,
        // picks which paragraph of the page loader each action targets.
        markView = findViewById<View>(R.id.markView) as MarkView
        markView.setSelectionController(object : ISelectionController {
            override fun setEdit(isEdit: Boolean) {
                // Keeps the page view's edit mode and this activity's isEditMode flag in step, so
                // that long presses are ignored while a selection is open.
                mPvPage?.setEditMode(isEdit)
                isEditMode = isEdit
            }

            override fun sendParagraphLike(content: String) {
                markView.visibility = View.GONE
                // getOrNull returns null for an index outside the paragraph list, in which case
                // the extras below are sent as null.
                val item = mPageLoader?.paragraphs?.getOrNull(paragraphIndex)
                Log.d(
                    ReadActivity.TAG,
                    "sendParagraphLike: $item paragraphIndex $paragraphIndex content $content"
                )
                val intent = Intent().apply {
                    setClass(this@ReadActivity, ReaderLikeActivity::class.java).apply {
                        putExtra("book_id", item?.bookId)
                        putExtra("chapterId", item?.chapterId)
                        putExtra("paragraphId", item?.paragraphId)
                    }
                }
                // REQUEST_CODE_SELECT_ITEM is 1001. onActivityResult answers that code by clearing
                // the book cache and reloading the catalogue. The LoginActivity starts elsewhere
                // in this class use the same literal 1001, so returning from login takes the same
                // reload path.
                startActivityForResult(
                    intent,
                    REQUEST_CODE_SELECT_ITEM
                )
            }

            override fun sendParagraphComment(content: String) {
                markView.visibility = View.GONE
                val item = mPageLoader?.paragraphs?.getOrNull(paragraphIndex)
                Log.d(
                    ReadActivity.TAG,
                    "sendParagraphComment: $item paragraphIndex $paragraphIndex content $content"
                )
                // Builds a new top-level comment target for the selected paragraph. type is 1 for
                // a title paragraph and 2 otherwise, and the ids are copied from the paragraph, so
                // they are null when the index was out of range.
                val listItemInfo = CommentBookItemResponse().apply {
                    //区别处理是否标题
                    type = if (item?.ifTitleTag == true) 1 else 2
                    chapterId = item?.chapterId
                    bookId = item?.bookId
                    paragraphId = item?.paragraphId
                    replayHintContent = resources.getString(R.string.comment_write_desc)
                }
                // A fresh content object carries the selected text, which initInputTextMsgDialog
                // passes to the dialog as its paragraph intro.
                dialogContentInfo = CommentDialogContent()
                dialogContentInfo?.paragraphIntro = content
                // isReply true here means a successful post deletes the book cache and recreates
                // the activity so the content is loaded again.
                initInputTextMsgDialog(null, true, listItemInfo, -1)
            }
        })

        iv_back = findViewById(R.id.iv_back)
        mAblTopMenu = findViewById(R.id.read_abl_top_menu)
        mPvPage = findViewById(R.id.read_pv_page)
        mLlPageTip = findViewById(R.id.read_ll_page_tip)
        mTvPageTip = findViewById(R.id.read_tv_page_tip)
        mTvPageTip2 = findViewById(R.id.read_tv_page_tip_2)
        mLlBottomMenu = findViewById(R.id.read_ll_bottom_menu)
        mTvPreChapter = findViewById(R.id.read_tv_pre_chapter)
        mTvNextChapter = findViewById(R.id.read_tv_next_chapter)
        mTvCategory = findViewById(R.id.read_tv_category)
        mTvNightMode = findViewById(R.id.read_tv_night_mode)
        mTvReadLanguage = findViewById(R.id.read_tv_language)
        mTvSetting = findViewById(R.id.read_tv_setting)
        flGifts = findViewById(R.id.flGifts)
        flShare = findViewById(R.id.flShare)
        flMore = findViewById(R.id.flMore)
        ll_gmxy = findViewById(R.id.ll_gmxy)
        mChapterProgressSlider = findViewById(R.id.chapterProgressSlider)
        setBalanceData()
        // The loader is created by the page view for this book and language. Every later
        // mPageLoader!! use in this class depends on this line having run.
        mPageLoader = mPvPage?.getPageLoader(mCollBook, selectedLang)
        mPageLoader!!.setJump(isJump)
        Log.d(
            TAG,
            "initPageLoader isJump 评论跳转 $isJump  mCollBook paragraphId ${mCollBook?.paragraphId}"
        )
        // Only a jump from a comment passes the book to the loader, whose paragraphId is logged
        // above. Normal opening passes null.
        if (isJump) {
            mPageLoader!!.setCollBook(mCollBook)//评论跳转
        } else {
            mPageLoader!!.setCollBook(null)
        }
        markView.setPageLoader(mPageLoader)

        readBgPop = ReadBgPop()
        // The VIP callback is attached after the next layout pass, by posting to a view.
        mTvNextChapter?.post {
            readBgPop!!.setVipDialogShow { showVipPop() }
        }
        // The auto-subscribe flag is stored in preferences under the book id itself. The checkbox
        // shows the stored value here, before the book-setting reply below refreshes it.
        cb_auth?.isChecked = PreUtils.getBoolean(mBookId, false)
        // 初始化白天黑夜模式
        toggleNightMode()
        // 注册广播
        val intentFilter = IntentFilter()
        // mReceiver acts on the battery, time-tick, nightMode and SYSTEM_DIALOGS actions.
        // resetRgDialogReadModel sends the nightMode action itself.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(SHOW_BUY_AND_VIP)
        intentFilter.addAction(SHOW_BUY)
        intentFilter.addAction(SHOW_NOTHING)
        intentFilter.addAction(SHOW_TOURIST)
        intentFilter.addAction(nightMode)
        intentFilter.addAction(SYSTEM_DIALOGS)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the system or this app, which
        // covers the nightMode broadcast sent by this activity.
        registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        // 初始化屏幕亮度
        if (ReadSettingManager.getInstance().brightnessFollowed) {
            // Brightness either follows the system or uses the value saved in reading settings.
            BrightnessUtils.setDefaultBrightness(this)
        } else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().brightness)
        }
        // The wake lock keeps the screen fully on. It is acquired in onResume and released in
        // onPause, so those calls depend on it being created here.
        mWakeLock =
            (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.FULL_WAKE_LOCK,
                "ireader:keep bright"
            )

        // Posted so that the bars are hidden after the page view has been laid out.
        mPvPage?.post { hideSystemBar() }

        initTopMenu()
        initBottomMenu()
        initChapterProgressSlider()

        // Book settings from the server: notOnShelf sets FLAG_SECURE, which blocks screenshots and
        // screen recording of this window; banYn shows the limited-sale dialog; autoSub, with null
        // read as false, is stored under the book id and later drives the auto-buy logic and the
        // size of the tv_buy purchase window.
        Bizz.getBookSetting(mBookId!!) { baseResponse ->
            val autoSub = baseResponse.data?.autoSub
            if (baseResponse.data?.notOnShelf == true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            if (baseResponse.data?.banYn == true) {
                showLimitedSaleDialog()
            }
            PreUtils.setBoolean(mBookId, autoSub ?: false)
        }
        // The night-mode radio group is bound last, then checked and given its listener by
        // resetRgDialogReadModel.
        rgDialogReadModel = findViewById(R.id.rg_dialog_read_model)
        rbOpen = findViewById(R.id.rbOpen)
        rbClose = findViewById(R.id.rbClose)
        resetRgDialogReadModel()
    }

    /**
     * Builds the balance line from the cached mBalance and giftBalance. Both are 0 until
     * updateBalance replies. A gift balance above 0 selects mine_Bonus1 and 0 selects mine_Bonus.
     * For example, 30 and 0 give the formatted ticket text followed by "  ,  0 " and the
     * mine_Bonus string.
     */
    private fun setBalanceData() {
        var balance = java.lang.String.format(
            getString(R.string.charge_rest_tickets), mBalance
        )
        balance = balance + "  ,  " + giftBalance + " " + getString(R.string.mine_Bonus)
        if (giftBalance > 0) {
            balance = java.lang.String.format(
                getString(R.string.charge_rest_tickets), mBalance
            )
            balance =
                balance + "  ,  " + giftBalance + " " + getString(R.string.mine_Bonus1)
        }
        tv_balance!!.text = balance
    }

    /**
     * The saved mode is checked before the listener is attached, so this initial check does not
     * toggle anything.
     */
    private fun resetRgDialogReadModel() {
        if (ReadSettingManager.getInstance().isNightMode) {
            rbOpen!!.isChecked = true
        } else {
            rbClose!!.isChecked = true
        }
        rgDialogReadModel!!.setOnCheckedChangeListener { group, checkedId ->
            if (rbOpen!!.isChecked) {
                // Each branch updates the loader's night mode and restyles the menu and page tip.
                mPageLoader!!.setNightMode(true)
                toggleNightMode()
            } else if (rbClose!!.isChecked) {
                mPageLoader!!.setNightMode(false)
                toggleNightMode()
            }
            // The activity's own intent object is reused for the broadcast, so its action stays
            // nightMode afterwards. mReceiver receives it and runs toggleNightMode again.
            val intent = this.intent
            intent.action = nightMode
            sendBroadcast(intent)
        }
    }

    private fun initTopMenu() {
        // Pads the top menu by the status bar height, because onCreate lets the window draw under
        // the system bars.
        mAblTopMenu!!.setPadding(0, ScreenUtils.statusBarHeight, 0, 0)
    }

    /**
     * In full-screen mode the bottom menu is lifted by the navigation bar height so that it is not
     * covered. Otherwise its margin is 0. onActivityResult calls this again when the full-screen
     * setting changes.
     */
    private fun initBottomMenu() {
        if (ReadSettingManager.getInstance().isFullScreen) {
            val params =
                mLlBottomMenu!!.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = ScreenUtils.navigationBarHeight
            mLlBottomMenu!!.layoutParams = params
        } else {
            val params =
                mLlBottomMenu!!.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            mLlBottomMenu!!.layoutParams = params
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies immersive sticky flags on every focus change, so the bars are hidden again
        // after a dialog or popup takes focus and returns it.
        getWindow().decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        Log.d(TAG, "onWindowFocusChanged: " + mAblTopMenu!!.measuredHeight)
    }

    /**
     * 夜间模式切换
     */
    private fun toggleNightMode() {
        // Night mode sets the top menu's selected state and switches the page-tip colours. Day
        // mode clears the state.
        if (ReadSettingManager.getInstance().isNightMode) {
            mAblTopMenu!!.setSelected(true)
            changePageTipBG(true)
        } else {
            mAblTopMenu!!.setSelected(false)
            changePageTipBG(false)
        }
    }

    private fun registerBrightObserver() {
        try {
            if (mBrightObserver != null) {
                val cr: ContentResolver = contentResolver
                if (!isRegistered) {
                    // Unregistering first removes any earlier registration of the same observer
                    // before it is added for the three uris. Failures are logged, not thrown.
                    cr.unregisterContentObserver(mBrightObserver)
                    cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver)
                    cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver)
                    cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver)
                    isRegistered = true
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "register mBrightObserver error! $e")
        }
    }

    private fun unregisterBrightObserver() {
        try {
            if (mBrightObserver != null) {
                if (isRegistered) {
                    // Only unregisters after a successful registerBrightObserver, and resets the
                    // flag so that the next onStart registers again.
                    contentResolver.unregisterContentObserver(mBrightObserver)
                    isRegistered = false
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "unregister BrightnessObserver error! $e")
        }
    }

    override fun initClick() {
        super.initClick()
        // An empty listener makes the purchase bar clickable, so taps on it are consumed by the
        // bar itself.
        ll_read_vip!!.setOnClickListener { }
        cb_auth!!.setOnClickListener {
            // Flips the stored per-book flag rather than relying on the checkbox's own toggle. For
            // example, stored false gives a checked box, stored true, and bookSetting(id, true)
            // sent to the server.
            cb_auth!!.isChecked = !PreUtils.getBoolean(mBookId, false)
            PreUtils.setBoolean(
                mBookId,
                !PreUtils.getBoolean(mBookId, false)
            )
            Bizz.bookSetting(
                mBookId!!,
                PreUtils.getBoolean(mBookId, false)
            ) { }
        }
        ll_gmxy!!.setOnClickListener {
            val intent1 = Intent()
            intent1.setClass(this@ReadActivity, WebActivity::class.java)
            intent1.putExtra("WEB_URL", Url.buy_notice)
            intent1.putExtra("WEB_NAME", getString(R.string.charge_notice))
            startActivity(intent1)
        }

        flMore!!.setOnClickListener {
            // The more-menu popup opens only once chapters exist, because it is given the chapter
            // list and current position.
            if (mChapterList != null && !mChapterList!!
                    .isEmpty()
            ) {
                val popup = ReadMorePop()
                popup.readMoreWindow(
                    selectedLang,
                    this@ReadActivity,
                    mCollBook!!,
                    mChapterList!!,
                    mChapterPos,
                    AuthIdsUpdated(this@ReadActivity))
                MobclickAgent.onEvent(this, "reader_ToolBar_More")
            }
        }


        flMark!!.setOnClickListener {
            // Bookmarks are allowed only when the loader status is SHOW_NOTHING, the status for
            // which updateReadVipInfo hides the purchase bar. Any other status shows a toast
            // instead.
            if (mPageLoader!!.status != SHOW_NOTHING) {
                FFApplication.showToast(getString(R.string.bookmark_toast_info))
                return@setOnClickListener
            }
            // Toggles the bookmark: one already covering the visible page is removed, otherwise a
            // new one is added.
            val bookmark = currentBookmark()
            if (bookmark == null) {
                addAddBookmark()

            } else {
                removeBookmark(bookmark)

            }
            MobclickAgent.onEvent(this, "reader_ToolBar_BookMark")
        }

        flGifts!!.setOnClickListener { view ->
            if (!LoginUtils.isLogin(this)) return@setOnClickListener
            PopGifts(
                view,
                this,
                mBookId!!,
                SendGiftPop(view, this@ReadActivity))
            MobclickAgent.onEvent(this, "ReaderToolBarGift")
        }


        flShare!!.setOnClickListener {
            // Sharing needs the chapter currently loaded, since its id is part of the share.
            if (mCollBook != null && mPageLoader!!.txtChapter != null) {
                val popup = PopShare()
                popup.openShare(
                    this,
                    mBookId!!, mPageLoader!!.txtChapter.chapterId
                )
            }
        }

        tv_buy!!.setOnClickListener {
            // A tourist is sent to login with request code 1001 instead of buying.
            if (mPageLoader!!.status == SHOW_TOURIST) {
                val intent1 = Intent()
                intent1.setClass(this@ReadActivity, LoginActivity::class.java)
                intent1.putExtra("from_read_page", true)
                startActivityForResult(intent1, 1001)
            } else {
                // Returns when no chapter is loaded. Otherwise the current chapter's id is always
                // included in the purchase.
                val fromPosition = mPageLoader!!.txtChapter ?: return@setOnClickListener
                val ids = ArrayList<String>()
                ids.add(fromPosition.chapterId)
                // The purchase window is 6 chapters from the current one with auto-subscribe on,
                // and 1 without, clipped to the list size. For example, position 10 with
                // auto-subscribe on and 20 chapters buys unpaid chapters among 10..15. Position 16
                // with 18 chapters gives min(22, 18) = 18, which covers 16 and 17.
                val i = mChapterPos + if (PreUtils.getBoolean(mBookId, false)) 6 else 1
                val skip =
                    Math.min(i.toDouble(), mChapterList!!.size.toDouble()).toInt()
                var price = 0
                for (chapterPos in mChapterPos..<skip) {
                    if (!mChapterList!![chapterPos].isHasAuth) {
                        ids.add(mChapterList!![chapterPos].chapterId)
                        // Only unpaid chapters add to the price. Integer.parseInt throws
                        // NumberFormatException on a non-numeric price string.
                        price += Integer.parseInt(mChapterList!![chapterPos].price)
                    }
                }
                Bizz.subscribe(mBookId!!, ids)
                { baseResponse ->
                    val code = baseResponse.code
                    // On code 200 the balance is refetched and the bought chapters are marked and
                    // downloaded. Otherwise mSufficientBalance records whether mBalance alone
                    // covered the summed price, and SubscribeResult receives the ids and the
                    // price.
                    if (code != null && code.toInt() == 200) {
                        updateBalance()
                        updateChapterSubscribeStatus(ids)
                    } else {
                        mSufficientBalance = mBalance >= price
                        SubscribeResult(this@ReadActivity, ids, kotlin.jvm.internal.Ref.IntRef().apply { element = price })(baseResponse)
                    }
                }
            }
        }
        tv_batch!!.setOnClickListener { view ->
            if (mPageLoader!!.status == SHOW_BUY) {
                val downloadPop = PopBuyAndDown()
                downloadPop.popup(
                    selectedLang,
                    this@ReadActivity,
                    mChapterList!!,
                    mChapterPos,
                    ChapterAuthLoaded(this@ReadActivity))
            } else if (mPageLoader!!.status == SHOW_BUY_AND_VIP) {
                val pop = ReadBuyVipPop()
                pop.readBuyVipWindow(view, this@ReadActivity, mChapterList, mChapterPos)
            }
        }
        mPageLoader!!.setOnPageChangeListener(object : PageLoader.OnPageChangeListener {
            override fun onChapterChange(chapterIndex: Int) {
                // Returns while the catalogue is still empty. Otherwise it refreshes the purchase
                // bar for the new chapter's status and records the index as read.
                if (mChapterList!!.isEmpty()) return
                FFLogUtil.i("OnPageChangeListener", "chapterIndex:$chapterIndex")
                updateReadVipInfo(mPageLoader!!.status)
                readIds.add(chapterIndex)
                mChapterPos = chapterIndex
                // Auto-buy runs only for an owned chapter that is not the last one. For example,
                // chapter 4 of 10, if owned, calls autoBuySubscribe(6), which considers indexes
                // 4..9.
                if (chapterIndex > -1 && chapterIndex < mChapterList!!.size - 1
                    && mChapterList!![chapterIndex].isHasAuth
                ) {
                    autoBuySubscribe(6)
                }
                // The slider is moved without notifying its listeners, then the following owned
                // chapters are prefetched.
                mChapterProgressSlider!!.setValue(chapterIndex.toFloat(), false)
                autoCache()
            }

            override fun onCategoryFinish(
                chapters: List<TxtChapter>
            ) {
                // The list is refilled in place, so code holding the same list object, such as the
                // loadChapters call in categoryReady, sees the new chapters.
                mChapterList!!.clear()
                mChapterList!!.addAll(chapters)
            }

            override fun onPageCountChange(count: Int) {
                // Sets the slider range to 0..count-1 so that its values are chapter indexes. It
                // returns early when that bound is already set, and disables the slider when
                // count-1 is not above the lower bound of 0. For example, 25 gives 0..24, and 1
                // disables the slider.
                val countToSlider = count - 1
                if (countToSlider != 0 && countToSlider.toFloat() == mChapterProgressSlider!!.getValueTo()) {
                    return
                }
                if (countToSlider > mChapterProgressSlider!!.getValueFrom()) {
                    mChapterProgressSlider!!.setValueTo(countToSlider.toFloat())
                } else {
                    mChapterProgressSlider!!.setEnabled(false)
                }
            }

            override fun onPageChange(pos: Int) {
                slideCount++
            }
        })

        mChapterProgressSlider!!.addOnValueChangeListener { slider, value, fromUser ->
            if (mLlBottomMenu!!.getVisibility() == View.VISIBLE && mPageLoader != null && mPageLoader!!.getTxtChapter() != null) {
                mTvPageTip!!.text =
                    mPageLoader!!.getChapterCategory().get(value.toInt()).title
                val tip =
                    (value.toInt() + 1).toString() + String.format(
                        getString(R.string.book_chapter_of_chapter),
                        slider.getValueTo().toInt() + 1
                    )
                mTvPageTip2!!.text = tip
                mLlPageTip!!.visibility = View.VISIBLE
            }
        }

        mChapterProgressSlider!!.addOnSliderTouchStopListener { slider ->
            val chapterPos = slider.value.toInt()
            // Skips only when the chosen index differs from the loader's current chapter, then
            // hides the tip.
            if (chapterPos != mPageLoader!!.getChapterPos()) {
                mPageLoader!!.skipToChapter(chapterPos)
            }
            mLlPageTip!!.visibility = View.GONE
        }

        // 屏幕触摸监听
        mPvPage!!.setTouchListener(object : PageView.TouchListener {
            override fun onTouch(): Boolean {
                // Pauses auto-paging ticks while the finger is down. The result is the inverse of
                // hideReadMenu, so it is false when this touch closed the open menu.
                isPaused = true
                return !hideReadMenu()
            }

            override fun cancel() {
            }

            override fun center() {
                // A centre tap closes a visible menu and hides the system bars with it, or opens a
                // hidden menu.
                if (mAblTopMenu!!.visibility == View.VISIBLE) {
                    toggleMenu(true)
                } else {
                    toggleMenu(false)
                }
            }

            override fun prePage() {
            }

            override fun nextPage() {
            }

            override fun up() {
                // Releasing the touch lets the timer task send WHAT_AUTO again.
                isPaused = false
            }

            override fun back() {
                backPressed()
            }

            override fun leftNext() {
                // Routes through the next-chapter button so that the same skip and balance refresh
                // apply.
                mTvNextChapter!!.performClick()
            }

            override fun onLongPress(x: Float, y: Float, index: Int) {
                // Ignored while a selection is already open. An index of -1 means no paragraph was
                // hit, so paragraphIndex is reset and nothing is shown.
                if (isEditMode) return
                paragraphIndex = index
                if (index > -1) {
                    isEditMode = true
                    val paragraphRangesMap = mPvPage?.paragraphRangesMap
                    // The mark view is given the line ranges the page view recorded for that
                    // paragraph.
                    markView.setLines(paragraphRangesMap?.get(index))
                    markView.visibility = View.VISIBLE
                }
            }

            override fun onCancelEdit() {
                isEditMode = false
                markView.visibility = View.GONE
            }
        })

        mTvCategory!!.setOnClickListener {
            val categoryPop = PopCategory()
            // Opens the catalogue with the current bookmarks, which must be non-null. ChapterSkip
            // and BookmarksLoaded receive this activity for the jump and bookmark callbacks. The
            // menu is closed with the system bars hidden.
            categoryPop.categoryPopWindow(
                selectedLang,
                this@ReadActivity, mChapterList!!, bookmarks!!, mChapterPos, mCollBook!!,
                ChapterSkip(this@ReadActivity), BookmarksLoaded(this@ReadActivity))
            toggleMenu(true)
            MobclickAgent.onEvent(this, "reader_ToolBar_Catalog")
        }

        mTvSetting!!.setOnClickListener { view ->
            toggleMenu(false)
            val readTextPop = ReadTextPop()
            readTextPop.openReadText(
                this@ReadActivity, mPageLoader!!,
                AutoPageStart(view, this@ReadActivity), RecreateOnLang(this@ReadActivity))
            MobclickAgent.onEvent(this, "Event_Reader_ToolBar_Setup")
        }

        mTvPreChapter!!.setOnClickListener {
            // mChapterPos follows the loader only when the skip succeeded. The balance text is
            // rebuilt from cached values either way.
            if (mPageLoader!!.skipPreChapter()) {
                mChapterPos = mPageLoader!!.getChapterPos()
            }
            setBalanceData()
        }

        mTvNextChapter!!.setOnClickListener {
            if (mPageLoader!!.skipNextChapter()) {
                mChapterPos = mPageLoader!!.getChapterPos()
            }
            setBalanceData()
        }

        mTvNightMode!!.setOnClickListener {
            // Closes the menu and opens the background picker, which acts on the page loader
            // directly.
            toggleMenu(false)
            readBgPop!!.openReadBgPop(this@ReadActivity, mPageLoader!!)
            MobclickAgent.onEvent(this, "ReaderToolBarBackground")
        }

        mTvReadLanguage!!.setOnClickListener { selectLanguage() }

        iv_back!!.setOnClickListener { backPressed(); MobclickAgent.onEvent(this, "reader_ToolBar_Back") }
    }

    internal fun showVipPop() {
        // The auto-page timer is paused while the VIP panel is open. It is restarted from the last
        // period only when auto-paging was on before the panel opened and a period was recorded.
        val wasAutoPage = autoPage
        if (autoPage) {
            stopTimerAutoPage()
        }
        val vipPop = PopVip()
        vipPop.setCallback {
            //开通vip后定时器重启
            if (wasAutoPage && period != 0.0) {
                startTimerAutoPage(period)
                autoPage = true
            }
        }
        vipPop.openPopVip(this)
    }

    /**
     * Offers three languages in the order tw, cn, en. LanguagePop's first callback shows the
     * limited-sale dialog, and its second reports the chosen book id and language.
     */
    private fun selectLanguage() {
        val language = arrayOf(
            getString(R.string.language_tw),
            getString(R.string.language_cn),
            getString(R.string.language_en)
        )
        val popup = LanguagePop()
        popup.openLanguage(
            selectedLang,
            this@ReadActivity, mBookId,
            mCollBook!!.novelId,
            versionSet, language,
            {
                showLimitedSaleDialog()
            },
            { bookId, lan ->
                mBookId = bookId
                // Throws if LanguagePop reports a null book id. The new id replaces both mBookId
                // and the book's own id.
                mCollBook!!.bookId = bookId!!
                val isSameLang = selectedLang == lan
                selectedLang = lan ?: ""
                // Writing both values back into the intent matters because recreate() reuses this
                // intent and getContentId reads them again.
                intent.putExtra(EXTRA_COLL_BOOK, mCollBook)
                intent.putExtra(BOOK_DETAIL_SELECTED_LAN, selectedLang)
                // The same language only recreates, and only when it is non-empty. A different
                // language shows progress, deletes the file cache, clears the ReaderHelper cache
                // on the main dispatcher, and then hands over to finishLanguageSelection.
                if (isSameLang) {
                    if (!TextUtils.isEmpty(lan)) {
                        recreate()
                    }
                } else {
                    showProgress("")
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                    lifecycleScope.launch(Dispatchers.Main) {
                        ReaderHelper.deleteCacheAll()
                        finishLanguageSelection(this@ReadActivity, lan)
                    }
                }
            })
    }

    private fun hideReadMenu(): Boolean {
        // While auto-paging, nothing is hidden and false is returned. Otherwise the bars are
        // hidden, and true is returned only if a visible menu was closed.
        if (autoPage) return false
        hideSystemBar()
        if (mAblTopMenu!!.visibility == View.VISIBLE) {
            toggleMenu(true)
            return true
        }
        return false
    }

    private fun showSystemBar() {
        //显示
        SystemBarUtils.showUnStableStatusBar(this)
        // The navigation bar is shown or hidden only in full-screen mode.
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this)
        }
    }

    private fun hideSystemBar() {
        //隐藏
        SystemBarUtils.hideStableStatusBar(this)
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this)
        }
    }

    /**
     * 切换菜单栏的可视状态
     * 默认是隐藏的
     */
    private fun toggleMenu(hideStatusBar: Boolean) {
        // While auto-paging, a menu request opens the auto-page speed popup instead and stops the
        // timer. stopTimerAutoPage clears autoPage, so the callback sets it true again after
        // restarting with the chosen period, and a cancel clears it and stops again.
        if (autoPage) {
            stopTimerAutoPage()
            val pop = AutoPagePop()
            pop.autoPopWindow(mPvPage, this, mPageLoader, { speed, isCancel ->
                startTimerAutoPage(speed)
                autoPage = true
                if (isCancel) {
                    autoPage = false
                    stopTimerAutoPage()
                }
            })
            return
        } else {
            initMenuAnim()
            // Starts the slide-out animations, then hides the menus and page tip. hideStatusBar
            // decides whether the system bars are hidden as well.
            if (mAblTopMenu!!.visibility == View.VISIBLE) {
                // 关闭
                mAblTopMenu!!.startAnimation(mTopOutAnim)
                mLlBottomMenu!!.startAnimation(mBottomOutAnim)
                mAblTopMenu!!.visibility = View.GONE
                mLlBottomMenu!!.visibility = View.GONE
                mLlPageTip!!.visibility = View.GONE

                if (hideStatusBar) hideSystemBar()
            } else {
                mAblTopMenu!!.visibility = View.VISIBLE
                mLlBottomMenu!!.visibility = View.VISIBLE
                mAblTopMenu!!.startAnimation(mTopInAnim)
                mLlBottomMenu!!.startAnimation(mBottomInAnim)
                showSystemBar()
                // Each time the menu opens, the bookmark icon is refreshed from currentBookmark,
                // but only once the chapter list is prepared and a chapter is loaded.
                if (mPageLoader != null && mPageLoader!!.isChapterListPrepare && mPageLoader!!.txtChapter != null) {
                    val find = currentBookmark()
                    ivMark!!.isSelected = find != null || false
                }
            }
        }
        MobclickAgent.onEvent(this, "Page_Reader_ToolBar")
    }

    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null

    /**
     * 初始化菜单动画
     */
    private fun initMenuAnim() {
        // Loads the four animations once. Later calls return at this check.
        if (mTopInAnim != null) return

        val context: Context = this
        mTopInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_bottom_in
        )
        mBottomOutAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_bottom_out
        )

        // The slide-out animations are shortened to 200 ms.
        mTopOutAnim?.setDuration(200)
        mBottomOutAnim?.setDuration(200)
    }

    override fun processLogic() {
        super.processLogic()
        // Loads the catalogue for the selected language and continues in categoryReady. A failure
        // is not handled, so no chapter opens.
        ReaderHelper.loadCategory(
            selectedLang,
            mCollBook?.bookId ?: "",
            object : ReaderHelper.ICategory {
                override fun onReady(chapters: ArrayList<TxtChapter>) {
                    categoryReady(chapters)
                }

                override fun onFailed() {
                }
            })
    }

    fun categoryReady(bookChapters: ArrayList<TxtChapter>?) {
        // Hands the catalogue to the loader and refreshes its list.
        mPageLoader!!.setChapters(bookChapters)
        mPageLoader!!.refreshChapterList(false)
        // Loads content for mChapterList, the list onCategoryFinish refills in place. On success
        // the loader is marked prepared and opens the chapter. A failure leaves it unprepared.
        ReaderHelper.loadChapters(
            selectedLang, mBookId!!,
            mChapterList!!, object : ReaderHelper.IChapter {
                override fun onReady(chapterId: String?) {
                    mPageLoader?.isChapterListPrepare = true
                    mPageLoader?.openChapter()
                }

                override fun onFailed() {
                }
            }, 1)
    }

    override fun onCallBack() {
        super.onCallBack()
        if (mAblTopMenu!!.visibility == View.VISIBLE && !ReadSettingManager.getInstance().isFullScreen) {
            // 非全屏下才收缩，全屏下直接退出
            toggleMenu(true)
        } else {
            backPressed()
        }
    }

    fun backPressed() {
        // toList copies the list but not the VersionSet objects, so setting status here changes
        // the entries of versionSet itself before they are serialised into the result extra.
        versionSet.toList().forEach {
            if (it.bookId == mBookId) {
                it.status = true
            }
        }
        JSON.toJSONString(versionSet).let {
            intent.putExtra(EXTRA_COLL_BOOK_VERSIONSET, it)
        }
        // Result code 219 returns the launch intent, including the version-set JSON, to the
        // caller.
        setResult(219, intent)

        // An uncollected book with fewer than 3 distinct chapters read closes at once. With 3 or
        // more, a dialog offers to add it to a shelf group. A collected book saves its reading
        // record and closes.
        if (!isCollected) {
            if (readIds.size < 3) {
                exit()
            } else {
                val dialog = MyDialog(
                    this,
                    getString(R.string.like_this_book_save_it),
                    getString(R.string.favorate_add),
                    getString(R.string.exit_reading),
                    object : MyDialog.DialogClickListener {
                        override fun onOkClick(dialog: Dialog) {
                            // Group selection passes its result to BackPressedOkClick, then the
                            // screen closes.
                            PopGroupSelector.collectGroupPop(
                                this@ReadActivity,
                                getString(R.string.view_all_the_file)
                            )
                            { res ->
                                BackPressedOkClick(this@ReadActivity)(res)
                                exit()
                            }
                        }

                        override fun onNoClick(dialog: Dialog) {
                            exit()
                        }
                    })
                dialog.setTitle(getString(R.string.collect_this_book))
                dialog.show()
            }
        } else {
            mPageLoader!!.saveRecord(slideCount > 0)
            exit()
        }
    }

    private fun exit() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregisterBrightObserver in onStop, so brightness changes are observed only
        // while the screen is visible.
        registerBrightObserver()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance on every return, since purchases may have happened elsewhere.
        updateBalance()
        //进入阅读页时才允许屏幕常亮
        mWakeLock!!.acquire()
        // 自动翻页开启
        if (autoPage) {
            // autoPage survives onPause, which restores it, so auto-paging restarts here one
            // second after resuming.
            ivMark!!.postDelayed({ updateAutoSpeed() }, 1000)
        }
        MobclickAgent.onEvent(this, "Page_Reader")
    }

    private fun updateAutoSpeed() {
        // The speed comes from the shared "Progress" preference, and 0 is used when it is absent.
        val autoSpeed = PreUtils.getInt("Progress", 0)
        // 当前翻页模式
        val mode = ReadSettingManager.getInstance().pageMode
        // Page-turn interval in seconds. For the page modes, Progress 0 gives 20.0 s, 50
        // gives 12.5 s and 100 gives 5.0 s. The scroll mode uses 0.001 s.
        var period = if (PageMode.SCROLL != mode) {
            20.0 - ((autoSpeed * 15.0) / 100)
        } else 0.001
        // For a page mode the formula reaches 0 or less once Progress is about 134 or more. For
        // example, 140 gives -1.0, which falls back to 20.0.
        if (period <= 0) period = 20.0
        startTimerAutoPage(period)
    }

    override fun onPause() {
        super.onPause()
        // The book is saved as JSON under a fixed preference key every time the screen pauses.
        PreUtils.setString(
            "READER_CL0SE_BOOK_INFO",
            JSON.toJSONString(mCollBook)
        )
        //停止屏幕常亮
        mWakeLock!!.release()
        // stopTimerAutoPage always clears autoPage, so the flag is saved and restored, which lets
        // onResume restart auto-paging.
        val wasAutoPage = autoPage
        stopTimerAutoPage()
        autoPage = wasAutoPage
        mPageLoader!!.saveRecord(slideCount > 0)

        val currentTimeMillis = System.currentTimeMillis()
        // Integer division gives whole minutes. For example, 150000 ms is 150 s, which is 2
        // minutes. Because time is set only in onCreate, this counts from the activity's creation.
        val percent = (currentTimeMillis - time) / 1000 / 60

        // History is reported only with a book id, a loaded chapter that has an id, and a
        // non-empty chapter list. The last condition also keeps the percent below from dividing by
        // zero.
        if (!TextUtils.isEmpty(mBookId)
            && mPageLoader!!.txtChapter != null && !TextUtils.isEmpty(mPageLoader?.txtChapter!!.chapterId)
            && !mChapterList!!.isEmpty()
        ) {
            // The request is built only when saveRecord returns true.
            if (mPageLoader!!.saveRecord(slideCount > 0)) {
                val request = HistoryRequest()
                request.bookId = mBookId
                request.chapterId = mPageLoader!!.txtChapter!!.chapterId
                // Integer percent of chapters reached. For example, position 4 of 20 gives 25%,
                // and position 0 of 3 gives 33%.
                request.percent = (((mChapterPos + 1) * 100 / mChapterList!!.size).toString() + "%")
                request.contentIndex = mPageLoader!!.wordNum
                request.todayReadingMin = percent.toInt()
                request.lang = selectedLang
                addReadingHistory(request)
            }

            // A stored map is reused when present, otherwise a new one is started. Its values are
            // read as Int.
            val bookStatue: MutableMap<String, Int> = if (PreUtils.getMap("IS_BOOK_STATUE") == null) {
                HashMap()
            } else {
                PreUtils.getMap("IS_BOOK_STATUE") as MutableMap<String, Int>
            }
            val now = System.currentTimeMillis().toString()
            // Keeps the first 10 digits of the millisecond time, which for a 13-digit value is the
            // time in whole seconds, and stores it under the book id.
            val finishtime = now.substring(0, minOf(10, now.length)).toInt()
            bookStatue[mBookId!!] = finishtime
            PreUtils.setMapString("IS_BOOK_STATUE", bookStatue)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerBrightObserver in onStart.
        unregisterBrightObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer, unregisters the receiver registered in initWidget, and drops pending
        // WHAT_AUTO messages so that the handler does not reach the loader after it is nulled
        // below.
        stopTimerAutoPage()
        unregisterReceiver(mReceiver)
        mHandler.removeMessages(WHAT_AUTO)

        mPageLoader!!.closeBook()
        mPageLoader = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys turn pages only when the setting is on. Returning true consumes the key, so
        // the volume does not change. Otherwise the key goes to the default handling.
        val isVolumeTurnPage = ReadSettingManager.getInstance().isVolumeTurnPage

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (isVolumeTurnPage) {
                    mPageLoader!!.skipToNextPage()
                    return true
                }
                return super.onKeyDown(keyCode, event)
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (isVolumeTurnPage) {
                    mPageLoader!!.skipToPrePage()
                    return true
                }
                return super.onKeyDown(keyCode, event)
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The status bar is hidden again on every return from another screen, whatever the request
        // code.
        SystemBarUtils.hideStableStatusBar(this)
        when (requestCode) {
            REQUEST_MORE_SETTING -> {
                val fullScreen = ReadSettingManager.getInstance().isFullScreen
                // The bottom menu margin is recalculated only when the full-screen setting
                // actually changed. The navigation bar then follows the current mode.
                if (isFullScreen != fullScreen) {
                    isFullScreen = fullScreen
                    // 更改 mLlBottomMenu 的高度
                    initBottomMenu()
                }
                if (isFullScreen) {
                    SystemBarUtils.hideStableNavBar(this)
                } else {
                    SystemBarUtils.showStableNavBar(this)
                }
            }

            REQUEST_CODE_SELECT_ITEM -> {
                // Also reached on return from LoginActivity, since that is started with the same
                // code 1001. The result code is not checked: the cache is cleared, the profile
                // refetched, and the catalogue reloaded with its last argument true.
                FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                Bizz.getUserProfile({ it ->
                    ReaderHelper.loadCategory(
                        selectedLang,
                        mCollBook?.bookId ?: "",
                        object : ReaderHelper.ICategory {
                            override fun onReady(chapters: ArrayList<TxtChapter>) {
                                categoryReady(chapters)
                            }

                            override fun onFailed() {
                            }
                        }, true
                    )
                }, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.fullScreenTransparent(this, true)
        // On Android P and above, content may extend into a display cutout on the short edges. The
        // insets listener passes the cutout's safe top inset to the loader and redraws, and
        // mPvPage must already be bound here since it is dereferenced with !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            mPvPage!!.setOnApplyWindowInsetsListener { v, insets ->
                val cutout = insets.displayCutout
                if (cutout != null) {
                    mPageLoader!!.mSafeInsetTop = cutout.safeInsetTop
                    mPvPage!!.invalidate()
                }
                insets.consumeSystemWindowInsets()
            }
        }
        // Start of the reading time that onPause converts to minutes.
        time = System.currentTimeMillis()
        val window = window
        //内容延伸到系统栏区域
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    /**
     * Gift balance from the last updateBalance reply, shown beside mBalance.
     */
    private var giftBalance = 0
    internal fun updateBalance() {
        // Stores both balances and the full reply, rebuilds the balance line with the same plural
        // rule as setBalanceData, and then refreshes the VIP state through updateVipDistance.
        Bizz.getBalance { response ->
            mBalance = response.data.balance
            giftBalance = response.data.giftBalance
            userBalanceInfo = response.data
            var balance = java.lang.String.format(
                this@ReadActivity.getString(R.string.charge_rest_tickets),
                mBalance
            )
            balance = balance + " , " + giftBalance + " " + getString(R.string.mine_Bonus)
            if (giftBalance > 0) {
                balance = java.lang.String.format(
                    this@ReadActivity.getString(R.string.charge_rest_tickets),
                    mBalance
                )
                balance = balance + " , " + giftBalance + " " + getString(R.string.mine_Bonus1)
            }
            this@ReadActivity.tv_balance!!.text = balance
            updateVipDistance()
        }
    }

    private fun updateVipDistance() {
        // After the VIP distance call returns, the cached VIP flag is pushed to the background
        // popup. This is skipped once onDestroy has nulled the loader.
        Bizz.getVipDistance2 {
            if (mPageLoader != null) {
                readBgPop!!.setIsVip(LifeCache.isVip)
            }
        }
    }

    fun autoBuySubscribe(bought: Int) {
        // Works only for a valid mChapterPos. With the WIFI_CACHE preference on and a Wi-Fi
        // connection, it prefetches first.
        if (mChapterPos <= mChapterList!!.size - 1 && mChapterPos >= 0) {
            if (PreUtils.getBoolean("WIFI_CACHE", false) && FFUtils.isWIFIConnection(this))
                autoCache()

            val chapter = mChapterList!![mChapterPos]
            // Buying happens only when the current chapter is a VIP chapter that is already owned
            // and the book's auto-subscribe flag is on.
            if (chapter.isVip && chapter.isHasAuth && PreUtils.getBoolean(
                    mBookId,
                    false
                )
            ) {
                if (PreUtils.getBoolean(
                        mBookId, false
                    )
                ) {
                    val ids: MutableList<String> = ArrayList()
                    var balance = 0
                    // Collects unpaid chapters in [mChapterPos, mChapterPos + bought), clipped to
                    // the list size. For example, position 3 with bought 6 and 7 chapters covers
                    // 3..6; if 5 and 6 are unpaid at 10 and 12, the total is 22.
                    val skip = Math.min(
                        (mChapterPos + bought).toDouble(),
                        mChapterList!!.size.toDouble()
                    )
                    val to = skip.toInt()
                    for (chapterPos in mChapterPos..<to) {
                        if (!mChapterList!![chapterPos].isHasAuth) {
                            ids.add(mChapterList!![chapterPos].chapterId)
                            balance += Integer.parseInt(mChapterList!![chapterPos].price)
                        }
                    }
                    FFLogUtil.i(localClassName, "自动购买：$ids")
                    // Returns when no unpaid chapter was found.
                    if (ids.isEmpty() && balance == 0) return

                    // Only mBalance is compared and giftBalance is not added. With mBalance 20 and
                    // a total of 22, nothing is bought and mSufficientBalance becomes false.
                    if (mBalance >= balance) {
                        mSufficientBalance = true
                        buySubscribe(ids)
                    } else {
                        mSufficientBalance = false
                    }
                }
            } else {
                FFLogUtil.i(localClassName, "自动购买未启用")
            }
        }
    }

    private fun autoCache() {
        //自动缓存 默认5章
        val fromPosition = PreUtils.getInt("AUTO_CACHE", 5)
        val ids: MutableList<TxtChapter> = ArrayList()
        // Looks at the next chapters after the current one, not the current one itself, and keeps
        // only owned ones. For example, position 8 with a count of 5 and 12 chapters checks 9, 10
        // and 11. They are loaded with no callback.
        for (chapterPos in 1..fromPosition) {
            if (mChapterPos + chapterPos < mChapterList!!.size
                && mChapterList!![mChapterPos + chapterPos].isHasAuth
            ) {
                ids.add(mChapterList!![mChapterPos + chapterPos])
            }
        }
        FFLogUtil.i("ZHJ", "autoCache: $fromPosition, $ids")
        if (!ids.isEmpty()) {
            ReaderHelper.loadChapters(selectedLang, mBookId!!, ids, null)
        }
    }

    internal fun buySubscribe(ids: MutableList<String>) {
        FFLogUtil.i(
            "ZHJ",
            "buy Subscribe " + ids.toString() + ", " + mChapterList!![mPageLoader!!.chapterPos].chapterId
        )
        // Returns when the list is empty, but only after the log line above, which reads the
        // loader's current chapter.
        if (ids.isEmpty()) return

        var isExpired = false
        val vipInfo = LifeCache.userProfile?.data?.vipInfo
        if (vipInfo != null) {
            val isVip = vipInfo.isIsVip()
            val expiredTime = vipInfo.getExpiredTime()
            // A VIP whose expiry time, compared in milliseconds, has passed is switched to non-VIP
            // locally: the popup and purchase bar change, a toast is shown, and the profile is
            // refetched. The purchase is then abandoned.
            if (isVip && expiredTime < System.currentTimeMillis()) {
                isExpired = true
                readBgPop!!.setIsVip(false)
                FFApplication.showToast(getString(R.string.vip_expired))
                updateReadVipInfo(SHOW_BUY_AND_VIP)
                vipInfo.setIsVip(false)
                Bizz.getUserProfile({ it -> }, 0)
            }
        }
        if (isExpired) return

        // When the current chapter is among the ids, the loader reloads before the subscribe
        // request is sent.
        if (ids.contains(mChapterList!![mPageLoader!!.chapterPos].chapterId)) {
            mPageLoader!!.reload()
        }

        Bizz.subscribe(mBookId!!, ids)
        { baseResponse ->
            val code = baseResponse.code
            // On code 200 the balance is refetched and the chapters are marked and downloaded.
            // getData() must be non-null here, and an upgrade flag in it opens the VIP popup.
            if (code != null && code.toInt() == 200) {
                updateBalance()
                updateChapterSubscribeStatus(ids)
                //购买成功后 判断是否 vip升级 如果升级弹出vip提示
                if (baseResponse.getData()!!.isHadUpgradeVip) showVipPop()

            }
        }
    }

    // 更新已购买的章节状态
    private fun updateChapterSubscribeStatus(ids: MutableList<String>) {
        // 判断当前页是否已经被购买，如果购买，则刷新当前页
        var reloadPage: Boolean
        // Worked out before the loop because the loop removes ids from the caller's list. A
        // missing loader or an out-of-range position counts as not bought.
        try {
            reloadPage = ids.contains(mChapterList!![mPageLoader!!.chapterPos].chapterId)
        } catch (e: Exception) {
            reloadPage = false
        }

        val list: ArrayList<TxtChapter> = ArrayList()
        for (chapter in mChapterList!!) {
            val cid = chapter.chapterId
            // Each id is removed after its first match, so the caller's list shrinks, and a
            // repeated chapter id in mChapterList is marked only once.
            if (ids.contains(cid)) {
                chapter.isHasAuth = true
                list.add(chapter)

                ids.remove(cid)
            }
        }
        // Downloads the newly owned chapters and reopens the current chapter after the download
        // when it was among them.
        ReaderHelper.loadChapters(selectedLang, mBookId!!, list, object : ReaderHelper.IChapter {
            override fun onReady(chapterId: String?) {
                if (reloadPage) mPageLoader?.openChapter()
            }

            override fun onFailed() {
            }
        })
    }

    private fun addReadingHistory(historyRequest: HistoryRequest) {
        // Nothing is sent while slideCount is exactly 0.
        if (slideCount == 0) return

        Bizz.addReadingHistory(historyRequest, AddReadingHistory)
    }

    fun addReadingTime() {
        // Called from mReceiver on every ACTION_TIME_TICK, which the system sends once a minute.
        // It posts with no parameters and expects a String reply.
        val netWork = FFNetWork(
            this.javaClass
        )
        netWork.post(
            Url.addReadingTime,
            null,
            AddReadingTimeCallback(),
            String::class.java
        )
    }


    private fun bookLangAndVersion() {
        Bizz.getBookLangAndVersion(
            mBookId!!,
            selectedLang
        ) { bookmarkResponse ->
            val code = bookmarkResponse.code
            // versionSet is replaced only on code 200 with data, and a null set becomes an empty
            // list. selectLanguage and backPressed read it.
            if (code != null && code.toInt() == 200) {
                if (bookmarkResponse.data != null) {
                    versionSet = bookmarkResponse.data?.versionSet ?: ArrayList()
                }
            }
        }
    }

    private fun loadBookmarks() {
        Bizz.listUserBookmark(mBookId!!, false) { bookmarkResponse ->
            val code = bookmarkResponse.code
            // bookmarks is replaced only on code 200 and otherwise keeps its earlier value.
            if (code != null && code.toInt() == 200) {
                bookmarks = bookmarkResponse.data
            }
        }
    }

    /**
     * A bookmark belongs to the visible page when its chapter matches and its location lies in
     * [wordNum, wordNum + page length). For example, wordNum 1200 with a 400-character page covers
     * 1200..1599, so 1600 belongs to the next page.
     */
    fun currentBookmark(): BookmarkBean? {
        if (mPageLoader != null && mPageLoader!!.txtChapter != null) {
            val chapterId = mPageLoader?.txtChapter!!.chapterId
            val start = mPageLoader!!.wordNum
            val end = start + mPageLoader!!.pageContent.length
            for (item in bookmarks!!) {
                if (chapterId == item.chapterId && item.location >= start && item.location < end) {
                    return item
                }
            }
        }
        return null
    }

    fun addAddBookmark() {
        try {
            // Sends the current chapter's id and title, the page text with all whitespace removed,
            // and wordNum as the location that currentBookmark later compares. Any exception
            // raised while building the call is caught and ignored.
            Bizz.addBookmark(mBookId!!,
                mChapterList!![mChapterPos].chapterId,
                mChapterList!![mChapterPos].title,
                mPageLoader!!.pageContent.replace("\\s".toRegex(), ""),
                mPageLoader!!.wordNum.toString()
            ) { result ->
                val code = result.code
                // On success the icon is selected, an animated copy flies from the bookmark icon
                // to the end menu icon, and the list is reloaded so that currentBookmark sees the
                // new entry.
                if (code != null && code.toInt() == 200) {
                    FFApplication.showToast(getString(R.string.book_add_bookmark_success))
                    ivMark!!.isSelected = true
                    val drawable = getResources().getDrawable(R.mipmap.icon_mark_unselected)
                    CartAnimator.addToCartWithPath(
                        ivMark!!, ivEndMenu!!, drawable,
                        window.decorView as ViewGroup
                    ) {}
                    loadBookmarks()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun removeBookmark(bm: BookmarkBean) {
        // bookmarkId must be non-null. The callback does not check the response code before
        // updating the icon and list.
        Bizz.removeBookmark(
            mBookId!!,
            bm.bookmarkId!!
        ) {
            FFApplication.showToast(getString(R.string.book_delete_bookmark))
            ivMark!!.isSelected = false
            loadBookmarks()
        }
    }

    private fun showLimitedSaleDialog() {
        // Confirm opens language selection, and cancel closes the reader.
        MyDialog(this,
            getString(R.string.limited_sale_content),
            getString(R.string.confirm),
            getString(android.R.string.cancel),
            object : MyDialog.DialogClickListener {
                override fun onOkClick(dialog: Dialog) {
                    selectLanguage()
                }

                override fun onNoClick(dialog: Dialog) {
                    finish()
                }
            }).show()
    }

    private var timer: Timer? = null
    private var task: TimerTask? = null
    internal fun startTimerAutoPage(period: Double) {
        // The period is stored even when a timer already exists, so showVipPop can later restart
        // with it.
        this.period = period
        updateAutoScrollSpeed()

        // A new timer is made only when none is running, so calling this again while running keeps
        // the old schedule. A period of 12.5 first fires after 12500 ms and then every 12500 ms,
        // sending WHAT_AUTO to the main-thread handler unless a touch is in progress.
        if (timer == null || task == null) {
            timer = Timer()
            task = object : TimerTask() {
                override fun run() {
                    if (!isPaused) {
                        mHandler.sendEmptyMessage(WHAT_AUTO)
                    }
                }
            }
            timer!!.schedule(task, (period * 1000).toLong(), (period * 1000).toLong())
        }
    }

    private fun updateAutoScrollSpeed() {
        // -1 means the speed was never saved, and the view keeps its current speed. Otherwise
        // speed = Progress / 10, clamped to 1..10. For example, 35 gives 3.5, 5 gives 1.0 and 150
        // gives 10.0.
        val progress = PreUtils.getInt("Progress", -1)
        if (progress == -1)
            return
        var speed: Float = progress / 10.0f
        if (speed <= 1.0f) speed = 1.0f
        if (speed >= 10.0f) speed = 10.0f
        mPvPage!!.setAutoScrollSpeed(speed)
    }

    private fun stopTimerAutoPage() {
        Log.e("定時器關閉", "")
        // Cancels the timer and clears both references so that the next start creates a new timer.
        // autoPage is cleared in every case, which is why callers that want to resume save it
        // first.
        if (timer != null || task != null) {
            timer!!.cancel()
            timer = null
            task = null
        }
        autoPage = false
    }

    // 修改上下滑动提示框背景
    private fun changePageTipBG(isTrue: Boolean) {
        // Night mode gets a light tip background with dark text, and day mode a dark background
        // with white text.
        when (isTrue) {
            true -> {
                //黑夜模式
                mLlPageTip!!.setBackgroundResource(R.drawable.shape_transparent85_white_radius_10)
                mTvPageTip!!.setTextColor(Color.parseColor("#222222"))
                mTvPageTip2!!.setTextColor(Color.parseColor("#222222"))
            }
            else -> {
                //白天模式
                mLlPageTip!!.setBackgroundResource(R.drawable.shape_transparent85_black_radius_10)
                mTvPageTip!!.setTextColor(Color.parseColor("#FFFFFF"))
                mTvPageTip2!!.setTextColor(Color.parseColor("#FFFFFF"))

            }
        }
    }

    private fun updateReadVipInfo(type: String?) {
        // Every part of the bar is made visible first, and the status branches below hide what
        // they do not use.
        ll_read_vip!!.visibility = View.VISIBLE
        tv_buy!!.visibility = View.VISIBLE
        cb_auth!!.visibility = View.VISIBLE
        tv_batch!!.visibility = View.VISIBLE
        tv_balance!!.visibility = View.VISIBLE
        ll_xuzhi!!.visibility = View.VISIBLE
        var coinText = ""
        if (userBalanceInfo != null) {
            val ratio1 = userBalanceInfo!!.ratio1
            val ratio2 = userBalanceInfo!!.ratio2
            // Splits the chapter's user price into coins and bonus. For example, a price of 5 with
            // ratios 1 and 1 gives 2.5, so 3 coins and 2 bonus, shown as "(3 coins + 2 bonus)"
            // with the plural strings, since each is above 1.
            val userPrice = mPageLoader!!.txtChapter.userPrice
            val ratioRounded = calculateRatioRounded(userPrice.toString(), ratio1, ratio2)
            val bonusText: Int = if (!TextUtils.isEmpty(userPrice.toString())) {
                userPrice - ratioRounded
            } else 0
            val coin =
                getString(if (ratioRounded > 1) R.string.mine_coins else R.string.mine_coins1)
            val bonus =
                getString(if (bonusText > 1) R.string.mine_Bonus1 else R.string.mine_Bonus)
            coinText = "(" + ratioRounded + coin + "+" + bonusText + bonus + ")"
        }
        // SHOW_BUY shows the discount buy button and the batch button. SHOW_BUY_AND_VIP shows "buy
        // this chapter" and the VIP upgrade. SHOW_NOTHING hides the bar. SHOW_TOURIST shows only a
        // login button. Any other status also hides the bar.
        if (type == SHOW_BUY) {
            // 批量购买
            tv_buy!!.text = getString(R.string.vip_6discount) + "\n" + coinText
            tv_buy!!.setBackgroundResource(R.drawable.button_law_true)
            cb_auth!!.isChecked = PreUtils.getBoolean(mBookId, false)
            tv_batch!!.text = getString(R.string.pay_batch_pay)
            tv_batch!!.setTextColor(Color.parseColor("#38C958"))
            tv_batch!!.setBackgroundResource(R.drawable.read_1a38c958_button_bg)
        } else if (type == SHOW_BUY_AND_VIP) {
            // 购买本篇,vip
            tv_buy!!.text = getString(R.string.buy_this_chapter) + "\n" + coinText
            tv_buy!!.setBackgroundResource(R.drawable.read_1a38c958_button_bg)
            tv_buy!!.setTextColor(Color.parseColor("#38C958"))
            cb_auth!!.isChecked = PreUtils.getBoolean(mBookId, false)
            tv_batch!!.text = getString(R.string.pay_upgrade_vip_for_half_off)
            tv_batch!!.setTextColor(Color.parseColor("#412511"))
            tv_batch!!.setBackgroundResource(R.mipmap.button_vip_goumai)
        } else if (type == SHOW_NOTHING) {
            ll_read_vip!!.visibility = View.GONE
        } else if (type == SHOW_TOURIST) {
            ll_read_vip!!.visibility = View.VISIBLE
            tv_batch!!.visibility = View.GONE
            tv_balance!!.visibility = View.INVISIBLE
            ll_xuzhi!!.visibility = View.INVISIBLE
            cb_auth!!.visibility = View.INVISIBLE
            tv_buy!!.text = getString(R.string.login_for_read)
            tv_buy!!.setBackgroundResource(R.drawable.button_law_true)
        } else {
            ll_read_vip!!.visibility = View.GONE
        }
    }

    private fun initChapterProgressSlider() {
        // Both track colours are set to full alpha. The initial 0..100 range is replaced by
        // onPageCountChange once the chapter count is known.
        val progressColor = Constant.setColorAlpha(ContextCompat.getColor(this, R.color.progress_bg), 1.0f)
        val bgColor = Constant.setColorAlpha(ContextCompat.getColor(this, R.color.seek_bar_bg), 1.0f)
        mChapterProgressSlider!!.setTrackTintList(ColorStateList.valueOf(progressColor))
        mChapterProgressSlider!!.setTrackInactiveTintList(ColorStateList.valueOf(bgColor))
        mChapterProgressSlider!!.setThumbCustomDrawable(R.drawable.slider_thumb)
        mChapterProgressSlider!!.setValueFrom(0.0f)
        mChapterProgressSlider!!.setValueTo(100.0f)
        mChapterProgressSlider!!.setValue(mChapterPos.toFloat(), false)
    }

    /**
     * Direct access to the timer fields. Replacing them changes what stopTimerAutoPage cancels and
     * whether startTimerAutoPage creates a new timer.
     */
    fun getTimer(): Timer? {
        return timer
    }

    fun setTimer(timer: Timer?) {
        this.timer = timer
    }

    fun getTask(): TimerTask? {
        return task
    }

    fun setTask(task: TimerTask?) {
        this.task = task
    }

    /**
     * At most one input dialog exists at a time. dismissInputDialog closes and drops it.
     */
    private var inputTextCommentDialog: InputTextCommentDialog? = null
    private var replyItemData: CommentBookItemResponse? = null

    private fun dismissInputDialog() {
        // Dismisses the dialog if it is showing, cancels it, and clears the reference so the next
        // open builds a fresh dialog.
        if (inputTextCommentDialog != null) {
            if (inputTextCommentDialog!!.isShowing) {
                inputTextCommentDialog!!.dismiss()
            }
            inputTextCommentDialog!!.cancel()
            inputTextCommentDialog = null
        }
    }

    private fun showInputTextMsgDialog() {
        inputTextCommentDialog!!.show()
    }

    internal fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        itemData: CommentBookItemResponse?,
        position: Int
    ) {
        // A signed-out user is sent to login with code 1001, which onActivityResult answers with a
        // catalogue reload.
        if (!LoginUtils.isLogin(null)) {
            val intent1 = Intent()
            intent1.setClass(this@ReadActivity, LoginActivity::class.java)
            intent1.putExtra("from_read_page", true)
            startActivityForResult(intent1, 1001)
            return
        }
        // Disposing the old dialog first means the null check below always builds a new one, so
        // the listeners capture this call's itemData and isReply.
        dismissInputDialog()
        view?.let {
            // offsetY changes only when a view is passed and otherwise keeps its last value.
            offsetY = it.top
        }
        if (inputTextCommentDialog == null) {
            inputTextCommentDialog = InputTextCommentDialog(
                this, R.style.DialogComment,
                supportFragmentManager, true,
                itemData?.replayHintContent, dialogContentInfo?.paragraphIntro
            )
            inputTextCommentDialog!!.setmOnTextSendListener(object :
                InputTextCommentDialog.OnTextSendListener {
                override fun onTextSend(msg: String?) {
                    // Missing fields fall back to "0" for the book and chapter ids, an empty
                    // comment target, and 0 for paragraph and type. isReply travels on as
                    // ifLoadReader.
                    rePlyComment(
                        msg ?: "",
                        itemData?.bookId ?: "0",
                        itemData?.chapterId ?: "0",
                        itemData?.id ?: "",
                        itemData?.paragraphId ?: 0,
                        itemData?.type ?: 0,
                        isReply
                    )
                }

                override fun dismiss() {
                    scrollLocation(-offsetY)
                }
            })
            inputTextCommentDialog?.setOnChangeBgListener(object :
                InputTextCommentDialog.OnChangeBgListener {
                override fun changeBg(vipBgResponse: NewBookBgResponse?) {
                    // Choosing a comment background saves its id to the user profile.
                    val request = UserProfileRequest()
                    request.bgParagraphComment = vipBgResponse?.id
                    updateUserProfile(request)
                }
            })
        }
        showInputTextMsgDialog()
    }

    private fun updateUserProfile(request: UserProfileRequest) {
        // Posts the profile update as JSON. Progress is dismissed on both outcomes, and a success
        // toast appears only for code 200.
        Bizz.getCommentListDetail(
            Url.updateUserProfile, JSON.toJSON(request) as JSONObject,
            { it ->
                dismissProgress()
                if (it.code == 200) {
                    ToastUtils.showToastCenter(
                        this,
                        resources.getString(R.string.vip_modify_success)
                    )
                }
            },
            {
                dismissProgress()
            })
    }

    private fun rePlyComment(
        content: String,
        bookId: String,
        chapterId: String,
        commentToId: String,
        paragraphId: Int,
        type: Int,
        ifLoadReader: Boolean? = false
    ) {
        showProgress("")
        // commentToId is added only when it is non-blank, so a new paragraph comment is sent
        // without one.
        val paragraph = JSONObject()
        Bizz.getCommentListDetail(
            Url.comment_paragraph_add,
            paragraph.apply {
                put("bookId", bookId)
                put("chapterId", chapterId)
                if (!commentToId.isNullOrBlank()) {
                    put("commentToId", commentToId)
                }
                put("content", content)
                put("paragraphId", paragraphId)
                put("type", type)
            },
            { it ->
                dismissProgress()
                // On code 200 listeners are told through the reply_comment_success event. When
                // ifLoadReader is true, the book cache is deleted and the activity recreated so
                // the chapter is fetched again. Otherwise a toast shows the server message or
                // network_weak.
                if (it.code == 200) {
                    LiveEventBus.get<Any>("reply_comment_success").post(true)
                    if (ifLoadReader == true) {
                        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                        recreate()
                    }
                } else {
                    ToastUtils.showToastCenter(
                        this,
                        if (it.message.isNullOrBlank()) resources.getString(R.string.network_weak)
                        else it.message
                    )
                }
            },
            {
                dismissProgress()
            })
    }

    /**
     * coin part = price * ratio1 / (ratio1 + ratio2), rounded half-up. A price of 10 with ratios 3
     * and 1 gives 7.5, so 8. Only a non-numeric price or ratios summing to zero map to 0.
     */
    private fun calculateRatioRounded(price: String, ratio1: Int, ratio2: Int): Int {
        return try {
            if (ratio1 + ratio2 == 0) 0 else BigDecimal(price).multiply(BigDecimal(ratio1))
                .divide(BigDecimal(ratio1 + ratio2), 0, RoundingMode.HALF_UP).toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    /**
     * Top of the view passed to initInputTextMsgDialog, handed to scrollLocation negated when the
     * dialog closes.
     */
    private var offsetY: Int = 0
    private fun scrollLocation(offsetY: Int) {
    }

    /**
     * Companion state is shared by every instance in the process, so autoPage and the status
     * strings outlive a recreate().
     */
    companion object {
        const val EXTRA_COLL_BOOK: String = "extra_coll_book"
        const val BOOK_DETAIL_SELECTED_LAN: String = "book_detail_select_lang"
        const val EXTRA_COLL_BOOK_VERSIONSET: String = "EXTRA_COLL_BOOK_VERSIONSET"
        const val EXTRA_IS_COLLECTED: String = "extra_is_collected"
        const val EXTRA_IS_JUMP: String = "extra_is_jump"
        const val SYSTEM_DIALOGS: String = "android.intent.action.CLOSE_SYSTEM_DIALOGS"
        const val READ_SELECT_LANGUAGE = "READ_SELECT_LANGUAGE"
        const val REQUEST_MORE_SETTING: Int = 1
        /**
         * Same value as the literal 1001 used when starting LoginActivity.
         */
        private const val REQUEST_CODE_SELECT_ITEM = 1001

        /**
         * 自动翻页的标志
         */
        private const val WHAT_AUTO = 3
        /**
         * Used both as the broadcast action sent by resetRgDialogReadModel and as the branch key
         * in mReceiver.
         */
        var nightMode: String = "nightMode"
        /**
         * Global auto-paging flag. stopTimerAutoPage always clears it, and the restart paths set
         * it again.
         */
        var autoPage: Boolean = false

        private const val TAG: String = "ReadActivity"

        /**
         * Status strings compared with the loader's status and registered as receiver actions.
         * Each selects a branch in updateReadVipInfo and the buy-button handlers.
         */
        @JvmField
        var SHOW_BUY: String = "BOOK_VIP"

        @JvmField
        var SHOW_BUY_AND_VIP: String = "BOOK_NO"

        @JvmField
        var SHOW_NOTHING: String = "BOOK_AUTH"

        @JvmField
        var SHOW_TOURIST: String = "BOOK_TOURIST"
    }

    @JvmField
    var selectedLang: String = ""

    @JvmField
    var mCollBook: Book? = null

    @JvmField
    var dialogContentInfo: CommentDialogContent? = null

    @JvmField
    var mBookId: String? = null

    /**
     * Index of the current chapter in mChapterList. The chapter listener, the chapter buttons and
     * the auto-page handler update it.
     */
    @JvmField
    var mChapterPos: Int = 0

    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    // 获取当前电量
                    val level = intent.getIntExtra("level", 0)
                    mPageLoader!!.updateBattery(level)
                }

                Intent.ACTION_TIME_TICK -> {
                    // 更新时间
                    mPageLoader!!.updateTime()
                    // Each minute tick updates the loader's clock and reports reading time.
                    addReadingTime()
                }

                nightMode -> {
                    toggleNightMode()
                }

                SYSTEM_DIALOGS -> {
                    // When system dialogs are closed, auto-paging is stopped, which also clears
                    // autoPage.
                    if (autoPage) {
                        stopTimerAutoPage()
                    }
                }
            }
        }
    }
    /**
     * Balance from the last updateBalance reply, 0 before the first one. autoBuySubscribe and the
     * buy button compare prices against it.
     */
    private var mBalance = 0

    @JvmField
    var isCollected: Boolean = false
    var mLlBottomMenu: ConstraintLayout? = null

    /**
     * Set by the buy button's failure path and by autoBuySubscribe to record whether mBalance
     * covered the last price checked.
     */
    @JvmField
    var mSufficientBalance: Boolean = true

    @JvmField
    var mPageLoader: PageLoader? = null
    /**
     * One list object for the whole session. onCategoryFinish refills it in place, and
     * updateChapterSubscribeStatus flips isHasAuth on its entries.
     */
    var mChapterList: MutableList<TxtChapter>? = ArrayList<TxtChapter>()
    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Language versions of the book, replaced by bookLangAndVersion and serialised into the result
     * in backPressed.
     */
    private var versionSet = ArrayList<VersionSet>()

    @JvmField
    var bookmarks: List<BookmarkBean>? = ArrayList()
    private var softKeyBoardListener: SoftKeyBoardListener? = null
    private var isFullScreen: Boolean = false
    /**
     * Runs on the main looper, so timer ticks from the Timer thread turn pages on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                WHAT_AUTO -> {
                    // Syncs mChapterPos from the loader and stops auto-paging when it falls
                    // outside the list. Otherwise it turns the page, unless the chapter is VIP and
                    // not owned. For example, reaching an unpaid VIP chapter stops the timer and
                    // clears autoPage.
                    mChapterPos = mPageLoader!!.chapterPos

                    if (mChapterPos > mChapterList!!.size - 1 || mChapterPos < 0) {
                        stopTimerAutoPage()
                    } else {
                        if (mChapterList!![mChapterPos].isVip) {
                            if (!mChapterList!![mChapterPos].isHasAuth) {
                                stopTimerAutoPage()
                            } else {
                                mPageLoader!!.skipToNextPage()
                            }
                        } else {
                            mPageLoader!!.skipToNextPage()

                        }
                    }
                }
            }
        }
    }

    /**
     * From the launch intent. True means the book was opened from a comment, and the loader is
     * given the book to jump to its paragraph.
     */
    private var isJump: Boolean = false
    /**
     * Last auto-paging period in seconds, 0.0 until startTimerAutoPage first runs. showVipPop
     * restarts the timer only when it is non-zero.
     */
    private var period: Double = 0.0
    private var ivGuide: ImageView? = null
    /**
     * Paragraph chosen by the last long press, or -1 when none. The mark-view callbacks read it.
     */
    private var paragraphIndex: Int = -1
}

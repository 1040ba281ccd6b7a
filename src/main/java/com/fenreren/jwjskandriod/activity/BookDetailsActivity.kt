/*
 * Shows one book's detail page and sends the user on to reading, gifting, sharing and bookcase
 * actions. A Book passed as JSON in the intent is drawn at once through updateBook(true), unless
 * it is missing or isEnglish() holds; Bizz.bookDetail then returns the current record, and
 * updateBook(false) redraws it and also loads the chapter list. mBook, bookId, selectedLang,
 * chapters and versionSet are shared by the render path and the click handlers. A language switch
 * writes the new bookId and language back into the activity's own intent and calls recreate(), so
 * the next instance starts from those extras.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.InterestViewHolder
import com.fenreren.jwjskandriod.author.activity.AuthorHomeActivity
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Constants
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivityBookdetailsNewBinding
import com.fenreren.jwjskandriod.databinding.BooktagItemBinding
import com.fenreren.jwjskandriod.databinding.LayoutBookdetailCategoryItemBinding
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.readActivity.ReaderHelper
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.stack.activity.TabStackActivity
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.ChildrenData
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.BookRole
import com.fenreren.jwjskandriod.suggest.data.MultiTag
import com.fenreren.jwjskandriod.suggest.data.VersionSet
import com.fenreren.jwjskandriod.util.DateFormatUtils
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.widget.LanguagePop
import com.fenreren.jwjskandriod.widget.PopBuyAndDown
import com.fenreren.jwjskandriod.widget.PopCategory
import com.fenreren.jwjskandriod.widget.PopGifts
import com.fenreren.jwjskandriod.widget.PopGroupSelector
import com.fenreren.jwjskandriod.widget.PopShare
import com.fenreren.jwjskandriod.widget.PopViewUtil
import com.fenreren.jwjskandriod.widget.PopVip
import com.fenreren.jwjskandriod.widget.TagViewGroup

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated on first access, with no parent; getContentViewView returns its root as the whole
     * content view.
     */
    private val mBinding: ActivityBookdetailsNewBinding  by lazy {      ActivityBookdetailsNewBinding.inflate(LayoutInflater.from(this), null, false)  }

    /**
     * Tracks whether the description is shown in full; updateBook reads it too, so a refresh keeps
     * the current expanded or collapsed state.
     */
    private var isExpand: Boolean = false
    private var bookId: String? = null
    /**
     * Seeded from versionStat.ul in updateBook, then changed by one locally after each like
     * request so the count updates without a new fetch.
     */
    private var likeNum = 0
    /**
     * Stays null when the "book" extra is absent or cannot be parsed; afterBookDetail then waits
     * for the network instead of drawing from it.
     */
    var mBook: Book? = null

    override fun getContentViewId() = 0

    override fun getContentViewView(): View {
        // Both ids come from the intent, so a recreate() after a language switch picks up the
        // values that the switch wrote into it.
        bookId = intent.getStringExtra("bookId")
        val book = intent.getStringExtra("book")
        try {
            // Any parse failure is swallowed on purpose, leaving mBook null.
            mBook = Gson().fromJson(book, Book::class.java)
        } catch (_: Exception) {
        }
        // Empty when the extra is absent; likeOrUnlike then omits "lang" from its request body.
        selectedLang = intent.getStringExtra(SELECT_LANGUAGE) ?: ""
        return mBinding.root
    }

    override fun findView() {
        val titleName = intent.getStringExtra("titleName");
        findViewById<TextView>(R.id.actionBar_title).text = titleName
        addLayout(R.layout.include_bookdetail_right_top)

        // Debug builds always show the language selector; otherwise it shows only when the app
        // config's envLangSwitch is true, and a missing config hides it.
        if (FFConfig.DEBUG) {
            findViewById<View>(R.id.ivLanguageSelect).visibility = View.VISIBLE
        } else {
            if (LifeCache.appConfig?.data?.envLangSwitch == true) {
                findViewById<View>(R.id.ivLanguageSelect).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.ivLanguageSelect).visibility = View.GONE
            }
        }

        // The cover gradient view is shown only for the en-US language setting.
        mBinding.gradientView.visibility = if (LocaleUtils.getSpLang() == "en-US") View.VISIBLE else View.GONE
    }

    override fun setListener() {
        mBinding.tvCollet.setOnClickListener(this)
        mBinding.tvRead.setOnClickListener(this)
        mBinding.tvMoreOne.setOnClickListener(this)
        mBinding.tvDetails.setOnClickListener(this)
        mBinding.clCategory.setOnClickListener(this)
        mBinding.tvDown.setOnClickListener(this)
        findViewById<View>(R.id.ivLanguageSelect).setOnClickListener(this)
        findViewById<View>(R.id.ivShare).setOnClickListener(this)
        mBinding.clGifts.setOnClickListener(this)
        mBinding.tvGoAuthorHome.setOnClickListener(this)
        mBinding.clLike.setOnClickListener(this)
    }

    override fun afterCreate() {
        // Every pull-refresh and load-more behaviour of the container is switched off before the
        // first fetch starts.
        mBinding.bookdetailView.setPinnedTime(1000)
        mBinding.bookdetailView.setMoveForHorizontal(true)
        mBinding.bookdetailView.setPullRefreshEnable(false)
        mBinding.bookdetailView.setPullLoadEnable(false)
        mBinding.bookdetailView.setAutoLoadMore(false)
        mBinding.bookdetailView.enableReleaseToLoadMore(false)

        mBinding.bookdetailView.enableRecyclerViewPullUp(false)
        mBinding.bookdetailView.enablePullUpWhenLoadCompleted(false)
        // lastRefreshTime lives in the companion, so every instance of this screen shares the same
        // value.
        mBinding.bookdetailView.restoreLastRefreshTime(lastRefreshTime)
        // Details load before the interest list; the observer below passes freq 0 instead of the
        // default 300.
        afterBookDetail()
        listUserInterestBook(0)
        // A gift sent from the reader posts the book id; the detail is fetched again for the gift count.
        LiveEventBus.get<Any>(Constants.REFRESH_BOOK_DETAIL).observe(this) { afterBookDetail(0) }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.clGifts) {
            // Visitors flagged as "tourist" are sent to LoginActivity rather than given the gift
            // popup.
            if (PreUtils.getBoolean("tourist", false)) {
                val intent1 = Intent()
                intent1.setClass(this, LoginActivity::class.java)
                startActivity(intent1)
            } else {
                // bookId must be set here, since it is asserted non-null for the popup.
                PopGifts(v, this, bookId!!) { gift, num, isOk ->
                    PopViewUtil.sendGifePop(v,this,gift,isOk){ show ->
                        if(show){//需要购买玉石  弹窗去购买
                            PopVip().openPopVip(this)
                        }
                    }
                    // Each send adds its gifts to the book's ticket count (100 a gift), shown in
                    // hundreds: kingTicket 2500 with num 3 shows 28, and a next num 5 shows 33.
                    mBook!!.kingTicket += num * 100
                    mBinding.tvGiftsNum.text = String.format(getString(R.string.num_ge), (mBook?.kingTicket!! / 100).toString())
                }
            }
        } else if (v.id == R.id.tv_collet) {
            // A selected state means the book is already in the bookcase, so only a toast is
            // shown.
            if (mBinding.tvCollet.isSelected) {
                showToast(getString(R.string.book_favorated))
            } else {
                PopGroupSelector.collectGroupPop(this, getString(R.string.favorate_add)) { groupId: String? ->
                    if (groupId == null) {
                        showToast(getString(R.string.please_choice))
                    } else {
                        // Only code 200 marks the button selected and refreshes MainActivity with
                        // the chosen group; any other code leaves the screen unchanged.
                        Bizz.addBookcase(bookId, groupId) {
                            if (it.code == 200) {
                                showToast(getString(R.string.favorate_add_success))
                                mBinding.tvCollet.isSelected = true
                                MainActivity.refresh(0,groupId)
                            }
                        }
                    }
                }
            }
        } else if (v.id == R.id.tv_read) {
            showProgress("")
            // Removes the reader's cache and waits 350 ms behind a progress dialog before
            // ReadActivity starts; lifecycleScope cancels the wait if the activity is destroyed
            // first.
            FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(350)
                dismissProgress()
                // Nothing opens if the book has not loaded yet, though the progress dialog is
                // still dismissed.
                if (mBook != null) {
                    val intent = Intent(this@BookDetailsActivity, ReadActivity::class.java)
                    intent.putExtra("extra_coll_book", mBook)
                    intent.putExtra("extra_is_collected", mBook!!.isInBookcase)
                    intent.putExtra("book_detail_select_lang", selectedLang)
                    intent.putExtra("EXTRA_COLL_BOOK_VERSIONSET", versionSetStr)
                    startActivity(intent)
                }
            }
        } else if (v.id == R.id.tv_more_one) {
            //更多相似
            val intent = Intent(this, MoreBookActivity::class.java)
            intent.putExtra("MORE_Url", Url.listUserInterestBook)
            intent.putExtra("MORE_Name", getString(R.string.recommend_similar))
            intent.putExtra("MORE_Key", "book")
            intent.putExtra("MORE_Value", bookId)
            // Tags are serialised with fastjson, so MoreBookActivity receives the string "null"
            // when mBook or its tags are missing.
            intent.putExtra("MORE_MULTI_TAGS_LIST", JSON.toJSONString(mBook?.multiTags))
            intent.putExtra("TAG_VIEW_GROUP", true)
            startActivity(intent)
        } else if (v.id == R.id.tvGoAuthorHome) {
            // The author page needs the loaded book for its author name and id.
            if (mBook == null) return
            val intent = Intent(this, AuthorHomeActivity::class.java)
            intent.putExtra("author_name", mBook!!.author)
            intent.putExtra("author_id", mBook!!.authorId)
            startActivity(intent)
        } else if (v.id == R.id.tv_details) {
            // Toggles between three lines and unlimited lines; the line count changes even when
            // the intro is empty and the early return below skips the ellipsis update.
            if (isExpand) {
                isExpand = false
                mBinding.tvDetails.maxLines = 3
                mBinding.ivDetails.setBackgroundResource(R.mipmap.polygon_xia)
            } else {
                isExpand = true
                mBinding.tvDetails.maxLines = Int.MAX_VALUE
                mBinding.ivDetails.setBackgroundResource(R.mipmap.polygon_shang)
            }
            if (TextUtils.isEmpty(mBook?.bookIntro)) return
            val intro: String? = mBook?.bookIntro?.let { StUtils.reBlank(it) }
            intro?.let {
                FFUtils.toggleEllipsize(
                    this,
                    mBinding.tvDetails,
                    3,
                    it,
                    mBook?.bookIntro!!.let { it1 -> StUtils.reBlank(it1) },
                    R.color.nb_read_font_1,
                    isExpand
                )
            }
        } else if (v.id == R.id.cl_category) {
            // The table of contents opens only after ReaderHelper.loadCategory has filled
            // chapters.
            if (chapters.isEmpty()) {
                return
            }
            PopCategory().categoryPopWindow(
                selectedLang,
                this,
                chapters,
                emptyList(),
                0,
                mBook!!,
                { chapterId: Int, _ ->
                    showProgress("")
                    // Same cache removal and 350 ms delay as the read button, but the intent
                    // carries no collected flag.
                    FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(350)
                        dismissProgress()
                        val intent = Intent(this@BookDetailsActivity, ReadActivity::class.java)
                        intent.putExtra("extra_coll_book", mBook)
                        intent.putExtra("book_detail_select_lang", selectedLang)
                        intent.putExtra("EXTRA_COLL_BOOK_VERSIONSET", versionSetStr)
                        startActivity(intent)
                    }
                },
                {})
        } else if (v.id == R.id.tv_down) {
            if (PreUtils.getBoolean("tourist", false)) {
                val intent1 = Intent()
                intent1.setClass(this, LoginActivity::class.java)
                startActivity(intent1)
            } else {
                // The popup gets the current chapter list; its callback fetches the list again for
                // selectedLang and refills it in place, so every holder of the same list object
                // sees the new chapters.
                PopBuyAndDown().popup(
                    selectedLang,
                    this,
                    chapters,
                    0,
                    { chapterIds: ArrayList<String> ->
                        Bizz.getListChapter(
                            bookId,
                            null,
                            0,
                            selectedLang
                        ) {
                            chapters.clear()
                            chapters.addAll(it)
                        }
                    })
            }
        } else if (v.id == R.id.ivLanguageSelect) {
            LanguagePop()
                .openLanguage(
                    selectedLang,
                    this,
                    bookId,
                    mBook?.novelId,
                    versionSet,
                    arrayOf(getString(R.string.language_tw), getString(R.string.language_cn), getString(R.string.language_en)),
                    {},
                    { novelId: String?, lang: String? ->
                        bookId = novelId
                        // A null language becomes empty, but only a non-empty one triggers
                        // recreate(); otherwise the new bookId is kept in memory and in the intent
                        // without reloading.
                        selectedLang = lang ?: ""
                        intent.putExtra("bookId", bookId)

                        if (!lang.isNullOrEmpty()) {
                            // The new instance reads these extras in getContentViewView, so the
                            // page reloads under the new book id and language.
                            intent.putExtra(SELECT_LANGUAGE, lang)
                            recreate()
                        }
                    }
                )
        } else if (v.id == R.id.ivShare) {
            // An unset bookId is shared as an empty string.
            PopShare().openShare(this, bookId ?: "")
        } else if (v.id == R.id.clLike) {
            likeOrUnlike()
        }
    }

    private fun likeOrUnlike() {
        // Visitors are sent to login and no request is made.
        if (PreUtils.getBoolean("tourist", false)) {
            val intent1 = Intent()
            intent1.setClass(this, LoginActivity::class.java)
            startActivity(intent1)
            return
        }

        // Sends the same body whether liking or unliking; the current selected state decides only
        // how the local count moves.
        val body = JSONObject().apply {
            put("bookId", bookId)
            if (selectedLang.isNotBlank()) {
                put("lang", selectedLang)
            }
        }
        Bizz.commonUseBase(Url.likeOrUnlike, body) {
            // In the request callback the count moves against the state shown: selected with 7
            // likes becomes unselected with 6, and unselected with 6 becomes selected with 7.
            likeNum += if (mBinding.tvLike.isSelected) -1 else 1
            mBinding.tvLike.isSelected = !mBinding.tvLike.isSelected
            mBinding.tvLikeNum.text = String.format(getString(R.string.num_ge), "$likeNum")
        }
    }

    /**
     * Only English and Chinese language codes change the locale; any other value, null included,
     * is ignored.
     */
    private fun updateLanguage(lang: String?) {
        if (lang == Locale.ENGLISH.language) {
            LocaleUtils.updateLanguage(this, Locale.ENGLISH, false)
        } else if (lang == Locale.CHINESE.language) {
            LocaleUtils.updateLanguage(this, Locale.CHINESE, false)
        }
    }

    /**
     * fromCache true draws only the fields of mBook; false also loads the chapter list, so the
     * network path alone starts loadCategory.
     */
    private fun updateBook(fromCache: Boolean) {
        title = mBook?.name

        // With no cover colour the gradient is removed and tvTitle1 keeps its current text, since
        // the title is set only in the branch below.
        if (TextUtils.isEmpty(mBook?.coverColor)) {
            mBinding.gradientView.background = null
        } else {
            // Color.parseColor needs a form such as "#336699", which yields alpha 255; the stops
            // then get alpha 25, 153 and 255 because adjustAlpha truncates 255 × 0.1.
            val colorString = mBook?.coverColor ?: ""
            // 创建一个 GradientDrawable 并设置渐变色
            val colors = intArrayOf(
                // 上
                adjustAlpha(Color.parseColor(colorString), 0.1f),         // 起始颜色
                adjustAlpha(Color.parseColor(colorString), 0.6f),          // 中间颜色
                adjustAlpha(Color.parseColor(colorString), 1f),          // 结束颜色
            )


            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )
            // 设置底部两个角的半径为12dp
            val radius = ScreenUtils.dpToPx(12).toFloat() // 转换为px
            // Pairs are x/y radii in the order top-left, top-right, bottom-right, bottom-left, so
            // only the bottom edge is rounded.
            val radii = floatArrayOf(
                0f, 0f,  // 左上角
                0f, 0f,  // 右上角
                radius, radius,  // 右下角
                radius, radius   // 左下角
            )
            gradientDrawable.cornerRadii = radii


            mBinding.tvTitle1.text = mBook?.name
            if (LocaleUtils.getSpLang() == "en-US") {
                val font = ResourcesCompat.getFont(this, R.font.alegreya_bold_4)
                mBinding.tvTitle1.typeface = font
            }

            // 将背景设置给 View
            mBinding.gradientView.background = gradientDrawable
        }

        mBinding.tvAuthor.text = String.format(getString(R.string.author_name), mBook?.author)
        // Ticket count is shown in hundreds: a kingTicket of 2550 shows 25, because integer
        // division drops the rest.
        mBinding.tvGiftsNum.text = String.format(getString(R.string.num_ge), (mBook?.kingTicket!! / 100).toString())
        mBinding.tvLike.isSelected = mBook?.likeYn == true
        likeNum = mBook?.versionStat?.ul ?: 0
        mBinding.tvLikeNum.text = String.format(getString(R.string.num_ge), "$likeNum")
        // mBook and its bookIntro must both be non-null here, as both are asserted; isExpand keeps
        // the current fold state.
        FFUtils.toggleEllipsize(this, mBinding.tvDetails, 3, mBook?.bookIntro!!.let { StUtils.reBlank(it) }, mBook?.bookIntro!!.let { StUtils.reBlank(it) }, R.color.nb_read_font_1, isExpand)
        mBinding.tvCollet.isSelected = mBook?.isInBookcase == true
        FFImageLoader.loadImage(this, mBinding.imgSuggestBook, mBook?.coverImgUrl, mBook?.bookId, true)

        mBook?.let { book ->
            // 设置多标签
            book.multiTags?.let { multiTagsList ->
                setTabList(mBinding.tagViewGroup, multiTagsList)
            }

            // 设置书籍角色
            book.bookRole?.let { bookRoleList ->
                setBookRoleList(mBinding.llDetailsTwo, layoutInflater, bookRoleList)
            }
        }

        // 连载状态文本
        val stateText = when (mBook?.bookStepId) {
            // bookStepId 0 and 1 map to their own texts; any other value, null included, shows the
            // finished text.
            0 -> {
                getString(R.string.book_status_pause)
            }

            1 -> {
                getString(R.string.book_status_doing)
            }

            else -> {
                getString(R.string.book_status_finish)
            }
        }
        mBinding.tvBookStatus.text = String.format(
            getString(R.string.bookdetail_status), stateText,
            mBook?.chapterCount.toString(), StringUtils.wordCount(mBook?.wordCount)
        )

        if (!fromCache) {
            // Runs only for fresh data; bookId must be set, and onFailed leaves chapters and the
            // chapter preview unchanged.
            ReaderHelper.loadCategory(selectedLang,bookId!!,object : ReaderHelper.ICategory{
                override fun onReady(chapters: ArrayList<TxtChapter>) {
                    // Replaces the list reference, so the table of contents and the download popup
                    // use these chapters from now on.
                    this@BookDetailsActivity.chapters = chapters

                    this@BookDetailsActivity.setLlCategory(mBinding.llCategory, chapters)

                    // 未阅读过选择缓存第一章节
                    if (HistoryHelper.getHistory(this@BookDetailsActivity.bookId!!) == null && chapters.isNotEmpty()) {
                        arrayListOf<TxtChapter>().add(chapters[0])
                        // Runs only when HistoryHelper has no record for this book and at least
                        // one chapter exists; the last argument 1 is passed through unchanged.
                        ReaderHelper.loadChapters(this@BookDetailsActivity.selectedLang, this@BookDetailsActivity.bookId!!, chapters, null, 1)
                    }
                }

                override fun onFailed() {

                }
            })
        }

        // Cleared first so repeated renders do not duplicate entries.
        versionSet.clear()
        mBook?.versionSet?.let { versionSet.addAll(it) }
        // map is used only for its side effect: status becomes true just for the version whose
        // bookId equals the current bookId, and false for every other one.
        versionSet.map { it.status = it.bookId == bookId }

        mBinding.imgSuggestBook.setOnClickListener {
            // Tapping the cover opens PhotoShowActivity only under the en-US setting; in other
            // languages the tap does nothing.
            if (LocaleUtils.getSpLang() == "en-US") {
                val intent = Intent(this, PhotoShowActivity::class.java)
                intent.putExtra("coverColor", mBook?.coverColor)
                intent.putExtra("mBookName", mBook?.name)
                intent.putExtra("imageUrl", mBook?.coverImgUrl)
                startActivity(intent)
            }
        }

    }

    /**
     * Empty until loadCategory reports; the read, table-of-contents and download actions all
     * depend on it.
     */
    var chapters = arrayListOf<TxtChapter>()
    var selectedLang: String = ""
    /**
     * freq is passed to Bizz.bookDetail unchanged; afterCreate uses the default 300 and the
     * refresh event passes 0.
     */
    private fun afterBookDetail(freq: Int = 300) {
        // Without a cached book, or when isEnglish() holds, the whole page stays hidden behind a
        // progress dialog until the request ends.
        if (mBook == null || isEnglish()) {
            showProgress("")
            mBinding.root.visibility = View.GONE
            //加载网络数据在回调处处理
        } else {
            updateBook(true)
        }
        Bizz.bookDetail(selectedLang,bookId, freq, {
            // Both the success and the failure callbacks show the page and dismiss the dialog, so
            // a failed request never leaves it hidden.
            mBinding.root.visibility = View.VISIBLE

            dismissProgress()
            if (it.code == 200) {
                // A 200 result replaces the cached book and redraws with fromCache false; any
                // other code keeps the old data and shows the server message.
                mBook = it.data
                updateBook(false)
            } else showToast(it.message)

        }) {
            mBinding.root.visibility = View.VISIBLE
            dismissProgress()
            showToast(getString(R.string.network_error))
        }
    }

    /**
     * Only page 0 is requested here, and a null data list binds as empty.
     */
    private fun listUserInterestBook(page: Int) {
        Bizz.listUserInterestBook(
            page
        ) {
            var books: MutableList<Book?> = mutableListOf()
            it.data?.let { list -> books.addAll(list) }
            InterestViewHolder(mBinding).bind(books)
        }
    }

    /**
     * Scales the colour's existing alpha and keeps its RGB: alpha 255 with 0.6 gives 153, and
     * alpha 128 with 0.6 gives 76.
     */
    private fun adjustAlpha(originalColor: Int, alpha: Float): Int {
        return Color.argb(
            (Color.alpha(originalColor) * alpha).toInt(),
            Color.red(originalColor),
            Color.green(originalColor),
            Color.blue(originalColor)
        )
    }

    /**
     * Builds one tag view per MultiTag, grouped by map key in iteration order; a vertical divider
     * comes before the first tag of each group except the first, so groups {A:[x,y], B:[z]} show x
     * y | z.
     */
    private fun setTabList(
        tabRadioGroup: TagViewGroup,
        multiTagsList: Map<String, List<MultiTag>>
    ) {
        // One list holds the tags of every group, so a click clears the selection across all
        // groups, not just its own.
        val radioButtons = mutableListOf<RadioButton>()
        tabRadioGroup.removeAllViews()

        for ((index, value) in multiTagsList.keys.withIndex()) {
            val multiTags = multiTagsList[value]

            // Every map value must be non-null, as it is asserted.
            r@ for (i in multiTags!!.indices) {
                val bookTagBinding = BooktagItemBinding.inflate(LayoutInflater.from(this), null, false)

                if (i == 0 && index != 0) {
                    bookTagBinding.ivVerticalLine.visibility = View.VISIBLE // 设置为 VISIBLE
                }

                // 设置标签文本
                bookTagBinding.tvTag.text = multiTags[i].label
                bookTagBinding.tvTag.setTextColor(getColorStateList(R.color.color_4E4E4E))
                bookTagBinding.tvTag.setBackgroundResource(R.drawable.item_tab_text_false)

                // 将 RadioButton 添加到 TagViewGroup 中
                tabRadioGroup.addView(bookTagBinding.root)

                // 将 RadioButton 添加到列表中
                radioButtons.add(bookTagBinding.tvTag)

                // 设置点击监听器
                val position = i
                bookTagBinding.tvTag.setOnClickListener {
                    for (tv in radioButtons) {
                        tv.isSelected = false
                    }
                    bookTagBinding.tvTag.isSelected = true

                    // 构造 Children 对象
                    val stackBean = Children(
                        children = emptyList(),
                        data = ChildrenData(
                            showTagIntro = multiTags[position].description ?: ""
                        ),
                        key = multiTags[position].key ?: 0,
                        label = multiTags[position].label ?: ""
                    )

                    // 跳转到 TabStackActivity 并传递标签数据
                    val intent = Intent(it.context, TabStackActivity::class.java)
                    // The tag travels to TabStackActivity as fastjson text of a Children with no
                    // sub-items, with a missing key as 0 and missing text as empty.
                    intent.putExtra("TabStackItemData", JSON.toJSONString(stackBean))
                    it.context.startActivity(intent)
                }
                if (i == multiTags.lastIndex) break@r
            }
        }
    }

    /**
     * Each role string is split on the full-width colon into a label and names, and the names on
     * the full-width comma into one row each; "Lead：Ann，Bo" gives two rows labelled Lead with the
     * values Ann and Bo.
     */
    private fun setBookRoleList(linearLayout: LinearLayout?, layoutInflater: LayoutInflater, bean: BookRole) {
        // Blank co-star and other strings become empty, which splits to no parts after trailing
        // empties are dropped, so they add no rows.
        if (bean.costar.isNullOrBlank()) {
            bean.costar = ""
        }
        if (bean.other.isNullOrBlank()) {
            bean.other = ""
        }

        val dataList = arrayListOf<HashMap<String, String>>() // 创建数据列表

        val costar = bean.costar?.split("：".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!
        val other = bean.other?.split("：".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!

        if (!bean.protagonist.isNullOrBlank()) {
            val protagonist: Array<String> = bean.protagonist?.split("：".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!

            // Exactly two parts expand into rows; one part, or three or more parts from extra
            // colons, adds a single row from the first part only.
            if (protagonist.size == 2) {
                val words = protagonist[1].split("，".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (word in words) {
                    val map = HashMap<String, String>()
                    map["key"] = protagonist[0]
                    map["value"] = word
                    dataList.add(map)
                }
            } else if (protagonist.isNotEmpty()) {
                val map = HashMap<String, String>()
                // Without a colon, English mode shows the text under a fixed "Protagonist" label;
                // other languages use the text as the label and show the book_no_more string as
                // the value.
                if (isEnglish()) {
                    map["key"] = "Protagonist"
                    map["value"] = protagonist[0]
                } else {
                    map["key"] = protagonist[0]
                    map["value"] = getString(R.string.book_no_more)
                }
                dataList.add(map)
            }
        }

        if (costar.size == 2) {
            val words = costar[1].split("，".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (word in words) {
                val map = HashMap<String, String>()
                map["key"] = costar[0]
                map["value"] = word
                dataList.add(map)
            }
        } else if (costar.isNotEmpty()) {
            val map = HashMap<String, String>()
            if (isEnglish()) {
                map["key"] = "Costar"
                map["value"] = costar[0]
            } else {
                map["key"] = costar[0]
                map["value"] = getString(R.string.book_no_more)
            }
            dataList.add(map)
        }

        if (other.size == 2) {
            val words = other[1].split("，".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (word in words) {
                val map = HashMap<String, String>()
                map["key"] = other[0]
                map["value"] = word
                dataList.add(map)
            }
        } else if (other.isNotEmpty()) {
            val map = HashMap<String, String>()
            if (isEnglish()) {
                map["key"] = "Others"
                map["value"] = other[0]
            } else {
                map["key"] = other[0]
                map["value"] = getString(R.string.book_no_more)
            }
            dataList.add(map)
        }
        // 清空 LinearLayout 中的所有子视图
        linearLayout!!.removeAllViews()
        for (i in dataList.indices) {
            val view =
                layoutInflater.inflate(R.layout.book_role_item, linearLayout, false)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            val tvRole = view.findViewById<TextView>(R.id.tv_role)
            // The value goes into tv_name and the label into tv_role.
            tvName.text = dataList[i]["value"]
            tvRole.text = dataList[i]["key"]
            linearLayout.addView(view)
        }
    }

    private fun setLlCategory(llCategory: LinearLayout, chapters: ArrayList<TxtChapter>) {
        // An empty list leaves the previous preview rows in place.
        if (chapters.isEmpty()) {
            return
        }
        llCategory.removeAllViews()
        // Shows at most the last three chapters, newest first: 10 chapters give indices 9, 8, 7,
        // and 2 chapters give 1, 0.
        val max = if (chapters.size - 1 >= 0) chapters.size - 1 else chapters.size
        val min = if (chapters.size - 3 >= 0) chapters.size - 3 else 0

        for (i in max downTo min) {
            val binding = LayoutBookdetailCategoryItemBinding.inflate(LayoutInflater.from(this), llCategory, false)
            binding.tvChapterName.text = chapters[i].title
            // Dashes in the publish time are turned into dots before formatting with the
            // yyyy.MM.dd pattern.
            binding.tvChapterTime.text = DateFormatUtils.getFormatTime("yyyy.MM.dd", chapters[i].chapterPublishTime?.replace("-", "."))
            llCategory.addView(binding.root)

            // 设置点击监听器
            binding.root.setOnClickListener {
                // Records this chapter as the reading position, at offset 0 and the current time,
                // before the reader opens; bookId and chapterId must convert to numbers.
                HistoryHelper.setHistory(chapters[i].bookId.toLong(), chapters[i].chapterId.toInt(), 0, System.currentTimeMillis())

                showProgress("")
                FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(350)
                    dismissProgress()
                    val intent = Intent(this@BookDetailsActivity, ReadActivity::class.java)
                    intent.putExtra("extra_coll_book", mBook)
                    intent.putExtra("book_detail_select_lang", selectedLang)
                    intent.putExtra("EXTRA_COLL_BOOK_VERSIONSET", versionSetStr)
                    this@BookDetailsActivity.startActivity(intent)
                }
            }
            if (i == min)
                break// 只显示最后3个章节
        }
    }

    /**
     * An empty string when there are no versions, otherwise the Gson JSON of the list, sent to
     * ReadActivity with every launch.
     */
    val versionSetStr: String
        get() = if (versionSet.isNullOrEmpty()) "" else Gson().toJson(versionSet)

    private var versionSet: ArrayList<VersionSet> = arrayListOf()

    companion object {
        // Shared by all instances and read only when afterCreate sets up the container.
        var lastRefreshTime: Long = 0L
        // The same key is read in getContentViewView and written by the language switch before
        // recreate().
        const val SELECT_LANGUAGE = "BOOK_DETAIL_SELECT_LANGUAGE"
    }
}

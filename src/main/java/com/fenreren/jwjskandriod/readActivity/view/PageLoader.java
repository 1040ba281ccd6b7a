/*
 * Turns a book's chapters into laid-out pages and draws them onto the bitmaps of a PageView. Each
 * page is drawn with a header, chapter and page progress, battery, clock and a comment button on
 * the last page. The chapter list arrives through setChapters and becomes usable after
 * refreshChapterList. openChapter then lays out the current chapter and picks its starting page
 * from a comment jump or the saved history offset. Three page lists, for the previous, current and
 * next chapter, shift by one when a turn crosses a chapter edge; mCurChapterPos and
 * mLastChapterPos record the direction so pageCancel can undo a turn. Layout and drawing share the
 * display size stored by prepareDisplay and the paint state, so changes to text size or page mode
 * lay the chapter out again.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenreren.jwjskandriod.LifeCache;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.YtApplication;
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserProfileRequest;
import com.fenreren.jwjskandriod.my.LoginUtils;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.HistoryHelper;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.ReaderHelper;
import com.fenreren.jwjskandriod.readActivity.bean.ParagraphInfo;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.BitmapUtil;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtil;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;
import com.fenreren.jwjskandriod.suggest.data.Book;
import com.fenreren.jwjskandriod.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PageLoader {
    private static final String TAG = "PageLoader";

    private final Context mContext;
    private PageView mPageView;
    //书本对象
    private Book collBook;
    //监听器
    protected OnPageChangeListener mPageChangeListener;

    //正在阅读的章节List
    private final List<TxtChapter> mChapterList = new ArrayList<>();
    /**
     * Language passed to ReaderHelper.loadChapters when an authorized chapter has no cached
     * content yet.
     */
    private String selectedLang;

    /**
     * Size in dp of the bottom comment button; drawBackground multiplies it by density, so at
     * density 3 the button is drawn at 426 by 132 px.
     */
    private int targetWidthDp = 142;
    private int targetHeightDp = 44;

    //书本对应的id
    private final String mBookId;
    /**
     * Shown as "< name" at the top left, and used as the title of the placeholder page whenever a
     * chapter cannot be parsed.
     */
    private final String mBookName;

    // 绘制小说的画笔
    private TextPaint mTextPaint;
    // 绘制标题的画笔
    private Paint mTitlePaint;
    // 绘制提示的画笔
    private Paint mTipPaint;
    // 绘制背景颜色的画笔(用来擦除需要重绘的部分)
    private Paint mBgPaint;
    // 绘制电池的画笔
    private Paint mBatteryPaint;
    // 绘制底部评论按钮的画笔
    private Paint bottomCommentPaint;
    // 当前的加载状态
    protected int mStatus = STATUS_LOADING;
    /**
     * Index into mChapterList; the parse methods move it by one before loading, and
     * mLastChapterPos keeps the value it had before, so comparing the two tells which way the last
     * chapter change went.
     */
    protected int mCurChapterPos = 0;

    //上一章的记录
    private int mLastChapterPos = 0;
    // 书籍绘制区域的宽
    private int mVisibleWidth;

    /**
     * Set only by closeBook and never cleared.
     */
    private boolean isClose;
    // 边距的大小
    private int mMarginWidth;
    private int mMarginHeight;
    // 当前页面与取消翻页时恢复的页面
    private TxtPage mCurPage;
    /**
     * The page shown before the last turn; pageCancel restores it, and in scroll mode it is paired
     * with mCurPage to find the two pages on screen.
     */
    private TxtPage mCancelPage;
    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * Added to the top offset of the header text and to the first text line of each laid-out page,
     * except scroll continuation pages, which start at 0.
     */
    public int mSafeInsetTop;
    // 文字的颜色
    private int mTextColor;
    // 背景的颜色
    private int mBgColor;
    /**
     * Kept in step with the setting by setNightMode; it decides whether setPageStyle may change
     * colors and how the background is painted.
     */
    private boolean isNightMode;
    // 字体文件路径
    private String mTypefacePath;
    // 电池电量百分比
    private int mBatteryLevel;

    /**
     * Stays true until openChapter runs once; prepareDisplay opens the chapter itself only after
     * that first attempt, so an attempt made before the view had a size is retried.
     */
    private boolean isFirstOpen = true;

    // 当前显示章节的段落信息
    private ArrayList<ParagraphItemBean> paragraphs;

    //页面显示模式
    private PageMode mPageMode;
    // 页面的样式
    private PageStyle mPageStyle;
    //上一章的页面列表缓存
    private List<TxtPage> mPrePageList;
    //当前章节的页面列表
    private List<TxtPage> mCurPageList;
    //下一章的页面列表缓存
    private List<TxtPage> mNextPageList;

    private ReadSettingManager mSettingManager;

    //是否打开过章节
    public boolean isChapterOpen = false;
    /**
     * Set by refreshChapterList and cleared by closeBook; openChapter, saveRecord and statusReady
     * do nothing useful until it is true.
     */
    public boolean isChapterListPrepare;
    /**
     * When true, the start chapter comes from collBook's reading chapter id and the start page
     * from its paragraph id, instead of from the history record; set it before setChapters and
     * openChapter run.
     */
    private boolean isJump = false;

    // 字体的大小
    private int mTextSize;
    // 标题的大小
    private int mTitleSize;
    // 行间距(同一段落)
    private int mTextInterval;
    // 标题的行间距
    private int mTitleInterval;
    // 段落间距
    private int mTextPara;

    /**
     * Bounds of the "< book name" header, replaced on each draw in STATUS_FINISH and exposed
     * through getTitleRect.
     */
    private Rect rect = new Rect();

    private int paragraphMarkIndex = -1;

    private Bitmap backgroundBitmap;
    /**
     * Hit area of the comment button, emptied on every background draw and filled only when the
     * last page is drawn, so a tap on a stale area does nothing after a page change.
     */
    private Rect bottomCommentDrawRect;
    /**
     * Display density used to turn the button's dp size and its 90 dp offset into pixels.
     */
    private float density;
    /*****************************边距********************************/
    // 默认的边距大小
    private static final int DEFAULT_MARGIN_WIDTH = 15;// dp
    private static final int DEFAULT_MARGIN_HEIGHT = 28;// dp

    /*****************************相关参数********************************/
    // 提示文字的大小
    private static final int DEFAULT_TIP_SIZE = 12;// sp

    // 标题与字体大小的差
    private static final int EXTRA_TITLE_SIZE = 4;// sp

    /*****************************状态参数********************************/
    //正在加载
    public static final int STATUS_LOADING = 1;
    //加载完成
    public static final int STATUS_FINISH = 2;
    //加载失败
    public static final int STATUS_ERROR = 3;
    //待显示内容
    public static final int STATUS_EMPTY = 4;
    //解析章节
    public static final int STATUS_PARING = 5;
    //解析错误
    public static final int STATUS_PARSE_ERROR = 6;
    //目录加载
    public static final int STATUS_CATEGORY_EMPTY = 7;

    /******************************* end ********************************/
    public PageLoader(PageView pageView, String bookId, String bookName,String lang) {
        // Order matters: initData sets the sizes and typeface path that initPaint reads, and
        // initPaint's setNightMode needs the paints to exist; prepareBook changes no position here
        // because mChapterList is still empty, and setChapters repeats the same choice once the
        // list arrives.
        mPageView = pageView;
        mContext = mPageView.getContext();
        mBookId = bookId;
        this.selectedLang = lang;
        mBookName = bookName;
        initData();
        initPaint();
        prepareBook();
    }

    public PageMode getPageMode() {
        return mPageMode;
    }

    public ArrayList<ParagraphItemBean> getParagraphs() {
        return paragraphs;
    }

    public Book getCollBook() {
        return collBook;
    }

    public void setCollBook(Book collBook) {
        this.collBook = collBook;
    }

    /**
     * 初始化书籍配置参数
     */
    private void initData() {
        //获取配置管理器
        mSettingManager = ReadSettingManager.getInstance();
        //获取配置中的参数
        mPageMode = mSettingManager.getPageMode();
        // Page mode and style are read from the saved settings; setPageMode and setPageStyle write
        // them back.
        mPageStyle = mSettingManager.getPageStyle();
        //获取用户设置的边距值
        mMarginWidth = ScreenUtils.INSTANCE.dpToPx(DEFAULT_MARGIN_WIDTH);
        // Both margins are fixed dp values turned into pixels, not user settings.
        mMarginHeight = ScreenUtils.INSTANCE.dpToPx(DEFAULT_MARGIN_HEIGHT);
        //设置画笔参数
        setUpTextParams(mSettingManager.getTextSize(), mSettingManager.getTextInterval(), mSettingManager.getTypefacePath());
    }

    /**
     * Derives every spacing from the text size and line space factor; for text size 48 px and
     * factor 1 this gives a line gap of 24, a paragraph gap of 48 and a title size of 48 plus 4 sp
     * in pixels.
     */
    private void setUpTextParams(int textSize, int lineSpace, String typeFacePath) {

        mTextSize = textSize;
        mTypefacePath = typeFacePath;

        mTitleSize = mTextSize + ScreenUtils.INSTANCE.spToPx(EXTRA_TITLE_SIZE);
        // Integer division runs before the multiply, so an odd size loses a pixel: size 45 with
        // factor 2 gives 22 * 2 = 44.
        mTextInterval = mTextSize / 2 * lineSpace;
        mTitleInterval = mTitleSize / 2 * lineSpace;
        mTextPara = mTextSize;


    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        // mTextColor is still 0 here; the setNightMode call at the end of this method sets the
        // real colors through setPageStyle.
        mTipPaint = new Paint();
        mTipPaint.setColor(mTextColor);
        mTipPaint.setTextAlign(Paint.Align.LEFT);
        mTipPaint.setTextSize(ScreenUtils.INSTANCE.spToPx(DEFAULT_TIP_SIZE));
        mTipPaint.setAntiAlias(true);
        mTipPaint.setSubpixelText(true);

        // 绘制页面内容的画笔
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);

        //绘制标题的画笔
        mTitlePaint = new TextPaint();
        mTitlePaint.setColor(mTextColor);
        mTitlePaint.setTextSize(mTitleSize);
        // Filling and stroking the glyphs draws the title heavier than the bold typeface alone.
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTitlePaint.setAntiAlias(true);

        //绘制背景的画笔
        mBgPaint = new Paint();
        mBgPaint.setColor(mBgColor);

        //绘制电池的画笔
        mBatteryPaint = new Paint();
        mBatteryPaint.setAntiAlias(true);
        mBatteryPaint.setDither(true);

        // 绘制底部评论按钮的画笔
        bottomCommentPaint = new Paint();
        bottomCommentPaint.setAntiAlias(true); // 抗锯齿
        bottomCommentPaint.setDither(true); // 防抖动
        bottomCommentPaint.setColor(Color.parseColor("#bbbbbb"));
        density = YtApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        bottomCommentDrawRect = new Rect();
        // Decoded once and reused for every last-page draw until recycleBitmap frees it.
        backgroundBitmap = BitmapFactory.decodeResource(YtApplication.getInstance().getApplicationContext().getResources(), R.drawable.ic_bottom_comment_btn);

        // A custom font is used only when the path is non-empty and the file exists; otherwise
        // body text falls back to the normal system face and the title to the bold one.
        if (!StringUtils.isEmpty(mTypefacePath) && FileUtil.checkFileExist(mTypefacePath)) {
            mTextPaint.setTypeface(Typeface.createFromFile(new File(mTypefacePath)));
            mTitlePaint.setTypeface(Typeface.createFromFile(new File(mTypefacePath)));
        } else {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Must come after all paints exist, because it colors the battery paint and, through
        // setPageStyle, the text, title, tip and background paints.
        setNightMode(mSettingManager.isNightMode());
        mPageView.setPageMode(mPageMode);
        // mBgColor has just been set by setPageStyle through setNightMode.
        mPageView.setBgColor(mBgColor);
    }

    /**
     * 加载上一章
     *
     * @return
     */
    public boolean skipPreChapter() {
        // Returns false only in the first chapter; otherwise the move happens even if loading
        // fails, in which case a placeholder page with the book name is shown.
        if (isFirstChapter()) return false;
        //载入上一章的数据
        if (parsePrevChapter()) {
            // Always lands on the first page of the previous chapter, unlike a page turn
            // backwards, which lands on its last page.
            setCurPage(getPage(0));
        } else {
            setCurPage(new TxtPage(mBookName));
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * 加载下一章
     *
     * @return
     */
    public boolean skipNextChapter() {
        // Mirror of skipPreChapter: false only in the last chapter, otherwise page 0 of the next
        // chapter or the placeholder page.
        if (isLastChapter()) return false;
        if (parseNextChapter()) {
            setCurPage(getPage(0));
        } else {
            setCurPage(new TxtPage(mBookName));
        }
        mPageView.drawCurPage(false);
        return true;
    }

    /**
     * 跳转到指定章节
     *
     * @param pos
     */
    public void skipToChapter(int pos) {
        // Both neighbor caches are dropped because they belong to the old chapter's neighbors;
        // isChapterOpen is left as it is, so a book that is already open lands on page 0 of the
        // new chapter rather than on the history position.
        mCurChapterPos = pos;
        //将上一章的缓存设置为null
        mPrePageList = null;
        //将下一章缓存设置为null
        mNextPageList = null;
        openChapter();
    }

    public void skipToPrePage() {
        mPageView.autoPrevPage();
    }

    public void skipToNextPage() {
        mPageView.autoNextPage();
    }

    /**
     * Skipped while a page animation is running; drawCurPage(true) asks for the partial update
     * that repaints the bottom strip.
     */
    public void updateTime() {
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * The level is stored even while an animation runs, so the next full draw shows it.
     */
    public void updateBattery(int level) {
        mBatteryLevel = level;
        if (!mPageView.isRunning()) {
            mPageView.drawCurPage(true);
        }
    }

    /**
     * 改变字体大小
     *
     * @param textSize 文字大小
     * @param space    行间距
     */
    public void setTextSize(int textSize, int space, String path) {
        // Neighbor caches are cleared because their pages were laid out with the old size; only
        // the current chapter is laid out again right away, and only once the list is ready and
        // the chapter finished loading.
        setUpTextParams(textSize, space, path);
        if (!StringUtils.isEmpty(path) && FileUtil.checkFileExist(path)) {
            mTextPaint.setTypeface(Typeface.createFromFile(new File(path)));
            mTitlePaint.setTypeface(Typeface.createFromFile(new File(path)));
        } else {
            mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
        // Only the text size is persisted here; the line space and font path passed in are not
        // saved by this method.
        mSettingManager.setTextSize(mTextSize);
        mPrePageList = null;
        mNextPageList = null;
        if (isChapterListPrepare && mStatus == STATUS_FINISH) {
            loadCurrentChapter(mCurChapterPos);
            // The page index is kept and clamped to the new count: being on page 12 when the new
            // layout has 10 pages lands on page 9.
            if (mCurPage.position >= mCurPageList.size()) {
                mCurPage.position = mCurPageList.size() - 1;
            }
            //重新设置文章指针的位置
            setCurPage(mCurPageList.get(mCurPage.position));
        }
        mPageView.drawCurPage(false);
    }

    /**
     * 设置夜间模式
     *
     * @param isNightMode
     */
    public void setNightMode(boolean isNightMode) {
        // Night mode borrows the NIGHT style's colors without replacing the saved day style, so
        // turning it off restores mPageStyle.
        mSettingManager.setNightMode(isNightMode);
        this.isNightMode = isNightMode;
        if (isNightMode) {
            mBatteryPaint.setColor(Color.WHITE);
            setPageStyle(PageStyle.NIGHT);
        } else {
            mBatteryPaint.setColor(Color.parseColor("#222222"));
            setPageStyle(mPageStyle);
        }
    }

    /**
     * 设置页面样式
     *
     * @param pageStyle
     */
    public void setPageStyle(PageStyle pageStyle) {
        // NIGHT is never stored as mPageStyle or saved, which is what lets setNightMode(false)
        // return to the day style.
        if (pageStyle != PageStyle.NIGHT) {
            mPageStyle = pageStyle;
            mSettingManager.setPageStyle(pageStyle);
        }
        // While night mode is on, picking a day style only saves it; the night colors stay until
        // night mode is switched off.
        if (isNightMode && pageStyle != PageStyle.NIGHT){
            return;
        }
        //获取当前模式的 字体颜色和背景颜色
        mTextColor = ContextCompat.getColor(mContext, pageStyle.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, pageStyle.getBgColor());
        mTipPaint.setColor(mTextColor);
        mTitlePaint.setColor(mTextColor);
        mTextPaint.setColor(mTextColor);
        mBgPaint.setColor(mBgColor);
        mPageView.drawCurPage(false);
    }

    /**
     * Only shows the loading message; fetching content again is left to the caller.
     */
    public void reload() {
        mStatus = STATUS_LOADING;
        mPageView.drawCurPage(false);
    }

    /**
     * 设置页面切换效果
     *
     * @param pageMode
     */
    public void setPageMode(PageMode pageMode) {
        // Returns early when the mode is unchanged, so no redraw happens.
        if (mPageMode == pageMode) return;
        boolean isPrepare = false;
        // 切换到或切换出滚动模式时需要重新排版
        if (mPageMode == PageMode.SCROLL || pageMode == PageMode.SCROLL) {
            // Scroll mode lays pages out differently (full height, continuation pages start at 0),
            // so switching into or out of it needs a new layout; other switches only change the
            // animation.
            isPrepare = true;
        }
        mPageMode = pageMode;
        mPageView.setPageMode(mPageMode);
        mSettingManager.setPageMode(mPageMode);
        if (isPrepare) {
            // The offset saved here is what openChapter's history branch reads back, because
            // setChapterOpen(false) forces that branch, so the reader stays on the same text after
            // the new layout.
            saveRecord(true);
            setChapterOpen(false);
            openChapter();
        } else {
            mPageView.drawCurPage(false);
        }
    }

    /**
     * 设置页面改变监听器
     *
     * @param listener
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // A listener attached after the list became ready gets onCategoryFinish at once, so it
        // does not miss the event.
        mPageChangeListener = listener;

        //如果目录已经加载完成
        if (isChapterListPrepare) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
    }

    /**
     * 获取当前的加载状态
     *
     * @return
     */
    public int getPageStatus() {
        return mStatus;
    }

    /**
     * 获取目录
     *
     * @return
     */
    public List<TxtChapter> getChapterCategory() {
        return mChapterList;
    }

    /**
     * 获取当前显示的Page的序号
     *
     * @return
     */
    public int getCurrentPageIndex() {
        // -1 means no page has been set yet.
        if (mCurPage == null) return -1;
        return mCurPage.position;
    }

    /**
     * Joins the string form of the current page's lines starting from the second line; the first
     * line of the page is left out, and a missing page gives an empty string.
     */
    public String getPageContent() {
        StringBuilder contentBuilder = new StringBuilder();
        if (mCurPage == null || mCurPage.lines == null) {
            return contentBuilder.toString();
        }
        for (int i = 1; i < mCurPage.lines.size(); i++) {
            contentBuilder.append(mCurPage.lines.get(i));
        }
        return contentBuilder.toString();
    }

    /**
     * 获取当前章节
     *
     * @return
     */
    public int getChapterPos() {
        return mCurChapterPos;
    }

    public TxtChapter getTxtChapter() {
        // Returns null when the list is empty or the index lies past its end.
        if (getChapterCategory() == null || getChapterCategory().isEmpty() || mCurChapterPos > getChapterCategory().size() - 1) {
            return null;
        }
        return getChapterCategory().get(mCurChapterPos);
    }

    public int getMarginHeight() {
        return mMarginHeight;
    }

    /**
     * 获取字数
     *
     * @return
     */
    public int getWordNum() {
        // Sums the words of all pages before the current one, the same measure saveRecord writes
        // as the history offset.
        int wordNum = 0;
        for (int i = 0; mCurPage != null && i < mCurPage.position; i++) {
            wordNum += mCurPageList.get(i).countWords();
        }
        return wordNum;
    }

    /**
     * 保存阅读记录
     *
     * @return
     */
    public boolean saveRecord(boolean setRecord) {

        // Returns false before the list is ready or when it is empty; with setRecord false it
        // returns true without writing anything.
        if (!isChapterListPrepare || mChapterList.isEmpty()) return false;

        if (setRecord) {
            //进度跳转到当前位置
            long bookId = Long.parseLong(mBookId);
            // Book id and chapter id are parsed as numbers, so non-numeric ids throw
            // NumberFormatException to the caller.
            int chapterId = Integer.parseInt(mChapterList.get(mCurChapterPos).getChapterId());
            int offset = 0;
            if (mCurPage != null && mCurPageList != null) {
                // Example: pages of 300 and 280 words before position 2 give an offset of 580.
                for (int i = 0; i < mCurPage.position; i++) {
                    offset += mCurPageList.get(i).countWords();
                }
            }
            HistoryHelper.setHistory(bookId, chapterId, offset, System.currentTimeMillis());
        }
        return true;

    }

    /**
     * Jump mode takes the chapter from collBook; otherwise the history record is used, and only
     * when the list is non-empty.
     */
    private void prepareBook() {
        if (isJump && mChapterList.size() > 0 && collBook != null) {
            String chapterId = collBook.getReadingChapterId();
            mLastChapterPos = getChapterIndex(mChapterList, chapterId);
            mCurChapterPos = mLastChapterPos;
            Log.d(TAG, "prepareBook isJump 评论跳转 " + isJump);
        } else {
            HistoryHelper.History history = HistoryHelper.getHistory(mBookId);
            if (history != null && mChapterList.size() > 0) {
                //使用历史章节信息
                mCurChapterPos = history.getChapterIndex(mChapterList);
                //与当前展示章节同步
                mLastChapterPos = mCurChapterPos;
            }

        }
    }

    /**
     * Returns the first chapter whose id equals the given one, and 0 when the list is null or
     * empty, the id is empty, or no chapter matches, so an unknown id opens the first chapter.
     */
    public int getChapterIndex(List<TxtChapter> mChapterList, String id) {
        int index = 0;
        if (mChapterList == null || mChapterList.isEmpty() || TextUtils.isEmpty(id)) {
            return index;
        }
        String chapterId = "" + id;
        for (int i = 0; i < mChapterList.size(); i++) {
            if (Objects.equals(mChapterList.get(i).getChapterId(), chapterId)) {
                index = i;
                break;
            }
        }

        return index;
    }


    /**
     * 打开书本
     */
    public void openChapter() {
        // Cleared before the early returns, so a call made before the view had a size still lets
        // prepareDisplay retry later.
        isFirstOpen = false;
        // The checks run in order: view ready, list ready (loading screen), list non-empty
        // (empty-catalog screen).
        if (!mPageView.isPrepare()) return;
        if (!isChapterListPrepare) {
            mStatus = STATUS_LOADING;
            mPageView.drawCurPage(false);
            return;
        }

        if (mChapterList.isEmpty()) {
            mStatus = STATUS_CATEGORY_EMPTY;
            mPageView.drawCurPage(false);
            return;
        }
        // parseCurChapter lays out the current chapter and preloads the next one if it is cached;
        // it fails only when the current page list is null.
        if (parseCurChapter()) {

            // Only the first open after setChapterOpen(false) picks a page from the jump or
            // history; later calls show page 0 of the chapter.
            if (!isChapterOpen) {
                if (isJump) {
                    // Comment jump. The target is the first page holding a line whose paragraph
                    // index is at least the wanted paragraph id. Title lines carry index -1.
                    // If no such line exists, position stays 0.
                    int paragraphId = collBook.getParagraphId();
                    int position = 0;
                    outer:
                    for (int i = 0; i < mCurPageList.size(); i++) {
                        TxtPage page = mCurPageList.get(i);
                        int lengh = 0;
                        for (int j = 0; j < mCurPageList.get(i).lines.size(); j++) {
                            RLine line = mCurPageList.get(i).lines.get(j);
                            if (line.getParagraphIndex() >= paragraphId) {
                                position = i;
                                break outer;
                            } else {
                                lengh = lengh + line.toString().length();
                            }
                        }
                    }
                    position = Math.min(position, mCurPageList.size() - 1);
                    setCurPage(getPage(position));
                    Log.d(TAG, "openChapter isJump 评论跳转 " + isJump + " position " + position);
                } else {
                    // Finds the first page whose preceding word count reaches the saved offset.
                    // With an offset of 500 and 300-word pages: i=0 adds 300, i=1 adds 300 to make
                    // 600, and i=2 stops at position 2. An offset of 0 stays on page 0, and an
                    // offset past the chapter's last page start also ends at 0 because the loop
                    // never breaks. The offset is applied to the chapter now open without
                    // comparing chapter ids.
                    int position = 0;
                    HistoryHelper.History history = HistoryHelper.getHistory(mBookId);
                    if (history != null) {
                        int offset = 0;
                        for (int i = 0; i < mCurPageList.size(); i++) {
                            if (history.offset > offset) {
                                offset += mCurPageList.get(i).countWords();
                            } else {
                                position = i;
                                break;
                            }
                        }
                    }
                    position = Math.min(position, mCurPageList.size() - 1);
                    setCurPage(getPage(position));
                }
                // Setting the cancel page here means both pages the scroll helpers compare are
                // non-null from the first open on.
                setCancelPage(mCurPage);
                isChapterOpen = true;
            } else {
                setCurPage(getPage(0));
            }

        } else {
            // Reached when the page list is null (content missing, or an exception during layout),
            // so the book name is shown on a blank page.
            setCurPage(new TxtPage(mBookName));
        }

        mPageView.drawCurPage(false);
    }

    /**
     * Redraws the page shown, before a bookmark jump.
     */
    public void loadBrightPage() {
        // Full redraw of the current page with no change to the loading state.
        mPageView.drawCurPage(false);
    }

    /**
     * Opens the bookmarked chapter at the page holding location, the number of chars before the
     * bookmarked page (the same measure as the history offset).
     */
    public void setMark(String chapterId, int location) {
        // The history is written first so that openChapter, forced onto its history branch by
        // setChapterOpen(false), lands on the bookmarked page; with isJump set, the jump branch is
        // taken instead.
        HistoryHelper.setHistory(Long.parseLong(mBookId), Integer.parseInt(chapterId), location, System.currentTimeMillis());
        mCurChapterPos = getChapterIndex(mChapterList, chapterId);
        mPrePageList = null;
        mNextPageList = null;
        setChapterOpen(false);
        openChapter();
    }

    /**
     * 加载错误
     */
    public void chapterError() {
        // Only switches the screen to the load-failed message; the next drawNextPage turns this
        // state back into loading through statusReady.
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage(false);
    }

    /**
     * 关闭书本
     */
    public void closeBook() {
        // After this, mPageView is null; drawPage then shows a drawing-error toast and finishes
        // the activity, and the download callback in drawContent checks for null before reopening.
        isChapterListPrepare = false;
        isClose = true;
        //收回数据
        recycle(mChapterList);
        recycle(mCurPageList);
        recycle(mNextPageList);
        mChapterList.clear();
        mCurPageList = null;
        mNextPageList = null;

        mPageView = null;
        mCurPage = null;
    }

    /**
     * Empties the list in place, so every other reference to the same list object sees it empty as
     * well.
     */
    private void recycle(List list) {
        if(list != null){
            list.clear();
        }
    }

    /**
     * 判断文章是否关闭了
     *
     * @return
     */
    public boolean isClose() {
        return isClose;
    }

    /**
     * 是否打开过章节
     *
     * @param isChapterOpen
     */
    public void setChapterOpen(boolean isChapterOpen) {
        this.isChapterOpen = isChapterOpen;

    }

    /**
     * An index past the end is clamped to the last chapter. Returns an empty list when the chapter
     * is not cached, which loadCurrentChapter turns into STATUS_EMPTY, and null when the content
     * or its lines are missing, which becomes STATUS_LOADING.
     */
    private List<TxtPage> loadChapter(int chapterIndex) {
        if (!mChapterList.isEmpty() && chapterIndex >= mChapterList.size()) {
            chapterIndex = mChapterList.size() - 1;
        }

        TxtChapter txtChapter = mChapterList.get(chapterIndex);
        if (!ReaderHelper.isChapterCached(mBookId, txtChapter.getChapterId())) {
            return new ArrayList<>();
        }
        // The saved "say_body" flag is passed through to the content reader unchanged.
        ParagraphInfo paragraphInfo = ReaderHelper.getChapterContent(mBookId, txtChapter.getChapterId(), PreUtils.getBoolean("say_body", false));
        if (paragraphInfo == null)
            return null;
        ArrayList<String> lines = paragraphInfo.getLines();
        ArrayList<ParagraphItemBean> paragraphs = paragraphInfo.getParagraphs();
        ArrayList<ParagraphItemBean> paragraphComment = ReaderHelper.getChapterComment(mBookId, txtChapter.getChapterId());
        ParagraphItemBean bean = ReaderHelper.getChapterTitleComment(mBookId, txtChapter.getChapterId());
        // The paragraph list is kept only for the chapter being shown, so preloading the next
        // chapter does not replace it.
        if (mCurChapterPos == chapterIndex) {
            this.paragraphs = paragraphs;
        }
        bean.setBookId(mBookId);

        if (lines == null) return null;
        List<TxtPage> pages = null;
        // The per-line comment list, the title comment bean and the chapter's paragraph list go to
        // the layout method in that order.
        if (mPageMode == PageMode.SCROLL) {
            pages = loadPagesScroll(txtChapter, lines, paragraphComment, bean, paragraphs);
        } else {
            pages = loadPages(txtChapter, lines, paragraphComment, bean, paragraphs);
        }
        if (pages != null && pages.size() > 1) {
            mChapterList.set(chapterIndex, txtChapter);
        }

        return pages;
    }

    /**
     * 设置章节列表，传递参数时应该注意判空
     *
     * @param chapterList
     */
    public void setChapters(List<TxtChapter> chapterList) {
        // Copies into the same final list object, so existing holders of getChapterCategory see
        // the new chapters; readiness is set separately by refreshChapterList.
        mChapterList.clear();
        mChapterList.addAll(chapterList);

        // Jump mode picks the chapter from collBook; otherwise the history record, if any, sets
        // both the current and the last position, so pageCancel sees no direction.
        if (isJump && mChapterList.size() > 0 && collBook != null) {
            String chapterId = collBook.getReadingChapterId();
            mCurChapterPos = getChapterIndex(mChapterList, chapterId);
            mLastChapterPos = mCurChapterPos;
            Log.d(TAG, "setChapters isJump 评论跳转" + isJump + " mCurChapterPos " + mCurChapterPos);
        } else {
            HistoryHelper.History history = HistoryHelper.getHistory(mBookId);
            if (history != null) {
                //使用历史章节信息
                mCurChapterPos = history.getChapterIndex(mChapterList);
                //与当前展示章节同步
                mLastChapterPos = mCurChapterPos;
            }
        }

    }


    /**
     * @param success 为true时重新打开当前章节
     */
    public void refreshChapterList(boolean success) {

        // Marks the list ready and notifies the listener whether or not success is true; only
        // success reopens the chapter.
        FFLogUtil.i("XYZ", "refreshChapterList: " + success);
        //如果没有目录
        if (mChapterList == null) return;
        isChapterListPrepare = true;

        //提示目录加载完成
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }

        if (success) {
            // Passing !success, which is false here, forces openChapter onto its jump or history
            // branch.
            setChapterOpen(!success);
            openChapter();
        }
    }


    /**
     * 绘制页面
     *
     * @param bitmap
     * @param isUpdate
     */
    void drawPage(Bitmap bitmap, boolean isUpdate) {
        // For day styles with a background index below 3, a partial update becomes a full redraw,
        // because the partial path would erase the bottom strip with a transparent paint for those
        // styles.
        if (!isNightMode && mSettingManager.getPageStyleBgPos() < 3) {
            isUpdate = false;
        }

        //绘制背景
        if (mPageView != null) {
            // The background goes onto the view's background bitmap and the text onto the bitmap
            // passed in; a partial update redraws only the background.
            drawBackground(mPageView.getBgBitmap(), isUpdate);
            if (!isUpdate) {
                //绘制内容
                drawContent(bitmap);
            }
            mPageView.invalidate();
        } else {
            // A null view means the book was closed; the context is cast to ReadActivity to finish
            // it.
            Toast.makeText(mContext, YtApplication.getInstance().getString(R.string.read_drawing_error), Toast.LENGTH_LONG).show();
            ((ReadActivity) mContext).finish();
        }
    }

    /**
     * 绘制背景
     *
     * @param bitmap
     * @param isUpdate
     */
    private void drawBackground(Bitmap bitmap, boolean isUpdate) {
        // Without a background bitmap nothing can be drawn, so the reader is closed with an error
        // toast.
        if (bitmap == null) {
            Toast.makeText(mContext, YtApplication.getInstance().getString(R.string.read_drawing_error), Toast.LENGTH_LONG).show();
            ((ReadActivity) mContext).finish();
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        int marginTop = ScreenUtils.INSTANCE.dpToPx(3);
        if (!isUpdate) {
            // Night mode, or a background index past the theme table, paints the solid style
            // color; otherwise the chosen background image, scaled to the display, is drawn.
            if (isNightMode || mSettingManager.getPageStyleBgPos() >= UserInfoBg.INSTANCE.getTHEME_READ_RID().length) {
                canvas.drawColor(mBgColor);
            } else {
                //绘制选择的背景图
                canvas.drawBitmap(BitmapUtil.getBgBitmap(mSettingManager.getPageStyleBgName(), mDisplayWidth, mDisplayHeight, mSettingManager.isNetBackGround()), 0, 0, null);
            }
            if (mChapterList != null && !mChapterList.isEmpty()) {
                //绘制提示内容
                float tipTop = marginTop - mTipPaint.getFontMetrics().top + mSafeInsetTop;
                switch (mStatus) {
                    case STATUS_FINISH:
                        String title = "< " + mBookName;
                        float measureTextWidth = mTipPaint.measureText(title);
                        // The ratio of half the display minus the margin to the text width decides
                        // the cut. With 495 px available and a 990 px title of 20 chars, the ratio
                        // is 0.5, so 10 - 1 = 9 chars are kept and "..." is added.
                        float textAvi2MarginPercent = (mDisplayWidth / 2f - mMarginWidth) / measureTextWidth;
                        int length = title.length();
                        if (textAvi2MarginPercent < 1) {
                            title = title.substring(0, ((int) (length * textAvi2MarginPercent)) - 1) + "...";
                        }
                        canvas.drawText(title, mMarginWidth, tipTop, mTipPaint);
                        // The title rect uses the untruncated text width and runs from y 0 down to
                        // the baseline plus the text height.
                        Rect rect = new Rect(mMarginWidth, 0, (int) (measureTextWidth + mMarginWidth), (int) (mTipPaint.descent() - mTipPaint.ascent() + tipTop));
                        setTitleRect(rect);
                        title = mCurPage.title;
                        measureTextWidth = mTipPaint.measureText(title);
                        textAvi2MarginPercent = (mDisplayWidth / 2f - mMarginWidth) / measureTextWidth;
                        length = title.length();
                        if (textAvi2MarginPercent < 1) {
                            // Unlike the book name, the chapter title keeps the full ratio share
                            // of its chars, here 10 of 20, before the ellipsis.
                            title = title.substring(0, ((int) (length * textAvi2MarginPercent))) + "...";
                        }
                        // Right-aligned: mMarginWidth + mVisibleWidth is the display width minus
                        // one margin.
                        canvas.drawText(title, mMarginWidth + mVisibleWidth - mTipPaint.measureText(title), tipTop, mTipPaint);
                        break;
                    default:
                        // In any other state only the chapter title from the list is shown at the
                        // left, and only if the index is in range.
                        if (isChapterListPrepare && mChapterList.size() > mCurChapterPos) {
                            //绘制当前章节名字
                            canvas.drawText(mChapterList.get(mCurChapterPos).getTitle(), mMarginWidth, tipTop, mTipPaint);
                        }
                        break;
                }
            }


        } else {
            //绘制阴影
            if (!isNightMode && mSettingManager.getPageStyleBgPos() < 3) {
                // The partial update erases only the right half of the bottom strip, one tip text
                // size plus 3 dp high, where the progress texts sit.
                mBgPaint.setColor(Color.TRANSPARENT);
            } else {
                mBgPaint.setColor(mBgColor);
            }
            float tipBottom = mTipPaint.getTextSize();
            canvas.drawRect(mDisplayWidth / 2f, mDisplayHeight - tipBottom - ScreenUtils.INSTANCE.dpToPx(3), mDisplayWidth, mDisplayHeight, mBgPaint);

        }
        // Cleared on every draw so the button's hit area exists only while the last page is shown.
        bottomCommentDrawRect.setEmpty();
        if (mCurPageList != null) {
            if (!mCurPageList.isEmpty() && mChapterList != null && !mChapterList.isEmpty() && mStatus == STATUS_FINISH) {
                //绘制章节进度和页码
                String commentDes = StUtils.percentage(mCurChapterPos + 1, mChapterList.size());
                // The chapter progress is right-aligned 4 dp inside the margin, and the page
                // progress, for example "3/12", sits 10 dp to its left on the same baseline.
                float commnetdesW = mDisplayWidth - mMarginWidth - mTipPaint.measureText(commentDes) - ScreenUtils.INSTANCE.dpToPx(4);
                float commentdest = mDisplayHeight - mTipPaint.getFontMetrics().bottom - marginTop;
                canvas.drawText(commentDes, commnetdesW, commentdest, mTipPaint);
                String pageProgress = (mCurPage.position + 1) + "/" + mCurPageList.size();
                canvas.drawText(pageProgress, commnetdesW - mTipPaint.measureText(pageProgress) - ScreenUtils.INSTANCE.dpToPx(10), commentdest, mTipPaint);

                //最后一页绘制底部评论图标
                if (mCurPage.position + 1 == mCurPageList.size()) {
                    int targetWidth = (int) (targetWidthDp * density);
                    int targetHeight = (int) (targetHeightDp * density);

                    int tartgetLeft = (mDisplayWidth - targetWidth) / 2;
                    if (backgroundBitmap != null) {
                        Bitmap background = backgroundBitmap;
                        int bgWidth = background.getWidth();
                        int bgHeight = background.getHeight();
                        // The button's top sits 90 dp above the progress baseline and it is
                        // centred horizontally.
                        int targetTop = (int) (commentdest - 90 * density);
                        // A new scaled copy is made on every draw of the last page.
                        Bitmap resizedBackground = Bitmap.createScaledBitmap(background, targetWidth, targetHeight, true);
                        // The hit rectangle matches the scaled size of the drawn button.
                        bottomCommentDrawRect.set(tartgetLeft, targetTop, tartgetLeft + targetWidth, targetTop + targetHeight);
                        canvas.drawBitmap(resizedBackground, tartgetLeft, targetTop, bottomCommentPaint);
                    }
                }

            }
        }

        //画电池
        int visibleBottom = mDisplayHeight;
        // The battery is as wide as the text "xxx" and as tall as the tip text size, sits 8 dp
        // above the bottom edge, and is shortened by 2 dp at its bottom.
        final int dis = ScreenUtils.INSTANCE.dpToPx(8);
        final int batteryWidth = (int) mTipPaint.measureText("xxx");
        final int batteryHeight = (int) mTipPaint.getTextSize();
        int border = 1;
        int Padding = 1;
        final int polarHeight = ScreenUtils.INSTANCE.dpToPx(6);
        final int polarWidth = ScreenUtils.INSTANCE.dpToPx(2);
        int left = mMarginWidth;
        int top = visibleBottom - batteryHeight - dis;
        int right = left + batteryWidth;
        int bottom = visibleBottom - dis - ScreenUtils.INSTANCE.dpToPx(2);
        Rect rect = new Rect(left, top, right, bottom);

        //画电池
        {
            mBatteryPaint.setStyle(Paint.Style.STROKE);
            mBatteryPaint.setStrokeWidth(border);
            canvas.drawRect(rect, mBatteryPaint);
            // 电量比例
            float rat = mBatteryLevel / 100.0f;
            int pLeft = left + border + Padding;
            int pTop = top + border + Padding;
            // The fill width is inner width times level / 100. For a 30px outline with a 1px
            // border and 1px padding at 50%, this gives (30 - 2 - 2) * 0.5 = 13px.
            float pRight = pLeft + (rect.width() - 2 * border - 2 * Padding) * rat;
            int pBottom = bottom - border - Padding;
            RectF rectF = new RectF(pLeft, pTop, pRight, pBottom);
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rectF, mBatteryPaint);
            // 画笔头
            int pRHeight = polarHeight;
            int pRWidth = polarWidth;
            // The positive pole is 2 dp wide, starts 2 dp right of the body and is centred on the
            // body's height.
            int pRLeft = right + pRWidth;
            int pRTop = visibleBottom - (batteryHeight + pRHeight) / 2 - dis;
            int pRRight = right + pRWidth * 2;
            int pRBottom = pRTop + pRHeight - ScreenUtils.INSTANCE.dpToPx(2);
            Rect polar = new Rect(pRLeft, pRTop, pRRight, pRBottom);
            mBatteryPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(polar, mBatteryPaint);
        }
        // 画时间
        {
            float tipBottom = mDisplayHeight - mTipPaint.getFontMetrics().bottom - dis;
            String time = StringUtils.dateConvert(System.currentTimeMillis(), "HH:mm");
            // The clock's x is the left margin plus the clock text's own width plus 4 dp, which
            // places it to the right of the battery.
            float tipTextL = left + mTipPaint.measureText(time) + ScreenUtils.INSTANCE.dpToPx(4);
            drawTime(canvas, mTipPaint, tipTextL, tipBottom, time);
        }
    }

    public void recycleBitmap() {
        // After this the button is no longer drawn and its hit area stays empty.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    private void drawTime(Canvas canvas, Paint paint, float tipTextL, float tipBottom, String time) {
        canvas.drawText(time, tipTextL, tipBottom, paint);
    }

    public Rect getTitleRect() {
        return rect;
    }

    public void setTitleRect(Rect rect) {
        this.rect = rect;
    }

    /**
     * 绘制内容
     *
     * @param bitmap
     */
    private void drawContent(Bitmap bitmap) {
        // Only scroll mode fills the content bitmap first: the solid style color for night or
        // background index 3 and up, otherwise a transparent fill.
        Canvas canvas = new Canvas(bitmap);
        if (mPageMode == PageMode.SCROLL) {
            if (isNightMode || mSettingManager.getPageStyleBgPos() >= 3) {
                canvas.drawColor(mBgColor);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
        }

        String msg = "";
        switch (mStatus) {
            case STATUS_FINISH:
                TxtChapter txtChapter = mChapterList.get(mCurChapterPos);
                if (mCurPage != null) {
                    Log.d(TAG, "drawContent 绘制当前页面内容");
                    // Lines already carry their positions from layout, so drawing them in order
                    // renders the page.
                    for (int i = 0; i < mCurPage.lines.size(); i++) {
                        RLine rLine = mCurPage.lines.get(i);
                        rLine.draw(canvas);
                    }
                }
                return;
            case STATUS_LOADING:
                msg = mContext.getString(R.string.read_loading);
                break;
            case STATUS_ERROR:
                msg = YtApplication.getInstance().getString(R.string.read_load_failed);
                break;
            case STATUS_EMPTY:
                // A chapter without access shows the pay message. One with access but no content
                // starts a download and reopens the chapter when it is ready; this request is made
                // on every draw while the state lasts.
                try {
                    //章节未付费
                    TxtChapter chapterTag = mChapterList.get(mCurChapterPos);
                    if (!chapterTag.isHasAuth()) {
                        msg = YtApplication.getInstance().getString(R.string.read_pay_for_read);
                        drawCenter(msg ,canvas);
                    }else {
                        //章节已经付费，具备阅读权限
                        msg = mContext.getString(R.string.read_loading);
                        ArrayList<TxtChapter> chapters = new ArrayList<>();
                        chapters.add(chapterTag);
                        ReaderHelper.loadChapters(
                                selectedLang,
                                mBookId, chapters
                                , new ReaderHelper.IChapter() {
                                    @Override
                                    public void onReady(String bid) {
                                        // The book may be closed before the download finishes, so
                                        // the reopen is skipped once the view is gone.
                                        if (mPageView != null) {
                                            openChapter();
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                    }
                } catch (Exception e) {
                    // Any failure here, such as an out-of-range chapter index, shows the pay
                    // message.
                    msg = YtApplication.getInstance().getString(R.string.read_pay_for_read);
                }
                break;
            case STATUS_PARING:
                msg = YtApplication.getInstance().getString(R.string.read_rendering);
                break;
            case STATUS_PARSE_ERROR:
                msg = YtApplication.getInstance().getString(R.string.read_parse_error);
                break;
            case STATUS_CATEGORY_EMPTY:
                msg = YtApplication.getInstance().getString(R.string.book_load_catalog_failed);
                break;
        }

        drawCenter(msg ,canvas);
    }

    /**
     * textHeight is top minus bottom and so is negative; subtracting it puts the baseline below
     * the centre. With a height of 2000, top -40 and bottom 10, the baseline lands at (2000 + 50)
     * / 2 = 1025.
     */
    private void drawCenter(String msg ,Canvas canvas) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHeight = fontMetrics.top - fontMetrics.bottom;
        float textWidth = mTextPaint.measureText(msg);
        float pivotY = (mDisplayHeight - textHeight) / 2;
        float pivotX = (mDisplayWidth - textWidth) / 2;
        canvas.drawText(msg, pivotX, pivotY, mTextPaint);
    }

    /**
     * 准备绘制，设置宽高
     *
     * @param w
     * @param h
     */
    void prepareDisplay(int w, int h) {
        //获取PageView的宽高
        mDisplayWidth = w;
        // The visible width is what layout wraps text to: 1080 px minus two 45 px margins gives
        // 990.
        mDisplayHeight = h;

        //获取内容显示位置的大小
        mVisibleWidth = mDisplayWidth - mMarginWidth * 2;
        mPageView.setPageMode(mPageMode);
        // Before a chapter is open this shows the current status, and opens the book only if
        // openChapter was tried earlier; once open, a size change lays the current chapter out
        // again.
        if (!isChapterOpen) {
            //展示加载界面
            mPageView.drawCurPage(false);
            //如果不是第一次显示
            if (!isFirstOpen) {
                //打开书本
                openChapter();

            }
        } else {
            // 如果章节已显示，那么就重新计算页面
            if (mStatus == STATUS_FINISH) {
                // A size change lays out the chapter again and keeps the same page index,
                // clamped to the new page count.
                loadCurrentChapter(mCurChapterPos);
                setCurPage(getPage(Math.min(mCurPage.position, mCurPageList.size() - 1)));
            }

            //重新绘制当前页面
            mPageView.drawCurPage(false);
        }
    }

    /**
     * 翻阅上一页
     *
     * @return
     */
    boolean drawPreviousPage() {
        // In the first chapter only a turn within the chapter is possible. Elsewhere, page 0 or a
        // chapter that is not finished moves to the previous chapter's last page, and true is
        // returned even when that chapter fails and the placeholder page is shown.
        if (isFirstChapter()) {
            if (mStatus == STATUS_FINISH) {
                TxtPage prevPage = getPrevPage();
                if (prevPage != null) {
                    setCancelPage(mCurPage);
                    setCurPage(prevPage);
                    mPageView.drawNextPage();
                    return true;
                }
            }
            return false;
        } else {
            if (mStatus == STATUS_FINISH) {
                TxtPage prevPage = getPrevPage();
                if (prevPage != null) {
                    setCancelPage(mCurPage);
                    setCurPage(prevPage);
                    mPageView.drawNextPage();
                    return true;
                }
            }
            //当前章缓存为第一页时
            setCancelPage(mCurPage);
            //加载上一章的数据
            if (parsePrevChapter()) {
                setCurPage(getPrevLastPage());
            } else {
                setCurPage(new TxtPage(mBookName));
            }
            mPageView.drawNextPage();
        }
        return true;
    }

    private boolean isFirstChapter() {
        return mCurChapterPos == 0;
    }

    private boolean isLastChapter() {
        // Also true for an empty list, since 0 >= -1.
        return mCurChapterPos >= mChapterList.size() - 1;
    }

    /**
     * 翻到下一页
     *
     * @return
     */
    boolean drawNextPage() {
        // statusReady blocks turns before the list is ready or while parsing, and turns an error
        // state into loading so this turn retries the load.
        if (!statusReady()) return false;

        if (mStatus == STATUS_FINISH) {
            TxtPage nextPage = getNextPage();
            if (nextPage != null) {
                setCancelPage(mCurPage);
                setCurPage(nextPage);
                mPageView.drawNextPage();
                return true;
            }
        }

        if (isLastChapter()) {
            //没有下一章
            if (mCurChapterPos + 1 == mChapterList.size()) {
                ToastUtils.showToastCenter(mContext, YtApplication.getInstance().getString(R.string.read_last_page));
            }
            return false;
        }
        setCancelPage(mCurPage);
        //加载下一章
        if (parseNextChapter()) {
            // parseNextChapter returning true guarantees a non-null list, and loadCurrentChapter
            // never leaves it empty.
            setCurPage(mCurPageList.get(0));

        } else {
            setCurPage(new TxtPage(mBookName));
        }
        mPageView.drawNextPage();
        return true;
    }

    /**
     * 解析上一章的数据
     *
     * @return
     */
    boolean parsePrevChapter() {

        // Shifts the three-list window back: the current list becomes the next-chapter cache and
        // the previous cache, if there is one, becomes current. A cached chapter with a single
        // page is marked STATUS_EMPTY; with no cache the chapter is loaded from storage. Nothing
        // is preloaded before the new current chapter.
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = mCurChapterPos - 1;
        //当前章缓存为下一章
        mNextPageList = mCurPageList;
        if (mPrePageList != null) {
            mCurPageList = mPrePageList;
            if (mCurPageList.size() > 1) {

                //设置提示
                mStatus = STATUS_FINISH;

            } else mStatus = STATUS_EMPTY;

            mPrePageList = null;
            //回调
            chapterChangeCallback();

        } else {
            loadCurrentChapter(mCurChapterPos);
        }

        //如果章节目录没有准备好
        if (mCurPageList == null) return false;

        return true;
    }

    /**
     * 解析当前章节
     */
    boolean parseCurChapter() {
        // Leaves the previous-chapter cache as it is; only the next chapter is preloaded.
        loadCurrentChapter(mCurChapterPos);
        preloadNextChapter();
        if (mCurPageList == null) return false;
        return true;
    }

    /**
     * 解析下一章节的数据
     *
     * @return
     */
    boolean parseNextChapter() {

        //当前章变成上一章
        mLastChapterPos = mCurChapterPos;
        //当前章节下标后移（下一章）
        mCurChapterPos = mCurChapterPos + 1;
        //将当前章缓存为上一章
        mPrePageList = mCurPageList;
        //是否下一章数据已经预加载了
        if (mNextPageList != null && mNextPageList.size() > 1) {
            //将下一章缓存变成当前页
            mCurPageList = mNextPageList;

            if (mCurPageList.size() > 1) {
                //设置提示
                mStatus = STATUS_FINISH;

            } else mStatus = STATUS_EMPTY;
            mNextPageList = null;
            //回调
            chapterChangeCallback();
        } else {
            // 加载并下一章数据
            loadCurrentChapter(mCurChapterPos);

        }

        // Preloading after the shift keeps a next chapter ready for the following forward turn.
        preloadNextChapter();
        //如果当前章节目录加载失败，则返回失败
        if (mCurPageList == null) return false;

        return true;
    }


    /**
     * 加载指定章节的页面列表
     *
     * @param currentChapter
     */
    private void loadCurrentChapter(int currentChapter) {
        // Four outcomes: a non-empty list gives FINISH; an empty list gives EMPTY plus one blank
        // page so page 0 exists; null gives LOADING; an exception clears the list and gives ERROR.
        // The listener is told in every case.
        try {
            mCurPageList = loadChapter(currentChapter);
            if (mCurPageList != null) {
                if (mCurPageList.isEmpty()) {
                    mStatus = STATUS_EMPTY;
                    TxtPage page = new TxtPage(mBookName);
                    page.lines = new ArrayList<>(1);
                    mCurPageList.add(page);
                } else {
                    mStatus = STATUS_FINISH;
                }

            } else {

                mStatus = STATUS_LOADING;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
            mCurPageList = null;
            mStatus = STATUS_ERROR;
        }

        chapterChangeCallback();

    }

    private void chapterChangeCallback() {

        // onPageCountChange receives the chapter count, not the number of pages.
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
            //添加页码回调
            mPageChangeListener.onPageCountChange(mChapterList != null ? mChapterList.size() : 0);
        }
    }

    public String getStatus() {

        // Returns null for an index outside the list.
        if (mCurChapterPos < 0 || mChapterList == null || mCurChapterPos > mChapterList.size() - 1)
            return null;
        TxtChapter txtChapter = mChapterList.get(mCurChapterPos);
        // Without access to the chapter, a tourist gets the tourist prompt first. A VIP chapter
        // with extra type 1 shows nothing; other VIP chapters offer buying, plus VIP for non-VIP
        // users. Chapters that are not VIP, or already accessible, show nothing.
        if (!txtChapter.isHasAuth() && LoginUtils.INSTANCE.isTourist()) {
            return ReadActivity.SHOW_TOURIST;
        } else if (!txtChapter.isHasAuth() && txtChapter.isVip()) {
            if (txtChapter.getExtraChapterType() == 1) {
                return ReadActivity.SHOW_NOTHING;
            } else {
                if (isVipUser()) {
                    return ReadActivity.SHOW_BUY;
                } else {
                    return ReadActivity.SHOW_BUY_AND_VIP;
                }
            }
        } else {
            return ReadActivity.SHOW_NOTHING;
        }

    }


    private boolean isVipUser() {
        if (LoginUtils.INSTANCE.isTourist()) return false;
        boolean VIP = false;
        if (LifeCache.INSTANCE.getUserProfile() != null) {
            UserProfileRequest.DataBean.VipInfoBean vipInfo = LifeCache.INSTANCE.getUserProfile().getData().getVipInfo();
            long expiredTime = vipInfo.getExpiredTime();
            // Counts as VIP only with the flag set and an expiry time later than now, both in
            // milliseconds; a tourist or a missing profile is never VIP.
            if (vipInfo.isIsVip() && expiredTime > System.currentTimeMillis()) {
                VIP = true;
            }
        }
        return VIP;
    }

    private void preloadNextChapter() {
        int next = mCurChapterPos + 1;
        // Runs only when a next chapter exists and is cached; otherwise mNextPageList keeps
        // whatever it held before.
        if (mCurChapterPos < mChapterList.size() - 1 && ReaderHelper.isChapterCached(mBookId, mChapterList.get(mCurChapterPos + 1).getChapterId())) {
            mNextPageList = loadChapter(next);
        }
    }

    /**
     * 取消翻页
     */
    void pageCancel() {
        // Three cases. On page 0 after moving forward into a chapter, the turn crossed a chapter
        // edge, so the previous chapter's last page is restored. When not on the last page, or
        // when the last chapter move was not backwards, the saved page is restored. Otherwise the
        // turn went back across an edge, and the next chapter is restored at page 0.
        if (mCurPage.position == 0 && mCurChapterPos > mLastChapterPos) {
            //加载到前一章的最后一页
            if (mPrePageList != null) {
                cancelNextChapter();
            } else {
                if (parsePrevChapter()) {
                    setCurPage(getPrevLastPage());
                } else {
                    setCurPage(new TxtPage(mBookName));
                }
            }
        } else if (mCurPageList != null && (mCurPage.position != mCurPageList.size() - 1 || mCurChapterPos >= mLastChapterPos)) {
            setCurPage(mCancelPage);
        } else if (mNextPageList != null) {
            cancelPreChapter();
        } else {
            if (parseNextChapter()) {
                setCurPage(mCurPageList.get(0));
            } else setCurPage(new TxtPage(mBookName));
        }

    }

    /**
     * Undoes a forward chapter change by swapping the two positions and rotating the lists back,
     * then shows the restored chapter's last page; mCancelPage is cleared since there is nothing
     * left to undo.
     */
    private void cancelNextChapter() {
        int tem = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = tem;
        mNextPageList = mCurPageList;
        mCurPageList = mPrePageList;
        mPrePageList = null;

        chapterChangeCallback();

        setCurPage(getPrevLastPage());
        mCancelPage = null;
    }

    //取消加载下一页
    private void cancelPreChapter() {
        // Undoes a backward chapter change the same way and shows page 0 of the restored chapter.
        int tem = mLastChapterPos;
        mLastChapterPos = mCurChapterPos;
        mCurChapterPos = tem;

        mPrePageList = mCurPageList;
        mCurPageList = mNextPageList;
        mNextPageList = null;

        chapterChangeCallback();

        setCurPage(getPage(0));
        mCancelPage = null;
    }

    /**
     * @param chapter
     * @param lines          文章信息
     * @param paragraphInfos 段落评论信息
     * @return 正文内容转换成page
     */
    private List<TxtPage> loadPages(TxtChapter chapter, ArrayList<String> lines, ArrayList<ParagraphItemBean> paragraphInfos, ParagraphItemBean title, ArrayList<ParagraphItemBean> titleComments) {
        // Each paragraph is trimmed, its leading and trailing ideographic spaces removed, skipped
        // if empty, and indented with two ideographic spaces. The comment bean is picked by the
        // raw line index i, while the paragraph number passed to the parser counts only non-empty
        // paragraphs.
        List<TxtPage> pages = new ArrayList<>();
        // 存储所有段落拆分出的行
        List<RLine> rLines = new ArrayList<>();
        // 段落序号
        int temp = 0;
        // 行间距(同一段落)
        int textInterval = mTextInterval;
        // 标题的行间距
        int titleInterval = mTitleInterval;
        // 段落间距
        int textPara = mTextPara;
        try {
            //逐段读取，跳过空段落，为每段取对应的评论信息
            for (int i = 0; i < lines.size(); i++) {
                String paragraph = lines.get(i);
                paragraph = paragraph
                        .trim()
                        //去掉开头的全角空格
                        .replaceAll("^\\u3000*", "")
                        //去掉结尾的全角空格
                        .replaceAll("\\u3000*$", "")
                ;

                if (paragraph.isEmpty()) continue;
                //强制的排版
                paragraph = "　　" + paragraph;
                ParagraphItemBean paragraphBean = null;
                int commentCount = -1;
                if (paragraphInfos != null && paragraphInfos.size() > 0 && paragraphInfos.size() > i) {
                    paragraphBean = paragraphInfos.get(i);
                    commentCount = paragraphBean.getCommentCount();
                }
                rLines.addAll(Parser.INSTANCE.textToLines(paragraph, mVisibleWidth, mTextPaint, temp, paragraphBean, titleComments));
                temp++;
            }

            // Title lines are parsed with paragraph index -1 and the title comment bean.
            List<RLine> titleLines = Parser.INSTANCE.textToLines(chapter.getTitle(), mVisibleWidth, mTitlePaint, -1, title, titleComments);
            Log.e("Discuss", titleLines.toString() + "======");
            List<RLine> pageLines = new ArrayList<>();

            float contentScrollTopStart = mSafeInsetTop + mMarginHeight;
            float visibleContentBottomEnd = mDisplayHeight - mMarginHeight;

            //对标题进行设置
            if (!titleLines.isEmpty()) {
                // The title starts one title gap below the top and every line adds its height plus
                // the gap, with one more gap after the last. Start 120, gap 30 and one 60 px line
                // give the title at 150 and body text starting at 270.
                float titleTop = contentScrollTopStart + titleInterval;
                for (int i = 0; i < titleLines.size(); i++) {
                    RLine txtLine = titleLines.get(i);
                    txtLine.setAlignment(16);
                    txtLine.layout();
                    txtLine.moveTo(mMarginWidth, titleTop);
                    pageLines.add(txtLine);
                    titleTop = titleTop + txtLine.getHeight() + titleInterval;
                }
                contentScrollTopStart = titleTop + titleInterval;
            }

            //其他段落
            if (contentScrollTopStart > visibleContentBottomEnd) {
                //标题已占满一页
                contentScrollTopStart = mMarginHeight + mSafeInsetTop;
                //将已处理好的加入到页面
                TxtPage page = new TxtPage(pages.size() ,chapter.getTitle() ,chapter.getChapterId());
                page.lines.addAll(pageLines);
                pages.add(page);
                //对留存器进行置空
                pageLines.clear();

            }

            for (int i = 0; i < rLines.size(); i++) {
                RLine txtLine = rLines.get(i);
                txtLine.layout();
                // A line that would pass the bottom margin closes the page and starts a new one at
                // the top margin plus inset.
                if (txtLine.getHeight() + contentScrollTopStart > visibleContentBottomEnd) {
                    TxtPage page = new TxtPage(pages.size() , chapter.getTitle() , chapter.getChapterId());
                    page.lines.addAll(pageLines);
                    pages.add(page);
                    pageLines.clear();
                    contentScrollTopStart = mMarginHeight + mSafeInsetTop;
                }
                txtLine.moveTo(mMarginWidth, contentScrollTopStart);
                pageLines.add(txtLine);
                // After the last line of a paragraph the paragraph gap is added, otherwise the
                // line gap: with size 48 and factor 1, 48 and 24 px.
                contentScrollTopStart = contentScrollTopStart + txtLine.getHeight() + (txtLine.isLastLine() ? textPara : textInterval);

            }
            if (!pageLines.isEmpty()) {
                // Page positions equal their index in the list because each page is built with
                // pages.size().
                TxtPage page = new TxtPage(pages.size() ,chapter.getTitle() , chapter.getChapterId());
                page.position = pages.size();
                page.title = chapter.getTitle();
                page.chapterIndex = chapter.getChapterId();
                page.lines.addAll(pageLines);
                pages.add(page);
            }

        } catch (Exception e) {
            // On an exception the pages built so far are returned, so a chapter can come back only
            // partly laid out.
            Log.e(TAG, e.getLocalizedMessage());
        }
        return pages;
    }

    /**
     * Same cleanup and numbering as loadPages, but pages may use the full display height with no
     * bottom margin, and every page after the first starts at y 0, because the view shows pages
     * one after another.
     */
    private List<TxtPage> loadPagesScroll(TxtChapter chapter, ArrayList<String> lines, ArrayList<ParagraphItemBean> paragraphInfos, ParagraphItemBean title, ArrayList<ParagraphItemBean> titleComments) {
        List<TxtPage> pages = new ArrayList<>();
        List<RLine> rLines = new ArrayList<>();
        try {
            List<RLine> titleLines = Parser.INSTANCE.textToLines(chapter.getTitle(), mVisibleWidth, mTitlePaint, -1, title, titleComments);
            Log.e("Discuss", titleLines.toString() + "===3333===");
            int temp = 0;
            for (int i = 0; i < lines.size(); i++) {
                String paragraph = lines.get(i);
                paragraph = paragraph.trim();
                paragraph = paragraph.replaceAll("^\\u3000*", "");
                paragraph = paragraph.replaceAll("\\u3000*$", "");
                if (paragraph.isEmpty()) continue;
                paragraph = "　　" + paragraph;
                // As in loadPages, a line past the comment entries (the author's note) has none.
                rLines.addAll(Parser.INSTANCE.textToLines(paragraph, mVisibleWidth, mTextPaint, temp, i < paragraphInfos.size() ? paragraphInfos.get(i) : null, titleComments));
                temp++;

            }
            List<RLine> pageLines = new ArrayList<>();

            float contentScrollTopStart = mMarginHeight + mSafeInsetTop;
            float contentTopDis = mDisplayHeight;
            if (!titleLines.isEmpty()) {
                float titleTop = contentScrollTopStart + mTitleInterval;
                for (int i = 0; i < titleLines.size(); i++) {
                    RLine txtLine = titleLines.get(i);
                    txtLine.setAlignment(16);
                    txtLine.layout();
                    txtLine.moveTo(mMarginWidth, titleTop);
                    pageLines.add(txtLine);
                    titleTop = titleTop + txtLine.getHeight() + mTitleInterval;
                }
                contentScrollTopStart = titleTop + mTitleInterval;
            }
            if (contentScrollTopStart > contentTopDis) {
                contentScrollTopStart = mMarginHeight+mSafeInsetTop;
                TxtPage page = new TxtPage(pages.size() , chapter.getTitle(), chapter.getChapterId());
                page.lines.addAll(pageLines);
                pages.add(page);
                pageLines.clear();
            }
            for (int i = 0; i < rLines.size(); i++) {
                RLine txtLine = rLines.get(i);
                txtLine.layout();
                if (txtLine.getHeight() + contentScrollTopStart > contentTopDis) {
                    TxtPage page = new TxtPage(pages.size() , chapter.getTitle(), chapter.getChapterId());
                    page.lines.addAll(pageLines);
                    pages.add(page);
                    pageLines.clear();
                    contentScrollTopStart = 0;
                }
                txtLine.moveTo(mMarginWidth, contentScrollTopStart);
                pageLines.add(txtLine);
                contentScrollTopStart = contentScrollTopStart + txtLine.getHeight() + (txtLine.isLastLine() ? mTextPara : mTextInterval);
            }
            if (!pageLines.isEmpty()) {
                TxtPage page = new TxtPage(pages.size() , chapter.getTitle(), chapter.getChapterId());
                page.position = pages.size();
                page.title = chapter.getTitle();
                page.lines.addAll(pageLines);
                pages.add(page);
            }

        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        return pages;
    }

    /**
     * 获取指定页面内容
     *
     * @return
     */
    private TxtPage getPage(int position) {

        // Returns null for an index past the end; otherwise the listener hears the index before
        // the page is returned.
        if (mCurPageList == null || position >= mCurPageList.size()) {
            return null;
        } else {
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageChange(position);
            }
            return mCurPageList.get(position);
        }
    }

    /**
     * 获取上一页
     *
     * @return
     */
    private TxtPage getPrevPage() {
        //如果是第一页
        if (mCurPage.position <= 0) {
            // Returns null on the first page, which makes drawPreviousPage move to the previous
            // chapter.
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mCurPage.position - 1);
        }
        return mCurPageList.get(mCurPage.position - 1);
    }

    /**
     * 获取下一页
     *
     * @return
     */
    private TxtPage getNextPage() {
        // Returns null on the last page, which makes drawNextPage move to the next chapter.
        if (mCurPage.position >= mCurPageList.size() - 1) {
            return null;
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mCurPage.position + 1);
        }
        return mCurPageList.get(mCurPage.position + 1);
    }

    /**
     * 获取上一章的最后一页
     *
     * @return
     */
    private TxtPage getPrevLastPage() {
        // Used right after parsePrevChapter, when mCurPageList already holds the previous chapter,
        // so this is that chapter's final page.
        int position = mCurPageList.size() - 1;
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(position);
        }
        return mCurPageList.get(position);
    }


    //判断状态是否可以
    private boolean statusReady() {
        if (!isChapterListPrepare) return false;
        else if (mStatus == STATUS_PARSE_ERROR || mStatus == STATUS_PARING) return false;
        else if (mStatus == STATUS_ERROR) {
            // An error state is turned back into loading so the next turn may try again.
            mStatus = STATUS_LOADING;
        }
        return true;
    }

    /**
     * Logs the position and never consumes the press.
     */
    public boolean longPressed(float x, float y) {
        FFLogUtil.i(TAG, "longPressed at " + x + ", " + y);
        return false;
    }

    /**
     * Scroll-mode hit test. The comment button is checked first and posts a title-tagged bean on
     * "comment_read_query". Otherwise first and second are the screen offsets of the two visible
     * pages and are used to rebuild each element's hit rectangle. Any exception is logged and
     * reported as not handled.
     */
    public boolean clicked(final float x, final float y, int first, int second, boolean reverse) {
        try {
            int xx = (int) x;
            int yy = (int) y;
            if (bottomCommentDrawRect.contains(xx, yy)) {
                ParagraphItemBean bean = new ParagraphItemBean();
                bean.setIfTitleTag(true);
                bean.setBookId(mBookId);
                bean.setChapterId(mChapterList.get(mCurChapterPos).getChapterId());
                LiveEventBus.get("comment_read_query", ParagraphItemBean.class).post(bean);
                return true;
            }
            List<RLine> rLines = resetDrawingData(first, second, reverse);
            for (int i = 0; i < rLines.size(); i++) {
                RLine rLine = rLines.get(i);
                if (rLine.scrollClicked(x, y)) {
                    return true;
                }
            }


        } catch (Exception e) {
            FFLogUtil.e(TAG, e.getLocalizedMessage());
        }
        FFLogUtil.i(TAG, "scroll clicked at " + x + ", " + y);

        return false;
    }

    /**
     * Shifts each element's hit rectangle by its page's offset. With an element at top 100 and
     * first = -300, the rectangle's top becomes -200. When both pages are the same object, only
     * the first offset is applied; outside scroll mode the list is empty, so only the button can
     * be hit.
     */
    private List<RLine> resetDrawingData(int first, int second, boolean reverse) {
        List<RLine> rLines = new ArrayList<>();
        if (mPageMode == PageMode.SCROLL) {
            List<RLine> lines = new ArrayList<>();
            List<RLine> lines1 = new ArrayList<>();
            TxtPage scrollFirstPage = getScrollFirstPage(reverse);
            TxtPage scrollSecondPage = getScrollSecondPage(reverse);
            if (scrollFirstPage == scrollSecondPage) {
                lines.addAll(scrollFirstPage.lines);
            } else {
                if (scrollFirstPage != null) {
                    lines.addAll(scrollFirstPage.lines);
                }
                if (scrollSecondPage != null) {
                    lines1.addAll(scrollSecondPage.lines);
                }
            }
            for (RLine l : lines) {
                for (RElement ex : l.elements) {
                    ex.srollrect.top = ex.getTop() + first;
                    ex.srollrect.bottom = ex.getBottom() + first;
                }
            }
            for (RLine l : lines1) {
                for (RElement ex : l.elements) {
                    ex.srollrect.top = ex.getTop() + second;
                    ex.srollrect.bottom = ex.getBottom() + second;
                }
            }
            rLines.addAll(lines);
            rLines.addAll(lines1);
        }
        return rLines;
    }

    /**
     * Page-mode hit test: line positions already match the screen, so they are tested directly
     * after the comment button.
     */
    public boolean clicked(final float x, final float y) {
        try {
            int xx = (int) x;
            int yy = (int) y;
            if (bottomCommentDrawRect.contains(xx, yy)) {
                ParagraphItemBean bean = new ParagraphItemBean();
                bean.setIfTitleTag(true);
                bean.setBookId(mBookId);
                bean.setChapterId(mChapterList.get(mCurChapterPos).getChapterId());
                LiveEventBus.get("comment_read_query", ParagraphItemBean.class).post(bean);
                return true;
            }
            for (int i = 0; i < mCurPage.lines.size(); i++) {
                RLine rLine = mCurPage.lines.get(i);
                if (rLine.clicked(x, y)) {
                    return true;
                }
            }

        } catch (Exception e) {
            FFLogUtil.e(TAG, e.getLocalizedMessage());
        }
        FFLogUtil.i(TAG, "clicked at " + x + ", " + y);
        return false;
    }


    /**
     * Called synchronously from this class: chapter changes from the parse and cancel paths, page
     * changes from the page getters, and the catalog event from setOnPageChangeListener and
     * refreshChapterList.
     */
    public abstract interface OnPageChangeListener {

        /**
         * 作用：章节切换的时候进行回调
         *
         * @param pos：切换章节的序号
         */
        void onChapterChange(int pos);

        /**
         * 作用：章节目录加载完成时候回调
         *
         * @param chapters：返回章节目录
         */
        void onCategoryFinish(List<TxtChapter> chapters);

        /**
         * 作用：章节切换后回调数量
         *
         * @param count:数量
         */
        void onPageCountChange(int count);

        /**
         * 作用：当页面改变的时候回调
         *
         * @param pos：当前的页码
         */
        void onPageChange(int pos);


    }

    public TxtPage getCurPage() {
        //对滚动模式做特殊处理
        if (mPageMode == PageMode.SCROLL && mCurPage != null && mCancelPage != null) {
            // In scroll mode this returns whichever of the two visible pages has the larger
            // position, and mCancelPage on a tie; chapters are not compared here.
            if (mCurPage.position > mCancelPage.position) {
                return mCurPage;
            } else {
                return mCancelPage;
            }
        } else {
            return mCurPage;
        }
    }

    public TxtPage getPrePage() {
        // Returns the page with the smaller position, and mCurPage on a tie; if either page is
        // missing it returns mCancelPage.
        if (mCurPage != null && mCancelPage != null) {
            if (mCurPage.position > mCancelPage.position) {
                return mCancelPage;
            } else {
                return mCurPage;
            }
        } else {
            return mCancelPage;
        }
    }

    /**
     * Orders the pair by chapter id parsed as an int, then by position, and returns the later one,
     * mCancelPage on a tie; non-numeric chapter ids throw NumberFormatException.
     */
    public TxtPage getScrollSecondPage(boolean isPreNext) {
        if (isPreNext) {
            if (Integer.parseInt(mCurPage.chapterIndex) > Integer.parseInt(mCancelPage.chapterIndex)) {
                return mCurPage;
            } else if (Integer.parseInt(mCurPage.chapterIndex) < Integer.parseInt(mCancelPage.chapterIndex)) {
                return mCancelPage;
            } else {
                if (mCurPage.position > mCancelPage.position) {
                    return mCurPage;
                } else {
                    return mCancelPage;

                }
            }
        }
        if (Integer.parseInt(mCurPage.chapterIndex) > Integer.parseInt(mCancelPage.chapterIndex)) {
            return mCurPage;
        } else if (Integer.parseInt(mCurPage.chapterIndex) < Integer.parseInt(mCancelPage.chapterIndex)) {
            return mCancelPage;
        } else {
            if (mCurPage.position > mCancelPage.position) {
                return mCurPage;
            } else {
                return mCancelPage;

            }
        }
    }

    /**
     * Returns the earlier page of the pair by chapter id, then position, and mCurPage on a tie, so
     * on a tie first and second differ unless both fields hold the same page.
     */
    public TxtPage getScrollFirstPage(boolean isPreNext) {
        if (isPreNext) {
            if (Integer.parseInt(mCurPage.chapterIndex) > Integer.parseInt(mCancelPage.chapterIndex)) {
                return mCancelPage;
            } else if (Integer.parseInt(mCurPage.chapterIndex) < Integer.parseInt(mCancelPage.chapterIndex)) {
                return mCurPage;
            } else {
                if (mCurPage.position > mCancelPage.position) {
                    return mCancelPage;
                } else {
                    return mCurPage;

                }
            }
        } else if (Integer.parseInt(mCurPage.chapterIndex) > Integer.parseInt(mCancelPage.chapterIndex)) {
            return mCancelPage;
        } else if (Integer.parseInt(mCurPage.chapterIndex) < Integer.parseInt(mCancelPage.chapterIndex)) {
            return mCurPage;
        } else {
            if (mCurPage.position > mCancelPage.position) {
                return mCancelPage;
            } else {
                return mCurPage;

            }
        }
    }

    private void setCurPage(TxtPage curPage) {
        // The argument must not be null, because the log line reads its position.
        Log.d(TAG, "setCurPage " + curPage.position);
        mCurPage = curPage;
    }

    private void setCancelPage(TxtPage cancelPage) {
        // Same requirement: the log line reads the position before the page is stored.
        Log.d(TAG, "setCancelPage " + cancelPage.position);
        mCancelPage = cancelPage;
    }

    public boolean isJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        // Must be set before setChapters and openChapter run for the jump to decide the start
        // chapter and page.
        isJump = jump;
    }
}

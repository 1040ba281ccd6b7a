/*
 * Holds a flat set of public string constants naming user actions and page views across the
 * bookshelf, reader toolbar, search, book stack, ranking, profile and filter screens. Every
 * constant carries a runtime-retained NameValue label, so callers can either pass the string value
 * directly or reflect over the fields to pair each value with its Chinese description. The class
 * has no state and no methods. Only the string values leave it: the field name is just a Java
 * handle, and callers see the value.
 */
package com.fenreren.jwjskandriod.google.analytics;

/**
 * Every field is a compile-time String constant, so referencing code inlines the value; changing a
 * value takes effect in other classes only after they are recompiled.
 */
public class GoogleConstant {
    /**
     * 统计事件名常量，@NameValue 为事件的中文说明。
     */
    @NameValue("最近阅读")

    public static final String Page_Bookshelf_RecentRead = "Page_Bookshelf_RecentRead";
    /**
     * An annotation binds to the next declaration regardless of blank lines, so the label above
     * the recent-read constant still applies to it, and this label applies to the more-button
     * constant.
     */
    @NameValue("更多的点击")
    public static final String reader_ToolBar_More = "reader_ToolBar_More";
    @NameValue("书库-全部-整页的曝光")
    public static final String Page_Stack_All = "Page_Stack_All";

    @NameValue("搜索结果点击作品分类")
    public static final String Event_Search_Book_Click = "Event_Search_Book_Click";
    @NameValue("搜索结果点击作者分类")
    public static final String Event_Search_Author_Click = "Event_Search_Author_Click";

    @NameValue("返回的点击")
    public static final String reader_ToolBar_Back = "reader_ToolBar_Back";

    /**
     * Five gift tiers share one prefix; the values spell the tiers in pinyin, and the labels read
     * rocket launcher, landmine, depth bomb, grenade and deep-sea torpedo.
     */
    @NameValue("打赏火箭炮")
    public static final String Event_Reader_Gift_Huojianpao = "Event_Reader_Gift_Huojianpao";
    @NameValue("打赏地雷")
    public static final String Event_Reader_Gift_Dilei = "Event_Reader_Gift_Dilei";
    @NameValue("打赏潜水炸弹")
    public static final String Event_Reader_Gift_Zadan = "Event_Reader_Gift_Zadan";
    @NameValue("打赏手榴弹")
    public static final String Event_Reader_Gift_Shouliudan = "Event_Reader_Gift_Shouliudan";
    @NameValue("打赏深水鱼雷")
    public static final String Event_Reader_Gift_Yulei = "Event_Reader_Gift_Yulei";

    /**
     * Show and click events come in pairs here and for the profile page, so exposure and click
     * counts stay separate values.
     */
    @NameValue("装扮背景总曝光")
    public static final String Event_Mine_CustomBg_Show = "Event_Mine_CustomBg_Show";
    @NameValue("装扮背景总点击")
    public static final String Event_Mine_CustomBg_Click = "Event_Mine_CustomBg_Click";

    @NameValue("我的总曝光")
    public static final String Event_Mine_Page = "Event_Mine_Page";
    @NameValue("我的总点击")
    public static final String Event_Mine_Page_Cliek = "Event_Mine_Page_Cliek";
    @NameValue("成为VIP浮层的总曝光")
    public static final String Event_Reader_Vip_Tip = "Event_Reader_Vip_Tip";
    @NameValue("书签的点击")
    public static final String reader_ToolBar_BookMark = "reader_ToolBar_BookMark";
    @NameValue("目录的点击")
    public static final String reader_ToolBar_Catalog = "reader_ToolBar_Catalog";
    @NameValue("礼物的点击")
    public static final String ReaderToolBarGift = "ReaderToolBarGift";
    @NameValue("背景的点击")
    public static final String ReaderToolBarBackground = "ReaderToolBarBackground";
    @NameValue("工具栏曝光")
    public static final String Page_Reader_ToolBar = "Page_Reader_ToolBar";
    /**
     * Bookshelf layout is tracked as two distinct values, one for list mode and one for cover
     * mode, rather than one event carrying a mode.
     */
    @NameValue("适用列表模式")
    public static final String bookshelf_list_mode = "bookshelf_list_mode";
    @NameValue("使用封面模式")
    public static final String bookshelf_cover_mode = "bookshelf_cover_mode";
    @NameValue("点击编辑按钮")
    public static final String bookshelf_edit = "bookshelf_edit";
    @NameValue("全部收藏")
    public static final String BookshelfSift = "BookshelfSift";
    @NameValue("点击筛选按钮")
    public static final String BookshelfListMode = "BookshelfListMode";

    @NameValue("搜索结果点击类型分类")
    public static final String Event_Search_Result_Type_Click = "Event_Search_Result_Type_Click";
    @NameValue("点击历史搜索词")
    public static final String Event_Search_History_Click = "Event_Search_History_Click";
    @NameValue("点击/使用搜索框")
    public static final String Event_Search_Box_Click = "Event_Search_Box_Click";
    @NameValue("点击/使用热门搜索词")
    public static final String Event_Search_Hot_Click = "Event_Search_Hot_Click";

    @NameValue("阅读器日均访问")
    public static final String Page_Reader = "Page_Reader";
    /**
     * First and non-first launches of the day are separate constants; nothing here tracks dates,
     * so the caller decides which one applies.
     */
    @NameValue("用户每天首启APP")
    public static final String LaunchesFirst = "LaunchesFirst";
    @NameValue("用户每天非首启APP")
    public static final String LaunchesUnfirst = "LaunchesUnfirst";

    @NameValue("开启自动购买下五章")
    public static final String Event_Reader_Atuo_Five = "Event_Reader_Atuo_Five";
    @NameValue("纯爱页面的曝光")
    public static final String Page_Stack_Chunai = "Page_Stack_Chunai";
    @NameValue("衍生页面的曝光")
    public static final String Page_Stack_Yansheng = "Page_Stack_Yansheng";

    @NameValue("推荐首页访问曝光")
    public static final String tuijian = "tuijian";

    /**
     * Book stack list cells get paired show and click values, mirroring the show/click pairs
     * above.
     */
    @NameValue("书库书籍列表的曝光")
    public static final String Event_Stack_All_Book_Cell_Show = "Event_Stack_All_Book_Cell_Show";
    @NameValue("书库书籍列表的点击")
    public static final String Event_Stack_All_Book_Cell_Click = "Event_Stack_All_Book_Cell_Click";


    @NameValue("设置的点击")
    public static final String Event_Reader_ToolBar_Setup = "Event_Reader_ToolBar_Setup";
    /**
     * From here on, several field names differ from their values. For example,
     * Event_pai_hang_Click holds Event_Bang_List_Click, so reflection that reads field names and
     * code that reads values see different strings.
     */
    @NameValue("点击/新增英文分类页的点击")
    public static final String Event_en_Classification_Click = "Event_en_new_Classification_Click";
    @NameValue("点击/排行榜榜单的点击")
    public static final String Event_pai_hang_Click = "Event_Bang_List_Click";
    @NameValue("点击/排行榜年度榜每年的的点击")
    public static final String Event_pai_hang_year_Click = "Event_Bang_year_Click";
    @NameValue("点击/排行榜榜单分类的点击")
    public static final String Event_pai_hang_Classification_Click = "Event_Bang_Classification_Click";
    @NameValue("言情页面的曝光")
    public static final String Event_Stack_Yanqing_Filter_More = "Event_Stack_Yanqing_Filter_More";

    /**
     * The Filter_More group has one value per option in the more-filter panel, covering type, tag,
     * word count, read state, sort order and publish time, plus the confirm button.
     */
    @NameValue("点击筛选更多")
    public static final String Event_Filter_More_Click = "Event_Filter_More_Click";
    @NameValue("筛选类型点击纯爱")
    public static final String Event_Filter_More_chunai_Click = "Event_Filter_More_chunai_Click";
    @NameValue("筛选类型点击衍生")
    public static final String Event_Filter_More_yansheng_Click = "Event_Filter_More_yansheng_Click";
    @NameValue("筛选类型点击言情")
    public static final String Event_Filter_More_yanqing_Click = "Event_Filter_More_yanqing_Click";
    @NameValue("筛选标签点击筛选标签")
    public static final String Event_Filter_More_bookmark_Click = "Event_Filter_More_bookmark_Click";
    /**
     * Word-count labels use 万 (ten thousand): the _30, _30_50, _50_100 and _100 values stand for
     * under 300,000, 300,000 to 500,000, 500,000 to 1,000,000 and over 1,000,000.
     */
    @NameValue("筛选字数点击30-50 万")
    public static final String Event_Filter_More_30_50_Click = "Event_Filter_More_30_50_Click";
    @NameValue("筛选字数点击50-100 万")
    public static final String Event_Filter_More_50_100_Click = "Event_Filter_More_50_100_Click";
    @NameValue("筛选字数点击30万以下")
    public static final String Event_Filter_More_30_Click = "Event_Filter_More_30_Click";
    @NameValue("筛选字数点击100万以上")
    public static final String Event_Filter_More_100_Click = "Event_Filter_More_100_Click";
    @NameValue("筛选阅读状态点击未读")
    public static final String Event_Filter_More_unread_Click = "Event_Filter_More_unread_Click";
    @NameValue("筛选阅读状态点击已读")
    public static final String Event_Filter_More_read_Click = "Event_Filter_More_read_Click";
    @NameValue("筛选排序方式点击更新时间")
    public static final String Event_Filter_More_update_Click = "Event_Filter_More_update_Click";
    @NameValue("筛选排序方式点击销售量")
    public static final String Event_Filter_More_sale_Click = "Event_Filter_More_sale_Click";
    @NameValue("筛选排序方式点击完结时间")
    public static final String Event_Filter_More_time_Click = "Event_Filter_More_time_Click";
    /**
     * Publish-time options are the last one, two and three years, each its own value.
     */
    @NameValue("筛选发布时间点击近1年")
    public static final String Event_Filter_More_1year_Click = "Event_Filter_More_1year_Click";
    @NameValue("筛选发布时间点击近2年")
    public static final String Event_Filter_More_2year_Click = "Event_Filter_More_2year_Click";
    @NameValue("筛选发布时间点击近3年")
    public static final String Event_Filter_More_3year_Click = "Event_Filter_More_3year_Click";
    @NameValue("确定按钮的点击")
    public static final String Event_Filter_More_Confirm_Click = "Event_Filter_More_Confirm_Click";

    /**
     * A general gift value alongside the five tier-specific ones above; nothing in this class
     * links them.
     */
    @NameValue("打赏礼物")
    public static final String Event_Reader_Gift = "Event_Reader_Gift";
}

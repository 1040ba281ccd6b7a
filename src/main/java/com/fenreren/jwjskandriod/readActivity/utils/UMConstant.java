/*
 * Holds the string names of the app's pages, events and clicks as public static final fields of
 * one class. The fields are grouped by screen: reader toolbar and gifts, bookshelf, search, the
 * stacks browser and its filters, settings and member entries, launch, and server-driven
 * recommendation blocks. There are no methods, no state and no call order, so callers read the
 * fields directly. Each field is a String set from a literal, which makes it a compile-time
 * constant that javac copies into every class that uses it. A changed value therefore takes effect
 * in a caller only after that caller is recompiled.
 */
package com.fenreren.jwjskandriod.readActivity.utils;

public class UMConstant {

    /**
     * APP_KEY and CHANNEL hold configuration strings rather than page or event names, and nothing
     * in this class reads them.
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = "umeng";

    //--阅读器工具栏--//
    public static final String Page_Reader = "Page_Reader";
    /**
     * String comparison is case-sensitive, and this block mixes Page_, Event_, camel-case and
     * lower-case reader_ styles, so each value must be reproduced exactly as written.
     */
    public static final String Page_Reader_ToolBar = "Page_Reader_ToolBar";
    /**
     * ReaderToolBarGift and ReaderToolBarBackground have no underscores, and the reader_ToolBar_
     * values start in lower case, so a lookup built from one naming style will not match the
     * others.
     */
    public static final String Event_Reader_ToolBar_Setup = "Event_Reader_ToolBar_Setup";
    public static final String ReaderToolBarGift = "ReaderToolBarGift";
    public static final String ReaderToolBarBackground = "ReaderToolBarBackground";
    public static final String reader_ToolBar_Back = "reader_ToolBar_Back";
    public static final String reader_ToolBar_Catalog = "reader_ToolBar_Catalog";
    public static final String reader_ToolBar_BookMark = "reader_ToolBar_BookMark";
    public static final String reader_ToolBar_More = "reader_ToolBar_More";

    //赠送送礼
    public static final String Event_Reader_Gift_Yulei = "Event_Reader_Gift_Yulei";
    /**
     * In every gift event here the field name and its value are the same text.
     */
    public static final String Event_Reader_Gift_Dilei = "Event_Reader_Gift_Dilei";
    public static final String Event_Reader_Gift_Zadan = "Event_Reader_Gift_Zadan";
    public static final String Event_Reader_Gift_Shouliudan = "Event_Reader_Gift_Shouliudan";
    public static final String Event_Reader_Gift_Huojianpao = "Event_Reader_Gift_Huojianpao";

    //阅读器自定义背景
    public static final String Event_Mine_CustomBg_Click = "Event_Mine_CustomBg_Click";
    /**
     * The custom-background pair uses an Event_Mine_ prefix although it sits among the reader
     * entries, so a search by the Event_Reader_ prefix will not include either value.
     */
    public static final String Event_Mine_CustomBg_Show = "Event_Mine_CustomBg_Show";

    //阅读器自动阅读转5秒档
    public static final String Event_Reader_Atuo_Five = "Event_Reader_Atuo_Five";

    public static final String Event_Reader_Vip_Tip = "Event_Reader_Vip_Tip";

    //我的
    public static final String Event_Mine_Page = "Event_Mine_Page";


    //-- 书架页 --//
    public static final String BOOKSHELF_EDIT_CLICK = "bookshelf_edit";
    /**
     * These values have no Page_ or Event_ prefix, and BOOKSHELF_EDIT_CLICK holds the same
     * "bookshelf_edit" as the lower-case bookshelf_edit field below.
     */
    public static final String BOOKSHELF_FILTER_CLICK = "bookshelf_filter";

    public static final String PAGE_BOOKSHELF_ALL_COLLECTION = "Page_Bookshelf_AllCollection";
    /**
     * Page_Bookshelf_RecentRead and PAGE_BOOKSHELF_RECENT_READ three lines below hold the
     * identical string, so whatever receives the value cannot tell which field supplied it.
     */
    public static final String Page_Bookshelf_RecentRead = "Page_Bookshelf_RecentRead";
    /**
     * PAGE_BOOKSHELF_LIST_MODE and PAGE_BOOKSHELF_COVER_MODE share their values with
     * bookshelf_list_mode and bookshelf_cover_mode below, and none of the four values starts with
     * Page_.
     */
    public static final String PAGE_BOOKSHELF_LIST_MODE = "bookshelf_list_mode";
    public static final String PAGE_BOOKSHELF_COVER_MODE = "bookshelf_cover_mode";
    public static final String PAGE_BOOKSHELF_RECENT_READ = "Page_Bookshelf_RecentRead";
    public static final String PAGE_SIMILAR_BOOK_RECOMMEND = "Page_SimilarBook_Recommend";


    /**
     * These three fields repeat values defined above: bookshelf_cover_mode equals
     * PAGE_BOOKSHELF_COVER_MODE, bookshelf_list_mode equals PAGE_BOOKSHELF_LIST_MODE, and
     * bookshelf_edit equals BOOKSHELF_EDIT_CLICK. Java rejects duplicate case constants, so two
     * fields with one value cannot both be labels in the same switch.
     */
    public static final String bookshelf_cover_mode = "bookshelf_cover_mode";
    public static final String bookshelf_list_mode = "bookshelf_list_mode";
    public static final String bookshelf_edit = "bookshelf_edit";

    /**
     * BookshelfListMode is a different string from bookshelf_list_mode, since case and underscores
     * differ, so the two are counted as separate names.
     */
    public static final String BookshelfListMode = "BookshelfListMode";
    public static final String BookshelfSift = "BookshelfSift";

    /**
     * Each search element has its own value: hot entries, history entries, a book result, an
     * author result, the search box and the result-type selector.
     */
    public static final String Event_Search_Hot_Click = "Event_Search_Hot_Click";
    public static final String Event_Search_History_Click = "Event_Search_History_Click";
    public static final String Event_Search_Book_Click = "Event_Search_Book_Click";
    public static final String Event_Search_Author_Click = "Event_Search_Author_Click";
    public static final String Event_Search_Box_Click = "Event_Search_Box_Click";
    public static final String Event_Search_Result_Type_Click = "Event_Search_Result_Type_Click";

    /**
     * The click and show values for an all-books cell share one stem and differ only in the last
     * word.
     */
    public static final String Event_Stack_All_Book_Cell_Click = "Event_Stack_All_Book_Cell_Click";
    public static final String Event_Stack_All_Book_Cell_Show = "Event_Stack_All_Book_Cell_Show";

    public static final String Event_Stack_Yanqing_Filter_More = "Event_Stack_Yanqing_Filter_More";


    //-- 书架顶部筛选--//
    public static final String Event_Filter_More_Click = "Event_Filter_More_Click";
    /**
     * The open click and the confirm click are separate from the option clicks below, so a chosen
     * option and its confirmation arrive as two distinct strings.
     */
    public static final String Event_Filter_More_Confirm_Click = "Event_Filter_More_Confirm_Click";

    /**
     * Numeric range options are written into the value between Event_Filter_More_ and _Click. For
     * example, Event_Filter_More_30_50_Click carries "30_50", and the two ends are the single
     * numbers 30 and 100.
     */
    public static final String Event_Filter_More_30_Click = "Event_Filter_More_30_Click";
    public static final String Event_Filter_More_30_50_Click = "Event_Filter_More_30_50_Click";
    public static final String Event_Filter_More_50_100_Click = "Event_Filter_More_50_100_Click";
    public static final String Event_Filter_More_100_Click = "Event_Filter_More_100_Click";
    public static final String Event_Filter_More_unread_Click = "Event_Filter_More_unread_Click";
    public static final String Event_Filter_More_read_Click = "Event_Filter_More_read_Click";

    /**
     * These three options use the stems yanqing, yansheng and chunai, the same stems that recur in
     * the stacks and recommendation groups below.
     */
    public static final String Event_Filter_More_yanqing_Click = "Event_Filter_More_yanqing_Click";
    public static final String Event_Filter_More_yansheng_Click = "Event_Filter_More_yansheng_Click";
    public static final String Event_Filter_More_chunai_Click = "Event_Filter_More_chunai_Click";

    /**
     * The year, bookmark, update, time and sale options all follow the pattern
     * Event_Filter_More_<option>_Click.
     */
    public static final String Event_Filter_More_1year_Click = "Event_Filter_More_1year_Click";
    public static final String Event_Filter_More_2year_Click = "Event_Filter_More_2year_Click";
    public static final String Event_Filter_More_3year_Click = "Event_Filter_More_3year_Click";
    public static final String Event_Filter_More_bookmark_Click = "Event_Filter_More_bookmark_Click";
    public static final String Event_Filter_More_update_Click = "Event_Filter_More_update_Click";
    public static final String Event_Filter_More_time_Click = "Event_Filter_More_time_Click";
    public static final String Event_Filter_More_sale_Click = "Event_Filter_More_sale_Click";



    /**
     * PAGE_STACKS_ values use the plural "Page_Stacks_" with lower-case stems, while Page_Stack_
     * values use the singular with capitalised stems. For example, "Page_Stacks_chunai" and
     * "Page_Stack_Chunai" are different strings. PAGE_STACKS_MORE does not follow this pattern and
     * holds "Stacks_more_page".
     */
    public static final String PAGE_STACKS_ALL = "Page_Stacks_All";
    public static final String PAGE_STACKS_CHUNAI = "Page_Stacks_chunai";
    public static final String PAGE_STACKS_YANSHENG = "Page_Stacks_yansheng";
    public static final String PAGE_STACKS_YANQING = "Page_Stacks_yanqing";
    public static final String PAGE_STACKS_MORE = "Stacks_more_page";
    public static final String Page_Stack_All = "Page_Stack_All";
    public static final String Page_Stack_Chunai = "Page_Stack_Chunai";
    public static final String Page_Stack_Yansheng = "Page_Stack_Yansheng";
    /**
     * Sort, type and word-count tag clicks each come in four variants, one for All and one per
     * stem, all of the form Stacks_<kind>_<stem>_tag.
     */
    public static final String STACKS_SORT_ALL_CLICK = "Stacks_sort_All_tag";
    public static final String STACKS_SORT_COUNT_CHUNAI_CLICK = "Stacks_sort_chunai_tag";
    public static final String STACKS_SORT_COUNT_YANSHENG_CLICK = "Stacks_sort_yansheng_tag";
    public static final String STACKS_SORT_COUNT_YANQING_CLICK = "Stacks_sort_yanqing_tag";
    public static final String STACKS_TYPE_ALL_CLICK = "Stacks_type_All_tag";
    public static final String STACKS_TYPE_CHUNAI_CLICK = "Stacks_type_chunai_tag";
    public static final String STACKS_TYPE_YANSHENG_CLICK = "Stacks_type_yansheng_tag";
    public static final String STACKS_TYPE_YANQING_CLICK = "Stacks_type_yanqing_tag";
    public static final String STACKS_WORD_COUNT_ALL_CLICK = "Stacks_word_count_All_tag";
    public static final String STACKS_WORD_COUNT_CHUNAI_CLICK = "Stacks_word_count_chunai_tag";
    public static final String STACKS_WORD_COUNT_YANSHENG_CLICK = "Stacks_word_count_yansheng_tag";
    public static final String STACKS_WORD_COUNT_YANQING_CLICK = "Stacks_word_count_yanqing_tag";
    /**
     * There is one cell-click value per tab, each of the form Stacks_<stem>_cell_click.
     */
    public static final String STACKS_ALL_CELL_CLICK = "Stacks_All_cell_click";
    public static final String STACKS_CHUNAI_CELL_CLICK = "Stacks_chunai_cell_click";
    public static final String STACKS_YANQING_CELL_CLICK = "Stacks_yanqing_cell_click";
    public static final String STACKS_YANSHENG_CELL_CLICK = "Stacks_yansheng_cell_click";
    public static final String STACKS_MORE_YANQING_CLICK = "Stacks_more_yanqing";
    public static final String STACKS_MORE_CHUNAI_CLICK = "Stacks_more_chunai";
    public static final String STACKS_MORE_YANSHENG_CLICK = "Stacks_more_yansheng";
    public static final String STACKS_MORE_ALL_CLICK = "Stacks_more_All";
    /**
     * Every self-screen click is "Stacks_more_self_screen_" followed by one option: release_time,
     * read_status, label, type, word_count, sort_by or sure.
     */
    public static final String STACKS_MORE_SELF_SCREEN_RELEASE_TIME_CLICK = "Stacks_more_self_screen_release_time";
    public static final String STACKS_MORE_SELF_SCREEN_READ_STATUS_CLICK = "Stacks_more_self_screen_read_status";
    public static final String STACKS_MORE_SELF_SCREEN_LABEL_CLICK = "Stacks_more_self_screen_label";
    public static final String STACKS_MORE_SELF_SCREEN_TYPE_CLICK = "Stacks_more_self_screen_type";
    public static final String STACKS_MORE_SELF_SCREEN_WORD_COUNT_CLICK = "Stacks_more_self_screen_word_count";
    public static final String STACKS_MORE_SELF_SCREEN_SORT_BY_CLICK = "Stacks_more_self_screen_sort_by";
    public static final String STACKS_MORE_SELF_SCREEN_SURE_CLICK = "Stacks_more_self_screen_sure";


    /**
     * SEARCH_BOX_FOCUS holds "Search_box", which differs from Event_Search_Box_Click's value, so
     * the two are reported under separate names.
     */
    public static final String SEARCH_BOX_FOCUS = "Search_box";


    /**
     * Values from here through the VIP entries carry an _android suffix or the "Set_up_android"
     * stem, unlike the groups above.
     */
    public static final String YOUNG_TYPE_ANDROID_CLICK = "Young_type_android";


    public static final String READ_LIKE_ANDROID_CLICK = "Read_like_android";
    public static final String BAO_YUE_ANDROID_CLICK = "baoyue_android";
    public static final String MY_SPEND_ANDROID_CLICK = "My_spend_android";
    public static final String PLAY_BACKGROUND_ANDROID_CLICK = "Play_background_android";

    /**
     * Each settings item appends one word to "Set_up_android_". Most field names add ACCOUNT_,
     * which the values do not contain; for example, SET_UP_ANDROID_ACCOUNT_QUESTION_CLICK holds
     * "Set_up_android_Question".
     */
    public static final String SET_UP_ANDROID = "Set_up_android";
    public static final String SET_UP_ANDROID_PRIVACY_SET_CLICK = "Set_up_android_Privacy_set";
    public static final String SET_UP_ANDROID_PRIVACY_POLICY_CLICK = "Set_up_android_Privacy_Policy";
    public static final String SET_UP_ANDROID_ACCOUNT_SECURITY_CLICK = "Set_up_android_Account_security";
    public static final String SET_UP_ANDROID_ACCOUNT_ACCOUNT_CANCELLATION_CLICK = "Set_up_android_Account_cancellation";
    public static final String SET_UP_ANDROID_ACCOUNT_QUESTION_CLICK = "Set_up_android_Question";
    public static final String SET_UP_ANDROID_ACCOUNT_CLEAR_CACHE_CLICK = "Set_up_android_Clear_cache";
    public static final String SET_UP_ANDROID_ACCOUNT_ACCOUNT_QUIT_CLICK = "Set_up_android_Quit";
    public static final String SET_UP_ANDROID_ACCOUNT_ABOUT_ME_CLICK = "Set_up_android_About_me";
    public static final String SET_UP_ANDROID_ACCOUNT_OPEN_YOUNG_ANDROID_CLICK = "Set_up_android_Open_young";

    public static final String SAY_HELP_ANDROID_CLICK = "Say_help_android";


    /**
     * The three VIP_feel values differ only in the word between "VIP_feel_" and "_android".
     */
    public static final String VIP_FEEL_HOME_PAGE_ANDROID_CLICK = "VIP_feel_home_page_android";
    public static final String VIP_FEEL_HEADSHOT_ANDROID_CLICK = "VIP_feel_headshot_android";
    public static final String VIP_FEEL_READ_BACKGROUND_ANDROID_CLICK = "VIP_feel_Read_background_android";

    /**
     * NEW_CLIENT_OPEN holds "NewclientOpen" with a lower-case c. LaunchesFirst and LaunchesUnfirst
     * differ only in the "Un".
     */
    public static final String NEW_CLIENT_OPEN = "NewclientOpen";
    public static final String LaunchesFirst = "LaunchesFirst";
    public static final String LaunchesUnfirst = "LaunchesUnfirst";




    //-- 服务器物料 --//

    public static final String SUGGEST_TUIJIAN = "tuijian";
    /**
     * SUGGEST_TUIJIAN and tuijian hold the same "tuijian". The tuijian_new and tuijian_guess
     * blocks below extend that stem, and their click values add a further suffix.
     */
    public static final String tuijian = "tuijian";

    public static final String SUGGEST_TUIJIAN_NEW = "tuijian_new"; //最新推荐
    /**
     * The more-click and item-click values both begin with the block value "tuijian_new".
     */
    public static final String SUGGEST_TUIJIAN_NEW_MORE_CLICK = "tuijian_new_more_click";
    public static final String SUGGEST_TUIJIAN_NEW_CLICK = "tuijian_new_click";

    public static final String SUGGEST_TUIJIAN_GUESS = "tuijian_guess"; //猜你最爱
    /**
     * The guess block has three click values, for change, tag and cell, each appended to
     * "tuijian_guess_".
     */
    public static final String SUGGEST_TUIJIAN_GUESS_CHANGE_CLICK = "tuijian_guess_change_click";
    public static final String SUGGEST_TUIJIAN_GUESS_TAG_CLICK = "tuijian_guess_tag_click";
    public static final String SUGGEST_TUIJIAN_GUESS_CELL_CLICK = "tuijian_guess_cell_click";

    /**
     * The block values here start with "yanqing_", but every click value in this group starts with
     * "yansheng_". Those click strings therefore equal their SUGGEST_YANSHENG_ counterparts below.
     * "yanqing_Bangdan1" also has a capital B, unlike bangdan2 and bangdan3.
     */
    public static final String SUGGEST_YANQING_BANGDAN1 = "yanqing_Bangdan1";
    public static final String SUGGEST_YANQING_BANGDAN1_CLICK = "yansheng_bangdan1_cell_click";
    public static final String SUGGEST_YANQING_BANGDAN1_MORE_CLICK = "yansheng_bangdan1_more_click";
    public static final String SUGGEST_YANQING_BANGDAN2 = "yanqing_bangdan2";
    public static final String SUGGEST_YANQING_BANGDAN2_CLICK = "yansheng_bangdan2_cell_click";
    public static final String SUGGEST_YANQING_BANGDAN2_MORE_CLICK = "yansheng_bangdan2_more_click";
    public static final String SUGGEST_YANQING_BANGDAN3 = "yanqing_bangdan3";
    public static final String SUGGEST_YANQING_BANGDAN3_CLICK = "yansheng_bangdan3_cell_click";
    /**
     * The third list has four period clicks (month, quarter, halfyear, year) besides its cell and
     * more clicks, and the chunai group repeats the same four words.
     */
    public static final String SUGGEST_YANQING_BANGDAN3_MONTH_CLICK = "yansheng_bangdan3_month_click";
    public static final String SUGGEST_YANQING_BANGDAN3_QUARTER_CLICK = "yansheng_bangdan3_quarter_click";
    public static final String SUGGEST_YANQING_BANGDAN3_HALFYEAR_CLICK = "yansheng_bangdan3_halfyear_click";
    public static final String SUGGEST_YANQING_BANGDAN3_YEAR_CLICK = "yansheng_bangdan3_year_click";
    public static final String SUGGEST_YANQING_BANGDAN3_MORE_CLICK = "yansheng_bangdan3_more_click";
    public static final String SUGGEST_YANQING_WEEKNEW = "yanqing_week_new";
    public static final String SUGGEST_YANQING_WEEKNEW_MORE_CLICK = "yansheng_week_new_more_click";
    public static final String SUGGEST_YANQING_WEEKNEW_CLICK = "yansheng_week_new_click";

    /**
     * Both hot clicks use the "yansheng_" stem, and the SUGGEST_YANSHENG_ group holds the
     * identical strings.
     */
    public static final String SUGGEST_YANQING_HOT_MORE_CLICK = "yansheng_hot_more_click";
    public static final String SUGGEST_YANQING_HOT_CLICK = "yansheng_hot_click";

    /**
     * Each block value in this group is the same string as its SUGGEST_YANQING_ counterpart:
     * yanqing_Bangdan1, yanqing_bangdan2, yanqing_bangdan3 and yanqing_week_new.
     */
    public static final String SUGGEST_YANSHENG_BANGDAN1 = "yanqing_Bangdan1";
    public static final String SUGGEST_YANSHENG_BANGDAN1_CLICK = "yansheng_bangdan1_cell_click";
    public static final String SUGGEST_YANSHENG_BANGDAN1_MORE_CLICK = "yansheng_bangdan1_more_click";
    public static final String SUGGEST_YANSHENG_BANGDAN2 = "yanqing_bangdan2";
    public static final String SUGGEST_YANSHENG_BANGDAN2_CLICK = "yansheng_bangdan2_cell_click";
    public static final String SUGGEST_YANSHENG_BANGDAN2_MORE_CLICK = "yansheng_bangdan2_more_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3 = "yanqing_bangdan3";
    public static final String SUGGEST_YANSHENG_BANGDAN3_CLICK = "yansheng_bangdan3_cell_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3_MONTH_CLICK = "yansheng_bangdan3_month_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3_QUARTER_CLICK = "yansheng_bangdan3_quarter_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3_HALFYEAR_CLICK = "yansheng_bangdan3_halfyear_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3_YEAR_CLICK = "yansheng_bangdan3_year_click";
    public static final String SUGGEST_YANSHENG_BANGDAN3_MORE_CLICK = "yansheng_bangdan3_more_click";
    public static final String SUGGEST_YANSHENG_WEEKNEW = "yanqing_week_new";
    /**
     * This is the one value that differs between this group and the SUGGEST_YANQING_ group. It
     * holds "yansheng_week_more_new_click", while SUGGEST_YANQING_WEEKNEW_MORE_CLICK holds
     * "yansheng_week_new_more_click".
     */
    public static final String SUGGEST_YANSHENG_WEEKNEW_MORE_CLICK = "yansheng_week_more_new_click";
    public static final String SUGGEST_YANSHENG_WEEKNEW_CLICK = "yansheng_week_new_click";

    public static final String SUGGEST_YANSHENG_HOT_MORE_CLICK = "yansheng_hot_more_click";
    public static final String SUGGEST_YANSHENG_HOT_CLICK = "yansheng_hot_click";

    /**
     * The chunai group keeps one stem in every value. The first block value has a capital B in
     * "chunai_Bangdan1", while its click values use lower case.
     */
    public static final String SUGGEST_CHUNAI_BANGDAN1 = "chunai_Bangdan1";
    public static final String SUGGEST_CHUNAI_BANGDAN1_MORE_CLICK = "chunai_bangdan1_more_click";
    public static final String SUGGEST_CHUNAI_BANGDAN1_CLICK = "chunai_bangdan1_cell_click";
    public static final String SUGGEST_CHUNAI_BANGDAN2 = "chunai_bangdan2";
    public static final String SUGGEST_CHUNAI_BANGDAN2_MORE_CLICK = "chunai_bangdan2_more_click";
    public static final String SUGGEST_CHUNAI_BANGDAN2_CLICK = "chunai_bangdan2_cell_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3 = "chunai_bangdan3";
    public static final String SUGGEST_CHUNAI_BANGDAN3_CLICK = "chunai_bangdan3_cell_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3_MONTH_CLICK = "chunai_bangdan3_month_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3_QUARTER_CLICK = "chunai_bangdan3_quarter_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3_HALFYEAR_CLICK = "chunai_bangdan3_halfyear_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3_YEAR_CLICK = "chunai_bangdan3_year_click";
    public static final String SUGGEST_CHUNAI_BANGDAN3_MORE_CLICK = "chunai_bangdan3_more_click";

    /**
     * The chunai week and hot entries follow the same <stem>_week_new and <stem>_hot patterns as
     * the other groups.
     */
    public static final String SUGGEST_CHUNAI_WEEKNEW = "chunai_week_new";
    public static final String SUGGEST_CHUNAI_WEEKNEW_MORE_CLICK = "chunai_week_new_more_click";
    public static final String SUGGEST_CHUNAI_WEEKNEW_CLICK = "chunai_week_new_click";
    public static final String SUGGEST_CHUNAI_HOT_MORE_CLICK = "chunai_hot_more_click";
    public static final String SUGGEST_CHUNAI_HOT_CLICK = "chunai_hot_click";

    /**
     * The fenlei1 back-click value is the block value with "_back_click" appended.
     */
    public static final String SUGGEST_FENLEI_MORE_GUDAIYANQING = "fenlei1_more_gudaiyanqing";
    public static final String SUGGEST_FENLEI_MORE_GUDAIYANQING_BACK_CLICK = "fenlei1_more_gudaiyanqing_back_click"; // 一级页按钮反馈
    /**
     * The fenlei3 period values spell "half_year" with an underscore, whereas the bangdan3 period
     * values use "halfyear".
     */
    public static final String SUGGEST_FENLEI3_MORE_BACK_CLICK = "fenlei3_more_back_click"; //三级页按钮反馈
    public static final String SUGGEST_FENLEI3_MORE_MONTH_CLICK = "fenlei3_more_month_click";
    public static final String SUGGEST_FENLEI3_MORE_QUARTER_CLICK = "fenlei3_more_quarter_click";
    public static final String SUGGEST_FENLEI3_MORE_HALF_YEAR_CLICK = "fenlei3_more_half_year_click";
    public static final String SUGGEST_FENLEI3_MORE_YEAR_CLICK = "fenlei3_more_year_click";

    /**
     * Type, Author and Work each have three values: the plain one, which the _CLICK field holds,
     * and the same string with "_result" or "_no_result" appended. For example,
     * POPULAR_SEARCH_AUTHOR_NO_RESULT holds "Popular_search_page_Author_no_result".
     */
    public static final String POPULAR_SEARCH = "Popular_search";
    public static final String POPULAR_SEARCH_TYPE_CLICK = "Popular_search_page_Type";
    public static final String POPULAR_SEARCH_TYPE_RESULT = "Popular_search_page_Type_result";
    public static final String POPULAR_SEARCH_TYPE_NO_RESULT = "Popular_search_page_Type_no_result";
    public static final String POPULAR_SEARCH_AUTHOR_CLICK = "Popular_search_page_Author";
    public static final String POPULAR_SEARCH_AUTHOR_RESULT = "Popular_search_page_Author_result";
    public static final String POPULAR_SEARCH_AUTHOR_NO_RESULT = "Popular_search_page_Author_no_result";
    public static final String POPULAR_SEARCH_WORK_CLICK = "Popular_search_page_Work";
    public static final String POPULAR_SEARCH_WORK_RESULT = "Popular_search_page_Work_result";
    public static final String POPULAR_SEARCH_WORK_NO_RESULT = "Popular_search_page_Work_no_result";
    /**
     * This single result-cell click has no Type, Author or Work part, so it is shared by all three
     * search kinds.
     */
    public static final String POPULAR_SEARCH_RESULT_CLICK = "Popular_search_result_cell_click";

}

/*
 * Holds app-wide constants: language tags, string keys for stored settings, events and intent
 * extras, numeric request and status codes, bottom tab indices, a language enum, and one mutable
 * flag. The string values act only as keys, so code that writes a key and code that reads it must
 * use the same constant. Changing a value breaks any match against data already saved under the
 * old string.
 */
package com.fenreren.jwjskandriod.config

object Constants {

    /**
     * Three forms of the simplified tag sit side by side: script plus region, language plus
     * region, and a lower-case short code.
     */
    const val LANG_CN = "zh-Hans-CN"//简体中文
    const val LANG_CN1 = "zh-CN"//简体中文
    const val LANG_CN2 = "cn"//简体中文

    /**
     * The traditional tag comes in the same three forms as the simplified one.
     */
    const val LANG_TW = "zh-Hant-TW"//繁体中文
    const val LANG_TW1 = "zh-TW"//繁体中文
    const val LANG_TW2 = "tw"//繁体中文

    /**
     * An upper-case region code, distinct from the lower-case "cn" above.
     */
    const val LANG_CHN = "CN"

    const val LANG_EN = "en-US"

    /**
     * A var rather than a const, so it can change at runtime; it starts as true each time the
     * process starts.
     */
    var ifFIRST_OPEN = true

    const val APP_FIRST_START = "APP_FIRST_START"//是否首次启动app
    const val LOGIN = "LOGIN"
    const val MAIN = "MAIN"
    const val SETTING_INTEREST = "SETTING_INTEREST" //选择兴趣

    //引导
    const val FOLLOW_SYSTEM = "FOLLOW_SYSTEM"
    /**
     * An alpha of 0f is fully transparent.
     */
    const val DIALOG_BACKGROUND_ALPHA = 0f

    const val TAB_CURRENT_ITEM = "TAB_CURRENT_ITEM" //底部tab当前的item
    const val TAB_ITEM_SUGGEST_TYPES = "TAB_ITEM_SUGGEST_TYPES" //合集、榜单点击进入，推荐的对应tab
    const val TAB_ITEM_SUGGEST_TO_TYPES = "TAB_ITEM_SUGGEST_TO_TYPES" //合集、榜单点击进入，推荐的对应tab
    const val TAB_ID_BY_LOGIN_USE_TYPE = "tab_id_by_login_use_type" //记录离线可用的 tab

    //推荐tab
    const val LOGIN_RECOMMEND_TABS = "TAB_RECOMMEND_TABS_LIST" //登录后，推荐tab设置内容
    const val DATA_TAB_RECOMMENT_SUB_TAB = "data_recommend_sub_tab" //登录后，推荐tabs
    const val FROM_READ_PAGE = "from_read_page"

    //我的-充值
    const val MINE_RECHARGE_TAB = "RECHARGE_TAB"

    //引导 end

    const val lastLaunchDate = "lastLaunchDate"//最后启动日期
    const val backgroundBox = "backgroundBox"//背景盒
    const val Background = "Background"//背景
    const val Progress = "Progress"//字体大小
    const val Theme = "Theme"//主题
    const val IS_BOOK_STATUE = "IS_BOOK_STATUE"//连载状态

    /**
     * Same number as the HTTP 401 Unauthorized status.
     */
    const val TOKEN_INVALID = 401
    const val LOGIN_LANUCH_TIMES = "LOGIN_LANUCH_TIMES" //登录第n次打开app
    const val LOGIN_TOKEN = "token"
    const val WEB_DATA_TYPE = "WEB_DATA_TYPE"

    const val LOGIN_METHOD = "LOGIN_METHOD"
    const val LOGIN_TOURIST_MODE = "touristMode"

    /**
     * An int request code for starting a login screen for a result; the value has to be told apart
     * from other request codes used by the same caller.
     */
    const val LOGIN_REQUEST_CODE = 1001

    const val ACCESS_TOKEN = "ACCESS_TOKEN"//access_token
    const val COMMENT_READ_QUERY = "comment_read_query"
    const val REPLY_SUCCESS = "reply_comment_success" // 回复评论
    const val RES_REPLY_SHOW = "reply_comment_show_dialog" // 显示回复弹框
    const val QUERY_DATA_BY_CHOOSE = "query_data_by_data"//请求数据 带性别 选择tab

    //阅读页
    const val READER_CL0SE_BOOK_INFO = "READER_CL0SE_BOOK_INFO" // 点击veiw, 关闭book详情信息框


//消息
    const val MESSAGE_LIST_POST = "MESSAGE_LIST_POST" // message消息刷新数据

    //启动页广告弹框
    const val SHOW_ADVER_DIALOG = "show_adver_dialog"
    const val SHOW_ADVER_DIALOG_COOL = "show_adver__cool_dialog"

    //---------------------------------------------------------------------------LiveEventBus
    const val ORIGINAL_DENSITY_DPI = "ORIGINAL_DENSITY_DPI" //原始密度

    //更换语言
    const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"

    //刷新书架
    const val REFRESH_BOOKSHELF_FOLLOW_AUTHOR_BOOK = "REFRESH_BOOKSHELF_FOLLOW_AUTHOR_BOOK"

    const val REFRESH_BOOK_LIST_LIKE_NO_DATA = "REFRESH_BOOK_LIST_LIKE_NO_DATA"

    //登录、退出登录
    const val REFRESH_SUGGEST_MAIN = "REFRESH_SUGGEST_MAIN"

    //书架：收藏功能，通知刷新整个收藏分组
    const val REFRESH_BOOKSHELF_FAVOURITE_GROUP_ID = "REFRESH_BOOKSHELF_FAVOURITE_GROUP_ID"

    //收藏功能，通知book详情界面 刷新数据
    const val REFRESH_BOOK_DETAIL = "REFRESH_BOOK_DETAIL"

    const val EMAIL = "EMAIL"
    const val EMAIL_TAB = "EMAIL_TAB"

    const val ORDER_ID = "ORDER_ID"

    //收藏最大值
    const val COLLECTION_MAXIMUM = 2000

    //底部tab点击item
    const val TAB_ITEM_BOOKSHELF = 0 //书架
    const val TAB_ITEM_SUGGEST = 1 //推荐
    const val TAB_ITEM_STACK = 2 //分类
    const val TAB_ITEM_MY = 3 //我的

    /**
     * Three values; their ordinals run from 0 to 2 in declaration order, so reordering them
     * changes any value based on ordinal.
     */
    enum class LANGUAGE {
        CN,
        TW,
        EN
    }
}

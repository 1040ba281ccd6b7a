/*
 * Holds the app's endpoint addresses as mutable strings in one singleton. Two base hosts come from
 * JVM system properties, with built-in fallbacks. Nearly every other entry is a path appended to
 * one of those bases. Every template is evaluated once, top to bottom, when the object is first
 * accessed, so each derived string captures the base value at that moment. Callers read the fields
 * directly, and because every entry is a var, any caller can overwrite a single entry without
 * touching the others.
 */
package com.fenreren.jwjskandriod.config

/**
 * Initializers run in declaration order on first access, so the two base hosts are resolved before
 * any template below reads them.
 */
object Url {
    /**
     * Plain flag that stays false unless some caller sets it; isDebug returns this same field, and
     * nothing in this object picks a different URL based on it.
     */
    var debug = false
    fun isDebug() = debug
    /**
     * System.getProperty returns null when the property is unset, and the elvis then picks the
     * fallback; with the property set to S, login below becomes S + "/portal/sso/login", so the
     * value should carry no trailing slash.
     */
    var server = System.getProperty("jwjsk.server") ?: "https://api.novelapp.example"
    /**
     * Same lookup, for the jwjsk.h5server property; only the help page and h5 article links use
     * this base.
     */
    var mServer = System.getProperty("jwjsk.h5server") ?: "https://m.novelapp.example"
    /**
     * Absolute address, independent of both properties, so overriding server or mServer does not
     * move it.
     */
    var backend = "https://my.novelsite.example/backend/QASystem.php"
    /**
     * mServer is read once here, so assigning a new mServer later leaves help and the other page
     * links below pointing at the old host; the same holds for server and every API entry.
     */
    var help = "$mServer/help.html"
    var androidsdk = "$mServer/h5/androidsdk.html"
    // 个人信息收集清单
    var personalInfo = "$mServer/h5/artical.html?type=3"
    // 隐私政策
    var privacy = "$mServer/h5/artical.html?type=2"
    // 用户注册协议
    var registerUser = "$mServer/h5/artical.html?type=1"
    // 充值须知
    var charge_notice = "$mServer/help.html?active=2"
    // 购买须知
    var buy_notice = "$mServer/help.html?active=3"

    // 登录
    var login = "$server/portal/sso/login"
    // 发送登录验证码
    var sendSms = "$server/portal/sso/code"
    //修改密码
    var updatePassword = "$server/portal/sso/updatePassword"

    // 书架接口
    var listBookcaseGroup = "$server/book/listBookcaseGroup"
    /**
     * Shares the /book prefix with the group call above; both /book and /portal paths sit on the
     * same server base.
     */
    var listUserBookcase = "$server/book/listUserBookcase"
    var listDefaultBookcase = "$server/book/listDefaultBookcase"

    // 个人接口
    var listMyPageMenu = "$server/portal/sso/listMyPageMenu"

    //获取背景图数据列表
    var listBackGroundList = "$server/portal/api/listAppImg"

    // 书架分组
    var addBookcaseGroup = "$server/book/addBookcaseGroup"
    /**
     * Edit and remove differ from addBookcaseGroup above only in the last path segment.
     */
    var editBookcaseGroup = "$server/book/editBookcaseGroup"
    var removeBookcaseGroup = "$server/book/removeBookcaseGroup"
    var listNewUserRecommendBook = "$server/book/listNewUserRecommendBook"
    var listChannel = "$server/book/listChannel"
    var listTag = "$server/book/listTag"

    // 用户感兴趣的书籍
    var listUserInterestBook = "$server/book/listUserInterestBook"

    // 书籍详情
    var bookDetail = "$server/book/bookDetail"
    /**
     * Like bookDetail, these are server + "/book/" + name, for example server +
     * "/book/listSimilarBook".
     */
    var listSimilarBook = "$server/book/listSimilarBook"
    var listAlsoViewBook = "$server/book/listAlsoViewBook"
    var listReadingHistory = "$server/book/listReadingHistory"

    // 添加书架
    var addBookcase = "$server/book/addBookcase"

    // 更新书架
    var updateBookcase = "$server/book/updateBookcase"

    var listThisWeekBornBook = "$server/book/listThisWeekBornBook"
    var listRankBook = "$server/book/listRankBook"
    var listBook = "$server/book/listBook"

    var listChannelInRank = "$server/book/listChannelInRank"

    var listDateRankBook = "$server/book/listDateRankBook"

    // 个人中心.
    var getUserProfile = "$server/portal/sso/getUserProfile"

    //搜索热词
    var hotSearch = "$server/book/hotSearch"
    //搜索结果列表
    var search = "$server/book/search"

    //我的数据
    var userAccountTotalData = "$server/portal/payment/userAccountTotalData"
    /**
     * Sits under /portal/payment, like the totals entry just above, not under /book.
     */
    var balance = "$server/portal/payment/balance"

    //礼物榜单
    var listBookGiftRank = "$server/book/listBookGiftRank"

    //获取最新礼物数据
    var listBookLatestGift = "$server/book/listBookLatestGift"

    //礼物列表
    var giftList = "$server/book/giftList"

    //获取充值价格列表
    var getRechargePrice = "$server/portal/payment/getRechargePrice"

    //充值接口
    var recharge = "$server/portal/payment/recharge"

    //更新用户信息
    var updateUserProfile = "$server/portal/sso/updateUserProfile"

    //用户登录记录
    var listLoginRecord = "$server/portal/sso/listLoginRecord/v2"

    //包月书籍，本月价格
    var getMonthSubscribePrice = "$server/portal/payment/getMonthSubscribePrice"

    //包月书籍接口
    var monthSubscribe = "$server/portal/payment/monthSubscribe"

    //书籍章节列表
    var listChapter = "$server/book/listChapter"
    /**
     * Separate endpoint from listChapter; the two strings differ only in the last segment.
     */
    var listLatestChapter = "$server/book/listLatestChapter"

    //获取章节内容
    var getChapter = "$server/book/getChapter"

    //删除书架书籍
    var removeBookcase = "$server/book/removeBookcase"

    //添加阅读历史
    var addReadingHistory = "$server/book/addReadingHistory"

    /**
     * This group mixes /portal/payment and /book prefixes, so check the prefix, not just the name,
     * when moving or renaming one.
     */
    var listUserRecharge = "$server/portal/payment/listUserRecharge"
    var listUserBookSubscribe = "$server/book/listUserBookSubscribe"
    var listUserMonthSubscribe = "$server/portal/payment/listUserMonthSubscribe"
    var listUserGift = "$server/book/listUserGift"
    var sendGift = "$server/book/sendGift"

    //订阅购买接口
    var subscribe = "$server/book/subscribe"

    //添加书签
    var addBookmark = "$server/book/addBookmark"

    //获取用户所有书签
    var listUserBookmark = "$server/book/listUserBookmark"

    //删除书签
    var removeBookmark = "$server/book/removeBookmark"

    /**
     * vipDistance is under /portal/payment, while the five entries after it are under /book.
     */
    var vipDistance = "$server/portal/payment/vipDistance"
    var listWordFile = "$server/book/listWordFile"
    var listAuthorBook = "$server/book/listAuthorBook"
    var report = "$server/book/report"
    var listUserChapterSubscribe = "$server/book/listUserChapterSubscribe"
    var listUserOrder = "$server/book/listUserOrder"

    //注销账号
    var deleteUser = "$server/portal/sso/deleteUser"

    //获取导出用户数据地址
    var getExportUserUrl = "$server/portal/sso/getExportUserUrl"

    // 阅读时长
    var todayReadingTime = "$server/book/todayReadingTime"
    /**
     * Pairs with todayReadingTime above and uses the same /book prefix.
     */
    var addReadingTime = "$server/book/addReadingTime"

    //邮箱注册
    var register = "$server/portal/sso/email/register"

    //邮箱密码重置
    var resetPassword = "$server/portal/sso/email/resetPassword"

    //邮箱发送验证码
    var sendEmailSms = "$server/portal/sso/email/code"

    //校验验证码
    var verifyEmailCode = "$server/portal/sso/email/verifyCode"

    //获取华为充值价格列表
    var getHwRechargePrice = "$server/portal/payment/hw/getRechargePrice"

    //华为支付
    var getHwRecharge = "$server/portal/payment/hw/recharge"

    //华为支付成功
    var getHwPaySuccess = "$server/portal/payment/hw/paySuccess"

    //推荐
    var recommend = "$server/book/recommend"
    /**
     * These use a /book/hw/ subpath, just as the hw payment entries above use /portal/payment/hw/.
     */
    var hwListBook = "$server/book/hw/listBook"
    var findBook = "$server/book/hw/findBook"
    //获取最新协议
    var getAgreement = "$server/admin/getAgreement"

    //检查更新
    var upgradeVersion = "$server/admin/lastAppVersion"

    //用户设置
    var userSetting = "$server/portal/sso/userSetting"

    //获取用户设置
    var getUserSetting = "$server/portal/sso/getUserSetting"

    //点赞、取消点赞接口
    var likeOrUnlike = "$server/book/likeOrUnlike"

    //关注、取消关注作者
    var followOrUnfollow = "$server/book/author/followOrUnfollow"

    //标签映射
    var tagMapping = "$server/book/tagMapping"

    //消息列表
    var msgList = "$server/notification/msg/log/list"

    //更新消息记录
    var msgLogUpdate = "$server/notification/msg/log/update"

    //listBookGroup书单
    var listBookGroup = "$server/book/listBookGroup"

    //getBookGroup 获取书单详情
    var getBookGroup = "$server/book/getBookGroup"

    //书单点赞、取消点赞接口
    var bookGroupLikeOrUnlike = "$server/book/bookGroup/likeOrUnlike"

    //标签详情
    var tagDetail = "$server/book/tagDetail"

    //作者信息接口
    var authorDetail = "$server/book/author/detail"

    //关注作者书籍
    var listFollowAuthorBook = "$server/book/listFollowAuthorBook"

    //喜欢的书籍
    var listLikedBook = "$server/book/listLikedBook"

    //喜欢的书单
    var listLikedBookGroup = "$server/book/listLikedBookGroup"

    //书籍设置
    var bookSetting = "$server/book/bookSetting"
    /**
     * Read counterpart of bookSetting; the path differs only by the get prefix in its last
     * segment.
     */
    var getBookSetting = "$server/book/getBookSetting"

    //反馈
    var feedbackAdd = "$server/notification/feedback/add"
    /**
     * Shares the /notification/feedback prefix with feedbackAdd, under the same /notification
     * service as the message log entries.
     */
    var feedbackList = "$server/notification/feedback/list"
    var feedbackUpdate = "$server/notification/feedback/update"

    // 获取app配置信息
    var getAppConfig = "$server/portal/api/getAppConfig"
    //迁移用户数据
    var migrateUserData = "$server/portal/sso/migrateUserData"

    // 获取标签组列表
    var listTagGroup = "$server/book/listTagGroup"

    // 获取标签组内的频道列表
    var listTagGroupChannel = "$server/book/listTagGroupChannel"

    // 推荐的书籍列表（英文版）
    var EN_RECOMMEND_LIST = "$server/book/en/recommend"
    // 全局弹窗信息
    var getGlobalDialog = "$server/portal/api/getGlobalDialog"

    // 获取标签组
    var getTagGroup = "$server/book/getTagGroup"

    // 热门标签组
    var topTagGroup = "$server/book/topTagGroup"

    /**
     * These entries carry no notes; each is server + "/book/" + its own name, for example
     * listHotBook resolves to server + "/book/listHotBook".
     */
    var bookLangAndVersion = "$server/book/bookLangAndVersion"

    /**
     * A separate string from listChannel earlier; the two differ by the 4App suffix in the path.
     */
    var listChannel4App = "$server/book/listChannel4App"

    var listHotBook = "$server/book/listHotBook"

    var listYear = "$server/book/listYear"

    var listGodBook = "$server/book/listGodBook"

    var listYearBook = "$server/book/listYearBook"

    //我的书评列表
    var myCommentList = "$server/book/myCommentList"
    //我的书单书评列表
    var bookGroupMyCommentList = "$server/book/bookGroup/myCommentList"

    //段评点赞、取消点赞
    var likeOrUnlike_url = "$server/book/paragraph/comment/likeOrUnlike"

    //书单评论点赞、取消点赞
    var likeOrUnlike_url_shudan = "$server/book/bookGroup/comment/likeOrUnlike"

    //获取段评列表-详情页数据
    var comment_list_detail = "$server/book/paragraph/comment/list"

    //获取评论列表-详情页数据  BookGroup(书单)
    var comment_detail_group_list = "$server/book/bookGroup/comment/list"

    //删除评论接口 书单
    var comment_detail_delete_group = "$server/book/bookGroup/comment/delete"

    //删除段评接口
    var comment_book_delete = "$server/book/paragraph/comment/delete"

    //新增评论  书单
    var comment_detail_add_group = "$server/book/bookGroup/comment/add"

    //新增段评
    var comment_paragraph_add = "$server/book/paragraph/comment/add"

    //专题白名单
    var ACTIVITY_URL_WHITE_LIST = "$server/notification/activity/url/whitelist"

    //晋币充值记录
    var listUserVirkoinRecharge = "$server/portal/payment/listUserVirkoinRecharge"

    //段落点赞列表
    var paragraphLikeList = "$server/book/paragraph/like/list"

    //段落点赞、取消点赞接口
    var paragraph_likeOrUnlike = "$server/book/paragraph/likeOrUnlike"

    //获取用户点赞的段落列表
    var listUserParagraphLike = "$server/book/listUserParagraphLike"

    /**
     * These two sit directly under /book, whereas listLevel2TabMenu below nests under
     * /book/level2Tab/.
     */
    var listMenu = "$server/book/listMenu"
    var listJinjiangBook = "$server/book/listJinjiangBook"

    //二级标签页
    var listLevel2Tab = "$server/book/listLevel2Tab"
    /**
     * Ends in the same listMenu segment as the entry above, but its extra level2Tab folder makes
     * it a different path.
     */
    var listLevel2TabMenu = "$server/book/level2Tab/listMenu"

}

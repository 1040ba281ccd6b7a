package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.model.AdverDialogInfoBean
import com.fenreren.jwjskandriod.model.BookRanking2LeftTabBean
import com.fenreren.jwjskandriod.model.BookRankingLeftTabBean
import com.fenreren.jwjskandriod.model.EnRecommendChannel
import com.fenreren.jwjskandriod.model.NewRankLeftInfoBean
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.RankingTopBean

/*
 * Builds and sends the list and ranking requests (recommendations, channels,
 * years, hot, jinjiang, god and yearly books) and the global dialog request.
 * Each request goes through getResponse, with the callbacks supplied by the caller.
 */
class Bizz {
    /**
     * page is zero-based and each page holds 20 items, so the offset is 20 times the page: page 0
     * gives offset 0 and page 2 gives offset 40. The same paging is used by every list call below.
     */
    fun listRecommendEnList(tabId: String, page: Int, onSuccess: (EnRecommendChannel) -> Unit, onFiled: (EnRecommendChannel) -> Unit) {
        val param = JSONObject()
        // init and interval are always sent fixed as false and 0; only tabId and the page vary per
        // call.
        param["init"] = false
        param["interval"] = 0
        param["tabId"] = tabId
        param["offset"] = 20* page
        param["limit"] = 20
        getResponse<EnRecommendChannel>(Url.EN_RECOMMEND_LIST, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listChannelApp4(tabId: String, onSuccess: (BookRankingLeftTabBean) -> Unit, onFiled: (BookRankingLeftTabBean) -> Unit) {
        val param = JSONObject()
        param["tabId"] = tabId
        getResponse<BookRankingLeftTabBean>(Url.listChannel4App, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listChannelTabLeft(onSuccess: (NewRankLeftInfoBean) -> Unit, onFiled: (NewRankLeftInfoBean) -> Unit) {
        val param = JSONObject()
        // The menu is requested with an empty body; no filter is sent.
        getResponse<NewRankLeftInfoBean>(Url.listMenu, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listYear(tabId: String, onSuccess: (BookRanking2LeftTabBean) -> Unit, onFiled: (BookRanking2LeftTabBean) -> Unit) {
        val param = JSONObject()
        param["tabId"] = tabId
        getResponse<BookRanking2LeftTabBean>(Url.listYear, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listHotBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
        // channelId is put even when null or blank, unlike year and tabId, which are left out in
        // that case.
        param["channelId"] = channelId
        if (year.isNullOrBlank().not()) {
            param["year"] = year
        }
        if (tabId.isNullOrBlank().not()) {
            param["tabId"] = tabId
        }
        param["offset"] = 20* page
        param["limit"] = 20
        getResponse<RankingRightBean>(Url.listHotBook, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listJinjiangBook(tabId: String?, level2TabId: String?, menuId: String?, menuType: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
        // Each filter is added only when it has non-whitespace text, so empty or blank values
        // never reach the request as keys.
        if (tabId.isNullOrBlank().not()) {
            param["tabId"] = tabId
        }
        if (level2TabId.isNullOrBlank().not()) {
            param["level2TabId"] = level2TabId
        }
        if (menuId.isNullOrBlank().not()) {
            param["menuId"] = menuId
        }
        if (menuType.isNullOrBlank().not()) {
            param["menuType"] = menuType
        }
        param["offset"] = 20* page
        param["limit"] = 20
        getResponse<RankingRightBean>(Url.listJinjiangBook, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listGodBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
        // Unlike listHotBook and listYearBook, a null or blank channelId is left out here.
        if (channelId.isNullOrBlank().not()) {
            param["channelId"] = channelId
        }
        if (year.isNullOrBlank().not()) {
            param["year"] = year
        }
        if (tabId.isNullOrBlank().not()) {
            param["tabId"] = tabId
        }
        param["offset"] = 20* page
        param["limit"] = 20
        getResponse<RankingRightBean>(Url.listGodBook, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listLevel2Tab(onSuccess: (RankingTopBean) -> Unit, onFiled: (RankingTopBean) -> Unit) {
        val param = JSONObject()
        // groupId is fixed, and this request goes by GET, not POST.
        param["groupId"] = "11"
        getResponse<RankingTopBean>(Url.listLevel2Tab, param, method = Method.GET, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listLevel2TabMenu(menuType: String, tabId: String, onSuccess: (BookRankingLeftTabBean) -> Unit, onFiled: (BookRankingLeftTabBean) -> Unit) {
        val param = JSONObject()
        param["menuType"] = menuType
        param["tabId"] = tabId
        getResponse<BookRankingLeftTabBean>(Url.listLevel2TabMenu, param, method = Method.GET, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listYearBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
        // channelId is put even when null or blank, as in listHotBook.
        param["channelId"] = channelId
        if (year.isNullOrBlank().not()) {
            param["year"] = year
        }
        if (tabId.isNullOrBlank().not()) {
            param["tabId"] = tabId
        }
        param["offset"] = 20* page
        param["limit"] = 20
        getResponse<RankingRightBean>(Url.listYearBook, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }

    //广告配置
    fun getGlobalDialog(coolLaunchDayPopupCount:Int, coolLaunchLastPopupTime:String = "", hotLaunchLastPopupTime:String = "",
                    popupTiming:String = "", hotLaunchDayPopupCount:Int = 0,
                        onSuccess: (AdverDialogInfoBean) -> Unit, onFiled: (AdverDialogInfoBean) -> Unit){
        // All five fields are always sent, and omitted arguments go out as empty strings or 0.
        val param = JSONObject()
        param["coolLaunchDayPopupCount"] = coolLaunchDayPopupCount
        param["coolLaunchLastPopupTime"] = coolLaunchLastPopupTime
        param["hotLaunchLastPopupTime"] = hotLaunchLastPopupTime
        param["popupTiming"] = popupTiming
        param["hotLaunchDayPopupCount"] = hotLaunchDayPopupCount
        getResponse<AdverDialogInfoBean>(Url.getGlobalDialog, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }

    /**
     * Selects the request method that each call passes to getResponse.
     */
    enum class Method {
        GET,POST
    }
}

package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.model.CommentListDetail
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse
import com.fenreren.jwjskandriod.my.data.setting.UserSettingResponse
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.TagMapResponse
import com.fenreren.jwjskandriod.stack.data.tab.TabStackResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse
import java.util.Hashtable

/**
 * All calls share this single object, so fetchCache is shared app-wide, and Hashtable synchronizes
 * each access.
 */
object Bizz {

    // Responses kept in memory, keyed by request url
    val fetchCache = Hashtable<String, Any>()

    enum class Method {
        GET,
        POST
    }

    /**
     * Posts one page of 20 recommended books, and the optional filters are sent as given.
     */
    fun recommend(
        page: Int = 1,
        showTag: String? = null,
        dimension: String? = null,
        dimensionKey: Int? = 0,
        group: String? = null,
        onSuccess: (resp: ListBookResponse?) -> Unit,
        onFiled: (ListBookResponse?) -> Unit
    ) {
        val params = JSONObject().apply {
            put("limit", 20)
            // Offset is page times the page size, so page 2 asks for items from 40 to 59.
            put("offset", page * 20)
            put("dimension", dimension)
            put("dimensionKey", dimensionKey)
            put("showTag", showTag)
            put("pageNo", "")
            put("group", group)
        }

        val url = Url.recommend
        val method = Method.POST
        // Passing true, unlike getUserSetting's false, does not accept a recent cached response.
        getResponse<ListBookResponse>(
            url, params, method, true,
            onSuccess, onFiled
        )
    }


    fun hwListBook(
        page: Int,
        channelName: String? = null,
        tagId: String? = null,
        tagIds: List<String>? = null,
        onSuccess: (resp: ListBookResponse?) -> Unit,
        onFiled: (ListBookResponse?) -> Unit
    ) {
        val params = JSONObject().apply {
            put("limit", 20)
            // Same paging as recommend: page 3 gives offset 60 with limit 20.
            put("offset", page * 20)
            put("tagId", tagId)
            put("tagIds", tagIds)
            put("channelName", channelName)
        }

        val url = Url.hwListBook
        val method = Method.POST
        getResponse<ListBookResponse>(
            url, params, method, true,
            onSuccess, onFiled
        )
    }

    fun getUserSetting(callback: (resp: UserSettingResponse?) -> Unit) {
        val url = Url.getUserSetting
        val params = JSONObject()
        val method = Method.GET
        // false lets a recent cached response be returned
        getResponse<UserSettingResponse>(
            url, params, method, false,
            callback
        )
    }


    fun userSetting(params: JSONObject, callback: (resp: BaseResponse<*>) -> Unit) {
        val url = Url.userSetting
        commonUseBase(url, params) { callback(it) }
    }


    fun getCommentListDetail(
        url: String,
        params: JSONObject,
        callback: (resp: CommentListDetail?) -> Unit,
        failback: (resp: CommentListDetail?) -> Unit
    ) {
        val method = Method.POST
        getResponse<CommentListDetail>(
            url, params, method, true,
            callback, failback
        )
    }

    fun fetchWhitelist(
        url: String,
        params: JSONObject,
        callback: (resp: List<String>?) -> Unit,
        failback: (resp: String?) -> Unit
    ) {
        val method = Method.POST
        getResponse<List<String>>(
            url, params, method, true,
            callback, failback
        )
    }

    fun getCommentClickLike(
        url: String,
        params: JSONObject,
        callback: (resp: LikeOrUnLikeRs?) -> Unit,
        failback: (resp: LikeOrUnLikeRs?) -> Unit
    ) {
        val method = Method.POST
        getResponse<LikeOrUnLikeRs>(
            url, params, method, true,
            callback, failback
        )
    }


    fun tagMapping(
        param: JSONObject,
        freq: Int = 1800,
        callback: (resp: TagMapResponse?) -> Unit
    ) {
        val dst = Url.tagMapping
        // Before anything is cached in memory, answer with the copy stored locally
        if (!fetchCache.containsKey(dst)) {
            // When nothing is cached in memory yet, callback can run twice: first with the stored
            // copy, then with the network result.
            Startup.read(dst, TagMapResponse::class.java)?.let(callback)
        }
        val method = Method.POST
        getResponse<TagMapResponse>(
            dst, param, method, false,
            { response ->
                Startup.write(dst, response, "tag")
                response.data?.children?.let { children ->
                    for (child in children) {
                        // Entries are keyed by the child's key as text, so a repeated key replaces
                        // the earlier list.
                        LifeCache.tagMapping[child.key.toString()] = child.children as MutableList<Children>
                    }
                }
                callback(response)
            }, callback, freq = freq
        )
    }


    fun tagDetail(
        params: JSONObject,
        onSuccess: (resp: TabStackResponse?) -> Unit,
        onFiled: (resp: TabStackResponse?) -> Unit
    ) {
        val dst = Url.tagDetail
        val method = Method.POST
        getResponse<TabStackResponse>(
            dst, params, method, true,
            onSuccess, onFiled
        )
    }


    fun getMsgList(
        param: JSONObject,
        onSuccess: (resp: ListDataResponse?) -> Unit,
        onFiled: (resp: ListDataResponse?) -> Unit
    ) {
        // When not logged in, this returns without calling either onSuccess or onFiled.
        if (!LoginUtils.isLogin(null)) return
        val method = Method.POST
        getResponse<ListDataResponse>(
            Url.msgList, param, method, true,
            onSuccess, onFiled
        )
    }

    fun updateMsgLog(
        isAll: Boolean? = false,
        msgLogId: String? = null,
        callback: (resp: BaseResponse<*>) -> Unit
    ) {
        val param = JSONObject().apply {
            put("isAll", isAll)
            put("msgLogId", msgLogId)
        }


        val url = Url.msgLogUpdate
        commonUseBase(url, param) { callback(it) }
    }


}

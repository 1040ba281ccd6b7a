package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.FindResponse
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.TagGroupChannel
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.search.data.FindRequest
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse
import java.util.Hashtable

/**
 * Process-wide state shared by every request helper. Entries are read under each method's finalUrl
 * key: fetchTimer holds the last fetch time in milliseconds, and fetchCache holds the last
 * response object for that key.
 */
object Bizz {
    val fetchTimer = Hashtable<String, Long>()
    val fetchCache = Hashtable<String, Any>()//缓存


    enum class Method {
        GET,
        POST
    }

    /**
     * Can invoke callback twice: once right away with the locally stored copy, then again from the
     * network request, which is sent every time. The caller must tolerate a repeat delivery.
     */
    fun listBookcaseGroup(callback: (ListBookGroupResponse) -> Unit) {
        // This url doubles as the key for the local read and for fetchCache.
        val url = Url.listBookcaseGroup
        // The local copy is consulted only when no in-memory response is held for this url. Once
        // fetchCache has an entry, the first callback comes from the network alone.
        if (!fetchCache.containsKey(url)) {
            // Startup.read returns null when nothing is stored, and in that case only the network
            // result reaches callback.
            val localFetch = Startup.read(url, ListBookGroupResponse::class.java)
            if (localFetch != null) {
                callback.invoke(localFetch)
            }
        }

        val data = JSONObject()
        val method: Method = Method.POST
        // Nothing is appended here, so every call to this endpoint uses the same cache key
        // whatever the request body holds.
        val finalUrl = url + ""
        val cacheFaster = false
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                ListBookGroupResponse::class.java,
                ListBookcaseGroupGetCallback(cacheFaster, finalUrl, url, callback),
                data
            )
            Method.POST -> FFApplication.post(
                url,
                ListBookGroupResponse::class.java,
                ListBookcaseGroupPostCallback(cacheFaster, finalUrl, false, url, callback),
                data,
                null
            )
        }
    }

    /**
     * The new group's name is the only field posted. The caller receives the server response
     * through callback.
     */
    fun addBookcaseGroup(
        name: String? = null,
        callback: (BaseResponse<*>) -> Unit
    ) {
        // name is stored as given, including null.
        val data = JSONObject().apply {
            this["name"] = name
        }

        val url = Url.addBookcaseGroup
        val cacheFaster = true
        val method: Method = Method.POST
        val finalUrl = url + ""
        if (!cacheFaster) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (lastFetchTime - currentTime < 1000L * 60) {
                        val response = fetchCache[finalUrl] as ListBookGroupResponse?
                        if (response != null) {
                            if (response.data != null) {
                                (LifeCache.bookGroup?.data)!!.addAll(response.data!!)
                            }
                            MainActivity.refresh(4)
                            callback.invoke(response)
                        }
                        return
                    }
                }
            }
        }
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                ListBookGroupResponse::class.java,
                AddBookcaseGroupGetCallback(cacheFaster, finalUrl, callback),
                data
            )
            Method.POST -> FFApplication.post(
                url,
                ListBookGroupResponse::class.java,
                AddBookcaseGroupPostCallback(cacheFaster, finalUrl, false, callback),
                data,
                null
            )
        }
    }

    /**
     * Only bookcaseGroupId and name are posted. dataBean is not sent and is handed to the response
     * callback together with name.
     */
    fun editBookcaseGroup(
        bookcaseGroupId: String? = null,
        name: String? = null,
        dataBean: DataBean? = null,
        callback: (BaseResponse<*>) -> Unit
    ) {
        // Optional arguments left null are still placed in the body under their keys.
        val data = JSONObject().apply {
            this["bookcaseGroupId"] = bookcaseGroupId
            this["name"] = name
        }

        val url = Url.editBookcaseGroup
        val cacheFaster = true
        val method: Method = Method.POST
        val finalUrl = url + ""
        if (!cacheFaster) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (lastFetchTime - currentTime < 1000L * 60) {
                        val response = fetchCache[finalUrl] as ListBookGroupResponse?
                        if (response != null) {
                            if (response.data?.isNotEmpty() == true) {
                                if (response.data!!.size > 0) {
                                    val index = LifeCache.bookGroup?.data?.indexOf(dataBean)
                                    val bean = LifeCache.bookGroup?.data?.get(index!!)
                                    bean?.name = name
                                }
                            }
                            MainActivity.refresh(4)
                            callback.invoke(response)
                        }
                        return
                    }
                }
            }
        }
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                ListBookGroupResponse::class.java,
                EditBookcaseGroupGetCallback(cacheFaster, finalUrl, dataBean, name, callback),
                data
            )
            Method.POST -> FFApplication.post(
                url,
                ListBookGroupResponse::class.java,
                EditBookcaseGroupPostCallback(
                    cacheFaster,
                    finalUrl,
                    false,
                    dataBean,
                    name,
                    callback
                ),
                data,
                null
            )
        }
    }

    fun removeBookcaseGroup(
        bookcaseGroupId: String,
        callback: (BaseResponse<*>) -> Unit
    ) {
        // bookcaseGroupId is both posted and handed to RemoveBookcaseGroupCallback, so the
        // response handler knows which group the request was for.
        val data = JSONObject().apply {
            this["bookcaseGroupId"] = bookcaseGroupId
        }
        commonUseBase(
            Url.removeBookcaseGroup,
            data,
            callback = RemoveBookcaseGroupCallback(
                callback,
                bookcaseGroupId
            )
        )
    }

    //=============================================作者详情==================================================
    fun authorDetail(
        authorId: String,
        freq: Int = 600,
        callback: (AuthorDetailResponse) -> Unit
    ) {
        val url = Url.authorDetail
        val data = JSONObject().apply {
            this["authorId"] = authorId
        }
        val method: Method = Method.GET
        // The author id is appended so that each author gets its own cache slot. For example,
        // authorId "42" gives the key Url.authorDetail + "42". Requests for different authors
        // never share a cached response.
        val finalUrl = url + authorId
        val cacheFaster = false
        // freq is in seconds and becomes milliseconds through 1000L * freq, so the default of 600
        // is 600000 ms. A freq of zero or less skips the cache lookup and always goes to the
        // network.
        if (!cacheFaster && freq > 0) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (lastFetchTime - currentTime < 1000L * freq) {
                        val response = fetchCache[finalUrl] as AuthorDetailResponse?
                        if (response != null) {
                            callback.invoke(response)
                        }
                        // When a cached entry is used, the method returns here and no request is
                        // sent.
                        return
                    }
                }
            }
        }
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                AuthorDetailResponse::class.java,
                AuthorDetailGetCallback(cacheFaster, finalUrl, callback),
                data
            )
            Method.POST -> FFApplication.post(
                url,
                AuthorDetailResponse::class.java,
                AuthorDetailPostCallback(cacheFaster, finalUrl, false, callback),
                data,
                null
            )
        }
    }
    //=============================================作者详情==================================================

    //=============================================搜索列表==================================================

    fun getSearch(
        findRequest: FindRequest,
        onSuccess: (findResponse: FindResponse) -> Unit,
        onFiled: (findResponse: FindResponse) -> Unit
    ) {
        val url = Url.search
        // fastjson turns the request bean into a JSONObject whose field names become the posted
        // keys. The cast throws if the conversion yields anything other than a JSONObject.
        val data: JSONObject = JSON.toJSON(findRequest) as JSONObject
        val method: Method = Bizz.Method.POST
        val finalUrl = url + ""
        val cacheFaster = true
        if (!cacheFaster) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (lastFetchTime - currentTime < 1000L * 60) {
                        val response = fetchCache[finalUrl] as FindResponse?
                        if (response != null) {
                            if (response.code?.equals(200) == true) {
                                onSuccess.invoke(response)
                            } else {
                                FFApplication.showToast(response.message)
                                if (response.code?.equals(401) == true) {
                                    gotoLogin()
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                FindResponse::class.java,
                GetSearchGetCallback(cacheFaster, finalUrl, onSuccess, onFiled),
                data
            )
            Method.POST -> FFApplication.post(
                url,
                FindResponse::class.java,
                GetSearchPostCallback(cacheFaster, finalUrl, false, onSuccess, onFiled),
                data,
                null
            )
        }
    }

    //=============================================获得搜索列表结束==================================================



    //=============================================获得标签列表开始==================================================

    fun listTagGroup(
        page: Int = 0,
        showTagKey: Int?=null,
        tagGroupId: String = "",
        onSuccess: (listBookResponse: ListBookResponse) -> Unit,
        onFiled: (listBookResponse: ListBookResponse) -> Unit
    ) {
        val data = JSONObject().apply {
            // page is zero-based and each page holds 20 items. Page 0 gives offset 0, and page 2
            // gives offset 40 with limit 20.
            this["offset"] = 20*page
            this["limit"] = 20
            this["showTagKey"] = showTagKey
            this["tagGroupId"] = tagGroupId
        }
        val url = Url.listTagGroup
        val method: Method =Method.POST
        val cacheFaster = false
        // The key is the bare url, so different pages, tags and groups would all share one cache
        // slot.
        val finalUrl = url + ""//缓存url
        when (method) {
            Method.GET -> FFApplication.get(//get请求
                url,
                ListBookResponse::class.java,
                ListTagGroupGetCallback(
                    cacheFaster,
                    finalUrl,
                    onSuccess,
                    onFiled
                ),
                data
            )
            Method.POST -> FFApplication.post(//post请求
                url,
                ListBookResponse::class.java,
                ListTagGroupPostCallback(
                    cacheFaster,
                    finalUrl,
                    false,
                    onSuccess,
                    onFiled
                ),
                data,
                null
            )
        }
    }

    /**
     * This overload also sends tabId. The other listTagGroup leaves that field out of the body
     * entirely rather than sending it empty.
     */
    fun listTagGroup(
        page: Int = 0,
        showTagKey: Int?=null,
        tabId: String="",
        tagGroupId: String = "",
        onSuccess: (listBookResponse: ListBookResponse) -> Unit,
        onFiled: (listBookResponse: ListBookResponse) -> Unit
    ) {
        val data = JSONObject().apply {
            this["offset"] = 20*page
            this["limit"] = 20
            this["tabId"] = tabId
            this["showTagKey"] = showTagKey
            this["tagGroupId"] = tagGroupId
        }
        val url = Url.listTagGroup
        val method: Method =Method.POST
        val cacheFaster = false
        val finalUrl = url + ""//缓存url
        when (method) {
            Method.GET -> FFApplication.get(//get请求
                url,
                ListBookResponse::class.java,
                ListTagGroupTabGetCallback(
                    cacheFaster,
                    finalUrl,
                    onSuccess,
                    onFiled
                ),
                data
            )
            Method.POST -> FFApplication.post(//post请求
                url,
                ListBookResponse::class.java,
                ListTagGroupTabPostCallback(
                    cacheFaster,
                    finalUrl,
                    false,
                    onSuccess,
                    onFiled
                ),
                data,
                null
            )
        }
    }

    fun listTagGroupChannel(
        channelId: String = "",
        tabId: String = "",
        tagGroupId: String = "",
        page:Int=0,
        onSuccess: (listBookResponse: TagGroupChannel) -> Unit,
        onFiled: (listBookResponse: TagGroupChannel) -> Unit
    ) {
        // The channel window and the item window both advance with the same page. Page 1 sends
        // channelOffset 20 and offset 20, each with a limit of 20.
        val data = JSONObject().apply {
            this["channelId"] = channelId
            this["channelLimit"] = 20
            // Keep this in step with offset below; both derive from page with the same page size
            // of 20.
            this["channelOffset"] = 20*page
            this["tabId"] = tabId
            this["tagGroupId"] = tagGroupId
            this["offset"] = 20*page
            this["limit"] = 20
        }
        val url = Url.listTagGroupChannel
        val method: Method =Method.POST
        val cacheFaster = false
        val finalUrl = url + ""//缓存url
        when (method) {
            Method.GET -> FFApplication.get(//get请求
                url,
                TagGroupChannel::class.java,
                ListTagGroupChannelGetCallback(
                    cacheFaster,
                    finalUrl,
                    onSuccess,
                    onFiled
                ),
                data
            )
            Method.POST -> FFApplication.post(//post请求
                url,
                TagGroupChannel::class.java,
                ListTagGroupChannelPostCallback(
                    cacheFaster,
                    finalUrl,
                    false,
                    onSuccess,
                    onFiled
                ),
                data,
                null
            )
        }
    }


}

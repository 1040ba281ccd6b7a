package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.bookshelf.data.ListFollowAuthorBookResponse
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.BookCaseResponse
import com.fenreren.jwjskandriod.model.ChapterResponse
import com.fenreren.jwjskandriod.model.DetailsBookResponse
import com.fenreren.jwjskandriod.model.HistoryRequest
import com.fenreren.jwjskandriod.model.ReadHistoryResponse
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import java.util.Hashtable
import kotlin.jvm.JvmStatic

// This file shows part of the object Bizz: the request functions for followed authors' books,
// reading history, chapters and bookcase, together with the shared fetch timer and cache.
// Members used here but declared in other parts of the object:
//   fun commonUseBase(url: String, params: JSONObject, method: Method, refresh: Boolean, function: (BaseResponse<*>) -> Unit)
//   (method and refresh have default values)
object Bizz {

    // 请求间隔，存储
    val fetchTimer = Hashtable<String, Long>()

    // 请求的缓存，存储
    val fetchCache = Hashtable<String, Any>()

    // 请求的方式
    enum class Method {
        GET, POST
    }

    /*******************************书架的Api***************************************/

    /**
     * 获取用户书架
     */
    fun listUserBookcase(
        groupId: String?,
        page: Int = 0,
        screenResponse: ScreenResponse? = null,
        onSuccess: ((data: BookCaseResponse) -> Unit),
        onFiled: ((data: BookCaseResponse) -> Unit)
    ) {
        val jsonObject = JSONObject()
        jsonObject["limit"] = 3000
        // Pages are 3000 records wide, so page 2 asks for records 6000 to 8999.
        jsonObject["offset"] = 3000 * page
        jsonObject["isIsChildMode"] = PreUtils.getBoolean("QING_switch", false)
        jsonObject["bookcaseGroupId"] = groupId
        screenResponse?.apply {
            // Empty or null filter values are sent as "" so the key is always present; bookStepId
            // is sent as it is.
            jsonObject["readingRate"] = if (readingRate.isNullOrEmpty()) "" else readingRate
            jsonObject["bookStepId"] = bookStepId
            jsonObject["subscribeStatus"] =
                if (subscribeStatus.isNullOrEmpty()) "" else subscribeStatus
            jsonObject["bookType"] = if (bookType.isNullOrEmpty()) "" else bookType
            jsonObject["sortType"] = if (sortType.isNullOrEmpty()) "" else sortType
        }
        // With refresh false the response is passed through and never stored under saveKey.
        val refresh = false
        val method = Method.POST //默认POST
        val url = Url.listUserBookcase
        // The key is per group; a null groupId gives url + "null".
        val saveKey = url + groupId
        when (method) {
            Method.POST -> {
                FFApplication.post(url,
                    BookCaseResponse::class.java,
                    object : FFNetWorkCallBack<BookCaseResponse> {
                        override fun onSuccess(response: BookCaseResponse) {
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: BookCaseResponse?): Boolean {
                            // The caller always gets an object, an empty one when the failure
                            // carries none.
                            onFiled?.invoke(response ?: BookCaseResponse())
                            return false
                        }
                    },
                    jsonObject, null)
            }
            Method.GET -> {
                FFApplication.get(url,
                    BookCaseResponse::class.java,
                    object : FFNetWorkCallBack<BookCaseResponse> {
                        override fun onSuccess(response: BookCaseResponse) {
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: BookCaseResponse?): Boolean {
                            onFiled?.invoke(response ?: BookCaseResponse())
                            return false
                        }
                    },
                    jsonObject)
            }
        }
    }

    /**
     * 增加书架
     */
    @JvmStatic
    fun addBookcase(bookId: String? = null, group: String? = null, callback:
        ((response: BaseResponse<*>) -> Unit)) {
        val jsonObject = JSONObject()
        jsonObject["bookId"] = bookId
        jsonObject["bookcaseGroupId"] = group
        // On success this patches the cached detail's inBookcase and the local group count, calls
        // back, and only then refreshes the main screen for that group.
        commonUseBase(Url.addBookcase, jsonObject, function = { baseResponse ->
            if (fetchCache.containsKey(Url.bookDetail + bookId) && fetchCache[Url.bookDetail + bookId] is DetailsBookResponse) {
                (fetchCache[Url.bookDetail + bookId] as DetailsBookResponse).data?.apply {
                    inBookcase = true
                }
            }
            LifeCache.bookGroup?.apply {

                data?.forEach {
                    // Only the matching group is counted up; a null group matches groups whose id
                    // is null.
                    if (it.bookcaseGroupId == group) {
                        it.bookCount += 1
                    }
                }
            }
            callback.invoke(baseResponse)
            //加到书柜的分组之中 更新
            MainActivity.refresh(0, group)
        })
    }



    /*******************************books的Api***************************************/
    /***
     * 获取关注的列表
     * param page 页码
     */
    fun listFollowAuthorBook(
        page: Int = 0,
        onSuccess: ((data: ListFollowAuthorBookResponse) -> Unit),
        onFiled: ((data: ListFollowAuthorBookResponse) -> Unit)
    ) {
        val jsonObject = JSONObject().apply {
            // page goes into offset unchanged, so page 3 sends offset 3 with limit 10.
            this["offset"] = page
            this["limit"] = 10
        }
        // With refresh true every successful response replaces the stored one and its time.
        val refresh = true
        val method = Method.POST         //默认POST
        val url = Url.listFollowAuthorBook
        val saveKey = "$url"

        if (!refresh && fetchTimer.containsKey(saveKey) && fetchCache.containsKey(saveKey)) {
            val lase = fetchTimer[saveKey]!!
            if (lase - System.currentTimeMillis() < 60 * 1000L) {
                fetchCache[saveKey]?.let {
                    onSuccess?.invoke(it as ListFollowAuthorBookResponse)
                }
                return
            }
        }
        when (method) {
            Method.POST -> {
                FFApplication.post(
                    url,
                    ListFollowAuthorBookResponse::class.java,
                    object : FFNetWorkCallBack<ListFollowAuthorBookResponse> {
                        override fun onSuccess(response: ListFollowAuthorBookResponse) {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: ListFollowAuthorBookResponse?): Boolean {

                            onFiled?.invoke(response ?: ListFollowAuthorBookResponse())
                            return false
                        }
                    },
                    jsonObject,
                    null
                )
            }

            Method.GET -> {
                FFApplication.get(
                    url,
                    ListFollowAuthorBookResponse::class.java,
                    object : FFNetWorkCallBack<ListFollowAuthorBookResponse> {
                        override fun onSuccess(response: ListFollowAuthorBookResponse) {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: ListFollowAuthorBookResponse?): Boolean {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            onFiled?.invoke(response ?: ListFollowAuthorBookResponse())
                            return false
                        }
                    },
                    jsonObject
                )
            }
        }
    }

    /**
     * 阅读历史
     */
    fun listReadingHistory(
        screenResponse: ScreenResponse,
        onSuccess: ((data: ReadHistoryResponse) -> Unit),
        onFiled: ((data: ReadHistoryResponse) -> Unit)
    ) {
        val jsonObject = JSONObject()
        jsonObject["isIsChildMode"] = screenResponse.isIsChildMode
        jsonObject["offset"] = screenResponse.offset
        jsonObject["limit"] = screenResponse.limit
        jsonObject["bookcaseGroupId"] = screenResponse.bookcaseGroupId

        // Empty or null sends "1", "2" becomes the number 3, and anything else passes through. The
        // mapped values are Ints while the defaults are Strings, so the JSON type differs by case.
        jsonObject["readingRate"] =
            when {
                screenResponse.readingRate.isNullOrEmpty() -> "1"
                screenResponse.readingRate == "2" -> 3
                else -> screenResponse.readingRate
            }
        // "1" and "2" are swapped before sending, and any other value becomes "".
        jsonObject["subscribeStatus"] = when {
            screenResponse.subscribeStatus.isNullOrEmpty() -> ""
            screenResponse.subscribeStatus == "1" -> "2"
            screenResponse.subscribeStatus == "2" -> "1"
            else -> ""
        }

        // Only "2" maps to "3"; every other non-empty value is sent as "1".
        jsonObject["bookType"] = when {
            screenResponse.bookType.isNullOrEmpty() -> ""
            screenResponse.bookType == "2" -> "3"
            else -> "1"
        }


        // Empty or null sends "2", "1" becomes the number 2, "2" becomes the number 3, and other
        // values pass through unchanged.
        jsonObject["sortType"] = when {
            screenResponse.sortType.isNullOrEmpty() -> "2"
            screenResponse.sortType == "1" -> 2
            screenResponse.sortType == "2" -> 3
            else -> screenResponse.sortType
        }
        jsonObject["collectStatus"] = screenResponse.collectStatus
        jsonObject["bookStepId"] = screenResponse.bookStepId
        val refresh = false
        val method = Method.POST         //默认POST
        val url = Url.listReadingHistory
        val saveKey = "$url"

        when (method) {
            Method.POST -> {
                FFApplication.post(
                    url,
                    ReadHistoryResponse::class.java,
                    object : FFNetWorkCallBack<ReadHistoryResponse> {
                        override fun onSuccess(response: ReadHistoryResponse) {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: ReadHistoryResponse?): Boolean {

                            onFiled?.invoke(response ?: ReadHistoryResponse())
                            return false
                        }
                    },
                    jsonObject,
                    null
                )
            }

            Method.GET -> {
                FFApplication.get(
                    url,
                    ReadHistoryResponse::class.java,
                    object : FFNetWorkCallBack<ReadHistoryResponse> {
                        override fun onSuccess(response: ReadHistoryResponse) {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: ReadHistoryResponse?): Boolean {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            onFiled?.invoke(response ?: ReadHistoryResponse())
                            return false
                        }
                    },
                    jsonObject
                )
            }
        }
    }

    fun addReadingHistory(
        historyRequest: HistoryRequest,
        callback: ((response: BaseResponse<*>) -> Unit)
    ) {
        // JSON.toJSON turns the bean into a JSONObject; the cast throws if it yields another type.
        commonUseBase(Url.addReadingHistory, JSON.toJSON(historyRequest) as JSONObject, refresh = true, function = { baseResponse ->
            callback.invoke(baseResponse)
        })
    }

    fun getChapter(
        lang: String,
        bookId: String?,
        chapterId: String?,
        callback: ((response: JchapterBean) -> Unit)
    ) {
        val jsonObject = JSONObject().apply {
            this["bookId"] = bookId
            this["chapterId"] = chapterId
            // A blank lang leaves the key out instead of sending an empty value.
            if (lang.isNotBlank()) {
                this["lang"] = lang
            }
        }
        val url = Url.getChapter
        val method = Method.POST         //默认POST
        val refresh = false
        val saveKey = "$url"

        when (method) {
            Method.POST -> {
                FFApplication.post(
                    url,
                    JchapterBean::class.java,
                    object : FFNetWorkCallBack<JchapterBean> {
                        override fun onSuccess(response: JchapterBean) {
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            callback.invoke(response)
                        }

                        // On failure the callback is never called.
                        override fun onFail(response: JchapterBean?): Boolean {
                            return false
                        }
                    },
                    jsonObject,
                    null
                )
            }

            Method.GET -> {
                FFApplication.get(
                    url,
                    JchapterBean::class.java,
                    object : FFNetWorkCallBack<JchapterBean> {
                        override fun onSuccess(response: JchapterBean) {
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            callback.invoke(response)
                        }

                        override fun onFail(response: JchapterBean?): Boolean {
                            return false
                        }
                    },
                    jsonObject
                )
            }
        }

    }

    /**
     * //获取章节目录
     */
    @JvmStatic
    fun getListChapter(
        bookId:String?,//小说 ID por
        monthSubscribe:Boolean? = false, //是否可以无限购买 false否|true 是 po
        freq:Int = 0,//请求间隔时间默认不需要
        lang: String,//语言类型
        onClickListener: ((data: ArrayList<TxtChapter>) -> Unit)
    ) {
        val url = Url.listChapter
        val saveKey = "$url$bookId"
        // freq is in seconds and 0 or less always fetches. With freq = 30 and a list stored 20 s
        // ago, the stored list is returned and no request is sent. The key is url plus bookId
        // only, so a list fetched in one lang is also served for another.
        if(freq>0 && fetchTimer.containsKey(saveKey) && fetchCache.containsKey(saveKey)) {
            val lase = fetchTimer[saveKey]!!
            if(System.currentTimeMillis() - lase < freq*1000L) {
                (fetchCache[saveKey])?.let {
                    onClickListener?.invoke(it as ArrayList<TxtChapter>)
                }
                return
            }
        }
        val jsonObject = JSONObject().apply {
            this["bookId"] = bookId
            if (lang.isNotBlank()) {
                this["lang"] = lang
            }
        }
        FFApplication.post(url, ChapterResponse::class.java, object : FFNetWorkCallBack<ChapterResponse> {
            override fun onSuccess(response: ChapterResponse) {
                val list = arrayListOf<TxtChapter>()
                val code = response.code
                // Any code other than 200 stores nothing and never calls onClickListener, so the
                // caller gets no reply at all.
                if (code == 200) {
                    //章节列表
                    val chapters = response.data!!
                    list.clear()
                    for (i in chapters.indices) {
                        val bean = TxtChapter().apply {
                            // A null bookId, chapterName, chapterId or novelId, or a null
                            // monthSubscribe, throws NullPointerException inside this success
                            // callback.
                            this.bookId = bookId!!
                            title = chapters[i].chapterName!!
                            userPrice = chapters[i].userPrice
                            chapterId = chapters[i].chapterId!!
                            vip = chapters[i].isIsVip
                            hasAuth = chapters[i].isHasAuth
                            this.monthSubscribe = monthSubscribe!!
                            // The price fields are strings of the numbers; a null userPrice
                            // becomes "null".
                            vipPrice = "${chapters[i].userPrice}"
                            normalPrice = "${chapters[i].price}"
                            juan = chapters[i].juan
                            chapterPublishTime = chapters[i].chapterPublishTime
                            novelId = chapters[i].novelId!!
                            feedbackYn = chapters[i].feedbackYn
                            shielded = chapters[i].isShielded
                            disabled = chapters[i].isDisabled
                            toClear = chapters[i].toClear
                            extraChapterType = chapters[i].extraChapterType
                            // A null buyRatio is stored as "".
                            buyRatio = chapters[i].buyRatio ?: ""
                        }
                        list.add(bean)
                    }
                    // The time and the list are written together so the freshness check above
                    // finds both keys; Hashtable rejects null, and neither value can be null here.
                    fetchTimer[saveKey] = System.currentTimeMillis()
                    fetchCache[saveKey] = list
                    onClickListener?.invoke(list)
                }

            }

            override fun onFail(response: ChapterResponse?): Boolean {
                return false
            }
        }, jsonObject)

    }

}

package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.model.BookListCommentRes
import com.fenreren.jwjskandriod.model.BookMineComment
import com.fenreren.jwjskandriod.model.BookPurchaseResponse
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse
import com.fenreren.jwjskandriod.my.data.msg.MyMessageResponse

// 业务相关
class Bizz {

    /**
     * Selects between FFApplication.post, which takes params and then a trailing null, and
     * FFApplication.get, which takes params last.
     */
    enum class Method { GET, POST }

    /**
     * Fetches one page of feedback entries for the logged-in user. Both callbacks receive the
     * response cast to MyMessageResponse.
     */
    fun feedbackList(
        page:Int,
        onSuccess: (MyMessageResponse) -> Unit,
        onFiled: (MyMessageResponse) -> Unit
    ) {
        // When no user is logged in, the method returns without calling onSuccess or onFiled, so
        // callers must not wait on either callback.
        if (!LoginUtils.isLogin(null)) {
            return
        }

        val params = JSONObject()


        //设置参数
        params["limit"] = 10
        // Paging starts at zero with a page size of 10. Page 0 asks for offset 0, and page 3 asks
        // for offset 30.
        params["offset"] = page * 10
        // Every call requests type 2, whatever the caller's page.
        params["type"] = 2

        val url = Url.feedbackList


        val once: Boolean = true
        val freq: Int =60
        val method =  Bizz.Method.POST


        // The key is the endpoint alone. Every page and every params value shares one timer and
        // one cached response.
        val key = "$url"


        // 缓存只在 once 为 false 时读取
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            // freq is in seconds. The 1000L literal makes the product a Long in milliseconds, so
            // 60 becomes 60000 and a large freq cannot overflow Int.
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as MyMessageResponse) }
                return
            }
        }
        // This class is passed to FFApplication as the expected response type, and every cast in
        // the callbacks below assumes it.
        val type: Class<MyMessageResponse> = MyMessageResponse::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,

                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            // The cast throws ClassCastException if data is not a
                            // MyMessageResponse, and then no callback is reached.
                            val rs = data as MyMessageResponse

                                // When once is set, each response and the time it arrived are
                                // recorded, replacing the previous entry for this key.
                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)
                            
                        }

                        // This is the failure path. It hands the response to onFiled instead of
                        // onSuccess.
                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as MyMessageResponse

                                // A failure response is stored under the same key a success would
                                // use, replacing any earlier entry.
                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                        }

                        // Nothing runs on completion; all handling happens in onSuccess and
                        // onFile.
                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as MyMessageResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as MyMessageResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }

    }

    /**
     * Every field is written into params, including the null ones. type defaults to 1 and the
     * other fields default to null. The callback receives whatever response commonUseBase passes
     * to the lambda.
     */
    fun feedbackAdd(
        bookId: String? = null,chapterId: String? = null,content: String? = null,createdAt: String? = null,email: String? = null,id: String? = null,principalId: String? = null,readingStatus: Boolean? = null,title: String? = null,type: Int? = 1
        , callback:(feedbackAdd: BaseResponse<*>)->Unit


    ) {

        val params = JSONObject()

        
        //设置参数

        params["bookId"]=bookId
        params["chapterId"]=chapterId
        params["content"]=content
        params["createdAt"]=createdAt
        params["email"]=email
        params["id"]=id
        params["principalId"]=principalId
        params["readingStatus"]=readingStatus
        params["title"]=title
        params["type"]=type

        val url = Url.feedbackAdd


        commonUseBase(url,params) { callback(it) }



    }

    /**
     * Takes the same fields and defaults as feedbackAdd but sends them to Url.feedbackUpdate.
     */
    fun feedbackUpdate(
        bookId: String? = null,chapterId: String? = null,content: String? = null,createdAt: String? = null,email: String? = null,id: String? = null,principalId: String? = null,readingStatus: Boolean? = null,title: String? = null,type: Int? = 1
        , callback:(feedbackUpdate: BaseResponse<*>)->Unit


    ) {

        val params = JSONObject()

        
        //设置参数

        params["bookId"]=bookId
        params["chapterId"]=chapterId
        params["content"]=content
        params["createdAt"]=createdAt
        params["email"]=email
        params["id"]=id
        params["principalId"]=principalId
        params["readingStatus"]=readingStatus
        params["title"]=title
        params["type"]=type

        val url = Url.feedbackUpdate


        commonUseBase(url,params) { callback(it) }



    }

    //书架-分组书籍
    fun getListBookGroup(
        param: JSONObject,
        freq: Int = 600,
        onSuccess: (BookListResponse) -> Unit,
        onFiled: (BookListResponse) -> Unit
    ) {
        // Because once is true, the cache branch below is skipped and every call makes a request.
        // The response is still recorded under key.
        val once: Boolean = true
        val method = Bizz.Method.POST
        val url = Url.listBookGroup

        val key = "$url"
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < 60 * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as BookListResponse) }
                return
            }
        }
        // The callbacks below cast to BookListResponse, and the cast throws ClassCastException on
        // any other type.
        val type: Class<BookListResponse> = BookListResponse::class.java

        when (method) {
            Bizz.Method.POST -> {
                                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as BookListResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)
                            
                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as BookListResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)

                        }

                        override fun onCompleted() {
                        }

                    },
                    param,
                    null
                )
            }
            Bizz.Method.GET -> {
                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as BookListResponse
                        if (once) {
                            fetchTimer[key] = System.currentTimeMillis()
                            fetchCache[key] = rs
                        }
                        onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as BookListResponse
                        if (once) {
                            fetchTimer[key] = System.currentTimeMillis()
                            fetchCache[key] = rs
                        }
                        onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, param
                )
            }
        }

    }

    /**
     * Follows the same request and cache steps as feedbackList but has no login check. params are
     * sent exactly as given.
     */
    fun listUserBookSubscribe(
        params: JSONObject,
        onSuccess: (BookPurchaseResponse) -> Unit,
        onFiled: (BookPurchaseResponse) -> Unit

    ) {
        val url = Url.listUserBookSubscribe



        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        // With once true this branch is never entered, so each call reaches the network.
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as BookPurchaseResponse) }
                return
            }
        }
        val type: Class<BookPurchaseResponse> = BookPurchaseResponse::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as BookPurchaseResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as BookPurchaseResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as BookPurchaseResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as BookPurchaseResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }

    }


    /**
     * Follows the same request and cache steps as feedbackList but has no login check. params are
     * sent exactly as given.
     */
    fun bookGroupMyCommentList(
        params: JSONObject,
        onSuccess: (BookListCommentRes) -> Unit,
        onFiled: (BookListCommentRes) -> Unit


    ) {
        val url = Url.bookGroupMyCommentList


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as BookListCommentRes) }
                return
            }
        }
        val type: Class<BookListCommentRes> = BookListCommentRes::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as BookListCommentRes

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as BookListCommentRes

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as BookListCommentRes
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as BookListCommentRes
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }

    }

    /**
     * Follows the same request and cache steps as feedbackList but has no login check. params are
     * sent exactly as given.
     */
    fun listMyCommentList(
        params: JSONObject,
        onSuccess: (BookMineComment) -> Unit,
        onFiled: (BookMineComment) -> Unit

    ) {

        val url = Url.myCommentList


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as BookMineComment) }
                return
            }
        }
        val type: Class<BookMineComment> = BookMineComment::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as BookMineComment

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as BookMineComment

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as BookMineComment
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as BookMineComment
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }

    }

    /**
     * Follows the same request and cache steps as feedbackList but has no login check. params are
     * sent exactly as given.
     */
    fun likeOrUnlike(
        params: JSONObject,
        onSuccess: (LikeOrUnLikeRs) -> Unit,
        onFiled: (LikeOrUnLikeRs) -> Unit

    ) {

        val url = Url.likeOrUnlike_url


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        // With once true this branch is never entered, so every like or unlike call is sent rather
        // than answered from the cache.
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as LikeOrUnLikeRs) }
                return
            }
        }
        val type: Class<LikeOrUnLikeRs> = LikeOrUnLikeRs::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as LikeOrUnLikeRs


                                // Records the latest response under the endpoint key, whichever
                                // item params referred to.
                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }


                                onSuccess.invoke(rs)

                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as LikeOrUnLikeRs


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }



                                onFiled.invoke(rs)


                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as LikeOrUnLikeRs


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as LikeOrUnLikeRs


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onFiled.invoke(rs)


                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }

    }


    /**
     * Requests Url.listUserParagraphLike and parses the reply as MyGifeResponse. The optional
     * freq, in seconds, controls reuse of a cached entry.
     */
    fun userChapterUserGift(
        params: JSONObject,
        onSuccess: (MyGifeResponse) -> Unit,
        onFiled: (MyGifeResponse) -> Unit,
        freq: Int = 60
    ) {

        val url = Url.listUserParagraphLike


        // With once false, the callbacks below never write fetchTimer or fetchCache, so this
        // method only reads entries stored under the same key by other code.
        val once: Boolean = false
        val method = Bizz.Method.POST


        val key = "$url"



        // A freq of zero or less skips the cache lookup entirely, so every call goes to the
        // network. With the default of 60, the lookup is allowed because once is false in this
        // method.
        if (!once && freq > 0 && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                // A cache hit calls onSuccess and returns before any request is made, so onFiled
                // is never called on this path.
                fetchCache[key]?.let { onSuccess.invoke(it as MyGifeResponse) }
                return
            }
        }
        val type: Class<MyGifeResponse> = MyGifeResponse::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as MyGifeResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as MyGifeResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as MyGifeResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {
                        val rs = data as MyGifeResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }
    }


    /**
     * Requests Url.listUserGift and parses the reply as MyGifeResponse. The optional freq, in
     * seconds, controls reuse of a cached entry.
     */
    fun listUserGift(
        params: JSONObject,
        onSuccess: (MyGifeResponse) -> Unit,
        onFiled: (MyGifeResponse) -> Unit,
        freq: Int = 60
    ) {

        val url = Url.listUserGift

        // With once false, the callbacks below never write fetchTimer or fetchCache, so this
        // method only reads entries stored under the same key by other code.
        val once: Boolean = false
        val method = Bizz.Method.POST

        val key = "$url"

        // A freq of zero or less skips the cache lookup entirely, so every call goes to the
        // network. With the default of 60, the lookup is allowed because once is false in this
        // method.
        if (!once && freq > 0 && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (fetchTimer[key]!! - System.currentTimeMillis() < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as MyGifeResponse) }
                return
            }
        }
        val type: Class<MyGifeResponse> = MyGifeResponse::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack {

                        override fun onSuccess(data: BaseResponse<*>) {
                            val rs = data as MyGifeResponse


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)


                        }

                        override fun onFile(data: BaseResponse<*>) {

                            val rs = data as MyGifeResponse


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)


                        }

                        override fun onCompleted() {
                        }

                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack {
                    override fun onSuccess(data: BaseResponse<*>) {
                        val rs = data as MyGifeResponse


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onSuccess.invoke(rs)

                    }

                    override fun onFile(data: BaseResponse<*>) {

                        val rs = data as MyGifeResponse


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }

                            onFiled.invoke(rs)


                    }

                    override fun onCompleted() {
                    }

                }, params
                )
            }
        }
    }

    /**
     * autoSub defaults to false, so leaving it out sends false rather than omitting the setting.
     */
    fun bookSetting(
        mBookId:String,
        autoSub: Boolean = false
        , callback:(bookSetting: BaseResponse<*>)->Unit


    ) {

        val params = JSONObject()


        //设置参数

        params["bookId"]=mBookId
        // The value is stored as a Boolean, not a string.
        params["autoSub"]=autoSub

        val url = Url.bookSetting


        commonUseBase(url,params) { callback(it) }



    }
}

package com.fenreren.jwjskandriod

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.model.LatestGiftResponse
import com.fenreren.jwjskandriod.model.SendGifeResponse
import com.fenreren.jwjskandriod.model.bean.AppConfig
import com.fenreren.jwjskandriod.model.bean.LikeListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

// Request helpers for gifts, app config, backgrounds, like lists and a generic request that
// check a timed response cache before going to the network.
//
// Members declared elsewhere in the class and used here:
//   val fetchTimer: Hashtable<String, Long>
//   val fetchCache: Hashtable<String, Any>
class Bizz {

    fun sendGift(
        giftId: String?,
        num: Int?,
        bookId: String,
        callback: ((SendGifeResponse) -> Unit)
    ) {
        val paramJson = JSONObject().apply {
            put("giftId", giftId)
            put("count", num)
            put("bookId", bookId)
        }

        val forceFetch = true

        val url = Url.sendGift
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        // The key is the URL alone, so the bookId, giftId and count do not split cache entries.
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            // Safe to unwrap because containsKey was checked above, and Hashtable stores no null
            // values.
            val ots = fetchTimer.get(cacheKey)!!

            // The interval is the stored time minus now, so it is negative once that time has
            // passed, and the check below then holds for as long as both tables still hold the
            // key.
            val interval = ots - System.currentTimeMillis()
            if (interval < freq * 1000) {
                fetchCache.get(cacheKey)?.let {
                    val res = it as SendGifeResponse
                    // A cached failure is never handed to the callback, only shown as a toast.
                    if (res.code == 200) {
                        callback.invoke(res)
                    } else {
                        FFApplication.showToast(res.message)
                    }
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                SendGifeResponse::class.java,
                SendGiftPostCallBack(forceFetch, cacheKey, false, callback),
                paramJson,
                null
            )
        } else {
            FFApplication.get(
                url,
                SendGifeResponse::class.java,
                SendGiftGetCallBack(forceFetch, cacheKey, callback),
                paramJson
            )
        }
    }

    fun listBookGiftRank(
        offset: Int? = 0,
        limit: Int?,
        bookId: String,
        callback: ((GiftRankResponse) -> Unit)
    ) {
        val paramJson = JSONObject().also {
            it["offset"] = offset
            it["limit"] = limit
            it["bookId"] = bookId
        }

        val forceFetch = true

        val url = Url.listBookGiftRank
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        // Keyed by URL alone, so offset, limit and bookId share one cache entry.
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = ots - System.currentTimeMillis()
            if (interval < freq * 1000) {
                fetchCache.get(cacheKey)?.let {
                    val res = it as GiftRankResponse
                    if (res.code == 200) {
                        callback.invoke(res)
                    } else {
                        FFApplication.showToast(res.message)
                    }
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                GiftRankResponse::class.java,
                GiftRankPostCallBack(forceFetch, cacheKey, false, callback),
                paramJson,
                null
            )
        } else {
            FFApplication.get(
                url,
                GiftRankResponse::class.java,
                GiftRankGetCallBack(forceFetch, cacheKey, callback),
                paramJson
            )
        }
    }

    fun listBookLatestGift(bookId: String, callback: ((LatestGiftResponse) -> Unit)) {
        val paramJson = JSONObject().also {
            it["bookId"] = bookId
        }

        val forceFetch = true

        val url = Url.listBookLatestGift
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        // Keyed by URL alone, so every bookId shares one cache entry.
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = ots - System.currentTimeMillis()
            if (interval < freq * 1000) {
                fetchCache.get(cacheKey)?.let {
                    val res = it as LatestGiftResponse
                    if (res.code == 200) {
                        callback.invoke(res)
                    } else {
                        FFApplication.showToast(res.message)
                    }
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                LatestGiftResponse::class.java,
                LatestGiftPostCallBack(forceFetch, cacheKey, false, callback),
                paramJson,
                null
            )
        } else {
            FFApplication.get(
                url,
                LatestGiftResponse::class.java,
                LatestGiftGetCallBack(forceFetch, cacheKey, callback),
                paramJson
            )
        }
    }


    fun getAppConfig() {

        val url = Url.getAppConfig
        val paramJson = JSONObject()
        val isPost = true
        val forceFetch = false

        /**
         * forceFetch 强制获取
         * cacheable 是否可用缓存
         * cacheKey  缓存的键
         * freq 限频率 3600 秒
         */
        val cacheable = forceFetch
        val freq = 3600
        val cacheKey = url + ""
        // cacheable is a copy of forceFetch, so this comparison always holds. Whether the cache is
        // used depends only on freq and both tables holding the key.
        if (forceFetch == cacheable && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = ots - System.currentTimeMillis()
            // With freq = 3600 the bound is 3600 * 1000 = 3,600,000 ms. That product is computed
            // in Int, which overflows past about 2,147,483 seconds.
            if (interval < freq * 1000) {

                fetchCache.get(cacheKey)?.let {
                    val res = it as AppConfig
                    // A cached config is applied straight to LifeCache without a code check.
                    // Callers get nothing back either way.
                    LifeCache.appConfig = res
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                AppConfig::class.java,
                AppConfigPostCallBack(forceFetch, cacheKey, false),
                paramJson,
                null
            )
        } else {
            FFApplication.get(url, AppConfig::class.java, AppConfigGetCallBack(forceFetch, cacheKey), paramJson)
        }
    }


    fun migrateUserData(
        principalId: String,
        inviteCode: String,
        callback: ((BaseResponse<*>) -> Unit)
    ) {

        val paramJson = JSONObject().also {
            it["principalId"] = principalId
            it["inviteCode"] = inviteCode
        }

        // Sent as GET with no cache lookup, so every call reaches the network.
        FFApplication.get(
            Url.migrateUserData,
            BaseResponse::class.java,
            MigrateUserDataCallBack(callback),
            paramJson
        )
    }


    fun commonUseBase(
        url: String,
        param: JSONObject,
        method: Method = Method.POST,
        isAllowTourist: Boolean = false,
        callback: ((BaseResponse<*>) -> Unit)
    ) {
        when (method) {
            Method.POST -> FFApplication.post(
                url,
                BaseResponse::class.java,
                CommonUseCallBack(isAllowTourist, callback),
                param
            )
            // The GET path takes no isAllowTourist, so that flag only reaches POST calls.
            Method.GET -> FFApplication.get(url, BaseResponse::class.java, CommonUseGetCallBack(callback), param)
        }
    }

    internal fun gotoLogin() {
        try {
            val intent = Intent(YtApplication.instance, LoginActivity::class.java)
            // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
            // drops the existing stack, so back does not return to the previous screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            YtApplication.instance.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    enum class Method {
        GET, POST
    }

    fun getBackGround(type: String, freq: Int = 0, callback: ((BookBackGroundResponse) -> Unit)) {

        val paramJson = JSONObject().also {
            it["type"] = type
        }
        val url = Url.listBackGroundList
        val forceFetch = false
        val isPost = true //（true = post）
        val cacheable = forceFetch
        val cacheKey = url + ""
        // The default freq of 0 skips the cache lookup entirely.
        if (forceFetch == cacheable && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = ots - System.currentTimeMillis()
            // freq comes from the caller, so the product is taken in Long. For example, 3,000,000
            // s gives 3,000,000,000 ms, which would overflow Int.
            if (interval < freq * 1000L) {

                fetchCache.get(cacheKey)?.let {
                    // Unlike the gift helpers, a cached background is passed on without checking
                    // its code.
                    callback.invoke(it as BookBackGroundResponse)
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                BookBackGroundResponse::class.java,
                BackGroundPostCallBack(
                    forceFetch,
                    cacheKey,
                    false,
                    callback
                ), paramJson, null
            )
        } else {
            FFApplication.get(
                url,
                BookBackGroundResponse::class.java,
                BackGroundGetCallBack(forceFetch, cacheKey, callback),
                paramJson
            )
        }
    }

    fun resLikeList(
        freq: Int = 60 * 20 * 15,
        param: JSONObject, callback: ((LikeListResponse) -> Unit)
    ) {

        val url = Url.paragraphLikeList

        val forceFetch = true
        val isPost = true

        val cacheKey = url + ""
        if (forceFetch == false && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = ots - System.currentTimeMillis()
            // The cached list is checked against a fixed 60 second window, not freq
            if (interval < 60 * 1000) {
                fetchCache.get(cacheKey)?.let {
                    val res = it as LikeListResponse
                    if (res.code == 200) {
                        callback.invoke(res)
                    } else {
                        FFApplication.showToast(res.message)
                    }
                }
                return
            }
        }

        if (isPost) {
            FFApplication.post(
                url,
                LikeListResponse::class.java,
                LikeListPostCallBack(
                    forceFetch, cacheKey, false, callback
                ), param, null
            )
        } else {
            FFApplication.get(
                url,
                LikeListResponse::class.java,
                LikeListGetCallBack(forceFetch, cacheKey, callback),
                param
            )
        }

    }

    inline fun <reified T> getResponse(
        url: String,
        param: JSONObject, noinline onSuccess: ((T) -> Unit),
        noinline onFiled: ((T) -> Unit), method: Method = Method.POST,
        words: String? = null, isForcedRefresh: Boolean? = false,
        append: String? = "", freq: Int = 60, isAllowTourist: Boolean = false,
    ) {

        // Cache entries are keyed by URL plus append. A null append becomes the text "null" in the
        // key, and callers sending different params or expecting different T to one URL need
        // distinct append values.
        val cacheKey = url + append
        // A null isForcedRefresh fails this test just as true does, so the request always goes to
        // the network.
        if ((isForcedRefresh == false) && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val requestTimeOfCacheEffect = fetchTimer.get(cacheKey)!!

            // Stored time minus now. Once the stored time is in the past this is negative and
            // always under freq * 1000L, so the cached value is served while the key stays in both
            // tables.
            val interval = requestTimeOfCacheEffect - System.currentTimeMillis()
            if (interval < freq * 1000L) {
                fetchCache.get(cacheKey)?.let {
                    // T is reified, so this cast is checked and throws ClassCastException if
                    // another type was cached under the same key.
                    onSuccess.invoke(it as T)
                }
                return
            }
        }

        when (method) {
            Method.POST -> FFApplication.post(
                url,
                T::class.java,
                GenericResponseCallBack(
                    isForcedRefresh, cacheKey, isAllowTourist, onSuccess, onFiled
                )
                , param, words
            )
            Method.GET -> FFApplication.get(
                url,
                T::class.java,
                GenericGetCallBack(isForcedRefresh, cacheKey, onSuccess, onFiled),
                param
            )
        }
    }
}

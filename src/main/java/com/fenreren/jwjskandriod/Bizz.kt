/*
 * Builds JSON request bodies for the app's backend endpoints, sends them through
 * FFApplication.post or FFApplication.get with a callback object, and passes the parsed response
 * to lambdas supplied by the caller. The shared Hashtables fetchTimer and fetchCache form a timed
 * in-memory cache. A helper checks both under its key and returns the stored response when it is
 * younger than its window; otherwise it sends a request whose callback stores the new response and
 * the time. Two getResponse overloads carry this logic for most endpoints, while other methods
 * repeat it inline or pass their key to named callback classes. Login and profile calls also copy
 * tokens and user fields into PreUtils and LifeCache, where later requests and screens read them.
 */
package com.fenreren.jwjskandriod

import android.content.Intent
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.bookshelf.data.ListFollowAuthorBookResponse
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.config.FFConfig
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.AdverDialogInfoBean
import com.fenreren.jwjskandriod.model.BookBackGroundResponse
import com.fenreren.jwjskandriod.model.BookCaseResponse
import com.fenreren.jwjskandriod.model.BookLangInfoResponse
import com.fenreren.jwjskandriod.model.BookListCommentRes
import com.fenreren.jwjskandriod.model.BookMineComment
import com.fenreren.jwjskandriod.model.BookPurchaseResponse
import com.fenreren.jwjskandriod.model.BookRanking2LeftTabBean
import com.fenreren.jwjskandriod.model.BookRankingLeftTabBean
import com.fenreren.jwjskandriod.model.BookmarkResponse
import com.fenreren.jwjskandriod.model.ChapterResponse
import com.fenreren.jwjskandriod.model.CommentListDetail
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.DetailsBookResponse
import com.fenreren.jwjskandriod.model.EnRecommendChannel
import com.fenreren.jwjskandriod.model.FindResponse
import com.fenreren.jwjskandriod.model.GifListResponse
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.model.HistoryRequest
import com.fenreren.jwjskandriod.model.LatestGiftResponse
import com.fenreren.jwjskandriod.model.LikeOrUnLikeRs
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.ListWordResponse
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.MyGifeResponse
import com.fenreren.jwjskandriod.model.NewRankLeftInfoBean
import com.fenreren.jwjskandriod.model.RankingRightBean
import com.fenreren.jwjskandriod.model.RankingTopBean
import com.fenreren.jwjskandriod.model.ReadHistoryResponse
import com.fenreren.jwjskandriod.model.ReportResponse
import com.fenreren.jwjskandriod.model.ScreenResponse
import com.fenreren.jwjskandriod.model.SendGifeResponse
import com.fenreren.jwjskandriod.model.TagGroupChannel
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.bean.AppConfig
import com.fenreren.jwjskandriod.model.bean.LikeListResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.HwRechargePriceResponse
import com.fenreren.jwjskandriod.model.fy.response.RechargeResponse
import com.fenreren.jwjskandriod.model.fy.response.UpgradeVersionResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookGroupListResponse
import com.fenreren.jwjskandriod.my.data.booklist.BookListResponse
import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse
import com.fenreren.jwjskandriod.my.data.msg.MyMessageResponse
import com.fenreren.jwjskandriod.my.data.setting.UserSettingResponse
import com.fenreren.jwjskandriod.readActivity.bean.BookSettingResponse
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean
import com.fenreren.jwjskandriod.readActivity.bean.SubscribeResponse
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter
import com.fenreren.jwjskandriod.search.data.FindRequest
import com.fenreren.jwjskandriod.stack.data.Children
import com.fenreren.jwjskandriod.stack.data.TagMapResponse
import com.fenreren.jwjskandriod.stack.data.tab.TabStackResponse
import com.fenreren.jwjskandriod.suggest.data.ListBookResponse
import com.fenreren.jwjskandriod.util.LocaleUtils
import java.util.ArrayList
import java.util.Hashtable

/**
 * As an object, every member is reached as Bizz.x, and fetchCache and fetchTimer are one pair for
 * the whole process; Hashtable rejects null keys and values, so a lookup returns null only for a
 * missing key.
 */
object Bizz {
	// 请求的方式
	enum class Method {
		/**
		 * Selects FFApplication.get or FFApplication.post in the helpers below; many methods fix
		 * the choice in a local val instead of taking it as a parameter.
		 */
		GET,
		POST,
	}

	/**
	 * Process-wide state shared by every request helper. Entries are read under each method's finalUrl
	 * key: fetchTimer holds the last fetch time in milliseconds, and fetchCache holds the last
	 * response object for that key. Hashtable synchronizes each access.
	 */
	// 请求的缓存，存储
	val fetchCache = Hashtable<String, Any>()
	// 请求间隔，存储
	val fetchTimer = Hashtable<String, Long>()
	/**
	 *获取单词文件
	 * @param callback
	 */
	fun listWordFile(callback: (ListWordResponse) -> Unit) {
		// Uses the first getResponse overload with its defaults: POST, ignoreCache true and no key
		// suffix, so every call goes to the network; callback receives any non-null response,
		// whatever its code.
		getResponse<ListWordResponse>(Url.listWordFile, JSONObject()) {
			callback(this)
		}
	}

	/**
	 * 检查版本升级
	 */
	fun upgradeVersion(callback: (UpgradeVersionResponse) -> Unit){
		// GET request; only a response with code 200 reaches callback, so any other code ends
		// without a call.
		getResponse<UpgradeVersionResponse>(Url.upgradeVersion, JSONObject(), Method.GET) {
			if (code == 200) callback(this)
		}
	}

	/**
	 * 获得开通vip进度
	 *
	 * @param callback
	 */
	fun getVipDistance2(callback: (BaseResponse<Int>) -> Unit) {
		// Two early exits give the caller no callback at all: a user who is not logged in, and a
		// cached profile that already marks the user as VIP, where LifeCache.vip is set to true
		// instead.
		if (!LoginUtils.isLogin(null)) return
		if (LifeCache.userProfile != null && LifeCache.userProfile!!.data.vipInfo.isIsVip) {
			LifeCache.vip = true
			return
		}
		getResponse<BaseResponse<Int>>(Url.vipDistance, JSONObject()) {
			callback(this)
		}
	}

	/**
	 * Same endpoint as getVipDistance2, but through commonUseBase, with no login or VIP check and
	 * no caching.
	 */
	fun getVipDistance1(callback: (BaseResponse<*>) -> Unit) {
		commonUseBase(Url.vipDistance, JSONObject()) { callback(it) }
	}

	/**
	 * 获取余额
	 */
	fun getBalance(callback: (UserBalanceResponse) -> Unit) {
		// Does nothing for a user who is not logged in, so callback is never called then.
		if(!LoginUtils.isLogin(null))return
		getResponse<UserBalanceResponse>(Url.balance, JSONObject()) {
			// LifeCache is updated before callback runs, so code inside callback already reads the
			// new balance and giftBalance; a non-200 code updates nothing and calls nothing.
			if (code == 200) {
				LifeCache.balance = data.balance
				LifeCache.giftBalance = data.giftBalance
				callback(this)
			}
		}
	}

	/**
	 * Keeps the tabs visible for the current language: TW and CN test isShowYn, EN tests
	 * isShowYnEn. With language TW and tabs A (isShowYn true) and B (false) the result is [A]; any
	 * other language, or a null or empty input, gives an empty list. The result is always a new
	 * list.
	 */
	internal fun getNewList(listBean: List<LoginResponse.DataBean.BookCenterTabBean>?): ArrayList<LoginResponse.DataBean.BookCenterTabBean> {
		val newList = ArrayList<LoginResponse.DataBean.BookCenterTabBean>()
		if (listBean.isNullOrEmpty()) return newList
		if (LocaleUtils.getLanguage() == "TW" || LocaleUtils.getLanguage() == "CN") {
			for (tabBean in listBean) {
				if (tabBean.isShowYn) {
					newList.add(tabBean)
				}
			}
		}
		if (LocaleUtils.getLanguage() == "EN") {
			for (tabBean in listBean) {
				if (tabBean.isShowYnEn) {
					newList.add(tabBean)
				}
			}
		}
		return newList

	}

	/**
	 *登录
	 * @param params
	 * @param callback
	 */
	fun login(params: JSONObject, callback: (LoginResponse) -> Unit, failed: (LoginResponse) -> Unit = {}) {
		// launchTimes is the stored count from before this login; it is raised by one only after a
		// 200 reply, so the first login sends 0 and the next one sends 1.
		params.put("launchTimes",PreUtils.getInt("LOGIN_LANUCH_TIMES",0))
		// failed is used twice: getResponse calls it for a failure that carries a response or for
		// an exception thrown in this block, and the else branch below calls it for a non-200
		// code.
		getResponse<LoginResponse>(Url.login, params, Method.POST, failed = failed) {
			if (code == 200) {
				if (data?.virkoinActivityUrlConfig != null) {
					LifeCache.virkoinActivityUrl = data?.virkoinActivityUrlConfig?.virkoinActivityUrl
				}
				// The tourist flag counts as true when it was never set; while it is true,
				// LifeCache.clearFetchCache runs and CollectFragment.userBookcaseCache is emptied
				// before the new token is stored, so bookcase entries cached before this login are
				// not reused.
				if (PreUtils.getBoolean("tourist", true)) {
					LifeCache.clearFetchCache()
					CollectFragment.userBookcaseCache.clear()
				}
				// The old token is read before the new one is written below, so a blank value
				// marks a device with no earlier login.
				val token = PreUtils.getString("token", "")
				// The tabs are filtered for the current language by getNewList and stored as a
				// JSON string.
				PreUtils.setString("TAB_RECOMMEND_TABS_LIST", JSON.toJSONString(getNewList(data.tabs)))
				try {
					// Only on that first login is tab_id_by_login_use_type written: "2" when
					// userType is anything but 1, and an empty string when it is 1.
					if (token.isNullOrBlank()) {
						PreUtils.setString("tab_id_by_login_use_type", if (data.userType != 1) "2" else "")
					}
					PreUtils.setString("token", data.token)
					PreUtils.setBoolean("touristMode", data.isTouristMode)
					// Authorization is tokenHead followed directly by token with no separator
					// added, so a head "Bearer " and token "abc" give "Bearer abc".
					PreUtils.setString("Authorization", "${data.tokenHead}${data.token}")
					PreUtils.setString("tokenHead", data.tokenHead)
					PreUtils.setString("RefreshToken", data.refreshToken)
					PreUtils.setString("ACCESS_TOKEN", data.refreshToken)
					// The counter is read again here, after the reply, and stored plus one.
					PreUtils.setInt("LOGIN_LANUCH_TIMES", PreUtils.getInt("LOGIN_LANUCH_TIMES", 0) + 1)
				} catch (e: Exception) {
					// An exception while storing is only printed; callback still runs after it.
					e.printStackTrace()
				}
				callback(this)
			} else {
				// A non-200 reply shows the server message as a toast and then calls failed.
				FFApplication.showToast(message)
				failed(this)
			}
		}

	}

	/*
	* 修改密码
	* */
	fun updatePassword(oldPassword:String? = null,password: String? = null,callback: (BaseResponse<*>) -> Unit){
		// Both fields are put even when null; the body goes through commonUseBase, which keeps no
		// cache.
		val requestBody = JSONObject()
		requestBody.put("oldPassword", oldPassword)
		requestBody.put("password", password)
		commonUseBase(Url.updatePassword, requestBody) { callback(it) }
	}

	/**
	 * 获取用户信息
	 */
	fun getUserProfile(callBack: (UserProfileRequest) -> Unit, freq: Int = 0) {
		// Caching is on, with fetchFrequency set to freq seconds: with the default 0 the cache is
		// never read, while freq 30 returns a profile stored within the last 30 s. The block below
		// runs for cached and fresh responses alike, so LifeCache and the prefs are rewritten
		// either way.
		getResponse<UserProfileRequest>(Url.getUserProfile, JSONObject(), Method.POST, ignoreCache = false, fetchFrequency = freq) {
			LifeCache.userProfile = this
			LifeCache.vip = data.vipInfo.isIsVip
			// The H5 bridge (MainJavascriptInterface auth.getUserInfo) reads these
			PreUtils.setString("userName", data.nickname)
			PreUtils.setString("face", data.profileImgUrl)
			PreUtils.setString("mobile", data.mobile)
			PreUtils.setString("principalId", data.principalId)
			// The whole profile is handed to Startup.write under the profile URL before callBack
			// runs.
			Startup.write(Url.getUserProfile, this, "userPorfile")
			// The theme is mapped to a local VIP name; shared_read_bg_net is false when that name
			// is a local VIP style and true otherwise, and the name itself is stored in both
			// cases.
			val localVipName = PageStyle.getLocalVipName(data.theme)
			if (PageStyle.isLocalVip(localVipName)) {
				PreUtils.setBoolean("shared_read_bg_net", false)
			} else {
				PreUtils.setBoolean("shared_read_bg_net", true)
			}
			PreUtils.setString("shared_read_bg_name", localVipName)
			callBack(this)
		}
	}

	/**
	 *获取书籍详情
	 * @param lang  语言
	 * @param bookId 书籍id
	 * @param callback
	 */
	fun bookDetail(lang:String?,bookId:String?, freq: Int = 300,callback: (DetailsBookResponse) -> Unit,failed: (DetailsBookResponse) -> Unit) {
		// lang goes into the body only when it is non-null and non-empty, but it always forms part
		// of the cache key.
		val requestBody = JSONObject()
		requestBody.put("bookId", bookId)
		if (lang != null && lang.isNotEmpty()){
			requestBody.put("lang",lang)
		}

		// Cached for freq seconds (default 300) under Url.bookDetail + bookId + lang: bookId "42"
		// with lang "EN" keys on Url.bookDetail + "42EN", and a null bookId or lang adds an empty
		// string. failed also receives responses whose success block throws.
		getResponse<DetailsBookResponse>(Url.bookDetail, requestBody, Method.POST, ignoreCache = false, fetchFrequency = freq, keySuffix = (bookId ?: "") + (lang ?: ""), failed = failed) {
			callback(this)
		}
	}



	/**
	 * 获取用户偏好数据
	 */
	fun listUserInterestBook(page:Int = 0,freq: Int = 0, callback: (BookGroupListResponse) -> Unit) {
		// offset is page * 10 with a fixed limit of 10, so page 2 asks for rows 20 to 29. freq
		// defaults to 0, so the cache is read only when a caller passes a positive freq; the key
		// is the bare URL, without the page.
		val map = JSONObject()
		map.put("offset", page * 10)
		map.put("limit", 10)
		getResponse<BookGroupListResponse>(Url.listUserInterestBook, map, Method.POST, ignoreCache = false, fetchFrequency = freq) {
			callback(this)
		}
	}


	/**
	 * 未忽略缓存且缓存仍在有效期内时直接使用缓存结果，否则发起请求
	 */
	inline fun <reified T : Any> getResponse(path: String, params: JSONObject, method: Method = Method.POST,
											 ignoreCache: Boolean? = true, fetchFrequency: Int = 60, keySuffix: String = "",
											 noinline failed: ((T) -> Unit)? = null, crossinline success: T.() -> Unit) {
		// The cache key is path plus keySuffix. Only an ignoreCache of exactly false reads the
		// cache, so true and null both send a request every time; fetchFrequency is in seconds and
		// must be above 0. With 60, a response stored 45 s ago is handed to success again, while
		// one stored 61 s ago leads to a new request.
		val uniformPath = "$path$keySuffix"
		if (ignoreCache == false && fetchFrequency > 0 && fetchTimer.containsKey(uniformPath) && fetchCache.containsKey(uniformPath)) {
			// Age is now minus the stored time in milliseconds. On a hit the stored object is cast
			// to T, a check done at runtime since T is reified, and success runs on it; the cache
			// path never calls failed.
			if (System.currentTimeMillis() - fetchTimer[uniformPath]!! < fetchFrequency * 1000L) {
				(fetchCache[uniformPath] as T?)?.success()
				return
			}
		}
		// A new callback object per request captures uniformPath, failed and success.
		val callback = object : FFNetWorkCallBack<T>() {
			override fun onSuccess(req: T) {
				// A null parsed response is dropped without calling either lambda.
				if (req == null) return
				// A response with code 200 (or no code) is stored before success runs, so it stays
				// cached even if success throws. An error reply is not cached.
				if (((req as? BaseResponse<*>)?.code ?: 200) == 200) {
					fetchTimer[uniformPath] = System.currentTimeMillis()
					fetchCache[uniformPath] = req
				}
				// An Exception from success is caught and reported to failed with the same
				// response before being printed, so it does not propagate out of onSuccess.
				try {
					req.success()
				} catch (e: Exception) {
					failed?.invoke(req)
					e.printStackTrace()
				}
			}

			// A failure that carries a response goes to failed; one without a response reaches
			// nobody, as a null response does above.
			override fun onFail(response: T?): Boolean {
				if (response != null) failed?.invoke(response)
				return false
			}
		}
		// POST passes null as FFApplication.post's fifth argument; GET takes only four.
		when (method) {
			Method.POST -> FFApplication.post(path, T::class.java, callback, params, null)
			Method.GET -> FFApplication.get(path, T::class.java, callback, params)
		}
	}

    // The request functions for followed authors' books, reading history, chapters and bookcase.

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
        // limit is 3000 and offset is 3000 * page, so page 1 starts at row 3000.
        val jsonObject = JSONObject()
        jsonObject["limit"] = 3000
        jsonObject["offset"] = 3000 * page
        // Child mode comes from the QING_switch preference, false when unset.
        jsonObject["isIsChildMode"] = PreUtils.getBoolean("QING_switch", false)
        jsonObject["bookcaseGroupId"] = groupId
        // Filters are added only when screenResponse is given; null or empty strings become "",
        // while bookStepId is put as it is.
        screenResponse?.apply {
            jsonObject["readingRate"] = if (readingRate.isNullOrEmpty()) "" else readingRate
            jsonObject["bookStepId"] = bookStepId
            jsonObject["subscribeStatus"] =
                if (subscribeStatus.isNullOrEmpty()) "" else subscribeStatus
            jsonObject["bookType"] = if (bookType.isNullOrEmpty()) "" else bookType
            jsonObject["sortType"] = if (sortType.isNullOrEmpty()) "" else sortType
        }
        val refresh = false
        val method = Method.POST //默认POST
        val url = Url.listUserBookcase
        // saveKey is the URL followed by groupId; a null groupId appends the text "null".
        val saveKey = url + groupId
        when (method) {
            Method.POST -> {
                // The callback object receives !refresh, which is true, then saveKey, false,
                // groupId and both caller lambdas.
                FFApplication.post(url,
                    BookCaseResponse::class.java,
                    ListUserBookcaseTouristCallback(!refresh, saveKey, false, groupId, onSuccess, onFiled),
                    jsonObject, null)
            }
            Method.GET -> {
                FFApplication.get(url,
                    BookCaseResponse::class.java,
                    ListUserBookcaseCallback(!refresh, saveKey, groupId, onSuccess, onFiled),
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
        // bookId and group are put even when null; the steps below run each time commonUseBase
        // calls back.
        val jsonObject = JSONObject()
        jsonObject["bookId"] = bookId
        jsonObject["bookcaseGroupId"] = group
        commonUseBase(Url.addBookcase, jsonObject, callback = { baseResponse ->
            if (fetchCache.containsKey(Url.bookDetail + bookId) && fetchCache[Url.bookDetail + bookId] is DetailsBookResponse) {
                (fetchCache[Url.bookDetail + bookId] as DetailsBookResponse).data?.apply {
                    // Only a book detail cached without a lang matches, since bookDetail keys on
                    // bookId followed by lang while this lookup uses bookId alone; the cached
                    // object is changed in place, so later cache hits show the book as in the
                    // bookcase.
                    isInBookcase = true
                }
            }
            LifeCache.bookGroup?.apply {

                // Every cached group whose id equals group has its bookCount raised by one, so 4
                // becomes 5; with no cached groups nothing changes. The caller's callback runs
                // next, then MainActivity.refresh.
                data?.forEach {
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
            // The caller passes a row offset (UpdatesAttentionFragment sends 10 * page), so it goes into offset unchanged.
            this["offset"] = page
            // The limit is fixed at 10 rows per request.
            this["limit"] = 10
        }
        val refresh = true
        val method = Method.POST         //默认POST
        val url = Url.listFollowAuthorBook
        val saveKey = "$url"

        if (!refresh && fetchTimer.containsKey(saveKey) && fetchCache.containsKey(saveKey)) {
            val lase = fetchTimer[saveKey]!!
            if (System.currentTimeMillis() - lase < 60 * 1000L) {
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
                    object : FFNetWorkCallBack<ListFollowAuthorBookResponse>() {
                        override fun onSuccess(response: ListFollowAuthorBookResponse) {
                            "url : $url".ELog()
                            "\nresponse is ${response.toString()}".ELog()
                            if (refresh) {
                                // refresh is true, so each successful response replaces the entry
                                // under the bare URL along with its time.
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            onSuccess?.invoke(response)
                        }

                        override fun onFail(response: ListFollowAuthorBookResponse?): Boolean {

                            // A failure without a response is replaced by an empty
                            // ListFollowAuthorBookResponse, so onFiled always gets an object.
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
                    object : FFNetWorkCallBack<ListFollowAuthorBookResponse>() {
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
        onFiled: ((data: ReadHistoryResponse?) -> Unit)
    ) {
        // Child mode, paging and group are copied unchanged; the filters below are remapped before
        // sending.
        val jsonObject = JSONObject()
        jsonObject["isIsChildMode"] = screenResponse.isIsChildMode
        jsonObject["offset"] = screenResponse.offset
        jsonObject["limit"] = screenResponse.limit
        jsonObject["bookcaseGroupId"] = screenResponse.bookcaseGroupId

        // readingRate: null or empty sends the string "1", "2" sends the number 3, and anything
        // else is sent unchanged, so "1" stays "1".
        jsonObject["readingRate"] =
            when {
                screenResponse.readingRate.isNullOrEmpty() -> "1"
                screenResponse.readingRate == "2" -> 3
                else -> screenResponse.readingRate
            }
        // subscribeStatus swaps "1" and "2"; empty and any other value send "".
        jsonObject["subscribeStatus"] = when {
            screenResponse.subscribeStatus.isNullOrEmpty() -> ""
            screenResponse.subscribeStatus == "1" -> "2"
            screenResponse.subscribeStatus == "2" -> "1"
            else -> ""
        }

        // bookType: empty sends "", "2" sends "3", and every other value, "1" included, sends "1".
        jsonObject["bookType"] = when {
            screenResponse.bookType.isNullOrEmpty() -> ""
            screenResponse.bookType == "2" -> "3"
            else -> "1"
        }


        // sortType: empty sends the string "2", "1" sends the number 2, "2" sends the number 3,
        // and other values go unchanged.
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
                // The callback gets !refresh, which is true, the bare URL as key, false and
                // screenResponse, along with both lambdas.
                FFApplication.post(
                    url,
                    ReadHistoryResponse::class.java,
                    BizzListReadingHistoryTouristCallback(!refresh, saveKey, false, screenResponse, onSuccess, onFiled),
                    jsonObject,
                    null
                )
            }

            Method.GET -> {
                FFApplication.get(
                    url,
                    ReadHistoryResponse::class.java,
                    ReadHistoryCallBack(!refresh, saveKey, screenResponse, onSuccess, onFiled),
                    jsonObject
                )
            }
        }
    }

    fun addReadingHistory(
        historyRequest: HistoryRequest,
        callback: ((response: BaseResponse<*>) -> Unit)
    ) {
        // fastjson turns historyRequest into a JSONObject of its properties; if JSON.toJSON
        // returns anything else, the cast throws before a request is sent. The reply is forwarded
        // to callback unchanged.
        commonUseBase(Url.addReadingHistory, JSON.toJSON(historyRequest) as JSONObject, callback = { baseResponse ->
            callback.invoke(baseResponse)
        })
    }

    fun getChapter(
        lang: String,
        bookId: String?,
        chapterId: String?,
        callback: ((response: JchapterBean) -> Unit)
    ) {
        // lang is sent only when it is not blank.
        val jsonObject = JSONObject().apply {
            this["bookId"] = bookId
            this["chapterId"] = chapterId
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
                    object : FFNetWorkCallBack<JchapterBean>() {
                        override fun onSuccess(response: JchapterBean) {
                            if (refresh) {
                                fetchCache[saveKey] = response
                                fetchTimer[saveKey] = System.currentTimeMillis()
                            }
                            // Every parsed chapter goes straight to callback.
                            callback.invoke(response)
                        }

                        // A failure calls nothing, so callers get no signal for it.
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
                    object : FFNetWorkCallBack<JchapterBean>() {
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
        val saveKey = "$url$bookId$lang"
        // freq is in seconds and 0 or less always fetches. With freq = 30 and a list stored 20 s
        // ago, the stored list is returned and no request is sent. The key is url plus bookId
        // plus lang, so each language keeps its own list.
        if(freq>0 && fetchTimer.containsKey(saveKey) && fetchCache.containsKey(saveKey)) {
            val lase = fetchTimer[saveKey]!!
            if(System.currentTimeMillis() - lase < freq*1000L) {
                (fetchCache[saveKey])?.let {
                    // The stored ArrayList is passed as it is, the same object earlier callers
                    // received, so changes a caller makes to it show up on later cache hits.
                    onClickListener?.invoke(it as ArrayList<TxtChapter>)
                }
                return
            }
        }
        // lang joins the body only when not blank, while the key above always includes it.
        val jsonObject = JSONObject().apply {
            this["bookId"] = bookId
            if (lang.isNotBlank()) {
                this["lang"] = lang
            }
        }
        FFApplication.post(url, ChapterResponse::class.java, object : FFNetWorkCallBack<ChapterResponse>() {
            override fun onSuccess(response: ChapterResponse) {
                val list = arrayListOf<TxtChapter>()
                val code = response.code
                // Only code 200 builds a list; any other code ends without calling
                // onClickListener.
                if (code == 200) {
                    //章节列表
                    val chapters = response.data!!
                    // A 200 reply must carry data, and each chapter needs chapterName, chapterId
                    // and novelId, with bookId and monthSubscribe non-null; any of these being
                    // null throws through !!.
                    list.clear()
                    for (i in chapters.indices) {
                        val bean = TxtChapter().apply {
                            this.bookId = bookId!!
                            title = chapters[i].chapterName!!
                            userPrice = chapters[i].userPrice
                            chapterId = chapters[i].chapterId!!
                            isVip = chapters[i].isIsVip
                            isHasAuth = chapters[i].isHasAuth
                            this.isMonthSubscribe = monthSubscribe!!
                            // Prices are copied as text, so userPrice 30 gives vipPrice "30" and
                            // price 50 gives normalPrice "50"; a null buyRatio becomes "".
                            vipPrice = "${chapters[i].userPrice}"
                            normalPrice = "${chapters[i].price}"
                            juan = chapters[i].juan
                            chapterPublishTime = chapters[i].chapterPublishTime
                            novelId = chapters[i].novelId!!
                            feedbackYn = chapters[i].feedbackYn
                            isShielded = chapters[i].isShielded
                            isDisabled = chapters[i].isDisabled
                            toClear = chapters[i].toClear
                            extraChapterType = chapters[i].extraChapterType
                            buyRatio = chapters[i].buyRatio ?: ""
                        }
                        list.add(bean)
                    }
                    // The time and list are stored only after the whole list is built, even when
                    // freq was 0, so a later call with a positive freq can reuse it.
                    fetchTimer[saveKey] = System.currentTimeMillis()
                    fetchCache[saveKey] = list
                    onClickListener?.invoke(list)
                }

            }

            // A failure calls nothing.
            override fun onFail(response: ChapterResponse?): Boolean {
                return false
            }
        }, jsonObject)

    }

    fun listBookcaseGroup(callback: (ListBookGroupResponse) -> Unit) {
        val url = Url.listBookcaseGroup
        // When the memory cache has no entry under the URL, a copy from Startup.read is delivered
        // first. The request below is sent either way, so callback can run twice: once with the
        // stored copy and once with the network reply.
        if (!fetchCache.containsKey(url)) {
            val localFetch = Startup.read(url, ListBookGroupResponse::class.java)
            if (localFetch != null) {
                callback.invoke(localFetch)
            }
        }

        val data = JSONObject()
        val method: Method = Method.POST
        val finalUrl = url + ""
        val cacheFaster = false
        when (method) {
            Method.GET -> FFApplication.get(
                url,
                ListBookGroupResponse::class.java,
                ListBookcaseGroupGetCallback(cacheFaster, finalUrl, url, callback),
                data
            )
            // cacheFaster false, the URL as key, false and the URL again are handed to
            // ListBookcaseGroupPostCallback with the caller's callback.
            Method.POST -> FFApplication.post(
                url,
                ListBookGroupResponse::class.java,
                ListBookcaseGroupPostCallback(cacheFaster, finalUrl, false, url, callback),
                data,
                null
            )
        }
    }

    fun addBookcaseGroup(
        name: String? = null,
        callback: (BaseResponse<*>) -> Unit
    ) {
        // name is put even when null.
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
                    if (currentTime - lastFetchTime < 1000L * 60) {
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
            // Sent as a POST parsed into ListBookGroupResponse and handled by
            // AddBookcaseGroupPostCallback with cacheFaster true.
            Method.POST -> FFApplication.post(
                url,
                ListBookGroupResponse::class.java,
                AddBookcaseGroupPostCallback(cacheFaster, finalUrl, false, callback),
                data,
                null
            )
        }
    }

    fun editBookcaseGroup(
        bookcaseGroupId: String? = null,
        name: String? = null,
        dataBean: DataBean? = null,
        callback: (BaseResponse<*>) -> Unit
    ) {
        // Both the id and the new name go in the body; dataBean is not sent but is handed to the
        // callback class together with name.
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
                    if (currentTime - lastFetchTime < 1000L * 60) {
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
            // EditBookcaseGroupPostCallback receives dataBean and name along with the caller's
            // callback.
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
        val data = JSONObject().apply {
            this["bookcaseGroupId"] = bookcaseGroupId
        }
        // Sent through commonUseBase, so there is no cache; RemoveBookcaseGroupCallback gets
        // bookcaseGroupId with the caller's callback.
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
        // The key is the URL followed by authorId, so each author is cached apart. freq is in
        // seconds (default 600): a detail stored 5 minutes ago is returned without a request, and
        // freq 0 always fetches.
        val finalUrl = url + authorId
        val cacheFaster = false
        if (!cacheFaster && freq > 0) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastFetchTime < 1000L * freq) {
                        val response = fetchCache[finalUrl] as AuthorDetailResponse?
                        if (response != null) {
                            callback.invoke(response)
                        }
                        return
                    }
                }
            }
        }
        when (method) {
            // AuthorDetailGetCallback receives cacheFaster false, the per-author key and callback.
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
        onFiled: (findResponse: FindResponse?) -> Unit
    ) {
        val url = Url.search
        // fastjson turns findRequest into the JSON body.
        val data: JSONObject = JSON.toJSON(findRequest) as JSONObject
        val method: Method = Bizz.Method.POST
        val finalUrl = url + ""
        val cacheFaster = true
        if (!cacheFaster) {
            if (fetchTimer.containsKey(finalUrl)) {
                if (fetchCache.containsKey(finalUrl)) {
                    val lastFetchTime = fetchTimer[finalUrl]!!
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastFetchTime < 1000L * 60) {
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
            // POST parsed into FindResponse and handled by GetSearchPostCallback, with the bare
            // URL as key.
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
        onFiled: (listBookResponse: ListBookResponse?) -> Unit
    ) {
        // offset is 20 * page with limit 20, so page 3 starts at row 60; showTagKey is put even
        // when null.
        val data = JSONObject().apply {
            this["offset"] = 20*page
            this["limit"] = 20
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
     * Overload that also takes tabId; the cache key handed to the callback is still the bare URL.
     */
    fun listTagGroup(
        page: Int = 0,
        showTagKey: Int?=null,
        tabId: String="",
        tagGroupId: String = "",
        onSuccess: (listBookResponse: ListBookResponse) -> Unit,
        onFiled: (listBookResponse: ListBookResponse?) -> Unit
    ) {
        // Same body as the overload above plus tabId, handled by the Tab callback classes instead.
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
        onFiled: (listBookResponse: TagGroupChannel?) -> Unit
    ) {
        // Channel paging and general paging both use 20 * page, so page 2 sends 40 for
        // channelOffset and for offset.
        val data = JSONObject().apply {
            this["channelId"] = channelId
            this["channelLimit"] = 20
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

    /*
     * Builds and sends the list and ranking requests (recommendations, channels,
     * years, hot, jinjiang, god and yearly books) and the global dialog request.
     * Each request goes through getResponse, with the callbacks supplied by the caller.
     */
    fun listRecommendEnList(tabId: String, page: Int, onSuccess: (EnRecommendChannel) -> Unit, onFiled: (EnRecommendChannel?) -> Unit) {
        // Goes through the second getResponse overload with its defaults, isForcedRefresh false
        // and freq 60, keyed by the URL plus the body text. Asking for the same tabId and page
        // twice within 60 s returns the stored response, while another page has its own key and is
        // fetched.
        val param = JSONObject()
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
        // An empty body makes the key the URL followed by "{}", so one entry serves every call for
        // 60 s.
        getResponse<NewRankLeftInfoBean>(Url.listMenu, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    fun listYear(tabId: String, onSuccess: (BookRanking2LeftTabBean) -> Unit, onFiled: (BookRanking2LeftTabBean) -> Unit) {
        val param = JSONObject()
        param["tabId"] = tabId
        getResponse<BookRanking2LeftTabBean>(Url.listYear, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }
    /**
     * channelId is put even when null, while year and tabId are added only when not blank, so
     * calls with and without a year get different cache keys.
     */
    fun listHotBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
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
    /**
     * Each of the four ids joins the body only when not blank; offset is 20 * page.
     */
    fun listJinjiangBook(tabId: String?, level2TabId: String?, menuId: String?, menuType: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean?) -> Unit) {
        val param = JSONObject()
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
    /**
     * All three filters are optional here, unlike listHotBook, which always puts channelId.
     */
    fun listGodBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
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
    /**
     * GET with a fixed groupId, so every call shares one cache key for 60 s.
     */
    fun listLevel2Tab(onSuccess: (RankingTopBean) -> Unit, onFiled: (RankingTopBean?) -> Unit) {
        val param = JSONObject()
        param["groupId"] = "11"
        getResponse<RankingTopBean>(Url.listLevel2Tab, param, method = Method.GET, onSuccess = onSuccess, onFiled = onFiled)
    }
    /**
     * GET; menuType and tabId are always sent, even when empty.
     */
    fun listLevel2TabMenu(menuType: String, tabId: String, onSuccess: (BookRankingLeftTabBean) -> Unit, onFiled: (BookRankingLeftTabBean?) -> Unit) {
        val param = JSONObject()
        param["menuType"] = menuType
        param["tabId"] = tabId
        getResponse<BookRankingLeftTabBean>(Url.listLevel2TabMenu, param, method = Method.GET, onSuccess = onSuccess, onFiled = onFiled)
    }
    /**
     * Same body shape as listHotBook, sent to the yearly list URL.
     */
    fun listYearBook(channelId: String?, tabId: String?, year: String?, page: Int, onSuccess: (RankingRightBean) -> Unit, onFiled: (RankingRightBean) -> Unit) {
        val param = JSONObject()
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
        // All five values are sent, with defaults "" and 0; changing any of them gives a new cache
        // key.
        val param = JSONObject()
        param["coolLaunchDayPopupCount"] = coolLaunchDayPopupCount
        param["coolLaunchLastPopupTime"] = coolLaunchLastPopupTime
        param["hotLaunchLastPopupTime"] = hotLaunchLastPopupTime
        param["popupTiming"] = popupTiming
        param["hotLaunchDayPopupCount"] = hotLaunchDayPopupCount
        getResponse<AdverDialogInfoBean>(Url.getGlobalDialog, param, method = Method.POST, onSuccess = onSuccess, onFiled = onFiled)
    }

    fun recommend(
        page: Int = 1,
        showTag: String? = null,
        dimension: String? = null,
        dimensionKey: Int? = 0,
        group: String? = null,
        onSuccess: (resp: ListBookResponse) -> Unit,
        onFiled: (ListBookResponse?) -> Unit
    ) {
        // page defaults to 1, which gives offset 20; pageNo is always an empty string.
        val params = JSONObject().apply {
            put("limit", 20)
            put("offset", page * 20)
            put("dimension", dimension)
            put("dimensionKey", dimensionKey)
            put("showTag", showTag)
            put("pageNo", "")
            put("group", group)
        }

        val url = Url.recommend
        val method = Method.POST
        // isForcedRefresh true skips the cache check, so each call sends a request.
        getResponse<ListBookResponse>(
            url, params, method = method, isForcedRefresh = true,
            onSuccess = onSuccess, onFiled = onFiled
        )
    }


    fun hwListBook(
        page: Int,
        channelName: String? = null,
        tagId: String? = null,
        tagIds: List<String>? = null,
        onSuccess: (resp: ListBookResponse) -> Unit,
        onFiled: (ListBookResponse?) -> Unit
    ) {
        // tagIds is put as a list, which fastjson writes as a JSON array; page 0 gives offset 0.
        val params = JSONObject().apply {
            put("limit", 20)
            put("offset", page * 20)
            put("tagId", tagId)
            put("tagIds", tagIds)
            put("channelName", channelName)
        }

        val url = Url.hwListBook
        val method = Method.POST
        getResponse<ListBookResponse>(
            url, params, method = method, isForcedRefresh = true,
            onSuccess = onSuccess, onFiled = onFiled
        )
    }

    fun getUserSetting(callback: (resp: UserSettingResponse) -> Unit) {
        // GET with an empty body, cached for the default 60 s under the URL plus "{}"; failures go
        // to the empty onFiled, so callback gets nothing then.
        val url = Url.getUserSetting
        val params = JSONObject()
        val method = Method.GET
        // false lets a recent cached response be returned
        getResponse<UserSettingResponse>(
            url, params, method = method, isForcedRefresh = false,
            onSuccess = callback, onFiled = {}
        )
    }


    fun userSetting(params: JSONObject, callback: (resp: BaseResponse<*>) -> Unit) {
        val url = Url.userSetting
        // No cache; the caller's params are forwarded unchanged.
        commonUseBase(url, params) { callback(it) }
    }


    fun getCommentListDetail(
        url: String,
        params: JSONObject,
        callback: (resp: CommentListDetail) -> Unit,
        failback: (resp: CommentListDetail?) -> Unit
    ) {
        val method = Method.POST
        // The URL and body come from the caller, and every call sends a request.
        getResponse<CommentListDetail>(
            url, params, method = method, isForcedRefresh = true,
            onSuccess = callback, onFiled = failback
        )
    }

    fun fetchWhitelist(
        url: String,
        params: JSONObject,
        callback: (resp: List<String>?) -> Unit,
        failback: (resp: List<String>?) -> Unit
    ) {
        val method = Method.POST
        // T is List<String>, and generic arguments are erased, so the class handed to
        // FFApplication is only the List interface.
        getResponse<List<String>>(
            url, params, method = method, isForcedRefresh = true,
            onSuccess = callback, onFiled = failback
        )
    }

    fun getCommentClickLike(
        url: String,
        params: JSONObject,
        callback: (resp: LikeOrUnLikeRs) -> Unit,
        failback: (resp: LikeOrUnLikeRs?) -> Unit
    ) {
        val method = Method.POST
        // Like getCommentListDetail: caller-supplied URL and body, never served from cache.
        getResponse<LikeOrUnLikeRs>(
            url, params, method = method, isForcedRefresh = true,
            onSuccess = callback, onFiled = failback
        )
    }


    fun tagMapping(
        param: JSONObject,
        freq: Int = 1800,
        callback: (resp: TagMapResponse) -> Unit
    ) {
        val dst = Url.tagMapping
        // Before anything is cached in memory, answer with the copy stored locally
        if (!fetchCache.containsKey(dst + param)) {
            Startup.read(dst, TagMapResponse::class.java)?.let(callback)
        }
        val method = Method.POST
        // isForcedRefresh false with freq 1800 s by default, so a tag map fetched in the last 30
        // minutes is served from memory. The key check above uses dst + param, which equals
        // getResponse's key because append defaults to "".
        getResponse<TagMapResponse>(
            dst, param, method = method, isForcedRefresh = false,
            onSuccess = { response ->
                Startup.write(dst, response, "tag")
                response.data?.children?.let { children ->
                    for (child in children) {
                        // Each child's key, as text, maps to its children list, so key 5 becomes
                        // "5"; a later child with the same key replaces the earlier list, and a
                        // null children list makes the cast throw. This block runs on cache hits
                        // too, so Startup.write and this map are filled again from the cached
                        // response.
                        LifeCache.tagMapping[child.key.toString()] = child.children as MutableList<Children>
                    }
                }
                callback(response)
            }, onFiled = {}, freq = freq
        )
    }


    fun tagDetail(
        params: JSONObject,
        onSuccess: (resp: TabStackResponse) -> Unit,
        onFiled: (resp: TabStackResponse?) -> Unit
    ) {
        val dst = Url.tagDetail
        val method = Method.POST
        // Every call sends a request; the caller builds the body.
        getResponse<TabStackResponse>(
            dst, params, method = method, isForcedRefresh = true,
            onSuccess = onSuccess, onFiled = onFiled
        )
    }


    fun getMsgList(
        param: JSONObject,
        onSuccess: (resp: ListDataResponse) -> Unit,
        onFiled: (resp: ListDataResponse?) -> Unit
    ) {
        // Logged-out users get no request and no callback.
        if (!LoginUtils.isLogin(null)) return
        val method = Method.POST
        getResponse<ListDataResponse>(
            Url.msgList, param, method = method, isForcedRefresh = true,
            onSuccess = onSuccess, onFiled = onFiled
        )
    }

    fun updateMsgLog(
        isAll: Boolean? = false,
        msgLogId: String? = null,
        callback: (resp: BaseResponse<*>) -> Unit
    ) {
        // isAll and msgLogId are both put, nulls included.
        val param = JSONObject().apply {
            put("isAll", isAll)
            put("msgLogId", msgLogId)
        }


        val url = Url.msgLogUpdate
        commonUseBase(url, param) { callback(it) }
    }

    // 业务相关

    fun feedbackList(
        page:Int,
        onSuccess: (MyMessageResponse) -> Unit,
        onFiled: (MyMessageResponse) -> Unit
    ) {
        // Logged-out users get no request and no callback.
        if (!LoginUtils.isLogin(null)) {
            return
        }

        val params = JSONObject()


        //设置参数
        params["limit"] = 10
        // offset is page * 10 with limit 10, and type is fixed at 2.
        params["offset"] = page * 10
        params["type"] = 2

        val url = Url.feedbackList


        val once: Boolean = true
        val freq: Int =60
        val method =  Bizz.Method.POST


        val key = "$url"


        // 缓存只在 once 为 false 时读取
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as MyMessageResponse) }
                return
            }
        }
        // This class is passed to FFApplication as the expected response type, and the callbacks
        // below receive it.
        val type: Class<MyMessageResponse> = MyMessageResponse::class.java


        when (method) {
            Bizz.Method.POST -> {

                //url 和 json
                FFApplication.post(
                    url,

                    type,
                    object : FFNetWorkCallBack<MyMessageResponse>() {

                        override fun onSuccess(data: MyMessageResponse) {
                            val rs = data as MyMessageResponse

                                // once is true, so every reply replaces the entry under the bare
                                // URL, which all pages share.
                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)
                            
                        }

                        // This is the failure path. It hands the response to onFiled instead of
                        // onSuccess, an empty one when the failure carries none.
                        override fun onFail(data: MyMessageResponse?): Boolean {

                            val rs = data ?: MyMessageResponse()

                                // Failure responses, empty ones included, are stored under the
                                // same key with the current time as well.
                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<MyMessageResponse>() {
                    override fun onSuccess(data: MyMessageResponse) {
                        val rs = data as MyMessageResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: MyMessageResponse?): Boolean {
                        val rs = data ?: MyMessageResponse()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                        return false
                    }
                }, params
                )
            }
        }

    }

    fun feedbackAdd(
        bookId: String? = null,chapterId: String? = null,content: String? = null,createdAt: String? = null,email: String? = null,id: String? = null,principalId: String? = null,readingStatus: Boolean? = null,title: String? = null,type: Int? = 1
        , callback:(feedbackAdd: BaseResponse<*>)->Unit


    ) {

        // Every field is put, nulls included; type defaults to 1.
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

    fun feedbackUpdate(
        bookId: String? = null,chapterId: String? = null,content: String? = null,createdAt: String? = null,email: String? = null,id: String? = null,principalId: String? = null,readingStatus: Boolean? = null,title: String? = null,type: Int? = 1
        , callback:(feedbackUpdate: BaseResponse<*>)->Unit


    ) {

        // Same body as feedbackAdd, sent to the update URL.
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
        // The caller's body is sent as it is; success and failure responses alike are stored under
        // the bare URL.
        val once: Boolean = true
        val method = Bizz.Method.POST
        val url = Url.listBookGroup

        val key = "$url"
        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < 60 * 1000L) {
                fetchCache[key]?.let { onSuccess.invoke(it as BookListResponse) }
                return
            }
        }
        // The callbacks below receive BookListResponse, parsed as this type.
        val type: Class<BookListResponse> = BookListResponse::class.java

        when (method) {
            Bizz.Method.POST -> {
                                //url 和 json
                FFApplication.post(
                    url,
                    type,
                    object : FFNetWorkCallBack<BookListResponse>() {

                        override fun onSuccess(data: BookListResponse) {
                            val rs = data as BookListResponse
                            // once is true, so each reply replaces the entry under the bare URL.
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)
                            
                        }

                        override fun onFail(data: BookListResponse?): Boolean {

                            // A failure without a response becomes an empty BookListResponse,
                            // which is stored and passed to onFiled.
                            val rs = data ?: BookListResponse()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)

                            return false
                        }
                    },
                    param,
                    null
                )
            }
            Bizz.Method.GET -> {
                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<BookListResponse>() {
                    override fun onSuccess(data: BookListResponse) {
                        val rs = data as BookListResponse
                        if (once) {
                            fetchTimer[key] = System.currentTimeMillis()
                            fetchCache[key] = rs
                        }
                        onSuccess.invoke(rs)

                    }

                    override fun onFail(data: BookListResponse?): Boolean {
                        val rs = data ?: BookListResponse()
                        if (once) {
                            fetchTimer[key] = System.currentTimeMillis()
                            fetchCache[key] = rs
                        }
                        onFiled.invoke(rs)
                        return false
                    }
                }, param
                )
            }
        }

    }

    fun listUserBookSubscribe(
        params: JSONObject,
        onSuccess: (BookPurchaseResponse) -> Unit,
        onFiled: (BookPurchaseResponse) -> Unit

    ) {
        // Sends the caller's params; success and failure responses both land under the bare URL,
        // as in getListBookGroup.
        val url = Url.listUserBookSubscribe



        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<BookPurchaseResponse>() {

                        override fun onSuccess(data: BookPurchaseResponse) {
                            val rs = data as BookPurchaseResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFail(data: BookPurchaseResponse?): Boolean {

                            // A failure without a response becomes an empty BookPurchaseResponse.
                            val rs = data ?: BookPurchaseResponse()

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<BookPurchaseResponse>() {
                    override fun onSuccess(data: BookPurchaseResponse) {
                        val rs = data as BookPurchaseResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: BookPurchaseResponse?): Boolean {
                        val rs = data ?: BookPurchaseResponse()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                        return false
                    }
                }, params
                )
            }
        }

    }


    fun bookGroupMyCommentList(
        params: JSONObject,
        onSuccess: (BookListCommentRes) -> Unit,
        onFiled: (BookListCommentRes) -> Unit


    ) {
        // Same pattern: caller params, a POST, and every reply stored under the bare URL.
        val url = Url.bookGroupMyCommentList


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<BookListCommentRes>() {

                        override fun onSuccess(data: BookListCommentRes) {
                            val rs = data as BookListCommentRes

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFail(data: BookListCommentRes?): Boolean {

                            // A failure without a response becomes an empty BookListCommentRes.
                            val rs = data ?: BookListCommentRes()

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<BookListCommentRes>() {
                    override fun onSuccess(data: BookListCommentRes) {
                        val rs = data as BookListCommentRes
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: BookListCommentRes?): Boolean {
                        val rs = data ?: BookListCommentRes()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                        return false
                    }
                }, params
                )
            }
        }

    }

    fun listMyCommentList(
        params: JSONObject,
        onSuccess: (BookMineComment) -> Unit,
        onFiled: (BookMineComment) -> Unit

    ) {

        // Same pattern as bookGroupMyCommentList, parsed into BookMineComment.
        val url = Url.myCommentList


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<BookMineComment>() {

                        override fun onSuccess(data: BookMineComment) {
                            val rs = data as BookMineComment

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFail(data: BookMineComment?): Boolean {

                            val rs = data ?: BookMineComment()

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<BookMineComment>() {
                    override fun onSuccess(data: BookMineComment) {
                        val rs = data as BookMineComment
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: BookMineComment?): Boolean {
                        val rs = data ?: BookMineComment()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                        return false
                    }
                }, params
                )
            }
        }

    }

    fun likeOrUnlike(
        params: JSONObject,
        onSuccess: (LikeOrUnLikeRs) -> Unit,
        onFiled: (LikeOrUnLikeRs) -> Unit

    ) {

        // Same pattern with LikeOrUnLikeRs; each like or unlike reply replaces the entry under the
        // bare URL.
        val url = Url.likeOrUnlike_url


        val once: Boolean = true
        val freq: Int = 60
        val method = Bizz.Method.POST


        val key = "$url"



        if (!once && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<LikeOrUnLikeRs>() {

                        override fun onSuccess(data: LikeOrUnLikeRs) {
                            val rs = data as LikeOrUnLikeRs


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }


                                onSuccess.invoke(rs)

                        }

                        override fun onFail(data: LikeOrUnLikeRs?): Boolean {

                            val rs = data ?: LikeOrUnLikeRs()


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }



                                onFiled.invoke(rs)


                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<LikeOrUnLikeRs>() {
                    override fun onSuccess(data: LikeOrUnLikeRs) {
                        val rs = data as LikeOrUnLikeRs


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: LikeOrUnLikeRs?): Boolean {
                        val rs = data ?: LikeOrUnLikeRs()


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onFiled.invoke(rs)


                        return false
                    }
                }, params
                )
            }
        }

    }


    fun userChapterUserGift(
        params: JSONObject,
        onSuccess: (MyGifeResponse) -> Unit,
        onFiled: (MyGifeResponse) -> Unit,
        freq: Int = 60
    ) {

        val url = Url.listUserParagraphLike


        val once: Boolean = false
        val method = Bizz.Method.POST


        val key = "$url"



        // freq is in seconds: with freq 60 and a MyGifeResponse stored under the bare URL 30 s
        // ago, that response is returned and no request is sent; freq 0 always sends.
        if (!once && freq > 0 && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<MyGifeResponse>() {

                        override fun onSuccess(data: MyGifeResponse) {
                            val rs = data as MyGifeResponse

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)

                        }

                        override fun onFail(data: MyGifeResponse?): Boolean {

                            // A failure without a response gives an empty MyGifeResponse to
                            // onFiled.
                            val rs = data ?: MyGifeResponse()

                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)

                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<MyGifeResponse>() {
                    override fun onSuccess(data: MyGifeResponse) {
                        val rs = data as MyGifeResponse
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: MyGifeResponse?): Boolean {
                        val rs = data ?: MyGifeResponse()
                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }
                            onFiled.invoke(rs)
                        return false
                    }
                }, params
                )
            }
        }
    }


    fun listUserGift(
        params: JSONObject,
        onSuccess: (MyGifeResponse) -> Unit,
        onFiled: (MyGifeResponse) -> Unit,
        freq: Int = 60
    ) {

        val url = Url.listUserGift

        val once: Boolean = false
        val method = Bizz.Method.POST

        val key = "$url"

        // Same freq rule as userChapterUserGift, keyed on the gift list URL.
        if (!once && freq > 0 && fetchTimer.containsKey(key) && fetchCache.containsKey(key)) {
            if (System.currentTimeMillis() - fetchTimer[key]!! < freq * 1000L) {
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
                    object : FFNetWorkCallBack<MyGifeResponse>() {

                        override fun onSuccess(data: MyGifeResponse) {
                            val rs = data as MyGifeResponse


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onSuccess.invoke(rs)


                        }

                        override fun onFail(data: MyGifeResponse?): Boolean {

                            val rs = data ?: MyGifeResponse()


                                if (once) {
                                    fetchTimer[key] = System.currentTimeMillis()
                                    fetchCache[key] = rs
                                }
                                onFiled.invoke(rs)


                            return false
                        }
                    },
                    params,
                    null
                )
            }
            Bizz.Method.GET -> {

                FFApplication.get(url, type, object :
                    FFNetWorkCallBack<MyGifeResponse>() {
                    override fun onSuccess(data: MyGifeResponse) {
                        val rs = data as MyGifeResponse


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }


                            onSuccess.invoke(rs)

                    }

                    override fun onFail(data: MyGifeResponse?): Boolean {

                        val rs = data ?: MyGifeResponse()


                            if (once) {
                                fetchTimer[key] = System.currentTimeMillis()
                                fetchCache[key] = rs
                            }

                            onFiled.invoke(rs)


                        return false
                    }
                }, params
                )
            }
        }
    }

    fun bookSetting(
        mBookId:String,
        autoSub: Boolean = false
        , callback:(bookSetting: BaseResponse<*>)->Unit


    ) {

        // autoSub defaults to false, so a call without it sends false.
        val params = JSONObject()


        //设置参数

        params["bookId"]=mBookId
        params["autoSub"]=autoSub

        val url = Url.bookSetting


        commonUseBase(url,params) { callback(it) }



    }

    /**
     * 获取书籍设置
     */
    fun getBookSetting(
        mBookId: String,
        callback: (response: BookSettingResponse) -> Unit
    ) {
        val params = JSONObject()
        // The positional true is ignoreCache, so every call sends a GET; a 200 reply is still
        // stored under the URL.
        params["bookId"] = mBookId
        // getResponse drops a null response without calling the callback, and so it does for
        // every method below, so callers get no signal for a null response.
        getResponse<BookSettingResponse>(Url.getBookSetting, params, Method.GET, true) {
            // let passes the response, the block's receiver, to callback.
            let { callback(it) }
        }
    }


    /**
     * 获取书签列表
     */
    fun listUserBookmark(
        mBookId: String,
        sortAsc: Boolean = false,
        callback: (response: BookmarkResponse) -> Unit
    ) {
        // Always asks for the first 100 bookmarks from offset 0; sortAsc defaults to false.
        val params = JSONObject()
        params["bookId"] = mBookId
        params["offset"] = 0
        params["limit"] = 100
        params["sortAsc"] = sortAsc
        getResponse<BookmarkResponse>(Url.listUserBookmark, params, Method.POST, true) {
            let { callback(it) }
        }
    }


    /**
     * 获取当前书籍语言相关
     */
    fun getBookLangAndVersion(
        bookId: String,
        lang: String,
        callback: (response: BookLangInfoResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["lang"] = lang
        // ignoreCache true: each call sends a request with both bookId and lang.
        getResponse<BookLangInfoResponse>(Url.bookLangAndVersion, params, Method.POST, true) {
            let { callback(it) }
        }
    }


    /**
     * 添加书签
     */
    fun addBookmark(
        bookId: String,
        chapterId: String,
        chapterName: String,
        content: String? = "",
        location: String,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        // content defaults to "", and null is still put.
        val params = JSONObject()
        params["bookId"] = bookId
        params["chapterId"] = chapterId
        params["chapterName"] = chapterName
        params["content"] = content
        params["location"] = location
        // A null response is skipped, so callback always receives an object.
        commonUseBase(Url.addBookmark, params) { response: BaseResponse<*>? ->
            response?.let { callback(it) }
        }
    }

    /**
     * 移除书签
     */
    fun removeBookmark(
        bookId: String,
        bookmarkId: String,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["bookmarkId"] = bookmarkId
        commonUseBase(Url.removeBookmark, params) { response: BaseResponse<*>? ->
            response?.let { callback(it) }
        }
    }

    /**
     *举报选项列表
     */
    fun report(
        bookId: String,
        reportType: String,
        callback: (response: ReportResponse) -> Unit
    ) {
        val params = JSONObject()
        params["bookId"] = bookId
        params["reportType"] = reportType
        getResponse<ReportResponse>(Url.report, params, Method.POST, true) {
            let { callback(it) }
        }
    }

    /**
     * 批量购买
     */
    fun subscribe(
        bookId: String,
        chapterIds: List<String>,
        callback: (response: SubscribeResponse) -> Unit
    ) {
        // subscribeType is fixed to "batch", and chapterIds goes out as a JSON array.
        val params = JSONObject()
        params["bookId"] = bookId
        params["subscribeType"] = "batch"
        params["chapterIds"] = chapterIds
        getResponse<SubscribeResponse>(Url.subscribe, params, Method.POST, true) {
            let { callback(it) }
        }
    }

    /**
     * 获取充值价格
     */
    fun getHwRechargePrice(
        callback: (response: HwRechargePriceResponse) -> Unit
    ) {
        // paymentType, device and containsTestProduct are fixed values.
        val params = JSONObject()
        params["paymentType"] = "GOOGLE"
        params["device"] = "android"
        params["containsTestProduct"] = false
        // ignoreCache is false but fetchFrequency is 0, and the cache is read only above 0, so
        // every call sends a request.
        getResponse<HwRechargePriceResponse>(Url.getHwRechargePrice, params, Method.POST, false, 0) {
            let { callback(it) }
        }
    }

    /**
     * 充值接口
     */
    fun getHwRecharge(
        productId: String,
        callback: (response: RechargeResponse) -> Unit
    ) {
        // paymentMode is "sandbox" when FFConfig.DEBUG is set and "live" otherwise.
        val params = JSONObject()
        params["productId"] = productId
        params["paymentType"] = "GOOGLE"
        if (FFConfig.DEBUG) params["paymentMode"] = "sandbox"
        else params["paymentMode"] = "live"

        getResponse<RechargeResponse>(Url.getHwRecharge, params, Method.POST, true, 0) {
            let { callback(it) }
        }
    }

    /**
     * 充值成功,回调后端
     */
    fun getHwPaySuccess(
        orderId: String?,
        payerId: String?,
        paymentId: String?,
        purchaseToken: String? = null,
        callback: (response: BaseResponse<*>) -> Unit
    ) {
        val params = JSONObject()
        params["orderId"] = orderId
        params["payerId"] = payerId
        params["paymentId"] = paymentId
        params["paymentType"] = "GOOGLE"
        // Unlike getHwRecharge, paymentMode here is always "live".
        params["paymentMode"] = "live"
        Log.d("dadadadad", "$orderId" + "=" + "$paymentId" + "==" + "$payerId" + "=============111111111")
        // fetchFrequency 0 again means no cache read; every non-null reply reaches callback,
        // whatever its code.
        getResponse<BaseResponse<*>>(Url.getHwPaySuccess, params, Method.POST, false, 0) {
            let { callback(it) }
        }
    }


    /**
     * Google 支付成功,通知后端;ifShowMsg 为 true 时失败会弹出提示
     */
    fun getGooglePaySuccess(
        ifShowMsg: Boolean? = true,
        orderId: String?,
        purchaseToken: String?,
        callback: (response: BaseResponse<*>) -> Unit,
    ) {
        // proxyYn and sandboxYn are always false.
        val params = JSONObject()
        params["paymentType"] = "GOOGLE"
        params["orderId"] = orderId
        params["proxyYn"] = false
        params["purchaseToken"] = purchaseToken
        params["sandboxYn"] = false

        FFLogUtil.i("GPay", "paySuccess请求接口中\norderId:$orderId\n$purchaseToken")
        // Posts to the same URL as getHwPaySuccess, with ignoreCache true.
        getResponse<BaseResponse<*>>(Url.getHwPaySuccess, params, Method.POST, true) {
            let {
                // callback runs only when ifShowMsg is true and the code is 200; with ifShowMsg
                // false or null nothing is called or shown, even on success.
                if (ifShowMsg == true) {
                    if (it.code == 200) {
                        callback(it)
                    } else {
                        // The toast joins the server message with the try_again string, and the
                        // code is logged under the GPay tag.
                        FFApplication.showToast(
                            it.message + FFApplication.app
                                .getString(R.string.try_again)
                        )
                        FFLogUtil.i("GPay", "paySuccess接口返回失败)" + it.code)
                    }
                }
            }
        }
    }


    /**
     * 礼物列表,freq 为缓存时长(秒)
     */
    fun giftList(freq: Int = 18000, callback: (response: GifListResponse) -> Unit) {
        // freq defaults to 18000 s, five hours. Only 200 replies are ever stored, so a cache hit
        // always reaches callback, while a fresh non-200 reply shows its message as a toast.
        getResponse<GifListResponse>(Url.giftList, JSONObject(), Method.POST, false, freq) {
            let {
                if (it.code == 200) {
                    callback(it)
                } else {
                    FFApplication.showToast(it.message)
                }
            }
        }
    }

    // Request helpers for gifts, app config, backgrounds, like lists and a generic request that
    // check a timed response cache before going to the network.

    fun sendGift(
        giftId: String?,
        num: Int?,
        bookId: String,
        callback: ((SendGifeResponse) -> Unit)
    ) {
        val paramJson = JSONObject().apply {
            put("giftId", giftId)
            // num is sent under the key count.
            put("count", num)
            put("bookId", bookId)
        }

        // With forceFetch true, every call sends a request.
        val forceFetch = true

        val url = Url.sendGift
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            // The interval is now minus the stored time, so the cached entry is served for freq
            // seconds after it was stored.
            val interval = System.currentTimeMillis() - ots
            if (interval < freq * 1000) {
                fetchCache.get(cacheKey)?.let {
                    val res = it as SendGifeResponse
                    if (res.code == 200) {
                        callback.invoke(res)
                    } else {
                        FFApplication.showToast(res.message)
                    }
                }
                return
            }
        }

        // isPost is true, so the gift goes out as a POST handled by SendGiftPostCallBack with
        // forceFetch and the bare URL key.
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
        // offset defaults to 0; limit has no default and may be null.
        val paramJson = JSONObject().also {
            it["offset"] = offset
            it["limit"] = limit
            it["bookId"] = bookId
        }

        // With forceFetch true, every call sends a request.
        val forceFetch = true

        val url = Url.listBookGiftRank
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = System.currentTimeMillis() - ots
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

        // With forceFetch true, every call sends a request for the book's latest gifts.
        val forceFetch = true

        val url = Url.listBookLatestGift
        val isPost = true //（true = post）

        /**
         * forceFetch 强制获取
         * cacheKey  缓存的键
         * freq 限频率 60 秒
         */
        val freq = 60
        val cacheKey = url + ""
        if (forceFetch == false && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = System.currentTimeMillis() - ots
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

        // No callback: on a cache hit the stored config is put into LifeCache.appConfig, and a
        // fresh reply is handled by AppConfigPostCallBack.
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
        // cacheable is copied from forceFetch, so the first test always holds and only age counts:
        // a config stored within 3600 s, one hour, is reused and no request is sent.
        if (forceFetch == cacheable && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = System.currentTimeMillis() - ots
            if (interval < freq * 1000) {

                fetchCache.get(cacheKey)?.let {
                    val res = it as AppConfig
                    LifeCache.appConfig = res
                }
                return
            }
        }

        // AppConfigPostCallBack gets forceFetch false and the bare URL key.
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

        // Always a GET parsed as BaseResponse, with no cache.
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
        // No cache here, so each call sends a request. POST uses the four-argument
        // FFApplication.post and passes isAllowTourist to CommonUseCallBack; GET ignores
        // isAllowTourist.
        when (method) {
            Method.POST -> FFApplication.post(
                url,
                BaseResponse::class.java,
                CommonUseCallBack(isAllowTourist, callback),
                param
            )
            Method.GET -> FFApplication.get(url, BaseResponse::class.java, CommonUseGetCallBack(callback), param)
        }
    }

    internal fun gotoLogin() {
        try {
            // Starts LoginActivity from the application context. Android needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity, and
            // FLAG_ACTIVITY_CLEAR_TASK clears the task's existing activities first, so back does
            // not return to them.
            val intent = Intent(YtApplication.instance, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            YtApplication.instance.startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the activity is only printed.
            e.printStackTrace()
        }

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
        // cacheable equals forceFetch, so only freq and age decide: with the default freq 0 every
        // call sends a request, and freq 120 reuses a response stored under the bare URL within
        // 120 s.
        if (forceFetch == cacheable && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = System.currentTimeMillis() - ots
            if (interval < freq * 1000L) {

                fetchCache.get(cacheKey)?.let {
                    callback.invoke(it as BookBackGroundResponse)
                }
                return
            }
        }

        // POST through BackGroundPostCallBack with forceFetch false and the key.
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

        // forceFetch is true, so every call posts the caller's params.
        val forceFetch = true
        val isPost = true

        val cacheKey = url + ""
        if (forceFetch == false && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val ots = fetchTimer.get(cacheKey)!!

            val interval = System.currentTimeMillis() - ots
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

        // LikeListPostCallBack gets forceFetch true and the bare URL.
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

    /**
     * Second cache helper, taking separate onSuccess and onFiled lambdas instead of a receiver
     * block. isForcedRefresh must be exactly false to read the cache, and freq, in seconds, must
     * be above 0; the defaults are false and 60. For url "/x", append "" and body {"tabId":"3"},
     * the key is "/x{"tabId":"3"}".
     */
    inline fun <reified T> getResponse(
        url: String,
        param: JSONObject, noinline onSuccess: ((T) -> Unit),
        noinline onFiled: ((T) -> Unit), method: Method = Method.POST,
        words: String? = null, isForcedRefresh: Boolean? = false,
        append: String? = "", freq: Int = 60, isAllowTourist: Boolean = false,
    ) {

        // Cache entries are keyed by URL plus append plus the params, so different pages or filters
        // of one list never share an entry. A null append becomes the text "null" in the key, and
        // callers expecting different T to one URL need distinct append values.
        val cacheKey = url + append + param
        if ((isForcedRefresh == false) && freq > 0 && fetchTimer.containsKey(cacheKey) && fetchCache.containsKey(
                cacheKey
            )
        ) {
            val requestTimeOfCacheEffect = fetchTimer.get(cacheKey)!!

            // Now minus the stored time: the cached value is served for freq seconds after it was
            // stored, and fetched again after that.
            val interval = System.currentTimeMillis() - requestTimeOfCacheEffect
            if (interval < freq * 1000L) {
                fetchCache.get(cacheKey)?.let {
                    // With T reified, this cast is checked at runtime, so an entry of another type
                    // under the same key throws ClassCastException; a hit calls only onSuccess.
                    onSuccess.invoke(it as T)
                }
                return
            }
        }

        // POST forwards words as the fifth argument of FFApplication.post, and GET takes neither
        // words nor isAllowTourist. Both lambdas are cast to (Any?) -> Unit for the callback
        // classes, and the cast succeeds because function types are erased at runtime.
        when (method) {
            Method.POST -> FFApplication.post(
                url,
                T::class.java,
                GenericResponseCallBack(
                    isForcedRefresh, cacheKey, isAllowTourist, onSuccess as (Any?) -> Unit, onFiled as (Any?) -> Unit
                )
                , param, words
            )
            Method.GET -> FFApplication.get(
                url,
                T::class.java,
                GenericGetCallBack(isForcedRefresh, cacheKey, onSuccess as (Any?) -> Unit, onFiled as (Any?) -> Unit),
                param
            )
        }
    }
}

package com.fenreren.jwjskandriod

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.DetailsBookResponse
import com.fenreren.jwjskandriod.model.ListWordResponse
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.UserBalanceResponse
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse
import com.fenreren.jwjskandriod.model.fy.response.UpgradeVersionResponse
import com.fenreren.jwjskandriod.my.LoginUtils
import com.fenreren.jwjskandriod.my.data.booklist.BookGroupListResponse
import com.fenreren.jwjskandriod.readActivity.view.PageStyle
import com.fenreren.jwjskandriod.util.LocaleUtils
import java.util.ArrayList
import java.util.Hashtable

object Bizz {
	enum class Method {
		GET,
		POST,
	}

	val fetchCache = Hashtable<String, Any>()
	val fetchTimer = Hashtable<String, Long>()
	/**
	 *获取单词文件
	 * @param callback
	 */
	fun listWordFile(callback: (ListWordResponse) -> Unit) {
		getResponse<ListWordResponse>(Url.listWordFile, JSONObject()) {
			callback(this)
		}
	}

	/**
	 * 检查版本升级
	 */
	fun upgradeVersion(callback: (UpgradeVersionResponse) -> Unit){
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
		// If the user is not logged in, callback is never invoked.
		if (!LoginUtils.isLogin(null)) return
		// For a known VIP, only the vip flag is set and callback is skipped.
		if (LifeCache.userProfile != null && LifeCache.userProfile!!.data.vipInfo.isIsVip) {
			LifeCache.vip = true
			return
		}
		getResponse<BaseResponse<Int>>(Url.vipDistance, JSONObject()) {
			callback(this)
		}
	}

	fun getVipDistance1(callback: (BaseResponse<*>) -> Unit) {
		commonUseBase(Url.vipDistance, JSONObject()) { callback(this) }
	}

	/**
	 * 获取余额
	 */
	fun getBalance(callback: (UserBalanceResponse) -> Unit) {
		if(!LoginUtils.isLogin(null))return
		getResponse<UserBalanceResponse>(Url.balance, JSONObject()) {
			// Balances are updated and callback runs only on code 200.
			if (code == 200) {
				LifeCache.balance = data.balance
				LifeCache.giftBalance = data.giftBalance
				callback(this)
			}
		}
	}

	private fun getNewList(listBean: List<LoginResponse.DataBean.BookCenterTabBean>?): ArrayList<LoginResponse.DataBean.BookCenterTabBean> {
		val newList = ArrayList<LoginResponse.DataBean.BookCenterTabBean>()
		// A null or empty tab list gives an empty list. So does any language other than TW, CN or
		// EN.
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
	fun login(params: JSONObject, callback: (LoginResponse) -> Unit, failed: (LoginResponse) -> Unit) {
		// The launch count is read before the request. It is only incremented once a 200 login has
		// stored the token.
		params.put("launchTimes",PreUtils.getInt("LOGIN_LANUCH_TIMES",0))
		getResponse<LoginResponse>(Url.login, params, Method.POST, failed = failed) {
			if (code == 200) {
				if (data?.virkoinActivityUrlConfig != null) {
					LifeCache.virkoinActivityUrl = data?.virkoinActivityUrlConfig?.virkoinActivityUrl
				}
				// The tourist flag counts as true when it has never been set.
				if (PreUtils.getBoolean("tourist", true)) {
					LifeCache.clearFetchCache()
					CollectFragment.userBookcaseCache.clear()
				}
				// The token is read before it is overwritten below, so a blank value means no
				// earlier login was stored.
				val token = PreUtils.getString("token", "")
				PreUtils.setString("TAB_RECOMMEND_TABS_LIST", JSON.toJSONString(getNewList(data.tabs)))
				try {
					if (token.isNullOrBlank()) {
						PreUtils.setString("tab_id_by_login_use_type", if (data.userType != 1) "2" else "")
					}
					PreUtils.setString("token", data.token)
					PreUtils.setBoolean("touristMode", data.isTouristMode)
					PreUtils.setString("Authorization", "${data.tokenHead}${data.token}")
					PreUtils.setString("RefreshToken", data.refreshToken)
					PreUtils.setString("ACCESS_TOKEN", data.refreshToken)
					PreUtils.setInt("LOGIN_LANUCH_TIMES", PreUtils.getInt("LOGIN_LANUCH_TIMES", 0) + 1)
				} catch (e: Exception) {
					e.printStackTrace()
					callback(this)
				}
				callback(this)
			} else {
				FFApplication.showToast(message)
				failed(this)
			}
		}

	}

	/*
	* 修改密码
	* */
	fun updatePassword(oldPassword:String? = null,password: String? = null,callback: (BaseResponse<*>) -> Unit){
		val requestBody = JSONObject()
		requestBody.put("oldPassword", oldPassword)
		requestBody.put("password", password)
		commonUseBase(Url.updatePassword, requestBody) { callback(this) }
	}

	/**
	 * 获取用户信息
	 */
	fun getUserProfile(callBack: (UserProfileRequest) -> Unit, freq: Int = 0) {
		// With the default freq of 0, the profile is always fetched from the network.
		getResponse<UserProfileRequest>(Url.getUserProfile, JSONObject(), Method.POST, ignoreCache = false, fetchFrequency = freq) {
			LifeCache.userProfile = this
			LifeCache.vip = data.vipInfo.isIsVip
			Startup.write(Url.getUserProfile, this, "userPorfile")
			val localVipName = PageStyle.getLocalVipName(data.theme)
			// The flag is false when the theme maps to a local VIP background and true otherwise.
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
		val requestBody = JSONObject()
		requestBody.put("bookId", bookId)
		if (lang != null && lang.isNotEmpty()){
			requestBody.put("lang",lang)
		}

		getResponse<DetailsBookResponse>(Url.bookDetail, requestBody, Method.POST, ignoreCache = false, fetchFrequency = 0, keySuffix = bookId ?: "", failed = failed) {
			callback(this)
		}
	}



	/**
	 * 获取用户偏好数据
	 */
	fun listUserInterestBook(page:Int = 0,freq: Int = 0, callback: (BookGroupListResponse) -> Unit) {
		val map = JSONObject()
		// Pages hold 10 items, so page 2 gives offset 20.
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
		// The cache key is path plus keySuffix. For bookDetail with bookId "42" it is
		// Url.bookDetail followed by "42", so each book gets its own entry.
		val uniformPath = "$path$keySuffix"
		// A stored response is only considered when ignoreCache is exactly false, fetchFrequency
		// is above zero and both maps hold the key. Callers that keep the defaults always fetch.
		if (ignoreCache == false && fetchFrequency > 0 && fetchTimer.containsKey(uniformPath) && fetchCache.containsKey(uniformPath)) {
			if (fetchTimer[uniformPath]!! - System.currentTimeMillis() < fetchFrequency * 1000L) {
				(fetchCache[uniformPath] as T?)?.success()
				return
			}
		}
		val callback = object : FFNetWorkCallBack<T> {
			override fun onSuccessed(req: T?) {
				// A null response is neither cached nor passed on, and failed is not called, so
				// the caller gets no callback at all.
				if (req == null) return
				// The response is stored before success runs, so it stays cached even if success
				// throws.
				fetchTimer[uniformPath] = System.currentTimeMillis()
				fetchCache[uniformPath] = req
				try {
					req.success()
				} catch (e: Exception) {
					// An exception in success is routed to failed with the same response object.
					failed?.invoke(req)
					e.printStackTrace()
				}
			}
		}
		when (method) {
			Method.POST -> FFApplication.post(path, T::class.java, callback, params, null)
			Method.GET -> FFApplication.get(path, T::class.java, callback, params)
		}
	}


}

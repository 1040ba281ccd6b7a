/*
 * Holds process-wide session state in one singleton: the membership flag, user profile, app
 * configuration, coin balances, bookcase groups, reading history, messages and a tag lookup map.
 * On first access, its init block seeds the configuration, bookcase groups and message list from
 * matching entries in Bizz.fetchCache, so responses fetched earlier are reused. clearFetchCache
 * empties that fetch cache and resets the user-bound fields, and leaves configuration, balances
 * and tag mapping as they are. The annotated functions expose the same fields under extra JVM
 * names.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.ReadHistoryDataBean
import com.fenreren.jwjskandriod.model.UserProfileRequest
import com.fenreren.jwjskandriod.model.bean.AppConfig
import com.fenreren.jwjskandriod.my.data.msg.ListDataResponse
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.stack.data.Children

object LifeCache {
    var screenJson: String? = null
    var isVip: Boolean = false // 是否会员
    var userProfile: UserProfileRequest? = null
    var appConfig: AppConfig? = null
    var virkoinActivityUrl: String? = null
    var balance = 0
    var giftBalance = 0
    var bookGroup: ListBookGroupResponse? = null
    var readHistory = mutableListOf<ReadHistoryDataBean>()
    var msgList: ListDataResponse? = null
    val tagMapping = mutableMapOf<String, List<Children>>()

    // Kotlin callers also reach these fields under their Java accessor names.
    var vip: Boolean
        /**
         * Alias property whose reads and writes pass straight through to isVip, so both names
         * always agree.
         */
        @JvmName("vip") get() = isVip
        @JvmName("vip") set(value) { isVip = value }
    @JvmName("isVipNow") fun isVip() = isVip
    @JvmName("setVipNow") fun setVip(value: Boolean) { isVip = value }
    @JvmName("userProfileNow") fun getUserProfile() = userProfile
    @JvmName("setUserProfileNow") fun setUserProfile(value: UserProfileRequest?) { userProfile = value }
    @JvmName("appConfigNow") fun getAppConfig() = appConfig
    @JvmName("setAppConfigNow") fun setAppConfig(value: AppConfig?) { appConfig = value }
    @JvmName("setBalanceNow") fun setBalance(value: Int) { balance = value }
    @JvmName("setGiftBalanceNow") fun setGiftBalance(value: Int) { giftBalance = value }
    @JvmName("bookGroupNow") fun getBookGroup() = bookGroup
    @JvmName("readHistoryNow") fun getReadHistory() = readHistory

    fun clearFetchCache() {
        Bizz.fetchCache.clear()
        Bizz.fetchTimer.clear()
        isVip = false
        userProfile = null
        bookGroup = null
        msgList = null
        HistoryHelper.clear()
    }

    /**
     * Returns null when the key is absent or its value is not a T; the reified T lets the is-check
     * test the actual runtime type.
     */
    private inline fun <reified T> getCache(key: String): T? {
        return if (Bizz.fetchCache.containsKey(key) && Bizz.fetchCache[key] is T) {
            Bizz.fetchCache[key] as T
        } else {
            null
        }
    }

    init {
        appConfig = getCache(Url.getAppConfig)
        bookGroup = getCache(Url.listBookcaseGroup)
        readHistory = mutableListOf()
        msgList = getCache(Url.msgList)
    }

}

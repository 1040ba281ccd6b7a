/*
 * Groups feature switches and activity settings; the two Boolean flags default to false and every
 * other field to null, so readers must handle null.
 */
package com.fenreren.jwjskandriod.model.bean

data class Data(var envLangSwitch: Boolean? = false,//是否切换语言环境
                var appStoreReqSwitch: Boolean? = false,//系统的系统是否弹出
                var listSwitch: ListSwitch? = null,//不同场景是否支持
                var virkoinActivityUrl: String? = null,
                var virkoinActivityTabId: String? = null,
                var virkoinActivityName: String? = null
)

/*
 * Parses server JSON with fastjson into response beans, then writes them back to fastjson text and
 * parses them again, as the app's caches do. It checks that boolean and long fields keep their
 * values in both directions.
 */
package com.fenreren.jwjskandriod.model

import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseJsonTest {

    @Test
    fun profileAndLoginFlagsReadTheServerKeys() {
        val fromServer = JSON.parseObject(
            """{"code":200,"data":{"mobile":null,"vipInfo":{"isVip":true,"expiredTime":1900000000000}}}""",
            UserProfileRequest::class.java
        )
        // the profile is also cached as fastjson text
        val profile = JSON.parseObject(JSON.toJSONString(fromServer), UserProfileRequest::class.java)
        assertEquals(200, profile.code)
        assertTrue(profile.data.vipInfo.isIsVip)
        assertEquals(1900000000000L, profile.data.vipInfo.expiredTime)

        val login = JSON.parseObject(
            """{"code":200,"data":{"token":"t","touristMode":true,"tabs":[{"tabId":"1","showYn":true,"url":"u"}]}}""",
            LoginResponse::class.java
        )
        assertTrue(login.data.isTouristMode)
        assertTrue(login.data.tabs!![0].isShowYn)
    }

    @Test
    fun chapterSurvivesTheCacheFile() {
        val chapter = JSON.parseObject(
            """{"code":200,"data":{"chapterId":"3","content0":"abc","myYn":true,"likeYn":true,
               "paragraphs":[{"paragraphId":1,"startIndex":0,"endIndex":3,"likeYn":true}]}}""",
            JchapterBean::class.java
        )
        // Only the data part is written to the cache, so it is read back as DataBean directly.
        val cached = JSON.parseObject(JSON.toJSONString(chapter.data), JchapterBean.DataBean::class.java)
        assertEquals("abc", cached.content0)
        assertEquals(true, cached.isMyYn)
        assertEquals(true, cached.isLikeYn)
        assertEquals(3, cached.paragraphs[0].endIndex)
        assertEquals(true, cached.paragraphs[0].likeYn)
    }
}

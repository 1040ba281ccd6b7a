/*
 * Checks stored preferences to decide whether the user counts as logged in, and opens the login
 * screen when not. Tourist mode is a boolean preference that the helpers below read and write.
 */
package com.fenreren.jwjskandriod.my

import android.content.Context
import android.content.Intent

import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils

object LoginUtils {
    fun isLogin(context: Context?): Boolean {
        // Tourist mode counts as logged out even when a token is saved. Either case opens login
        // and returns false, so callers can simply stop. A missing flag counts as not tourist
        // here, while isTourist treats a missing flag as tourist.
        if (PreUtils.getBoolean("tourist", false) ||StUtils.isEmpty(PreUtils.getString("token", ""))) {
            if(context is FFApplication){
                //Application 的 context 启动 Activity 需要 NEW_TASK
                val intent=Intent(context, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }else {
                // With a null context nothing is started, but false is still returned.
                context?.startActivity(Intent(context, LoginActivity::class.java))
            }
            return false
        }
        return true
    }

    fun gotoLogin(context: Context?): Boolean {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops the current task's activities, so login becomes
        // the only screen. The method returns true even when the context is null.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
        return true
    }
    fun isTourist(): Boolean {
        return PreUtils.getBoolean("tourist", true)
    }
    fun setTourist(b:Boolean) {
        PreUtils.setBoolean("tourist", b)
    }

    enum class LoginType {
        TOURIST_MODE, EMAIL, FACEBOOK
    }
}

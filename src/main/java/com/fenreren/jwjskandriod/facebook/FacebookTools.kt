/*
 * Wraps Facebook login and the share dialog in one singleton that routes both through a single
 * shared callbackManager. login starts a read-permission login for public_profile and
 * user_friends, then registers a listener that logs cancel and error and hands a successful
 * LoginResult to the caller. share builds either link content or single-photo content, shows it in
 * a ShareDialog and reports the outcome through toasts. Either listener is reached only when the
 * host activity forwards its activity results to callbackManager, the Facebook SDK's usual
 * dispatch path.
 */
package com.fenreren.jwjskandriod.facebook

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

object FacebookTools {

    /**
     * Created on first use and kept for the process lifetime, so the login and share listeners sit
     * on the same manager that the activity feeds its results into.
     */
    val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    fun login(activity: Activity, callback: (result: LoginResult) -> Unit) {
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, listOf("public_profile", "user_friends"))
        // Registering after the request has started still works, because the outcome arrives later
        // through callbackManager rather than synchronously.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    FFLogUtil.i(javaClass.name, "登录取消")
                }

                override fun onError(error: FacebookException) {
                    FFLogUtil.i(javaClass.name, "登录错误${error.message}")
                }

                override fun onSuccess(result: LoginResult) {
                    FFLogUtil.i(javaClass.name, "登录成功$result")
                    callback(result)
                }
            }
        )
    }


    fun logout() {

    }

    enum class ShareType() {
        Link, Bitmap
    }

    /**
     * info becomes the quote of a link or the caption of a photo; url is read only for Link and
     * bitmap only for Bitmap.
     */
    fun share(
        activity: Activity,
        type: ShareType,
        info: String? = null,
        url: String = "",
        bitmap: Bitmap? = null
    ) {
        val shareDialog = ShareDialog(activity)
        val content = when (type) {
            ShareType.Link -> {
                getShareLinkContent(info, url)
            }
            ShareType.Bitmap -> {
                // Fall back to the launcher icon when no bitmap is given
                val photoBitmap = bitmap ?: BitmapFactory.decodeResource(
                    activity.resources,
                    R.mipmap.ic_launcher
                )
                getSharePhotoContent(info, photoBitmap!!)
            }
        }
        shareDialog.show(content)
        shareDialog.registerCallback(
            callbackManager,
            object : FacebookCallback<Sharer.Result> {
                override fun onCancel() {
                    FFApplication.showToast("分享取消")
                }

                override fun onError(error: FacebookException) {
                    FFApplication.showToast("分享错误${error.message}")
                }

                override fun onSuccess(result: Sharer.Result) {
                    FFApplication.showToast("分享成功$result")
                }
            }
        )
    }


    private fun getShareLinkContent(quote: String?, url: String): ShareLinkContent {
        return ShareLinkContent.Builder()
            .setQuote(quote)
            .setContentUrl(Uri.parse(url)).build()
    }

    private fun getSharePhotoContent(caption: String? = null, bitmap: Bitmap): SharePhotoContent {
        val photo = SharePhoto.Builder()
            .setCaption(caption)
            .setBitmap(bitmap)
            .build()
        return SharePhotoContent.Builder().addPhoto(photo).build()
    }

}

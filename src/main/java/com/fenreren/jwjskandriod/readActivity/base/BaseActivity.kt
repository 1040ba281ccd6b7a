/*
 * Base activity that fixes the setup order for every subclass. onCreate applies the saved
 * language, inflates the layout from getContentId, then runs initData, initWidget, initClick and
 * processLogic in that order, so each hook can rely on the views existing but not on later hooks
 * having run. Each created instance joins a shared static list and leaves it in onDestroy, which
 * lets removeAllActivity finish them together. Back presses go to onCallBack, and density and
 * locale are reapplied on resume. A lazily built progress dialog and a subclass-assigned
 * CompositeDisposable are shared with subclasses, and the disposable is disposed on destroy.
 */
package com.fenreren.jwjskandriod.readActivity.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.utils.DensityUtils
import com.fenreren.jwjskandriod.framework.widget.FFProgress
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.fenreren.jwjskandriod.util.TextViewUtils
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Kept only so the navigation click listener can be attached in supportActionBar.
     */
    private var mToolbar: Toolbar? = null

    var mFirebaseAnalytics: FirebaseAnalytics? = null

    //加载框
    private var progress: FFProgress? = null

    //网络请求管理器
    protected var mDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout is inflated with the chosen language's
        // resources.
        LocaleUtils.updateLanguage(this, LocaleUtils.getLanguageLocale(), false)
        setContentView(getContentId())
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        initData(savedInstanceState)
        initWidget()
        initClick()
        processLogic()
        // Registered only after all setup hooks return, so an exception in a hook keeps the
        // activity out of the list.
        allActivities.add(this)
        DensityUtils.setCustomDensity(this)
        // The callback is created enabled and never disabled here, so it replaces the system's
        // default back action; a subclass must finish itself inside onCallBack.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCallBack()
                }
            },
        )
    }

    /**
     * 获取布局id
     *
     */
    @LayoutRes
    protected abstract fun getContentId(): Int

    /**
     * 初始化数据
     *
     * @param savedInstanceState savedInstanceState
     */
    protected open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 初始化控件
     */
    protected open fun initWidget() {}

    /**
     * 初始化点击事件
     */
    protected open fun initClick() {}

    /**
     * 初始化标题栏
     */
    protected open fun initToolbar(toolbar: Toolbar?) {}

    /**
     * 业务逻辑
     */
    protected open fun processLogic() {}

    /**
     * 展示加载框
     *
     * @param hintWord 加载框hint文字
     */
    fun showProgress(hintWord: String) {
        // One dialog is built per activity and reused; later calls only change its message.
        if (progress == null) {
            progress = FFProgress(this)
        }
        progress!!.setMessage(hintWord)
        // Skips showing when the dialog is already visible, and never shows a window for a
        // destroyed activity.
        if (!progress!!.isShowing && !isDestroyed) {
            progress!!.show()
        }
    }

    /**
     * 取消加载框
     */
    fun dismissProgress() {
        if (progress != null) {
            if (progress!!.isShowing) {
                // If dismiss throws IllegalArgumentException, the reference is dropped so the next
                // showProgress builds a new dialog.
                try {
                    progress!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    progress = null
                }
            }
        }
    }

    /**
     * 拓展点击返回方法
     */
    open fun onCallBack() {}

    /**
     * 跳转链接
     *
     * @param bitmap      bitmap
     * @param linkAddress 链接真实地址
     * @param pictureDesc 图片标题
     */
    private fun setAppDialog(bitmap: Bitmap, linkAddress: String, pictureDesc: String) {

        // Both the image and the description open WebActivity with the link as "WEB_URL" and an
        // empty "WEB_NAME", then close the dialog; the close icon only dismisses.
        ShootDialog.Builder(this)
            .setDialogView(R.layout.layout_show_app_dialog)
            .setWindowBackgroundP(0.7f)
            .setCancelableOutSide(true)
            .setCancelable(true)
            .setBuildChildListener { dialog, contentView, dialogData ->
                val iv = contentView.findViewById<ImageView>(R.id.ivAdvertise)
                val closePic: ImageView = contentView.findViewById<ImageView>(R.id.ivClosedPic)
                val tvPicDesc: TextView = contentView.findViewById<TextView>(R.id.tvPicDesc)
                tvPicDesc.text = pictureDesc
                TextViewUtils().expandClickArea(closePic)
                iv.setOnClickListener(View.OnClickListener { v: View? ->
                    val intent = Intent(this@BaseActivity, WebActivity::class.java)
                    intent.putExtra("WEB_URL", linkAddress)
                    intent.putExtra("WEB_NAME", "")
                    this@BaseActivity.startActivity(intent)
                    dialog.dismiss()
                })
                tvPicDesc.setOnClickListener(View.OnClickListener { v: View? ->
                    val intent = Intent(this@BaseActivity, WebActivity::class.java)
                    intent.putExtra("WEB_URL", linkAddress)
                    intent.putExtra("WEB_NAME", "")
                    this@BaseActivity.startActivity(intent)
                    dialog.dismiss()
                })
                closePic.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
                iv.setImageBitmap(bitmap)
            }.show()
    }

    override fun onResume() {
        super.onResume()
        DensityUtils.setCustomDensity(this)

        LocaleUtils.setConfiguration(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is disposed unless a subclass assigned mDisposable.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        allActivities.remove(this)
    }


    /**
     * Starts the given screen with a plain intent that carries no extras.
     */
    protected fun startActivity(mClass: Class<out AppCompatActivity?>) {
        val intent = Intent(this@BaseActivity, mClass)
        startActivity(intent)
    }

    /**
     * 设置Toolbar为ActionBar, 点击返回键关闭页面
     */
    protected fun supportActionBar(toolbar: Toolbar?): ActionBar? {
        // The toolbar's navigation click calls finish directly, so it does not go through
        // onCallBack.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        mToolbar = toolbar
        mToolbar?.setNavigationOnClickListener { v: View? -> finish() }
        return actionBar
    }

    /**
     * 应用语言设置
     */
    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the chosen locale before the superclass stores it, so
        // every resource lookup uses that language.
        super.attachBaseContext(LocaleUtils.attachBaseContext(newBase))
        LocaleUtils.setConfiguration(newBase)
    }

    /**
     * 设置APP的弹窗
     *
     * @param softappUrl    图片地址url
     * @param pictureOssKey 图片描述
     */
    private fun setAppDialog(softappUrl: String, pictureOssKey: String) {
        // Loads the image by URL through FFImageLoader, passing the current time as a string; here
        // the image has no click action and only the close icon dismisses.
        ShootDialog.Builder(this)
            .setDialogView(R.layout.layout_show_app_dialog)
            .setWindowBackgroundP(0.7f)
            .setCancelableOutSide(true)
            .setCancelable(true)
            .setBuildChildListener { dialog, contentView, dialogData ->
                val iv = contentView.findViewById<ImageView>(R.id.ivAdvertise)
                val closePic: ImageView = contentView.findViewById<ImageView>(R.id.ivClosedPic)
                val tvPicDesc: TextView = contentView.findViewById<TextView>(R.id.tvPicDesc)
                tvPicDesc.text = pictureOssKey
                TextViewUtils().expandClickArea(closePic)
                closePic.setOnClickListener(View.OnClickListener { view: View? ->
                    dialog.dismiss()
                })
                FFImageLoader.loadImage(
                    this@BaseActivity,
                    iv,
                    softappUrl,
                    System.currentTimeMillis().toString(),
                    true
                )
            }.show()
    }

    companion object {
        /**
         * Holds strong references to every live BaseActivity until its onDestroy removes it.
         */
        private val allActivities = ArrayList<Activity>()
        fun getAllActivities(): ArrayList<Activity> {
            return allActivities
        }

        fun removeAllActivity() {
            // finish does not remove the activity from the list; removal happens later in each
            // onDestroy, not inside this loop.
            for (activity in getAllActivities()) {
                activity.finish()
            }
        }
    }
}

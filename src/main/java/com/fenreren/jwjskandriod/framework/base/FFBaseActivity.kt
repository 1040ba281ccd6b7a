/*
 * Gives each screen a shared frame and lifecycle: onCreate binds the base views, inserts the
 * subclass content, applies the saved shared_night_mode cover and registers the screen before the
 * subclass hooks run, and onDestroy unregisters it. The title bar, cover, loading dialog and
 * request helpers all work on views bound in onCreate, so they can be used only after it. The
 * static screen list is what removeAboveActivity and removeAllActivity walk to finish screens.
 */
package com.fenreren.jwjskandriod.framework.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.FfActionbarBinding
import com.fenreren.jwjskandriod.databinding.FfMenuIbnBinding
import com.fenreren.jwjskandriod.databinding.FfMenuTextBinding
import com.fenreren.jwjskandriod.framework.http.FFNetWork
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.widget.FFProgress
import com.fenreren.jwjskandriod.util.LocaleUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the app's screens: lays the screen's content (getContentViewId, or getContentViewView
 * when the id is 0) under the ff_actionbar title bar of ff_base, then runs findView, setListener
 * and afterCreate. Offers the title and its menus, the cover, toasts, the loading dialog and
 * requests, and keeps the list of open screens.
 */
abstract class FFBaseActivity : AppCompatActivity() {

    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var rlBaseView: View
    /**
     * Bound in onCreate; setTitle, addMenu, addLayout and the title-hiding methods throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var actionBar: FfActionbarBinding
    private lateinit var flCover: FrameLayout
    /**
     * Created on the first showProgress and reused, and set back to null when dismissing fails.
     */
    private var progress: FFProgress? = null

    @LayoutRes
    abstract fun getContentViewId(): Int

    open fun getContentViewView(): View? = null

    abstract fun findView()

    open fun setListener() {}

    abstract fun afterCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.ff_base)
        rlBaseView = requireViewById(R.id.rl_base)
        actionBar = FfActionbarBinding.bind(requireViewById(R.id.actionBar_ll))
        flCover = requireViewById(R.id.fl_cover)
        val content = requireViewById<ViewGroup>(R.id.baseActivity_content)
        val id = getContentViewId()
        // A non-zero id wins; with 0, getContentViewView supplies the view, and if that is null
        // the content area stays empty.
        val view = if (id != 0) layoutInflater.inflate(id, content, false) else getContentViewView()
        if (view != null) {
            // The explicit MATCH_PARENT params replace whatever params the inflated root carried,
            // so the content always fills baseActivity_content.
            content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        actionBar.actionBarBackLl.setOnClickListener { onBackPressed(it) }
        // The cover shows only when the saved flag is true; with nothing saved it stays hidden.
        setFlCoverView(PreUtils.getBoolean("shared_night_mode", false))
        // Registered before findView, so screen-list calls made from the subclass's own setup
        // hooks already include this screen.
        activities.add(this)
        findView()
        setListener()
        afterCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        activities.remove(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleUtils becomes the base, so resources read later come from
        // it.
        super.attachBaseContext(LocaleUtils.attachBaseContext(newBase))
        LocaleUtils.setConfiguration(newBase)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        actionBar.actionBarTitle.text = title
    }

    /** Back arrow of the title bar. */
    open fun onBackPressed(v: View) {
        finish()
    }

    fun addMenu(@DrawableRes icon: Int, click: (View) -> Unit) {
        val button = FfMenuIbnBinding.inflate(layoutInflater, actionBar.actionBarMenuContainer, true).root
        button.setImageResource(icon)
        button.setOnClickListener { click(it) }
    }

    fun addMenu(text: String, click: (View) -> Unit): TextView? {
        val button = FfMenuTextBinding.inflate(layoutInflater, actionBar.actionBarMenuContainer, true).root
        button.text = text
        button.setOnClickListener { click(it) }
        return button
    }

    /** Puts a layout on the right of the title bar; its views are then found with findViewById. */
    fun addLayout(@LayoutRes id: Int) {
        // Each call appends after any menus or layouts already in the container.
        layoutInflater.inflate(id, actionBar.actionBarMenuContainer, true)
    }

    fun setNoTitle() {
        actionBar.root.visibility = View.GONE
    }

    fun hideTitleLayout() {
        actionBar.root.visibility = View.GONE
    }

    fun setFlCoverView(show: Boolean) {
        flCover.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showToast(msg: String?) {
        FFApplication.showToast(msg)
    }

    /**
     * Calling again while the dialog shows only changes its text; a destroyed activity never shows
     * it.
     */
    fun showProgress(word: String?) {
        if (progress == null) progress = FFProgress(this)
        progress!!.setMessage(word)
        if (!progress!!.isShowing && !isDestroyed) {
            progress!!.show()
        }
    }

    fun dismissProgress() {
        if (progress != null) {
            if (progress!!.isShowing) {
                // If dismiss throws IllegalArgumentException the dialog is dropped, so the next
                // showProgress builds a new one.
                try {
                    progress!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    progress = null
                }
            }
        }
    }

    /** A non-null words shows the loading dialog with that text until the reply. */
    fun <T> post(url: String, words: String?, clazz: Class<out T>?, callBack: FFNetWorkCallBack<T>?, params: JSONObject? = null) {
        // A new FFNetWork per call, tied to this screen so that its loading dialog follows the
        // request.
        FFNetWork(this).post(url, words, callBack, clazz, params)
    }

    fun <T> get(url: String, words: String?, clazz: Class<out T>?, callBack: FFNetWorkCallBack<T>?, params: JSONObject? = null) {
        FFNetWork(this).get(url, words, callBack, clazz, params)
    }

    companion object {
        /** Open screens, oldest first. */
        private val activities = ArrayList<Activity>()

        /** Finishes every screen opened after the newest cls screen. */
        @JvmStatic
        fun removeAboveActivity(cls: Class<out Activity>) {
            // Matches the exact class, not subclasses. With screens [A, B, C, B, D] and cls B,
            // index is 3 and only D is finished; with no match nothing happens.
            val index = activities.indexOfLast { it.javaClass == cls }
            if (index < 0) return
            // The range is copied first so that changes to the list while screens finish cannot
            // disturb the loop.
            for (activity in activities.subList(index + 1, activities.size).toList()) {
                activity.finish()
            }
        }

        /** Finishes every open screen. */
        @JvmStatic
        fun removeAllActivity() {
            for (activity in ArrayList(activities)) {
                activity.finish()
            }
        }
    }
}

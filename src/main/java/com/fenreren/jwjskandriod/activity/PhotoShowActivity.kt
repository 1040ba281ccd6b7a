/*
 * Shows one picture loaded with Glide, with an optional colour-gradient title banner, configured
 * from three string intent extras. getContentViewId styles the navigation bar and returns the
 * layout. findView then reads the extras into fields, binds views from that layout, builds the
 * banner only when a cover colour was passed, and starts the image load.
 */
package com.fenreren.jwjskandriod.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.imageloader.GlideRoundTransform
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.util.TextViewUtils

class PhotoShowActivity : BaseActivity() {

    /**
     * Empty means no banner; otherwise it must be a string Color.parseColor accepts, such as
     * "#RRGGBB", or parsing throws IllegalArgumentException.
     */
    private var coverColor = ""
    private var mBookName = ""
    private var imageUrl = ""
    private lateinit var actionBarBackBackIcon: ImageView
    private lateinit var actionBar_back_ll: LinearLayout
    private lateinit var gradientView: LinearLayoutCompat
    private lateinit var tvTitle1: TextView
    private lateinit var photoView: ImageView
    override fun getContentViewId(): Int {
        // Window flags and navigation bar colour are set here, alongside choosing the layout.
        window.also {
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            it.navigationBarColor = ContextCompat.getColor(this, R.color.color_38C958)
            // Android 12 及更高版本需要设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Turns off the system contrast scrim so the navigation bar shows the exact colour
                // set above.
                it.isNavigationBarContrastEnforced = false
            }
        }
        return R.layout.activity_show_photo
    }

    override fun findView() {
        setNoTitle()
        // Missing extras become empty strings, so the later checks and loads never see null.
        coverColor = intent.getStringExtra("coverColor") ?: ""
        mBookName = intent.getStringExtra("mBookName") ?: ""
        imageUrl = intent.getStringExtra("imageUrl") ?: ""
        actionBarBackBackIcon = findViewById(R.id.actionBarBackBackIcon)
        actionBar_back_ll = findViewById(R.id.actionBar_back_ll)
        photoView = findViewById(R.id.iv_dialog_image)
        gradientView = findViewById(R.id.llGradientView)
        tvTitle1 = findViewById(R.id.tvTitle1)
        val utils = TextViewUtils();
        utils.expandClickArea(actionBarBackBackIcon)
        actionBar_back_ll.setOnClickListener { finish() }
        // With no colour the banner has no background and the title keeps its layout text, because
        // the title and font are only set in the else branch.
        if (TextUtils.isEmpty(coverColor)) {
            gradientView.background = null
        } else {
            val baseColor = Color.parseColor(coverColor) // 基础颜色
            // Three stops run top to bottom from faint to solid; a base alpha of 255 gives 25, 153
            // and 255.
            val colors = intArrayOf(
                adjustAlpha(baseColor, 0.1f), // 透明度 10%
                adjustAlpha(baseColor, 0.6f), // 透明度 60%
                adjustAlpha(baseColor, 1f) // 透明度 100%
            )

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            ).apply {
                // Pairs run top-left, top-right, bottom-right, bottom-left, so only the two bottom
                // corners are rounded, by 12dp.
                cornerRadii = floatArrayOf(
                    0f,
                    0f,              0f,
                    0f,
                    ScreenUtils.dpToPx(12).toFloat(), ScreenUtils.dpToPx(12).toFloat(),
                    ScreenUtils.dpToPx(12).toFloat(), ScreenUtils.dpToPx(12).toFloat()
                )
            }.also {
                tvTitle1.text = mBookName
                val typeface = ResourcesCompat.getFont(this, R.font.alegreya_bold_4)
                tvTitle1.typeface = typeface
            }
            gradientView.background = gradientDrawable
        }
        // Scales the image to fit, rounds its corners by the size_dp_15 dimension, and shows the
        // same default icon while loading and on failure.
        val options = RequestOptions()
            .fitCenter()
            .transform(GlideRoundTransform(resources.getDimension(R.dimen.size_dp_15), true))
            .diskCacheStrategy(DiskCacheStrategy.ALL) //图片缓存
            .placeholder(R.mipmap.imgmoren_icon) //过渡图片
            .error(R.mipmap.imgmoren_icon) //显示错误图片
        Glide.with(this)
            .load(imageUrl)
            .apply(options)
            .into(photoView)
    }

    private fun adjustAlpha(color: Int, alpha: Float): Int {
        // Scales the colour's own alpha rather than replacing it, truncating toward zero: alpha
        // 128 at 0.6 gives 76.8, stored as 76.
        val a = (Color.alpha(color) * alpha).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }

    override fun setListener() {

    }

    override fun afterCreate() {

    }


}

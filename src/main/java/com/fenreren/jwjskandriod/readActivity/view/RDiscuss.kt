/*
 * Builds a comment badge for one paragraph of a reader page and turns taps on it into a comment
 * query. The constructor picks one of several mipmap icons from the title flag, the comment count,
 * the like count and the like state. It scales that icon to 28x23 dp and sizes the element from
 * it. draw places the icon below and right of the element's top-left corner and stores a padded
 * hit rectangle in bitmapRect. It then writes the count beside the icon. clicked and scrollClicked
 * reuse that rectangle and post paragraphItemBean on the "comment_read_query" LiveEventBus channel
 * when a tap lands.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.utils.DensityUtils
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil

import java.io.IOException

/**
 * count is a display string, not a number, so the checks below test for blank and for "0" instead
 * of comparing values. clickPadding is added on every side of the drawn icon to make the tap
 * target larger than the icon.
 */
class RDiscuss(
    val likeCount: Int,//点赞数
    val likeYn: Boolean,//true ：点赞
    val paragraphIndex: Int,
    var count: String,//当前段落下评论数
    val paragraphItemBean: ParagraphItemBean?,
    private val paint: Paint,
    var bitmapRect: RectF? = null,//评论图标的 矩形
    private val clickPadding: Float = 50f
) : RElement() {

    /**
     * A copy of paint used only for the count text, with its own color and a 13sp size; draw still
     * positions by paint.textSize.
     */
    private val textPaint: Paint
    /**
     * Stays null if no icon could be loaded; then the size falls back to 28x23 dp and draw paints
     * nothing.
     */
    var background: Bitmap? = null

    private fun convertSpToPx(sp: Float): Float {
        val resources = FFApplication.app.resources
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
    }

    /**
     * The order matters: the text paint is built first, then the icon is chosen, and the size is
     * taken from the icon last.
     */
    init {
        val paintColor = Paint(paint).apply {
            color = if (paragraphItemBean?.myYn == true) {
                Color.parseColor("#ff38C958")
            } else {
                Color.parseColor("#666666")
            }
            // Any like count overrides the myYn color, so a liked paragraph gets the highlight
            // color even when myYn is false.
            if (likeCount > 0) {
                color = Color.parseColor("#ff38C958")
            }
            textSize = convertSpToPx(13F)
        }
        textPaint = paintColor
    
        var commentBg = R.mipmap.ic_comment
        try {
            if (background == null) {
                // Title paragraphs with a count other than blank or "0" get ic_comment_my_bg when
                // myYn is true, else ic_comment. Title paragraphs without comments get
                // ic_comment_title_bg. For other paragraphs, likeCount 3 with likeYn true gives
                // ic_like_green_circle. likeCount 3 with likeYn false gives ic_comment_11.
                // likeCount 0 falls back to the myYn choice.
                commentBg = if (paragraphItemBean?.ifTitleTag == true) {
                    if (count.isNotBlank() && count != "0") {
                        if (paragraphItemBean.myYn == true) {
                            R.mipmap.ic_comment_my_bg
                        } else {
                            R.mipmap.ic_comment
                        }
                    } else {
                        // 段落里面没有评论
                        R.mipmap.ic_comment_title_bg
                    }
                } else {
                    if (likeCount > 0) {
                        if (likeYn) {
                            R.mipmap.ic_like_green_circle
                        } else {
                            R.mipmap.ic_comment_11
                        }
                    } else {
                        if (paragraphItemBean?.myYn == true) {
                            R.mipmap.ic_comment_my_bg
                        } else {
                            R.mipmap.ic_comment
                        }
                    }
                }
                ResourcesCompat.getDrawable(
                    FFApplication.app.resources,
                    commentBg,
                    null
                )
                background = getHighQualityScaledBitmap(commentBg)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        
        // Setting width and height moves right and bottom relative to the current left and top, so
        // the element is sized to the scaled icon.
        if (background != null) {
            width = background!!.width * 1.0f
            height = background!!.height * 1.0f
        } else {
            // Same 28x23 dp as the scaled icon, so layout keeps the same size whether or not the
            // icon loaded.
            val w = DensityUtils.dp2px(YtApplication.instance.applicationContext, 28f)
            val h = DensityUtils.dp2px(YtApplication.instance.applicationContext, 23f)
            width = w.toFloat()
            height = h.toFloat()
        }
        
    }

    /**
     * 获取高质量缩放后的Bitmap（28dp x 23dp）
     * @param commentBg 资源ID
     * @return 缩放后的Bitmap
     */
    private fun getHighQualityScaledBitmap(commentBg: Int): Bitmap? {
        // Target size of the icon in pixels; every icon is forced to this size whatever its own
        // proportions.
        val w = DensityUtils.dp2px(YtApplication.instance.applicationContext, 28f)
        val h = DensityUtils.dp2px(YtApplication.instance.applicationContext, 23f)
        val drawable = ResourcesCompat.getDrawable(FFApplication.app.resources, commentBg, FFApplication.app.theme)
            ?: return null
        // A BitmapDrawable is copied into a new mutable ARGB_8888 bitmap, so the recycle below
        // never frees the drawable's own bitmap. Other drawables are rasterised at their intrinsic
        // size.
        val originalBitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            drawable.toBitmap(
                width = drawable.intrinsicWidth,
                height = drawable.intrinsicHeight,
                config = Bitmap.Config.ARGB_8888
            )
        }

        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, w.toInt(), h.toInt(), true)
        // createScaledBitmap can return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (originalBitmap != scaledBitmap) {
            originalBitmap.recycle()
        }
        return scaledBitmap
    }

    /**
     * Drawing with a background color does nothing for this element.
     */
    override fun draw(canvas: Canvas, bgColor: Int) {}
    
    override fun draw(canvas: Canvas) {
        // 计算左上角顶点
        val textSize = paint.textSize
        // Half the space left after the text height. For example, a height of 46 and a textSize of
        // 26 give centerY 10.
        val centerY = (height - textSize) / 2
        
        // This local shadows the left property and insets the icon 10 dp from the element's left
        // edge.
        val left: Float = left + DensityUtils.dp2px(YtApplication.instance.applicationContext, 10f)
        var top: Float
        // Title paragraphs lift the icon 19.5 dp and others 15 dp, measured from top + textSize +
        // centerY.
        if (paragraphItemBean?.ifTitleTag == true) {
            top =
                this.top + textSize + centerY - DensityUtils.dp2px(
                    YtApplication.instance.applicationContext,
                    19.5f
                ) //center y坐标
        } else {
            top =
                this.top + textSize + centerY - DensityUtils.dp2px(
                    YtApplication.instance.applicationContext,
                    15f
                ) //center y坐标
        }
        
        if (background != null) {
            // A non-blank count always draws the icon. A blank count draws it only for title
            // paragraphs, and bitmapRect then keeps whatever value it held before.
            if (count.isNotBlank()) {
                
                canvas.drawBitmap(
                    background!!,
                    left,
                    top,
                    paint
                )
                // The hit area extends clickPadding past each edge. With the default 50, a 56x46
                // icon gives a 156x146 rectangle.
                bitmapRect =
                    RectF(
                        left - clickPadding,
                        top - clickPadding,
                        left + background!!.width + clickPadding,
                        top + background!!.height + clickPadding
                    )
            } else {
                // 没有评论数时只有标题绘制图标
                if (paragraphItemBean?.ifTitleTag == true) {
                    canvas.drawBitmap(background!!, left, top, paint)
                    bitmapRect =
                        RectF(
                            left - clickPadding,
                            top - clickPadding,
                            left + background!!.width + clickPadding,
                            top + background!!.height + clickPadding
                        )
                }
            }
            FFLogUtil.i("Discuss", "draw bitmapRect $bitmapRect")
            // The count is shifted right by 9 dp when the trimmed string is one character and 6 dp
            // when the raw string is two characters; anything else gets 3 dp.
            var countLeft = left + 0
            if (count.trim().length == 1) {
                countLeft = countLeft + DensityUtils.dp2px(
                    YtApplication.instance.applicationContext,
                    9f
                )
            } else if (count.length == 2) {
                countLeft = countLeft + DensityUtils.dp2px(
                    YtApplication.instance.applicationContext,
                    6f
                )
            } else {
                countLeft = countLeft + DensityUtils.dp2px(
                    YtApplication.instance.applicationContext,
                    3f
                )
            }
            var countTop: Float
            // The count baseline sits 4 dp higher on title paragraphs, matching their raised icon.
            if (paragraphItemBean?.ifTitleTag == true) {
                countTop =
                    this.top + textSize + centerY - DensityUtils.dp2px(
                        YtApplication.instance.applicationContext,
                        4f
                    ) //center y坐标
            } else {
                countTop = this.top + textSize + centerY //center y坐标
            }
            // A real count is drawn as is. With no count, a non-title paragraph that has likes
            // shows "0". A null paragraphItemBean draws nothing here, because null is not equal to
            // false.
            if (count.isNotBlank() && count != "0") {
                canvas.drawText(count, countLeft, countTop, textPaint)
            } else {
                if (likeCount > 0) {
                    // 非标题段落有点赞时显示0
                    if (paragraphItemBean?.ifTitleTag == false) {
                        canvas.drawText("0", countLeft, countTop, textPaint)
                    }
                }
            }
        }
    }

    /**
     * A hit inside the element's own rect or its scroll rect counts first; bitmapRect is only a
     * fallback. So the padded icon area can catch taps outside the element bounds.
     */
    override fun clicked(x: Float, y: Float): Boolean {
        FFLogUtil.i(
            "Discuss",
            "clicked at $x, $y, this: $rect " + " srollrect " + srollrect
        )
        if (rect.contains(x, y) || srollrect.contains(x, y)) {
            LiveEventBus.get<Any>("comment_read_query").post(paragraphItemBean)
            FFLogUtil.i(
                "Discuss",
                "clicked at $x, $y, this: $rect" + " --> $paragraphIndex, $count" + "=======" + paragraphItemBean?.paragraphId
            )
            return true
        } else {
            // bitmapRect is null until draw has placed the icon at least once, so taps before the
            // first draw only match the element rectangles.
            if (bitmapRect != null) {
                if (bitmapRect!!.contains(x, y)) {
                    LiveEventBus.get<Any>("comment_read_query").post(paragraphItemBean)
                    return true
                }
            }
            return false
        }
    }

    /**
     * In scroll mode the vertical test uses srollrect, while the horizontal test uses the padded
     * bitmapRect. Both are widened by 10, so nothing can be hit until draw has set bitmapRect.
     */
    override fun scrollClicked(x: Float, y: Float): Boolean {
        FFLogUtil.i(
            "Discuss",
            "scrollClicked at $x, $y, this bitmapRect: " + bitmapRect + "  srollrect " + srollrect + "  rect " + rect
        )
    
        if (bitmapRect != null) {
            val yuyin = 10
            if (srollrect.top - yuyin <= y && y <= yuyin + srollrect.bottom
                && x >= bitmapRect!!.left -
                yuyin && x <= (bitmapRect!!.right + yuyin)
            ) {
                FFLogUtil.i(
                    "Discuss",
                    "scrollClicked  点中 "
                )
                LiveEventBus.get<Any>("comment_read_query").post(paragraphItemBean)
                return true
            }
        }
        return false
    }

}

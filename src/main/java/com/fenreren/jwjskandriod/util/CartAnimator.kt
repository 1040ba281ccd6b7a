/*
 * Flies a copy of an image from one view to another along an upward arc, then shakes the target. A
 * temporary ImageView is added to rootView and animated along a quadratic path from the centre of
 * the start view to the centre of the end view. It shrinks and fades as it goes. When the set
 * ends, the copy is removed, the shake runs and the caller's callback fires, in that order.
 */
package com.fenreren.jwjskandriod.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

object CartAnimator {
    /**
     * 制作抛物线动画
     * @param startView  起始view
     * @param endView    终点view
     * @param drawable   要加入购物车的图片
     * @param rootView   动画view的父View
     * @param onAnimationEnd   动画结束回调
     */
    fun addToCartWithPath(
        startView: View,
        endView: View,
        drawable: Drawable,
        rootView: ViewGroup,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // 创建动画元素
        val imageView = ImageView(rootView.context).apply {
            setImageDrawable(drawable)
            adjustViewBounds = true
        }

        // 获取位置信息
        val startLocation = IntArray(2)
        val endLocation = IntArray(2)
        // These are window coordinates, and they are used unchanged as margins and path points
        // inside rootView.
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)

        // 计算起始和结束位置（居中）
        val startX = startLocation[0] + startView.width / 2
        val startY = startLocation[1] + startView.height / 2
        val endX = endLocation[0] + endView.width / 2
        val endY = endLocation[1] + endView.height / 2

        // 添加ImageView到根视图
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margins put the image's top-left corner, not its centre, at the start view's
            // centre.
            leftMargin = startX
            topMargin = startY
        }
        rootView.addView(imageView, params)

        // 创建抛物线路径
        val path = Path().apply {
            moveTo(startX.toFloat(), startY.toFloat())
            val controlX = (startX + endX) / 2f
            // The control point sits at the horizontal midpoint, 300 px above the start. Because a
            // quadratic curve only bends partway toward its control point, the peak of the arc is
            // lower than 300 px above the start.
            val controlY = startY.toFloat() - 300f // 控制点Y坐标，增加抛物线弧度
            quadTo(controlX, controlY, endX.toFloat(), endY.toFloat())
        }

        // 创建动画
        val animX = ObjectAnimator.ofFloat(imageView, "x", "y", path)
        val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.5f)
        val alpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.5f)

        // 组合动画
        AnimatorSet().apply {
            playTogether(animX, scaleX, scaleY, alpha)
            duration = 900
            // AccelerateInterpolator makes the flight slow at first and fastest as it reaches the
            // cart.
            interpolator = AccelerateInterpolator()
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // On Android, a cancelled animator also reaches onAnimationEnd, so the copy is
                // removed and the callback still runs after a cancel.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    rootView.removeView(imageView)
                    performCartShake(endView)
                    onAnimationEnd?.invoke()
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * 添加购物车抖动动画
     */
    private fun performCartShake(cartView: View) {
        // Over 500 ms the shake swings 15, 10 and then 5 px each way and ends at 0. It overwrites
        // any translationX the cart view already had.
        val shakeX = ObjectAnimator.ofFloat(
            cartView, "translationX",
            0f, 15f, -15f, 10f, -10f, 5f, -5f, 0f
        ).apply {
            duration = 500
        }
        shakeX.start()
    }
}

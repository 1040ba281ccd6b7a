/*
 * The rotations run only while the dialog is shown. show starts both endless animations after the
 * window appears, and dismiss clears them before the window closes. setMessage works before or
 * after show, and a null or empty message hides the text view. A tap outside the dialog never
 * closes it.
 */
package com.fenreren.jwjskandriod.framework.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.FfProgressBinding

/**
 * Loading dialog: two images turning in opposite directions over an optional message.
 */
class FFProgress(context: Context) : Dialog(context, R.style.FFProgressStyle) {
    private val binding = FfProgressBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String?) {
        binding.tvMessage.text = message
        binding.tvMessage.visibility = if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
    }

    override fun show() {
        super.show()
        // Each turn takes 1000 ms. Going 0→360 and 360→0 makes the two images turn in opposite
        // directions.
        binding.ffImageView.startAnimation(rotate(0f, 360f))
        binding.ffReverseImageView.startAnimation(rotate(360f, 0f))
    }

    override fun dismiss() {
        binding.ffImageView.clearAnimation()
        binding.ffReverseImageView.clearAnimation()
        super.dismiss()
    }

    /**
     * The pivot sits at half the view's own width and height. Linear timing keeps the speed even
     * across each repeat.
     */
    private fun rotate(from: Float, to: Float) =
        RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
}

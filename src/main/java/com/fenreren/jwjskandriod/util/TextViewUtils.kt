/*
 * Adds color, size and weight spans to part of a SpannableStringBuilder, and enlarges a view's tap
 * area through its parent's TouchDelegate.
 */
package com.fenreren.jwjskandriod.util

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.TouchDelegate
import android.view.View

import com.fenreren.jwjskandriod.framework.utils.FFUtils

class TextViewUtils {

    /**
     * Changes and returns the same builder, or null when it is empty. color is a resource id, size
     * is in sp, and start and end must lie within the text or setSpan throws. Inclusive flags let
     * text typed at either edge of the range take on the style.
     */
    fun transformTextView(color: Int?,spannable: SpannableStringBuilder, size: Float, context: Context, start: Int, end: Int, typeface: Int = Typeface.BOLD): SpannableStringBuilder? {
        if (TextUtils.isEmpty(spannable)) {
            return null
        }
        color?.let {
            spannable.setSpan(ForegroundColorSpan(context.resources.getColor(color)),start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spannable.setSpan(
            TextAppearanceSpan(null, typeface, FFUtils.sp2px(size), null, null),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    fun expandClickArea(view: View) {
        // Arguments are top, left, right, bottom in pixels. A hit rect of (100,50,200,80) becomes
        // (90,45,205,90).
        expandViewClick(view, 5, 10, 5, 10)
    }


    fun expandViewClick(view: View, clickTop: Int, clickLeft: Int, clickRight: Int, clickBottom: Int) {
        // The parent must be a View. post defers the work until layout, so getHitRect has real
        // bounds. A parent holds only one touchDelegate, so enlarging a second child replaces the
        // first.
        val parentView = view.parent as View
        parentView.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= clickTop // 上
            rect.bottom += clickBottom // 下
            rect.left -= clickLeft // 左
            rect.right += clickRight // 右
            parentView.touchDelegate = TouchDelegate(rect, view)
        }
    }

}

/*
 * Scales, fades and raises ViewPager pages by their offset from the current page, and clips each
 * page to a rounded outline.
 */
package com.fenreren.jwjskandriod.suggest.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import androidx.viewpager.widget.ViewPager

class HorizontalZoomOutTransformer : ViewPager.PageTransformer{
    companion object{
        const val TAG = "HorizontalZoomOutTransformer";
        // 中间页面的偏移值Scale
        const val CENTER_PAGE_SCALE = 1f;
    }

    override fun transformPage(page: View, position: Float) {
        // Pages to the left shrink linearly, e.g. position -0.5 gives 0.8 and -1 gives 0.6. Pages
        // to the right stop shrinking at 0.25, so their scale never drops below 0.9.
        val scale: Float = if (position == 0f) {
            CENTER_PAGE_SCALE
        } else if (position < 0) {
            1f + 0.4f * position
        } else {
            1f - 0.4f * (if (position >= 0.25) 0.25f else position)
        }
        page.scaleX = scale;
        page.scaleY = scale;
        page.alpha = scale;

        // Larger pages get higher elevation, so the centre page at 10 sits above its neighbours.
        page.elevation = scale * 10f
        page.translationZ = scale * 10f
        // The outline is rebuilt from the page's current size, with corners rounded by 20 pixels.
        page.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (outline != null) {
                    val width = view!!.width
                    val height = view.height
                    outline.setRoundRect(Rect(0, 0, width, height), 20f);
                }
            }
        }
        page.clipToOutline = true
    }
}

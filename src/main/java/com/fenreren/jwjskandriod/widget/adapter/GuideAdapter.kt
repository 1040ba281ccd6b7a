/*
 * Pages through three full-screen guide images in a ViewPager, switching to a second image set
 * when the saved language is English. Each page is inflated on demand, added to the container and
 * returned as its own key, so isViewFromObject compares identity and destroyItem removes that same
 * view. Tapping the close icon, or anywhere on the last page, calls the single callback set
 * through setOnClick.
 */
package com.fenreren.jwjskandriod.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.PopGuideItemBinding
import com.fenreren.jwjskandriod.util.LocaleUtils

class GuideAdapter : PagerAdapter() {
    private var onClick: (() -> Unit)? = null
    private var mData = listOf(
        R.mipmap.guide_view_1, R.mipmap.guide_view_2,
        R.mipmap.guide_view_3
    )
    private val mData1 = listOf(
        R.mipmap.iv_guide_2, R.mipmap.iv_guide_3,
        R.mipmap.iv_guide_1
    )


    override fun getCount() = mData.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as View)

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PopGuideItemBinding.inflate(LayoutInflater.from(container.context))
        if (LocaleUtils.getSpLangIsEn()) {
            // Once swapped, the English set stays; both lists hold three images, so getCount is
            // unchanged.
            mData = mData1
        }
        binding.root.let {
            container.addView(it)
            it.setBackgroundResource(mData[position])
            binding.ivX.setOnClickListener {
                onClick?.invoke()
            }
            // 最后一页点击任意位置也可关闭
            if (position == mData.size - 1) {
                binding.root.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
        return binding.root
    }

    fun setOnClick(onItemClick: () -> Unit) {
        onClick = onItemClick
    }
}

/*
 * A RecyclerView view holder for one English home recommendation card. bind chooses one of two
 * layouts from bean.type: a single cover with a tinted gradient, or a book-count panel with up to
 * three cover thumbnails. Views are reset on every bind so a recycled holder shows nothing from
 * its last item. from inflates the layout and is the usual way to create the holder.
 */
package com.fenreren.jwjskandriod.suggest.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.databinding.ItemEnRecommendViewBinding
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils
import com.fenreren.jwjskandriod.suggest.data.EnHomeRecommendBean

class EnRecommendedViewHolder(val mBinding: ItemEnRecommendViewBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun bind(
        bean: EnHomeRecommendBean,
        topPostCallback: (View, EnHomeRecommendBean) -> Unit
    ) {
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // bean it holds now.
        mBinding.flRecommendItem.setOnClickListener {
            topPostCallback.invoke(
                it,
                bean
            )
        }

        /**
         * 设置字体类型
         * 1.创建字体
         * 2.直接在对应的textView.setTypeface(typeface)
         * */
        val typeface = ResourcesCompat.getFont(itemView.context, R.font.alegreya_bold_4)
        // Both titles get the same text and font, because only one of the two layouts is visible
        // at a time.
        mBinding.tvTitle1.typeface = typeface
        mBinding.tvTitle1.text = bean.name
        mBinding.tvTitle2.typeface = typeface
        mBinding.tvTitle2.text = bean.name

        // Type 0 selects the single-cover layout. Any other value, negative ones included, selects
        // the multi-cover layout.
        if (bean.type == 0) {
            mBinding.llHomeRecommend.visibility = View.VISIBLE
            mBinding.llHomeRecommend2.visibility = View.GONE

            FFImageLoader.loadImage(
                itemView.context,
                mBinding.ivRecommentItem,
                bean.coverImgUrl ?: "",
                bean.bookId.toString(),
                true
            )

            /**
             * 设置背景并处理 RoundedCorner
             * 1.没有coverColor设置背景为空
             * */
            if (TextUtils.isEmpty(bean.coverColor)) {
                mBinding.gradientView.background = null
            } else {
                // The gradient runs top to bottom through the same colour at three strengths.
                // Example: "#FF3366" gives alphas 25, 153 and 255, so the card fades from nearly
                // clear into the full colour at the bottom.
                val color = bean.coverColor ?: ""
                val colors = intArrayOf(
                    adjustAlpha(Color.parseColor(color), 0.1f),
                    adjustAlpha(Color.parseColor(color), 0.6f),
                    adjustAlpha(Color.parseColor(color), 1.0f)
                )

                // 创建渐变
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向：从上到下
                    colors        // 渐变的颜色
                )

                // 设置四个角的圆角
                val radius = ScreenUtils.dpToPx(12).toFloat()
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left. Zeros keep the top corners square, and the bottom two are rounded
                // by 12dp.
                gradientDrawable.cornerRadii = floatArrayOf(
                    0f, 0f, 0f, 0f, // 左上角、右上角的半径
                    radius, radius, radius, radius // 右下角、左下角的半径
                )
                mBinding.gradientView.background = gradientDrawable
            }
        } else {
            mBinding.llHomeRecommend.visibility = View.GONE
            mBinding.llHomeRecommend2.visibility = View.VISIBLE

            // Builds the label from the count, for example bookCount 12 gives "12 books".
            mBinding.tvBooksNum.text = "${bean.bookCount} books"

            val coverImgUrlList = bean.coverImgUrlList
            // Clears all three thumbnails first, because a recycled holder would otherwise still
            // show covers from an earlier item. Slots with no URL stay empty, for example the
            // third one when the list has two URLs.
            mBinding.ivLogo1.setImageDrawable(null)
            mBinding.ivLogo2.setImageDrawable(null)
            mBinding.ivLogo3.setImageDrawable(null)
            if (!coverImgUrlList.isNullOrEmpty()) {
                FFImageLoader.loadImage(
                    itemView.context,
                    mBinding.ivLogo1 ,
                    coverImgUrlList[0],
                    bean.bookId.toString(),
                    true
                )
                if (coverImgUrlList.size > 1) {
                    FFImageLoader.loadImage(
                        itemView.context,
                        mBinding.ivLogo2 ,
                        coverImgUrlList[1],
                        bean.bookId.toString(),
                        true
                    )
                }

                if (coverImgUrlList.size > 2) {
                    FFImageLoader.loadImage(
                        itemView.context,
                        mBinding.ivLogo3 ,
                        coverImgUrlList[2],
                        bean.bookId.toString(),
                        true
                    )
                }
            }
        }
    }

    /**
     * Scales the colour's existing alpha instead of overwriting it. For a colour with alpha 128
     * and a factor of 0.6, the result is 76 after truncation, while red, green and blue stay the
     * same.
     */
    private fun adjustAlpha(color: Int, alpha: Float): Int {
        return Color.argb(
            (Color.alpha(color) * alpha).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    companion object {
        fun from(parent: ViewGroup): EnRecommendedViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            // The parent is still passed so the root's layout params are resolved.
            val binding = ItemEnRecommendViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EnRecommendedViewHolder(binding)
        }
    }
}

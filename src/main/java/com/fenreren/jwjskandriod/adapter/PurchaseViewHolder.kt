package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

/**
 * Caches the purchase row's views. The footer row (getViewHolder) has none of them, so they may be
 * null.
 */
class PurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var clPurchase: ConstraintLayout? = itemView.findViewById(R.id.cl_purchase)
    var tvBookNamePurchase: TextView? = itemView.findViewById(R.id.tv_bookname_purchase)
    var tvBookPurchase: TextView? = itemView.findViewById(R.id.tv_book_purchase)
    var tvAuthorName: TextView? = itemView.findViewById(R.id.tvAuthorName)
    var tvPurchaseTab: TextView? = itemView.findViewById(R.id.tv_purchase_tab)
    var imgPurchaseItem: ImageView? = itemView.findViewById(R.id.img_purchase_item)
}

/*
 * Holds direct references to the views of one book-management row, looked up once when the holder
 * is created.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class ManageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var llItem: ConstraintLayout?

    var imgManageBook: ImageView?
    var txtManageBook: TextView?
    var imgXuan: ImageView?

    var tvCollect: TextView?
    var ivUpdateStatus: TextView?

    init {
        // Each field is nullable because findViewById returns null when the id is not in the
        // inflated layout.
        llItem = itemView.findViewById(R.id.ll_item)
        imgManageBook = itemView.findViewById(R.id.img_manage_book)
        txtManageBook = itemView.findViewById(R.id.txt_manage_book)
        imgXuan = itemView.findViewById(R.id.img_xuan)
        tvCollect = itemView.findViewById(R.id.tv_collet)
        // The view with id ivStatus is held as a TextView.
        ivUpdateStatus = itemView.findViewById(R.id.ivStatus)
    }
}

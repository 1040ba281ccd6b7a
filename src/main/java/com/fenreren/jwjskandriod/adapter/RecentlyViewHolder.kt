/*
 * Holds the views of one row from the recently item layout, looked up by id once when the holder
 * is created so that binding code can reuse them on every bind.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class RecentlyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById returns null when the inflated layout has no view with that id, and the
     * platform type delays that failure until the field is first used.
     */
    var clRecentlyItem = itemView.findViewById<ConstraintLayout>(R.id.cl_recently_item)
    var imgRecentlyItem = itemView.findViewById<ImageView>(R.id.img_recently_item)
    var tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
    var tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    var imgFag = itemView.findViewById<ImageView>(R.id.img_fag)
    var llRecently = itemView.findViewById<LinearLayout>(R.id.ll_recently)
}

/*
 * Caches the nine views of one comment row, found by id once at creation. The binding code can
 * then set text, images and click handlers without repeated lookups.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class CommentMineDetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Fields are nullable and settable, so a layout missing any of these ids leaves that field
     * null instead of failing.
     */
    var iv_like: ImageView? = itemView.findViewById(R.id.iv_like)
    var ivHeader: ImageView? = itemView.findViewById(R.id.iv_header)
    var tv_user_name: TextView? = itemView.findViewById(R.id.tv_user_name)
    var tvItem1Content: TextView? = itemView.findViewById(R.id.tvItem1Content)
    var tv_like_count: TextView? = itemView.findViewById(R.id.tv_like_count)
    var tv_date: TextView? = itemView.findViewById(R.id.tv_date)
    var tvToName: TextView? = itemView.findViewById(R.id.tvToName)
    var tv_replay: TextView? = itemView.findViewById(R.id.tv_replay)
    var tvMainMeTag: TextView? = itemView.findViewById(R.id.tvMainMeTag)
}

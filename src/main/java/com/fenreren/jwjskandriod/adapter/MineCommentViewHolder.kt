/*
 * Holds the views of one comment row, looked up once by id when the holder is built so binding
 * reads fields instead of searching. The fields are non-null, so a layout lacking any of these ids
 * fails at construction.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class MineCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivHeader: ImageView = itemView.findViewById(R.id.iv_header)
    var llToContent: LinearLayoutCompat = itemView.findViewById(R.id.llToContent)
    var llBookCommentReply: LinearLayoutCompat = itemView.findViewById(R.id.llBookCommentReply)
    var tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
    var tv_comment_date: TextView = itemView.findViewById(R.id.tv_comment_date)
    var tv_content: TextView = itemView.findViewById(R.id.tv_content)
    var tv_replay_desc: TextView = itemView.findViewById(R.id.tv_replay_desc)
    var tv_book_info: TextView = itemView.findViewById(R.id.tv_book_info)
    var tv_like_count: TextView = itemView.findViewById(R.id.tv_like_count)
}

/*
 * Holds view references for one book-list comment row: each field is looked up once by id in the
 * constructor so that an adapter can fill the row without repeated searches. The fields are
 * nullable, so any view missing from the inflated layout stays null and callers must use safe
 * calls.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

/**
 * Does no binding itself; the owning adapter writes into the public fields.
 */
class BookListCommentViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    var iv_header: ImageView? = itemView.findViewById(R.id.iv_header)   //用户头像
    var iv_like: ImageView? = itemView.findViewById(R.id.iv_like)      //点赞
    var iv_book_cover: ImageView? = itemView.findViewById(R.id.iv_book_cover)  //书籍封面

    var tv_user_name: TextView? = itemView.findViewById(R.id.tv_user_name)          //用户名
    var tv_comment_date: TextView? = itemView.findViewById(R.id.tv_comment_date)    //评论日期
    var tv_content: TextView? = itemView.findViewById(R.id.tv_content)       //评论内容
    var tv_book_list_name: TextView? = itemView.findViewById(R.id.tv_book_list_name)  //书单名称
    var tv_book_name: TextView? = itemView.findViewById(R.id.tv_book_name)            //书籍名称
    var tv_book_desc: TextView? = itemView.findViewById(R.id.tv_book_desc)          //书籍简介
    var tvChateNum: TextView? = itemView.findViewById(R.id.tvChateNum)           //正在吐槽人数
    var tv_like_count: TextView? = itemView.findViewById(R.id.tv_like_count)        //点赞数
    var tv_mine_reply: TextView? = itemView.findViewById(R.id.tv_mine_reply)        //我要回复
}

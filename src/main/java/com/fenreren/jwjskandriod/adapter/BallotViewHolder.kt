/*
 * Caches four views of one row, three text views and an image, looked up by id once when the
 * holder is built, so binding code can set them directly.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class BallotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tv_num: TextView = itemView.findViewById(R.id.tv_num)
    var tv_userName: TextView = itemView.findViewById(R.id.tv_userName)
    var tv_poll: TextView = itemView.findViewById(R.id.tv_poll)
    var img_head: ImageView = itemView.findViewById(R.id.img_head)

}

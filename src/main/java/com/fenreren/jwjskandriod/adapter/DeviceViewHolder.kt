/*
 * Caches four text views of one device list row, found by id once at creation. Each is nullable,
 * so a layout lacking an id leaves that field null.
 */
package com.fenreren.jwjskandriod.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.R

class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvName: TextView? = itemView.findViewById(R.id.tv_name)
    var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
    var tvIp: TextView? = itemView.findViewById(R.id.tv_ip)
    var tvSelect: TextView? = itemView.findViewById(R.id.tv_select)
}

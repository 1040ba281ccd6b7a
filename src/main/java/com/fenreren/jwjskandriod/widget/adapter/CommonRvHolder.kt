/*
 * Holds a view binding and passes its root view to RecyclerView's holder.
 */
package com.fenreren.jwjskandriod.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class CommonRvHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)

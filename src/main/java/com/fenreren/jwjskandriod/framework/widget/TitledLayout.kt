/*
 * A title selector. setTitles rebuilds one TextView per title inside ll_container and wires each
 * one to select itself and report its index. check recolours every child so that only the chosen
 * index is black.
 */
package com.fenreren.jwjskandriod.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.fenreren.jwjskandriod.R

class TitledLayout : LinearLayout {
    var checked = -1

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_titled, this);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_titled, this);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_titled, this);
    }

    /**
     * Only the selected entry is coloured here; the others keep the item layout's default colour
     * until check first runs, and a selected value outside the list highlights none.
     */
    fun setTitles(titles: ArrayList<String>, selected: Int, callback: (position: Int) -> Unit) {
        val llContainer = findViewById<LinearLayout>(R.id.ll_container)
        llContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val textView = View.inflate(getContext(), R.layout.item_title, null) as TextView
            textView.text = title
            when (index) {
                selected -> {
                    textView.setTextColor(resources.getColor(R.color.black))
                }
            }
            llContainer.addView(textView)
            // check runs before the callback, so the highlight is already updated when the caller
            // reacts.
            textView.setOnClickListener {
                check(index)
                callback.invoke(index)
            }
        }
    }

    fun check(selected: Int) {
        val llContainer = findViewById<LinearLayout>(R.id.ll_container)
        // Every child must be a TextView, because the cast assumes the container holds only items
        // added by setTitles; passing -1 turns all of them color_tag.
        llContainer.children.forEachIndexed { index, view ->
            view as TextView
            when (selected) {
                index -> {
                    view.setTextColor(resources.getColor(R.color.black))
                }
                else -> {
                    view.setTextColor(resources.getColor(R.color.color_tag))
                }
            }
        }
    }
}

/*
 * Binds one message-log entry into a list row and turns taps into navigation. bind shows the
 * title, a reformatted time, the content and an unread dot, then sets two listeners: the row view
 * marks the entry read, and clMsgRoot opens either a recommend tab in MainActivity or a web page.
 * The tab's position is found by matching the entry's tabId against a tab list saved as JSON in
 * preferences. Holders come from from, flagged not recyclable.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.activity.WebActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.model.LoginResponse
import com.fenreren.jwjskandriod.model.bean.OpenRecommentResEvent
import com.fenreren.jwjskandriod.my.data.msg.MsgLog
import com.fenreren.jwjskandriod.util.DateFormatUtils
import com.fenreren.jwjskandriod.util.JSONUtils
import java.text.SimpleDateFormat
import java.util.Locale

class MsgListViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private var tvTime: TextView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var ivIcon: View? = null
    private var clMsgRoot: ConstraintLayout? = null

    init {
        tvTime = view.findViewById(R.id.tvTime)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvContent = view.findViewById(R.id.tvContent)
        ivIcon = view.findViewById(R.id.ivIcon)
        clMsgRoot = view.findViewById(R.id.clMsgRoot)
    }

    fun bind(
        item: MsgLog,
        activity: Activity,
    ) {
        tvTitle?.text = item.title
        tvTime?.let {
            // Parses createdAt as a timestamp with a 'T' separator and milliseconds and rewrites
            // it in a dotted, seconds-level pattern; a null createdAt or a failed parse throws,
            // and the catch shows the raw value.
            try {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                tvTime?.text = DateFormatUtils.getFormatTime(
                    "yyyy.MM.dd HH:mm:ss",
                    simpleDateFormat.parse(item.createdAt!!)!!,
                )
            } catch (e: Exception) {
                tvTime?.text = item.createdAt
            }
        }
        tvContent?.text = item.content

        // A null readingStatus counts as unread, so the dot shows.
        ivIcon?.visibility =
            if (item.readingStatus == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Changes the bound item itself, so binding the same object again keeps the dot hidden.
        view.setOnClickListener {
            this@MsgListViewHolder.ivIcon?.visibility = View.GONE
            item.readingStatus = true
        }

        clMsgRoot?.setOnClickListener {
            // A non-blank tabId takes precedence, and url is checked only when tabId is null or
            // blank.
            if (item.tabId?.isNotBlank() == true) {
                // Takes the first position whose tabId matches; for example, with saved ids a, b,
                // c and a tabId of b, size becomes 1. A missing or empty list, or no match, leaves
                // ifShow false and the tap does nothing.
                val source = PreUtils.getString("TAB_RECOMMEND_TABS_LIST", "")
                var ifShow = false
                val size = if (source.isNullOrBlank()) {
                    ifShow = false
                    0
                } else {
                    val list = JSONUtils.fromJsonList(
                        jsonStr = source,
                        clazz = LoginResponse.DataBean.BookCenterTabBean::class.java
                    )
                    if (list == null || list.isEmpty()) {
                        ifShow = false
                        0
                    } else {
                        var index = 0
                        for (i in list.indices) {
                            if (list[i].tabId.equals(item.tabId)) {
                                index = i
                                ifShow = true
                                break
                            }
                        }
                        index
                    }
                }
                if (!ifShow) {
                    return@setOnClickListener
                }
                // The matched position reaches MainActivity as tabPos inside the event under the
                // extra key global.openRecommendTab.
                val event =
                    OpenRecommentResEvent()
                event.tabPos = size
                activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                    this@apply.putExtra("global.openRecommendTab", event)
                })
            } else {
                // Opens the url in WebActivity with an empty WEB_NAME; with no url the tap does
                // nothing.
                if (!item.url.isNullOrBlank()) {
                    val intent = Intent(
                        activity,
                        WebActivity::class.java
                    ).apply {
                        this@apply.putExtra("WEB_URL", item.url)
                        this@apply.putExtra("WEB_NAME", "")
                    }
                    activity.startActivity(intent)
                }
            }

        }
    }

    companion object {
        fun from(view: View): MsgListViewHolder =
            MsgListViewHolder(view).apply { setIsRecyclable(false) }
    }
}

/*
 * Shows a ranked book list with a row of radio tabs for the monthly, quarterly, half-year and
 * yearly periods. afterCreate reads the main tab and the starting period from the intent, sets up
 * the RecyclerView and its adapter, builds the tabs, then requests the list. Each tab click
 * updates type and calls getListDateRankBook, which posts offset 0, limit 10, the main tab and
 * type as rankType. A successful reply replaces the adapter's rows only if type has not changed
 * since the request was sent. Tapping a row opens BookDetailsActivity with that book's id.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.AllStackViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.FFUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.google.analytics.MobclickAgent
import com.fenreren.jwjskandriod.model.ListWeekBookResopnse
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class BillboardActivity : BaseActivity() {
    private lateinit var tabLayout: RadioGroup
    /**
     * Read from the "mainTab" extra and sent unchanged as the "tab" parameter, so it is null when
     * the extra is absent.
     */
    private var mainTab: String? = null
    private lateinit var rv_find: RecyclerView
    /**
     * The selected period, 1 to 4, matching the tab ids; the initial 1 is overwritten in
     * afterCreate.
     */
    private var type = 1
    private lateinit var adapter:BillboardAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_billboard
    }

    override fun findView() {
        tabLayout = findViewById(R.id.tab_find_layout)
        rv_find = findViewById(R.id.rv_find)
    }

    override fun setListener() {

    }

    override fun onBackPressed(v: View) {
        super.onBackPressed(v)
        MobclickAgent.onEvent(this,"fenlei3_more_back_click")
    }

    override fun afterCreate() {
        mainTab = intent.getStringExtra("mainTab")
        // "mTab" counts from 0 while tab ids count from 1, so 1 is added; a missing extra gives 0
        // + 1 = 1, the monthly tab, and mTab 2 gives type 3, the half-year tab.
        type = intent.getIntExtra("mTab",0)+1
        rv_find.isNestedScrollingEnabled = false
        rv_find.isFocusable = false
        rv_find.layoutManager = LinearLayoutManager(this)

        rv_find.addItemDecoration(
            LinearLayouDecoration(
                this,
                2,
                R.dimen.border8,
                R.color.transparent
            )
        )
        // The !! throws if no item animator is set; a zero change duration makes item changes
        // redraw without the change animation.
        rv_find.itemAnimator!!.changeDuration = 0

        adapter = BillboardAdapter(this)
        rv_find.adapter = adapter

        val ss = arrayOf(
            getString(R.string.recommend_monthly),
            getString(R.string.recommend_quarter),
            getString(R.string.recommend_half_year),
            getString(R.string.recommend_year)
        )
        setTabs(tabLayout, ss)
        // Loads the list for the initial period, whose tab setTabs has just checked.
        getListDateRankBook()

    }

    private fun setTabs(tabLayout: RadioGroup, tabTitlees: Array<String>) {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        tabLayout.removeAllViews()
        // Tab ids are 1-based and double as the rankType sent to the server
        for (i in 1..tabTitlees.size) {
            val rb = View.inflate(
                this,
                R.layout.find_item_content, null
            ) as RadioButton
            rb.id = i
            val lp = ViewGroup.MarginLayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                FFUtils.getPx(30f)
            )
            // The left margin is a raw pixel value, while the height above is converted with
            // FFUtils.getPx.
            lp.setMargins(15, 0, 0, 0)
            rb.layoutParams = lp
            // Only the button whose id equals type starts checked; later clicks are handled by the
            // RadioGroup's single selection.
            rb.isChecked = i == type
            rb.text = tabTitlees[i - 1]
            tabLayout.addView(rb)
            rb.setOnClickListener {
                // type is updated before the request so that the check in onSuccess compares
                // against the newest tab.
                type = i
                getListDateRankBook()
                when(i){
                    1-> MobclickAgent.onEvent(this@BillboardActivity,"fenlei3_more_month_click")
                    2-> MobclickAgent.onEvent(this@BillboardActivity,"fenlei3_more_quarter_click")
                    3-> MobclickAgent.onEvent(this@BillboardActivity,"fenlei3_more_half_year_click")
                    4-> MobclickAgent.onEvent(this@BillboardActivity,"fenlei3_more_year_click")
                }
            }
        }
    }

    fun getListDateRankBook(){
        val params = JSONObject()
        params["offset"] = 0
        params["limit"] = 10
        params["tab"] = mainTab
        params["rankType"] = type
        // Captures type at send time: if a monthly request (1) is still pending when the user taps
        // the half-year tab (3), the monthly reply arrives with 1 != 3 and is dropped.
        val requestType = type
        post(
            Url.listDateRankBook,
            "",
            ListWeekBookResopnse::class.java,
            object :
                FFNetWorkCallBack<ListWeekBookResopnse>() {
                override fun onSuccess(t: ListWeekBookResopnse) {
                    // Any code other than 200 leaves the current rows on screen.
                    if (t.code == 200 && requestType == type) {
                        adapter.setData(t.data)
                    }
                }

                override fun onFail(t: ListWeekBookResopnse?): Boolean {
                    return false
                }
            },
            params
        )
    }


    inner class BillboardAdapter(private val context: Context) :
        BaseRecyclerAdapter<AllStackViewHolder>() {
        /**
         * The adapter's own row list; setData empties it and refills it from each reply.
         */
        private val mData: MutableList<ListWeekBookResopnse.DataBean> = ArrayList()

        fun addData(data: List<ListWeekBookResopnse.DataBean>?) {
            // A null list adds nothing and skips notifyDataSetChanged.
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<ListWeekBookResopnse.DataBean>?) {
            mData.clear()
            addData(data)
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): AllStackViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.allstack_item_list, parent, false)
            val holder = AllStackViewHolder(itemView)
            // Holders marked non-recyclable are not put back in the pool for reuse by other rows.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): AllStackViewHolder {
            return AllStackViewHolder(view)
        }

        override fun onBindViewHolder(holder: AllStackViewHolder, position: Int, isItem: Boolean) {
            FFImageLoader.loadImage(context, holder.imgItem, mData[position].coverImgUrl,mData[position].bookId,true)
            holder.tvBookName.text = mData[position].name
            holder.tvBookAuthor.text = mData[position].author
            holder.tvTab.text = mData.get(position).channlname
            holder.tvBookInfo.text = StUtils.reBlank(mData[position].bookIntro)
            // The click reads mData at the position captured when the row was bound.
            holder.clList.setOnClickListener {
                val intent = Intent(context, BookDetailsActivity::class.java)
                intent.putExtra("bookId", mData[position].bookId)
                startActivity(intent)
            }
        }

        public override fun getAdapterItemCount(): Int {
            return mData.size
        }

        /**
         * Returns the position itself, so every row reports a different view type.
         */
        public override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

}

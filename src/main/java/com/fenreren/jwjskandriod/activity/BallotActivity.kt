/*
 * Shows a book's gift ranking. The first three entries from the server fill fixed header slots
 * with avatar, name and gift amount. Later entries fill a RecyclerView that always holds seven
 * placeholder rows for ranks 4 to 10, so any place the server does not reach keeps the no-data
 * text and placeholder avatar. Avatar names become drawables by a binary search in
 * UserInfoBg.USER_ICON, using the same index into USER_ICON_RID. The adapter must be created in
 * afterCreate before the request goes out, because the response callback hands the rows to it.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BallotViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.GiftRankResponse
import com.fenreren.jwjskandriod.my.data.UserInfoBg
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

import java.util.Arrays

/**
 * 排行榜页面
 */

class BallotActivity : BaseActivity(), View.OnClickListener {

    private lateinit var tv_competition: TextView
    private lateinit var rv_ballot: RecyclerView
    lateinit var tv_ballot: TextView
    lateinit var tv_no: TextView
    private lateinit var img_head_one: ImageView
    private lateinit var img_head_two: ImageView
    private lateinit var img_head_three: ImageView
    private lateinit var tv_name_one: TextView
    private lateinit var tv_name_two: TextView
    private lateinit var tv_name_three: TextView
    private lateinit var tv_ball_one: TextView
    private lateinit var tv_ball_two: TextView
    private lateinit var tv_ball_three: TextView
    /**
     * Built lazily, so getString first runs from the response callback, after the activity exists.
     * The rows stay in this one list across responses. Only amount, username and userImg are
     * overwritten later, so each row keeps the rank i it was created with.
     */
    private val ranks by lazy {
        mutableListOf<GiftRankResponse.DataBean.RanksBean>().apply {
            for (i in 4..10) {
                this.add(GiftRankResponse.DataBean.RanksBean().apply {
                    rank=i
                    amount=0
                    userImg="icon_ballot_default"
                    username = getString(R.string.ballot_no_data)
                })
            }
        }
    }

    override fun getContentViewId() = R.layout.activity_ballot

    override fun findView() {
        tv_competition = findViewById(R.id.tv_competition)
        rv_ballot = findViewById(R.id.rv_ballot)
        tv_ballot = findViewById(R.id.tv_ballot)
        tv_no = findViewById(R.id.tv_no)
        img_head_one = findViewById(R.id.img_head_one)
        img_head_two = findViewById(R.id.img_head_two)
        img_head_three = findViewById(R.id.img_head_three)
        tv_name_one = findViewById(R.id.tv_name_one)
        tv_name_two = findViewById(R.id.tv_name_two)
        tv_name_three = findViewById(R.id.tv_name_three)
        tv_ball_one = findViewById(R.id.tv_ball_one)
        tv_ball_two = findViewById(R.id.tv_ball_two)
        tv_ball_three = findViewById(R.id.tv_ball_three)
        initToolBar()

    }

    /**
     * Sets the base layout background and turns the action bar title and back icon white.
     */
    private fun initToolBar() {
        rlBaseView.setBackgroundResource(R.color.color_button_bg)
        findViewById<TextView>(R.id.actionBar_title).apply {
            text = getString(R.string.gifts_ranking)
            setTextColor(getColorStateList(R.color.white))
        }
        findViewById<ImageView>(R.id.actionBar_back_backIcon).apply {
            setImageResource(R.mipmap.icon_white_back)
        }
    }

    override fun setListener() {
        tv_competition.setOnClickListener(this)
    }

    private lateinit var adapter: BallotAdapter

    override fun afterCreate() {
        // Nested scrolling and focus are turned off for the list, and change animations get zero
        // duration before the adapter is attached.
        rv_ballot.isNestedScrollingEnabled = false
        rv_ballot.isFocusable = false
        rv_ballot.layoutManager = LinearLayoutManager(this)
        rv_ballot.addItemDecoration(LinearLayouDecoration(this, 2, R.dimen.line_thin, R.color.text_hui))
        rv_ballot.itemAnimator?.changeDuration = 0
        adapter = BallotAdapter(this)
        rv_ballot.adapter = adapter
        // If the bookId extra is missing, null is passed and the request uses an empty string
        // instead.
        listBookGiftRank(intent.getStringExtra("bookId"))

    }

    private fun listBookGiftRank(bookId: String?) {
        // Asks for entries with 0 and 10. The rows in the response feed both the three header
        // slots and the list.
        Bizz.listBookGiftRank(0, 10, bookId ?: "") {
            val ranks1 = it.data.ranks
            // If distanceAmount is zero or less, tv_no shows userRank through the rank_my_rank
            // format, so a userRank of 5 fills that format's argument with 5. A positive value
            // hides tv_no and shows the no_reward text instead.
            if (it.data.distanceAmount <= 0) {
                tv_no.text = String.format(getString(R.string.rank_my_rank), it.data.userRank)
                tv_ballot.text = getString(R.string.rank_on_rank)
            } else {
                tv_no.visibility = View.GONE
                tv_ballot.text = getString(R.string.no_reward)
            }
            val size = ranks1.size
            // Each branch fills as many header slots as there are entries. An empty avatar name
            // gets the default head, and any other name goes through setImgHead. With zero entries
            // no branch runs, and the headers keep whatever the layout set.
            if (size >= 3) {
                if (StUtils.isEmpty(ranks1[0].userImg)) {
                    img_head_one.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(0, ranks1[0].userImg)
                }
                if (StUtils.isEmpty(ranks1[1].userImg)) {
                    img_head_two.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(1, ranks1[1].userImg)
                }
                if (StUtils.isEmpty(ranks1[2].userImg)) {
                    img_head_three.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(2, ranks1[2].userImg)
                }
                tv_name_one.text = ranks1[0].username
                tv_name_two.text = ranks1[1].username
                tv_name_three.text = ranks1[2].username
                // The amount goes into the gifts_num format: an amount of 12 shows as "Gifts: 12".
                tv_ball_one.text = getString(R.string.gifts_num, ranks1[0].amount)
                tv_ball_two.text = getString(R.string.gifts_num, ranks1[1].amount)
                tv_ball_three.text = getString(R.string.gifts_num, ranks1[2].amount)
            } else if (ranks1.size == 2) {
                if (StUtils.isEmpty(ranks1[0].userImg)) {
                    img_head_one.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(0, ranks1[0].userImg)
                }
                if (StUtils.isEmpty(ranks1[1].userImg)) {
                    img_head_two.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(1, ranks1[1].userImg)
                }
                tv_name_one.text = ranks1[0].username
                tv_name_two.text = ranks1[1].username
                tv_ball_one.text = getString(R.string.gifts_num, ranks1[0].amount)
                tv_ball_two.text = getString(R.string.gifts_num, ranks1[1].amount)
            } else if (ranks1.size == 1) {
                if (StUtils.isEmpty(ranks1[0].userImg)) {
                    img_head_one.setImageResource(R.mipmap.icon_head_default)
                } else {
                    setImgHead(0, ranks1[0].userImg)
                }
                tv_name_one.text = ranks1[0].username
                tv_ball_one.text = getString(R.string.gifts_num, ranks1[0].amount)
            }
            // Entry i of the response overwrites placeholder row i - 3. With 6 entries, indices 3,
            // 4 and 5 fill rows 0 to 2 (ranks 4 to 6), and rows 3 to 6 keep their placeholder
            // values.
            if (ranks1.size > 3) {
                for (i in 3 until ranks1.size) {
                    ranks[i - 3].apply {
                        amount = ranks1[i].amount
                        username = ranks1[i].username
                        userImg = ranks1[i].userImg
                    }
                }
            }
            // The whole placeholder list is passed every time, so the list shows seven rows no
            // matter how many entries came back.
            adapter.setData(ranks)
        }
    }

    /**
     * type chooses the header slot: 0, 1 or 2 for first, second and third place.
     * Arrays.binarySearch needs USER_ICON to be sorted. A negative result means the name was not
     * found, and the slot's image is then left as it was.
     */
    private fun setImgHead(type: Int, userImg: String) {
        val binarySearch = Arrays.binarySearch(UserInfoBg.USER_ICON, userImg)
        if (binarySearch >= 0) {
            if (type == 0) {
                img_head_one.setImageResource(UserInfoBg.USER_ICON_RID[binarySearch])
            }
            if (type == 1) {
                img_head_two.setImageResource(UserInfoBg.USER_ICON_RID[binarySearch])
            }
            if (type == 2) {
                img_head_three.setImageResource(UserInfoBg.USER_ICON_RID[binarySearch])
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {

            // Tapping tv_competition closes the screen.
            R.id.tv_competition -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Keeps its own list of rows in mData. setData clears it and then goes through addData, which
     * appends the rows and redraws every item.
     */
    class BallotAdapter(private val context: Context) : BaseRecyclerAdapter<BallotViewHolder>() {

        private val mData = mutableListOf<GiftRankResponse.DataBean.RanksBean>()

        fun addData(data: List<GiftRankResponse.DataBean.RanksBean>?) {
            data?.let {
                this.mData.addAll(it)
                this.notifyDataSetChanged()
            }
        }

        fun setData(data: List<GiftRankResponse.DataBean.RanksBean>?) {
            mData.clear()
            addData(data)
        }

        override fun getViewHolder(view: View): BallotViewHolder {
            return BallotViewHolder(view)
        }

        override fun onBindViewHolder(holder: BallotViewHolder, position: Int, isItem: Boolean) {
            holder.tv_userName.text = mData[position].username
            // %02d pads the rank to two digits: rank 4 shows as 04 and rank 10 as 10.
            holder.tv_num.text = String.format("%02d", mData[position].rank)
            holder.tv_poll.text = mData[position].amount.toString()
            // An empty name gets the default head. A name found in USER_ICON gets the drawable at
            // the same index in USER_ICON_RID, and any other name falls back to the default head.
            if (TextUtils.isEmpty(mData[position].userImg)) {
                holder.img_head.setImageResource(R.mipmap.icon_head_default)
            } else {
                val binarySearch = Arrays.binarySearch(UserInfoBg.USER_ICON, mData[position].userImg)
                if (binarySearch >= 0) {
                    holder.img_head.setImageResource(UserInfoBg.USER_ICON_RID[binarySearch])
                } else {
                    holder.img_head.setImageResource(R.mipmap.icon_head_default)
                }
                // This check comes after the lookup, so the placeholder name always shows the
                // placeholder image, even if USER_ICON also contains it.
                if (mData[position].userImg == "icon_ballot_default") {
                    holder.img_head.setImageResource(R.mipmap.icon_ballot_default)
                }
            }
        }

        override fun getAdapterItemCount() = mData.size

        /**
         * Returning the position gives each row its own view type, so a holder made for one
         * position is never bound to another.
         */
        override fun getAdapterItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): BallotViewHolder {
            return BallotViewHolder(LayoutInflater.from(context).inflate(R.layout.ballot_item, parent, false)).apply {
                // Holders are also kept out of the recycled pool, so every row keeps the holder it
                // was created with.
                setIsRecyclable(false)
            }
        }
    }
}

/*
 * Shows an author's page: the name and follow state come from the launching intent, and each
 * resume fetches the author's detail to set the follow button and the author's book list to fill a
 * RecyclerView. findView must run before afterCreate and setListener, because both use the
 * lateinit views it assigns. The follow button's selected state is the follow indicator, and three
 * places write it: the intent preset, the detail reply and the follow call. The book list reply
 * also yields the book count and a total word count, shown in units of ten thousand words.
 */
package com.fenreren.jwjskandriod.author.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.LoginActivity
import com.fenreren.jwjskandriod.adapter.MoreBookViewHolder
import com.fenreren.jwjskandriod.author.data.AuthorDetailResponse
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.UserRecomBook
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.util.MathUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class AuthorActivity : BaseActivity() {

    private var refreshView: XRefreshView? = null
    private var rvAuthor: RecyclerView? = null
    private var tvSize: TextView? = null
    private lateinit var tvAuthorName: AppCompatTextView
    private lateinit var tvAuthorInfo: AppCompatTextView
    private lateinit var tvAttention: AppCompatTextView
    /**
     * Read from the "author_id" extra and sent as "authorId" in every request; it stays null if
     * the extra is missing.
     */
    private var authorId: String? = null
    /**
     * Only presets the button; later server replies change the button's selected state, never this
     * field.
     */
    private var isAttention: Boolean = false
    private var adapter: MoreBookAdapter? = null


    override fun getContentViewId(): Int {
        return R.layout.activity_author
    }

    override fun findView() {

        refreshView = findViewById(R.id.author_view)
        rvAuthor = findViewById(R.id.rv_author)
        tvSize = findViewById(R.id.tv_size)
        tvAuthorName = findViewById(R.id.tvAuthorName)
        tvAuthorInfo = findViewById(R.id.tvAuthorInfo)
        tvAttention = findViewById(R.id.tvAttention)
    }


    override fun setListener() {
        tvAttention.setOnClickListener {
            followOrUnfollow()
        }

        // Pulling down reloads only the book list, not the author detail.
        refreshView!!.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {

            override fun onRefresh(isPullDown: Boolean) {
                listAuthorBook()
            }
        })
    }

    /**
     * Both requests run on every resume, so returning from login or a book page refetches the
     * follow state and the list.
     */
    override fun onResume() {
        super.onResume()
        authorDetail()
        listAuthorBook()
    }

    override fun afterCreate() {
        val name = intent.getStringExtra("author_name")
        isAttention = intent.getBooleanExtra("isAttention", false)
        setTitle(getString(R.string.author_home))

        // This preset shows until authorDetail's reply overwrites it.
        tvAttention.isSelected = isAttention
        tvAuthorName.text = name
        authorId = intent.getStringExtra("author_id")
        rvAuthor!!.isNestedScrollingEnabled = false
        rvAuthor!!.isFocusable = false
        rvAuthor!!.layoutManager = LinearLayoutManager(this)
        rvAuthor!!.addItemDecoration(LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent))
        rvAuthor!!.itemAnimator!!.changeDuration = 0
        adapter = MoreBookAdapter(this)
        adapter!!.setCustomLoadMoreView(XRefreshViewFooter(this))
        rvAuthor!!.adapter = adapter
        refreshView!!.setPinnedTime(1000)
        refreshView!!.setMoveForHorizontal(true)
        refreshView!!.setPullRefreshEnable(true)
        // Pull-up loading is off because the whole list arrives in one request, with no paging.
        refreshView!!.setPullLoadEnable(false)
        refreshView!!.setAutoLoadMore(false)
        refreshView!!.enableReleaseToLoadMore(false)
        refreshView!!.enableRecyclerViewPullUp(true)
        refreshView!!.enablePullUpWhenLoadCompleted(true)
        // lastRefreshTime lives in the companion object, so a new instance of this screen shows
        // the time of the previous instance's last refresh.
        refreshView!!.restoreLastRefreshTime(lastRefreshTime)


    }



    private fun followOrUnfollow() {

        // Users flagged as tourists are sent to login instead of calling the follow endpoint.
        if (PreUtils.getBoolean("tourist", false)) {
            val intent = Intent()
            intent.setClass(this,LoginActivity::class.java)
            startActivity(intent)
            return
        }


        val obj = JSONObject()
        obj.put("authorId", authorId)
        Bizz.commonUseBase(Url.followOrUnfollow, obj) {

            // The endpoint does not say which state results, so the button only flips its current
            // selected state once the call's callback runs.
            tvAttention.isSelected = !tvAttention.isSelected

        }

    }

    private fun authorDetail() {

        val obj = JSONObject()
        obj.put("authorId", authorId)
        get(Url.authorDetail, null, AuthorDetailResponse::class.java, object : FFNetWorkCallBack<AuthorDetailResponse>() {
            override fun onSuccess(response: AuthorDetailResponse) {
                // A reply without data leaves the button unselected.
                tvAttention.isSelected = response.data != null && response.data!!.followYn
            }

            override fun onFail(response: AuthorDetailResponse?): Boolean {
                return false
            }

        }, obj)
    }

    /**
     * A successful reply records the refresh time and stops the refresh indicator first; list and
     * text change only when the code is 200.
     */
    private fun listAuthorBook() {
        val obj = JSONObject()
        obj.put("authorId", authorId)
        post(Url.listAuthorBook, "", UserRecomBook::class.java, object : FFNetWorkCallBack<UserRecomBook>() {
            override fun onSuccess(response: UserRecomBook) {

                lastRefreshTime = refreshView!!.lastRefreshTime
                refreshView!!.stopRefresh()
                if (response.code == 200) {
                    adapter!!.setData(response.data)
                    // A null list counts as zero books.
                    tvSize!!.text = "全部作品  " + (response.data?.size ?: 0)
                    var size = 0
                    if (!response.data.isNullOrEmpty()) {
                        for (book in response.data!!) {
                            size += book.wordCount ?: 0
                        }

                    }
                    // Word counts are summed with missing values as 0, then divided by 10000; for
                    // example, books of 120000, 45000 and 5000 words sum to 170000, which passes
                    // 17.0 to doubleToString.
                    val doubleString = MathUtils.doubleToString(size.toDouble() / 10000)
                    val authorInfo = getString(R.string.author_info)
                    // The author_info format string receives the converted word total first and
                    // the book count second.
                    tvAuthorInfo.text = String.format(authorInfo, doubleString, response.data?.size ?: 0)

                }
            }

            override fun onFail(response: UserRecomBook?): Boolean {
                // The refresh indicator is stopped on failure as well, so it does not stay
                // visible; the list keeps its previous contents.
                refreshView!!.stopRefresh()
                return false
            }

        }, obj)

    }
    inner class MoreBookAdapter(private val context: Context) : BaseRecyclerAdapter<MoreBookViewHolder>() {

        /**
         * Created non-null and never reassigned, so the `!!` uses here succeed.
         */
        private var mData: MutableList<Book>? = ArrayList()

        /**
         * Replaces the whole list with the new data rather than appending to it.
         */
        fun setData(data: List<Book>?) {
            mData!!.clear()
            addData(data)
        }

        fun addData(data: List<Book>?) {
            if (data != null) {
                mData!!.addAll(data)
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): MoreBookViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.morebook_item, parent, false)
            val holder = MoreBookViewHolder(view)
            // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
            // rows.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): MoreBookViewHolder {
            return MoreBookViewHolder(view)
        }

        override fun onBindViewHolder(holder: MoreBookViewHolder, position: Int, isItem: Boolean) {
            FFImageLoader.loadImage(context, holder.imgMoreBookItem, mData!![position].coverImgUrl, mData!![position].bookId, true)
            val tvBookName = holder.tvBookName
            tvBookName?.text = mData!![position].name
            val tvBookAuthor = holder.tvBookAuthor
            tvBookAuthor?.text = mData!![position].author
            val tvBookText = holder.tvBookText
            tvBookText?.text = StUtils.reBlank(mData!![position].bookIntro ?: "")
            val tvMoreBookTab = holder.tvMoreBookTab
            tvMoreBookTab?.text = mData!![position].channlname
            // The listener captures the position at bind time and opens the book details for that
            // row's bookId and name.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@AuthorActivity, BookDetailsActivity::class.java)
                intent.putExtra("bookId", mData!![position].bookId)
                intent.putExtra("titleName", mData!![position].name)
                startActivity(intent)
            }
        }

        override fun getAdapterItemCount(): Int {
            return mData!!.size
        }

        /**
         * Each position is its own view type, so together with non-recyclable holders no row view
         * is shared between positions.
         */
        override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

    companion object {

        /**
         * Shared by every instance of this activity for as long as the process lives.
         */
        var lastRefreshTime: Long = 0
    }
}

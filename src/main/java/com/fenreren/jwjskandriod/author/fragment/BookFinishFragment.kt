/*
 * Lists an author's books with bookStepId 2 in a pull-to-refresh RecyclerView, ten per request.
 * onViewCreated sets up the list and refresh view, then loads from offset 0. The refresh listener
 * resets or advances the shared page counter and calls listAuthorBook with a result offset.
 * listAuthorBook posts the author id, step, limit and offset, then replaces or appends adapter
 * data and sets the refresh view's load-complete state from how many rows came back. The host
 * context must be an AuthorHomeActivity, since the author id is read from it.
 */
package com.fenreren.jwjskandriod.author.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.adapter.Type
import com.fenreren.jwjskandriod.author.activity.AuthorHomeActivity
import com.fenreren.jwjskandriod.author.data.AuthorBookListResponse
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentCommonRecyclerviewBinding
import com.fenreren.jwjskandriod.fragment.PurchaseRewardFragment
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.suggest.data.Book

class BookFinishFragment : BaseFragment() {

    lateinit var mBinding: FragmentCommonRecyclerviewBinding
    /**
     * Page index shared by the refresh and load-more callbacks; it is not the offset sent to the
     * server.
     */
    private var page = 0
    /**
     * Created in initWeight; listAuthorBook dereferences it with !!, so initWeight must run before
     * any load.
     */
    var adapter: BookInfoCommonAdapter<Book>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = FragmentCommonRecyclerviewBinding.inflate(layoutInflater, null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the first listAuthorBook response arrives, so setup comes
        // before loading.
        initWeight()
        initListener()
        listAuthorBook(page)
    }


    private fun initWeight() {
        mBinding.rvCommon.isNestedScrollingEnabled = false
        mBinding.rvCommon.isFocusable = false
        mBinding.rvCommon.layoutManager = LinearLayoutManager(activity)

        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)
        mBinding.refreshView.setPullRefreshEnable(true)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        // Reuses the last-refresh time stored on PurchaseRewardFragment.
        mBinding.refreshView.restoreLastRefreshTime(PurchaseRewardFragment.lastRefreshTime)

        //set the Adapter
        (mBinding.rvCommon.itemAnimator)?.changeDuration = 0

        adapter = BookInfoCommonAdapter(Type.AUTHOR)
        mBinding.rvCommon.adapter = adapter

        adapter?.setCustomLoadMoreView(XRefreshViewFooter(context))
        

        //set the Listener
        mBinding.refreshView.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener(){
            override fun onRefresh(isPullDown: Boolean) {
                // Going back to offset 0 makes listAuthorBook replace the list instead of
                // appending to it.
                page = 0
                listAuthorBook(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The page index becomes an offset by multiplying by the limit of 10: the first
                // load-more sends offset 10, the next 20.
                page++
                listAuthorBook(page * 10)
            }
        })
    }
    
    
    /**
     * The parameter is the result offset, not the page index; offset 0 means a fresh list.
     */
    private fun listAuthorBook(page: Int) {
        val params = JSONObject()
        params["authorId"] = (context as AuthorHomeActivity).getAuthorId()
        params["bookStepId"] = 2
        params["limit"] = 10
        params["offset"] = page
        Bizz.getResponse<AuthorBookListResponse>(Url.listAuthorBook, params, method = Bizz.Method.POST,
            onSuccess = {
                mBinding.tvNullData.visibility = View.GONE
                mBinding.refreshView.stopRefresh()
                if (page == 0) {
                    // Offset 0 replaces the adapter's items; any other offset appends to them.
                    adapter!!.setData(it.data)
                } else {
                    adapter!!.addData(it.data)
                }

                if (it.data.isNullOrEmpty()) {
                    // An empty result ends paging and shows the empty-state view; its text is set
                    // only when the adapter holds no items at all.
                    mBinding.refreshView.setLoadComplete(true)
                    mBinding.tvNullData.visibility = View.VISIBLE
                    if (adapter!!.mData.isEmpty()) {
                        mBinding.tvNullData.text = getString(R.string.book_finish_null_data)
                    }
                } else if ((it.data?.size ?: 0) < 10) {
                    // Fewer than 10 rows marks the last page, e.g. 7 rows at offset 20.
                    mBinding.refreshView.setLoadComplete(true)
                }else{//还有数据，可以点击加载
                    // A full page of 10 means more may follow: after a refresh, paging is
                    // re-enabled; after a load-more, only the loading footer is stopped.
                    if (page == 0) {
                        mBinding.refreshView.stopRefresh()
                        mBinding.refreshView.setLoadComplete(false)
                    }else{
                        mBinding.refreshView.stopLoadMore()
                    }
                }
            },
            onFiled = { _: AuthorBookListResponse? ->
                mBinding.refreshView.stopLoadMore()
                mBinding.refreshView.stopRefresh()
                mBinding.refreshView.setLoadComplete(true)
            },
            isForcedRefresh = true)
    }
    
    
    
    private fun initListener() {
       
    }
}

/*
 * Shows a paged list fetched from Url.listUserVirkoinRecharge in a RecyclerView inside an
 * XRefreshView that supports pull-to-refresh and load-more. onViewCreated sets up the list, then
 * setListener creates the adapter, wires the refresh listener and sends the first request at
 * offset 0. listLikedBookGroup builds a request body of offset and limit 10. It hands this
 * fragment to a callback class, which writes the rows back through the public mBinding and adapter
 * fields. The page counter is shared by the listener's refresh and load-more branches, so a
 * refresh resets paging to the start.
 */
package com.fenreren.jwjskandriod.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.config.BaseFragment
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.FragmentBookListZengbiBinding
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.my.adapter.MineZengBiAdapter
import com.fenreren.jwjskandriod.my.data.booklist.BookListZengBi
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration

class BookMineZengBiFragment : BaseFragment() {
    /**
     * Public so the callback classes can reach refreshView, rvSpace and tvNullData. It is null
     * until onCreateView inflates it, which is why each access here uses safe calls.
     */
    var mBinding: FragmentBookListZengbiBinding? = null
    /**
     * Created in setListener. The callbacks call setData for the first batch and addData for later
     * ones.
     */
    var adapter: MineZengBiAdapter? = null
    /**
     * Counts load-more steps since the last refresh. The request offset is this value times 10, so
     * after two load-mores it is 20.
     */
    private var page = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBookListZengbiBinding.inflate(inflater, container, false)
        return mBinding?.getRoot()
    }

    /**
     * initRecyclerView must run before setListener, because setListener attaches the adapter and
     * immediately requests the first batch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListener()
    }

    private fun initRecyclerView() {
        mBinding?.rvSpace?.isNestedScrollingEnabled = false
        mBinding?.rvSpace?.isFocusable = false
        mBinding?.rvSpace?.layoutManager = LinearLayoutManager(context)
        mBinding?.rvSpace?.addItemDecoration(
            LinearLayouDecoration(
                context,
                2,
                R.dimen.border8,
                R.color.transparent
            )
        )
    }

    fun setListener() {
        // Turns on both pull-down refresh and pull-up load-more, with load-more started
        // automatically.
        mBinding?.refreshView?.setPinnedTime(1000)
        mBinding?.refreshView?.setMoveForHorizontal(true)
        mBinding?.refreshView?.setPullRefreshEnable(true)
        mBinding?.refreshView?.setPullLoadEnable(true)
        mBinding?.refreshView?.setAutoLoadMore(true)
        mBinding?.refreshView?.enableReleaseToLoadMore(true)
        mBinding?.refreshView?.enableRecyclerViewPullUp(true)
        mBinding?.refreshView?.enablePullUpWhenLoadCompleted(true)
        // lastRefreshTime lives in the companion object, so every instance of this fragment shares
        // it.
        mBinding?.refreshView?.restoreLastRefreshTime(lastRefreshTime)
        // A zero change duration removes the change animation when rows are rebound.
        mBinding?.rvSpace?.itemAnimator?.changeDuration = 0
        adapter = MineZengBiAdapter(requireActivity())
        mBinding?.rvSpace?.adapter = adapter
        // The adapter uses an XRefreshViewFooter as its load-more row.
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(getContext()))
        mBinding?.refreshView?.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // A pull-down resets the counter so the request asks for offset 0, and the
                // callback then replaces the adapter's data instead of appending.
                page = 0
                listLikedBookGroup(page)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // The counter is incremented before the call, so the first load-more after a
                // refresh asks for offset 10, the next for 20.
                page++
                listLikedBookGroup(page * 10)
            }
        })
        // Initial load at offset 0. It runs after the adapter is attached, so the callback has an
        // adapter to fill.
        listLikedBookGroup(0)
    }

    /**
     * The argument is a row offset, not a page number. The code treats 0 as the first batch, which
     * decides between replacing and appending.
     */
    private fun listLikedBookGroup(page: Int) {
        val params = JSONObject()
        params["offset"] = page
        // Fixed batch size of 10. The code compares the returned row count against this same 10 to
        // decide when there is nothing more to load.
        params["limit"] = 10
        val url = Url.listUserVirkoinRecharge
        val isForcedRefresh: Boolean? = true
        val method = Bizz.Method.POST
        // Key for Bizz.fetchTimer and Bizz.fetchCache, built from the URL string.
        val key = "" + url
        // Reuse the cached response while it is still fresh
        if (isForcedRefresh == false && Bizz.fetchTimer.containsKey(key) && Bizz.fetchCache.containsKey(key)) {
            if ((Bizz.fetchTimer[key] as Number).toLong() - System.currentTimeMillis() < 60 * 1000L) {
                val cached = Bizz.fetchCache[key]
                if (cached != null) {
                    val bi = cached as BookListZengBi
                    if (bi.code != 200) {
                        return
                    }
                    mBinding?.tvNullData?.visibility = View.GONE
                    if (bi.data == null || bi.data!!.isEmpty()) {
                        if (page == 0) {
                            mBinding?.refreshView?.stopRefresh()
                            mBinding?.refreshView?.setLoadComplete(true)
                            mBinding?.tvNullData?.visibility = View.VISIBLE
                            mBinding?.tvNullData?.text = getString(R.string.no_more_data)
                            return
                        }
                    }
                    if (bi.data!!.size < 10) {
                        mBinding?.refreshView?.setLoadComplete(true)
                    }
                    // Offset 0 replaces the list and re-enables load-more. Any other offset ends
                    // the load-more spinner and appends.
                    if (page == 0) {
                        mBinding?.refreshView?.stopRefresh()
                        mBinding?.refreshView?.setLoadComplete(false)
                        adapter?.setData(bi.data)
                    } else {
                        mBinding?.refreshView?.stopLoadMore()
                        adapter?.addData(bi.data)
                    }
                }
                return
            }
        }
        // Both callbacks receive page as the offset so they can choose between replacing and
        // appending. The POST callback also gets isAllowTourist false, which sends a reply
        // containing code 311 to the login check.
        when (method) {
            Bizz.Method.POST -> FFApplication.post(
                url,
                BookListZengBi::class.java,
                BookMineZengBiFragmentListLikedBookGroupCallback(isForcedRefresh, key, false, this, page, this),
                params,
                null
            )

            Bizz.Method.GET -> FFApplication.get(
                url,
                BookListZengBi::class.java,
                BookMineZengBiFragmentListLikedBookGroupSimpleCallback(isForcedRefresh, key, this, page, this),
                params
            )

            else -> {}
        }
    }

    companion object {
        var lastRefreshTime: Long = 0
    }
}

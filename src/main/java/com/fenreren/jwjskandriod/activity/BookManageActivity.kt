/*
 * Shows the books of one bookshelf group in a three-column grid and lets the user select several
 * of them to move to another group or to delete. The selection is a list of positions into the
 * loaded book list; the inner adapter reads it to draw highlights, and taps and the select-all
 * menu change it. Books come from the shared per-group cache in CollectFragment when present,
 * otherwise from a server request, which pull-to-refresh also triggers. A move or delete posts the
 * selected bookcase ids. On success, updateBooks removes those positions from the list and the
 * cache, adjusts the cached group counts, and the screen closes.
 */
package com.fenreren.jwjskandriod.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.ManageViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.config.Url
import com.fenreren.jwjskandriod.databinding.ActivityBookmanageBinding
import com.fenreren.jwjskandriod.fragment.CollectFragment
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.widget.MyDialog
import com.fenreren.jwjskandriod.model.BookCaseDataBean
import com.fenreren.jwjskandriod.model.UpdataGroupRequest
import com.fenreren.jwjskandriod.widget.PopGroupSelector

@SuppressLint("NotifyDataSetChanged")
class BookManageActivity : BaseActivity() {
    private var adapter: BookManageAdapter? = null
    /**
     * Id of the group being managed, read from the "book_tab" extra in afterCreate, or an empty
     * string when absent; it keys the shared cache and the list request.
     */
    private lateinit var groupId: String
    private val mBinding by lazy {
        ActivityBookmanageBinding.inflate(layoutInflater, null, false)
    }
    override fun getContentViewView(): View {
        return mBinding.root
    }

    /**
     * Books in grid order; every value in mChoices is an index into this list.
     */
    var mList = mutableListOf<BookCaseDataBean>()
    /**
     * Holds selected positions in mList, not bookcase ids, so entries are only valid while mList
     * is unchanged; every reload and every update clears them.
     */
    var mChoices = ArrayList<Int>()
    override fun setListener() {
        mBinding.llMove.setOnClickListener {
            if (mChoices.isEmpty()) {
                showToast(getString(R.string.bookshelf_choice_first))
                return@setOnClickListener
            }
            // The selector reports the chosen group through MoveGroupCallback, which ignores a
            // null choice and otherwise calls moveBooks.
            PopGroupSelector.collectGroupPop(
                this,
                getString(R.string.move_to_other_file),
                MoveGroupCallback(this))
        }

        mBinding.llDelete.setOnClickListener {
            if (mChoices.size == 0) {
                showToast(getString(R.string.bookshelf_choice_and_delete))
                return@setOnClickListener
            }
            // Deletion only starts from the dialog's OK button, through DeleteConfirmListener
            // calling deleteBooks.
            MyDialog(this, getString(R.string.bookshelf_confirm_delete),
                getString(R.string.confirm), getString(android.R.string.cancel),
                DeleteConfirmListener(this)
            ).show()
        }
        mBinding.refreshView.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {
            // Every refresh, pull-down or pull-up, reloads the group through getListUserBookcase.
            override fun onRefresh(isPullDown: Boolean) {
                getListUserBookcase()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun moveBooks(targetGroupId: String) {
        // Sorting high to low makes the id list follow descending positions; updateBooks relies on
        // the same order when removing.
        mChoices.sortDescending()
        val list = mutableListOf<String>()
        mChoices.forEach {
            list.add(mList[it].bookcaseId!!)
        }
        // The body carries the target group and the selected bookcase ids, converted to a JSON
        // object.
        val result = UpdataGroupRequest()
        result.bookcaseGroupId = targetGroupId
        result.bookcaseIds = list
        val url = Url.updateBookcase
        post(
            url,
            null,
            String::class.java,
            object : FFNetWorkCallBack<String>() {
                override fun onSuccess(response: String) {
                    // Only a response whose code is 200 updates the counts and closes the screen.
                    // Otherwise the screen and selection stay as they are.
                    val code = runCatching { JSON.parseObject(response)?.getIntValue("code") }.getOrNull()
                    if (code == 200) {
                        updateBooks(targetGroupId)
                        finish()
                    }
                }

                override fun onFail(response: String?): Boolean {
                    return false
                }
            }, JSON.toJSON(result) as JSONObject
        )
    }

    /**
     * Unlike moveBooks, any success callback counts as done with no code check, and updateBooks
     * gets no target group, so MainActivity.refresh is skipped.
     */
    fun deleteBooks() {
        val list = mutableListOf<String>()
        mChoices.forEach {
            list.add(mList[it].bookcaseId!!)
        }
        val result = JSONObject().apply {
            put("bookcaseIds", list)
        }
        post(Url.removeBookcase, "", String::class.java,
            object : FFNetWorkCallBack<String>() {
                override fun onSuccess(response: String) {
                    updateBooks()
                    finish()
                }

                override fun onFail(response: String?): Boolean {
                    return false
                }
            }, result
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateBooks(targetGroupId: String? = null) {
        // Removing from the highest index down keeps the lower selected indices pointing at the
        // same items. Example: choices [1, 4] in a list of 6 remove index 4, then 1; ascending
        // order would remove 1 and then hit what had been index 5.
        mChoices.sortDescending()
        if (mChoices.size > 0) {
            // 修改分组的书籍数量
            LifeCache.getBookGroup()?.let {
                for (group in it.data.orEmpty()) {
                    if (group.bookcaseGroupId == targetGroupId) {
                        group.bookCount += mChoices.size
                    }
                    if (group.bookcaseGroupId == groupId) {
                        group.bookCount -= mChoices.size
                    }
                }
            }

            // 更新界面和缓存
            for (choice in mChoices) {
                mList.removeAt(choice)
                // The shared cache is trimmed at the same index so it stays aligned with mList,
                // which was copied from it without its last entry; the bound check skips indices
                // past its end.
                CollectFragment.userBookcaseCache[groupId]?.let {
                    if (choice < it.size) {
                        val book = it.removeAt(choice)
                    }
                }
            }
        }
        // The whole grid is redrawn because positions have shifted.
        adapter?.notifyDataSetChanged()
        // 更新首页界面
        if (targetGroupId != null) {
            MainActivity.refresh(0, targetGroupId)
        }
        // Cleared only after the removal loop above has read it; the label then shows zero.
        mChoices.clear()
        val favoriteNum = getString(R.string.favorate_favorate_num)
        mBinding.tvSelect.text = String.format(favoriteNum, mChoices.size)
    }

    companion object {
        /**
         * Kept in the companion so a new screen's refresh header can show the time of the previous
         * load; written in getListUserBookcase and read in afterCreate.
         */
        var lastRefreshTime: Long = 0
    }

    override fun afterCreate() {
        setTitle(getString(R.string.bookshelf_manager))

        addMenu(
            getString(R.string.select_all)
        ) {
            // Select-all rebuilds the choices from scratch: selecting fills every index of mList,
            // deselecting leaves them empty. The view's selected flag decides which action the
            // next tap takes.
            mChoices.clear()
            if (!it.isSelected) {
                mChoices.addAll(mList.indices)
                it.setSelected(!it.isSelected())
                (it as TextView).text = getString(R.string.unselect_all)
            } else {
                it.setSelected(!it.isSelected())
                (it as TextView).text = getString(R.string.select_all)
            }
            val favoriteNum =
                getString(R.string.favorate_favorate_num)
            mBinding.tvSelect.text = String.format(favoriteNum, mChoices.size)
            adapter?.notifyDataSetChanged()
        }?.setTextColor(Color.BLACK)

        groupId = intent.getStringExtra("book_tab") ?: ""
        val favoriteNum = getString(R.string.favorate_favorate_num)
        mBinding.tvSelect.text = String.format(favoriteNum, 0)
        mBinding.rvBookManage.isNestedScrollingEnabled = false
        mBinding.rvBookManage.isFocusable = false
        mBinding.rvBookManage.layoutManager = GridLayoutManager(this, 3)
        // A zero change duration lets notifyItemChanged after a tap swap the highlight without a
        // cross-fade.
        mBinding.rvBookManage.itemAnimator!!
            .changeDuration = 0
        adapter = BookManageAdapter(this)
        mBinding.rvBookManage.adapter = adapter

        mBinding.refreshView.setPinnedTime(1000)
        mBinding.refreshView.setMoveForHorizontal(true)

        mBinding.refreshView.setPullRefreshEnable(true)
        mBinding.refreshView.setPullLoadEnable(true)
        mBinding.refreshView.setAutoLoadMore(true)
        adapter?.setCustomLoadMoreView(XRefreshViewFooter(this))
        mBinding.refreshView.enableReleaseToLoadMore(true)
        mBinding.refreshView.enableRecyclerViewPullUp(true)
        mBinding.refreshView.enablePullUpWhenLoadCompleted(true)
        mBinding.refreshView.restoreLastRefreshTime(lastRefreshTime)

        // A cached group is shown without a request. Its last cached entry is left out of the
        // grid, and updateBooks, with no choices yet, only redraws and resets the counter.
        if (CollectFragment.userBookcaseCache.containsKey(groupId)) {
            val list = CollectFragment.userBookcaseCache[groupId]!!
            mList.addAll(list)
            mList.removeAt(mList.size - 1)
            updateBooks()
        } else {
            getListUserBookcase()
        }
    }

    fun getListUserBookcase() {
        mBinding.refreshView.setLoadComplete(false)
        Bizz.listUserBookcase(groupId, 0, null, {
            // Stored before the code check, so a reply that is not 200 still updates the saved
            // refresh time.
            lastRefreshTime = mBinding.refreshView.lastRefreshTime
            mBinding.refreshView.setLoadComplete(true)
            // Only a 200 reply replaces the list; choices are cleared first because they index
            // into the old one.
            if (it.code == 200) {
                mChoices.clear()
                var favoriteNum = getString(R.string.favorate_favorate_num)
                mBinding.tvSelect.text = String.format(favoriteNum, mChoices.size)
                mList.clear()
                if (it.data != null) mList.addAll(it.data!!)
                if (it.data != null) {
                    if (it.data!!.size < 20) {
                        mBinding.refreshView.setLoadComplete(true)
                    }
                } else {
                    mBinding.refreshView.setLoadComplete(true)
                }
                mBinding.refreshView.stopRefresh()
                mBinding.refreshView.setLoadComplete(true)
                // With choices already empty, this only redraws the grid and resets the label.
                updateBooks()
            }

        }, ListUserBookcaseIgnoreCallback)
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun findView() {}


    /**
     * Inner class, so it reads mList and mChoices straight from the activity and keeps no data of
     * its own.
     */
    inner class BookManageAdapter(private val context: Context) :
        BaseRecyclerAdapter<ManageViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
            isItem: Boolean
        ): ManageViewHolder {
            val v = LayoutInflater.from(context).inflate(R.layout.manage_book_item, parent, false)
            return ManageViewHolder(v)
        }

        override fun getViewHolder(view: View): ManageViewHolder {
            return ManageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ManageViewHolder, position: Int, isItem: Boolean) {
            if (holder.txtManageBook != null) {
                holder.txtManageBook!!.text = mList[position].book?.name
            }
            FFImageLoader.loadImage(
                context,
                holder.imgManageBook,
                mList[position].book?.coverImgUrl,
                mList[position].bookId,
                true
            )
            if (holder.ivUpdateStatus != null) {
                holder.ivUpdateStatus!!.setVisibility(View.GONE)
            }
            // Highlight and check mark follow mChoices, so any rebind after a selection change
            // redraws them.
            if (mChoices.contains(position)) {
                if (holder.imgManageBook != null) {
                    holder.imgManageBook!!.setBackgroundResource(R.drawable.select_item)
                }
                if (holder.imgXuan != null) {
                    holder.imgXuan!!.setVisibility(View.VISIBLE)
                }
            } else {
                if (holder.imgManageBook != null) {
                    holder.imgManageBook!!.setBackgroundResource(R.color.white)
                }
                if (holder.imgXuan != null) {
                    holder.imgXuan!!.setVisibility(View.GONE)
                }
            }
            if (holder.llItem != null) {
                // The listener keeps the position from bind time; it stays right because every
                // removal redraws and rebinds the whole grid. On a list of Int, remove(position)
                // removes that value, not the element at that index.
                holder.llItem!!.setOnClickListener { v ->
                    if (mChoices.contains(position)) {
                        mChoices.remove(position)
                    } else {
                        mChoices.add(position)
                    }
                    val favoriteNum = getString(R.string.favorate_favorate_num)
                    mBinding.tvSelect.text = String.format(favoriteNum, mChoices.size)
                    // Only the tapped cell is rebound; the counter above is updated directly.
                    notifyItemChanged(position)
                }
            }
        }

        override fun getAdapterItemCount(): Int {
            return mList.size
        }

        override fun getAdapterItemViewType(position: Int): Int {
            // Each position gets its own view type.
            return position
        }
    }
}

/*
 * Shows full-screen popups for browsing, creating, renaming, deleting, pinning and picking
 * bookcase groups. The rows come from LifeCache.bookGroup through updateBookcaseGroup. When that
 * cache is missing, listBookcaseGroup asks Bizz to load it first and then rebuilds. The edit and
 * create popups call Bizz and then run a callback that rebuilds the row list of the popup
 * underneath. Being a singleton, the object shares mBookcaseGroupId and editGlist across every
 * popup that is open at once.
 */
package com.fenreren.jwjskandriod.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.utils.FFLogUtil
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.ListBookGroupResponse
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

object PopGroupSelector {
    /**
     * The group picked by tapping a row title. Only collectGroupPop resets it to null, so a pick
     * made in the popup() view stays until the next collectGroupPop call.
     */
    private var mBookcaseGroupId: String? = null
    /**
     * Cleared and refilled on every rebuild. Row listeners index it by position when clicked, so
     * they read the list as it is at click time, not as it was when the row was built.
     */
    private val editGlist: MutableList<DataBean> = ArrayList()
    /**
     * Creates a full-screen, focusable popup with a transparent background and shows it at once
     * over the window of the given view. Callers therefore get back a popup that is already
     * visible and only need to wire its listeners.
     */
    private fun initPopWindow(view: View): PopupWindow {
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isClippingEnabled = false
        popupWindow.isTouchable = true
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                popupWindow.dismiss()
            }
        })
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.showAtLocation(view, 80, 0, 0)
        return popupWindow
    }

    /**
     * Passes the View v where the list builders expect a popup. Since v is never a PopupWindow,
     * tapping a row title here only records mBookcaseGroupId and leaves the popup open.
     */
    fun popup(v: View?, context: Activity) {
        val view = View.inflate(context, R.layout.edit_group_pop, null)
        val llViews = view.findViewById<LinearLayout>(R.id.ll_views)
        val tvNew = view.findViewById<TextView>(R.id.tv_new)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        (view.findViewById<View>(R.id.actionBar_title) as TextView).setText(context.getString(R.string.view_all_the_file))
        val mPopupWindow = initPopWindow(view)
        view.findViewById<View>(R.id.actionBar_back_ll).setOnClickListener { mPopupWindow.dismiss() }
        view.findViewById<View>(R.id.ivEmpty).setOnClickListener { mPopupWindow.dismiss() }
        tvCancel.setOnClickListener { mPopupWindow.dismiss() }
        // Once a group is created, the list reloads from the server if nothing is cached yet.
        // Otherwise it is rebuilt from the cache, which is expected to already hold the new group.
        tvNew.setOnClickListener { addGroupPop(context, null, object : Function1<String?, Unit?> {
            override fun invoke(s: String?): Unit? {
                if (LifeCache.bookGroup == null) {
                    listBookcaseGroup(v, context, llViews)
                } else {
                    updateBookcaseGroup(v, context, llViews)
                }
                return null
            }
        })
        }
        if (LifeCache.bookGroup == null) {
            listBookcaseGroup(v, context, llViews)
        } else {
            updateBookcaseGroup(v, context, llViews)
        }
    }

    /**
     * Removes the old rows first, so they vanish while the request is in flight. The callback
     * ignores its response argument and rebuilds from LifeCache.bookGroup instead.
     */
    fun listBookcaseGroup(mPopupWindow: Any?, context: Activity, llViews: LinearLayout) {
        llViews.removeAllViews()
        Bizz.listBookcaseGroup(object : Function1<ListBookGroupResponse, Unit> {
            override fun invoke(response: ListBookGroupResponse) {
                updateBookcaseGroup(mPopupWindow, context, llViews)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateBookcaseGroup(mPopupWindow: Any?, context: Activity, llViews: LinearLayout) {
        llViews.removeAllViews()
        val bookGroup = LifeCache.bookGroup
        editGlist.clear()
        val list1 = bookGroup?.data
        if (list1 != null) {
            editGlist.addAll(list1)
        }
        for (i in 0 until editGlist.size) {
            val view2: View = View.inflate(context, R.layout.edit_group_pop_item, null)
            val ivMore = view2.findViewById<ImageView>(R.id.iv_more)
            val tvNumBook = view2.findViewById<TextView>(R.id.tv_numbook)
            val tvTitle = view2.findViewById<TextView>(R.id.tv_title)
            val tvLine = view2.findViewById<TextView>(R.id.tv_line)
            // The divider is hidden only when there is exactly one group. With two or more groups,
            // every row shows it, including the last one.
            if (editGlist.size == 1) {
                tvLine.setVisibility(View.GONE)
            } else {
                tvLine.setVisibility(View.VISIBLE)
            }
            tvTitle.setText(editGlist[i].name)
            tvNumBook.setVisibility(View.VISIBLE)
            // The count is the number followed by the book_num string. For example, bookCount 3
            // gives "3" plus that suffix.
            tvNumBook.setText(editGlist[i].bookCount.toString() + context.getString(R.string.book_num))
            // Any change made in the edit popup rebuilds this list from the cache and not from the
            // server. So what appears depends on whether the Bizz call updated LifeCache.
            ivMore.setOnClickListener { updateGroupPop(context, editGlist[i], object : Function1<String?, Unit?> {
                override fun invoke(s: String?): Unit? {
                    updateBookcaseGroup(mPopupWindow, context, llViews)
                    return null
                }
            })
            }
            tvTitle.setOnClickListener {
                mBookcaseGroupId = editGlist[i].bookcaseGroupId
                // Closes only when a real PopupWindow was passed in, as collectGroupPop does. Its
                // dismiss listener then reports the id stored just above.
                if (mPopupWindow is PopupWindow) mPopupWindow.dismiss()
            }
            llViews.addView(view2)
        }
    }

    /**
     * Opens the edit menu for one group. An empty bookcaseGroupId hides delete and makes rename
     * invisible, which keeps its space. Pinning stays available in both cases.
     */
    private fun updateGroupPop(context: Activity, bean: DataBean, callBack: Function1<String?, Unit?>) {
        val view = View.inflate(context, R.layout.pop_group_selector, null)
        val tvRename = view.findViewById<TextView>(R.id.tv_rename)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvDel = view.findViewById<TextView>(R.id.tv_del)
        val viewBlank = view.findViewById<View>(R.id.view_blank)
        val tvTop = view.findViewById<View>(R.id.tvTop)
        val ivDelLine = view.findViewById<View>(R.id.ivDelLine)
        val ivTopLine = view.findViewById<View>(R.id.ivTopLine)
        val ivEmpty = view.findViewById<View>(R.id.ivEmpty)
        (view.findViewById<View>(R.id.actionBar_title) as TextView).setText(context.getString(R.string.favorates_edit))
        if (bean.bookcaseGroupId == "") {
            tvRename.visibility = View.INVISIBLE
            tvDel.visibility = View.GONE
            ivDelLine.visibility = View.GONE
            ivTopLine.setVisibility(View.VISIBLE)
            ivEmpty.setVisibility(View.VISIBLE)
        } else {
            tvRename.setVisibility(View.VISIBLE)
            tvDel.setVisibility(View.VISIBLE)
            ivDelLine.setVisibility(View.VISIBLE)
            ivTopLine.setVisibility(View.GONE)
            ivEmpty.setVisibility(View.GONE)
        }
        val mPopupWindow = initPopWindow(view)
        view.findViewById<View>(R.id.actionBar_back_ll).setOnClickListener { mPopupWindow.dismiss() }
        tvCancel.setOnClickListener { mPopupWindow.dismiss() }
        viewBlank.setOnClickListener { mPopupWindow.dismiss() }
        // Rename reuses addGroupPop in edit mode. When that finishes, this menu logs the new value
        // and forwards it, which is "true", to the list callback. It then closes.
        tvRename.setOnClickListener {
            addGroupPop(context, bean, object : Function1<String?, Unit?> {
                override fun invoke(s: String?): Unit? {
                    FFLogUtil.i(PopGroupSelector.javaClass.name, "重命名分组： $s")
                    callBack(s)
                    mPopupWindow.dismiss()
                    return null
                }
            })
        }
        // Delete is only attempted when the id is non-null. On a response, the list rebuilds
        // through callBack and the main screen is refreshed with 4.
        tvDel.setOnClickListener {
            val bookcaseGroupId = bean.bookcaseGroupId
            if (bookcaseGroupId != null) {
                Bizz.removeBookcaseGroup(bookcaseGroupId, object : Function1<BaseResponse<*>, Unit> {
                    override fun invoke(response: BaseResponse<*>) {
                        FFLogUtil.i(PopGroupSelector.javaClass.name, "删除分组： $bookcaseGroupId")
                        callBack("true")
                        mPopupWindow.dismiss()
                        MainActivity.refresh(4)
                    }
                })
            }
        }
        // Pins the group by sending {"upBookcaseGroup":{"groupId": id}} to userSetting. On a
        // response, it moves the bean to index 0 of the cached list, so the next rebuild shows it
        // first.
        tvTop.setOnClickListener {
            val bookcaseGroupId = bean.bookcaseGroupId
            FFLogUtil.i(javaClass.name, "置顶分组： $bookcaseGroupId")
            val upBookcaseGroup = JSONObject()
            upBookcaseGroup["groupId"] = bookcaseGroupId
            val jsonObject = JSONObject()
            jsonObject["upBookcaseGroup"] = upBookcaseGroup
            Bizz.userSetting(jsonObject, object : Function1<BaseResponse<*>, Unit> {
                override fun invoke(response: BaseResponse<*>) {
                    val bookGroup = LifeCache.bookGroup
                    if (bookGroup != null) {
                        bookGroup.data?.remove(bean)
                    }
                    val bookGroup1 = LifeCache.bookGroup
                    if (bookGroup1 != null) {
                        bookGroup1.data?.add(0, bean)
                    }
                    MainActivity.refresh(4)
                    callBack(bookcaseGroupId)
                    mPopupWindow.dismiss()
                }
            })
        }
    }

    /**
     * A null bean means create mode with an empty field. A non-null bean means rename mode, with
     * the field prefilled with the current name.
     */
    private fun addGroupPop(context: Activity, bean: DataBean?, callBack: Function1<String?, Unit?>) {
        val view = View.inflate(context, R.layout.add_group_pop, null)
        val etTitle = view.findViewById<EditText>(R.id.et_views)
        etTitle.setText(if (bean == null) null else bean.name)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val viewBlank = view.findViewById<View>(R.id.view_blank)
        val tvTitle = view.findViewById<TextView>(R.id.actionBar_title)
        if (bean == null) {
            tvTitle.setText(context.getString(R.string.create_new_group))
        } else {
            tvTitle.setText(context.getString(R.string.group_rename))
        }
        val mPopupWindow = initPopWindow(view)
        view.findViewById<View>(R.id.actionBar_back_ll).setOnClickListener { mPopupWindow.dismiss() }
        tvCancel.setOnClickListener { mPopupWindow.dismiss() }
        viewBlank.setOnClickListener { mPopupWindow.dismiss() }
        tvOk.setOnClickListener {
            // The input is trimmed, so text of only spaces counts as empty. Empty input keeps the
            // popup open and sends nothing.
            val str = etTitle.text.toString().trim()
            if (bean == null) {
                if (TextUtils.isEmpty(str)) return@setOnClickListener
                // The popup closes before the request is sent. The callback only runs from inside
                // Bizz's response callback.
                mPopupWindow.dismiss()
                Bizz.addBookcaseGroup(str, object : Function1<BaseResponse<*>, Unit> {
                    override fun invoke(response: BaseResponse<*>) {
                        callBack("true")
                    }
                })
            } else {
                if (TextUtils.isEmpty(str)) return@setOnClickListener
                mPopupWindow.dismiss()
                // Passes both the id and the bean along with the new name, so Bizz receives
                // everything it needs to rename this group.
                Bizz.editBookcaseGroup(bean.bookcaseGroupId, str, bean, object : Function1<BaseResponse<*>, Unit> {
                    override fun invoke(response: BaseResponse<*>) {
                        callBack("true")
                    }
                })
            }
        }
    }

    /**
     * Lets the user pick a group and reports it once the popup closes. The popup itself is passed
     * as the list builder's first argument, so a title tap stores the id and dismisses. Cancel,
     * back or the empty area report null, because the selection is reset first.
     */
    fun collectGroupPop(context: Activity, title: String?, callBack: Function1<String?, Unit?>) {
        mBookcaseGroupId = null
        val view = View.inflate(context, R.layout.edit_group_pop, null)
        val llViews = view.findViewById<LinearLayout>(R.id.ll_views)
        val tvNew = view.findViewById<TextView>(R.id.tv_new)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        (view.findViewById<View>(R.id.actionBar_title) as TextView).setText(title)
        val mPopupWindow = initPopWindow(view)
        tvCancel.setOnClickListener { mPopupWindow.dismiss() }
        view.findViewById<View>(R.id.actionBar_back_ll).setOnClickListener { mPopupWindow.dismiss() }
        view.findViewById<View>(R.id.ivEmpty).setOnClickListener { mPopupWindow.dismiss() }
        // Report the selected group id (null if none was picked) once the popup closes
        mPopupWindow.setOnDismissListener { callBack(mBookcaseGroupId) }
        tvNew.setOnClickListener { addGroupPop(context, null, object : Function1<String?, Unit?> {
            override fun invoke(s: String?): Unit? {
                if (LifeCache.bookGroup == null) {
                    listBookcaseGroup(mPopupWindow, context, llViews)
                } else {
                    updateBookcaseGroup(mPopupWindow, context, llViews)
                }
                return null
            }
        })
        }
        val bookGroup = LifeCache.bookGroup
        // Also refetches when the cached list is empty, unlike popup(). A null data list does not
        // count as size 0, so in that case the list is rebuilt from the cache with no rows.
        if (bookGroup == null || bookGroup.data?.size == 0) {
            listBookcaseGroup(mPopupWindow, context, llViews)
        } else {
            updateBookcaseGroup(mPopupWindow, context, llViews)
        }
    }
}

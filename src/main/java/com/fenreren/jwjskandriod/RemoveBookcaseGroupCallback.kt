/*
 * On a 200 reply, removes the deleted group from the cached bookcase group list, then notifies the
 * caller and asks the main screen to refresh; any other code only shows the server message.
 */
package com.fenreren.jwjskandriod

import com.fenreren.jwjskandriod.activity.MainActivity
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.DataBean
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

internal class RemoveBookcaseGroupCallback(
    private val callback: (it: BaseResponse<*>) -> Unit,
    private val bookcaseGroupId: String,
) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        when (response.code) {
            200 -> {
                // Example: cached ids "a" and "b" with bookcaseGroupId "b" leave only "a". The
                // cache changes before callback runs, so the caller sees the new list.
                LifeCache.bookGroup!!.data = LifeCache.bookGroup?.data?.filter {
                    it.bookcaseGroupId != bookcaseGroupId
                } as MutableList<DataBean>
                callback(response)
                MainActivity.refresh(4)
            }
            else -> {
                FFApplication.showToast(response.message)
                return
            }
        }
    }
}

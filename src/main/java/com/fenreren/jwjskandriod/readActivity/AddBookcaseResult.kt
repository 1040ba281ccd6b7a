package com.fenreren.jwjskandriod.readActivity

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import com.fenreren.jwjskandriod.model.fy.response.BaseResponse

/** Shows a toast and marks the book as collected when adding it to the bookcase succeeds. */
internal class AddBookcaseResult(private val readActivity: ReadActivity) : (BaseResponse<*>) -> Unit {
    override fun invoke(it: BaseResponse<*>) {
        // Only code 200 counts as success; any other code shows no toast and leaves isCollected
        // unchanged.
        if (it.code == 200) {
            FFApplication.showToast(readActivity.getString(R.string.favorate_add_success))
            readActivity.isCollected = true
        }
    }
}

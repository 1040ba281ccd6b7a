/*
 * Passes the group picked in the selector on to moveBooks and ignores a null pick.
 */
package com.fenreren.jwjskandriod.activity

internal class MoveGroupCallback(private val activity: BookManageActivity) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it == null) return
        activity.moveBooks(it)
    }
}

/*
 * When the comment dialog reports true, deletes the book cache path and recreates the reading
 * activity.
 */
package com.fenreren.jwjskandriod.readActivity

import androidx.lifecycle.lifecycleScope
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadActivityCommentDialogListener(
    private val activity: ReadActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
        // A null or false result leaves the cache and the screen untouched.
        if (result == true) {
            FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
            // The launch on Dispatchers.Main makes recreate run on the UI thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.recreate()
            }
        }
    }
}

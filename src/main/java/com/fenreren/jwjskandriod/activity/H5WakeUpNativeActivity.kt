/*
 * Entry screen for links opened from a web page. It has no listeners or views of its own. As soon
 * as it is created it reads the link's uri, forwards to another screen and finishes. The incoming
 * intent is reused for the next screen by changing only its target class, so the link data rides
 * along.
 */
package com.fenreren.jwjskandriod.activity

import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.readActivity.HistoryHelper
import com.fenreren.jwjskandriod.readActivity.ReadActivity
import com.fenreren.jwjskandriod.suggest.data.Book

/** H5点击链接唤醒App时的中间Activity */
class H5WakeUpNativeActivity : BaseActivity() {
    override fun setListener() {
    }

    override fun afterCreate() {
        wakeUpApp()
    }

    override fun getContentViewId(): Int {
        return 0
    }

    override fun findView() {
    }

    // 根据链接参数跳转到阅读页、书籍详情页或欢迎页
    private fun wakeUpApp() {

        val uri = intent.data
        i("uri --------------  >>>"+uri);
        // A missing uri turns into the string "null" here, so it also falls through to Welcome.
        // On a cold start (no app config yet) Welcome signs in first and then hands the link back.
        if (uri.toString().startsWith("fzbook://m.reader.example") && LifeCache.appConfig != null) {
        // Both ids come from the query string: for example, ...?bookId=12&chapterId=3 gives "12"
        // and "3".
        var bookId = uri?.getQueryParameter("bookId")
        var chapterId = if(uri != null) uri.getQueryParameter("chapterId") else null
        i(
            "bookId  ----->>> " +bookId+";  " +
                    "chapterId  ----->>> " +chapterId
        )
          // With both ids, the chapter is stored as reading history stamped with the current time
          // before the reader opens with a Book carrying only bookId. Both ids must parse as
          // numbers, since toLong and toInt throw otherwise.
          if(!bookId.isNullOrEmpty() && !chapterId.isNullOrEmpty()){
              HistoryHelper.setHistory(bookId.toLong(),chapterId!!.toInt(),0, System.currentTimeMillis())
              // setClass keeps the incoming intent's data and extras, so the reader also receives
              // the original uri.
              intent.setClass(this,ReadActivity::class.java)
              val book = Book()
              book.bookId = bookId
              intent.putExtra("extra_coll_book",book)
              this.startActivity(intent)
              this.finish()
          } else if(!bookId.isNullOrEmpty()){
              intent.setClass(this,BookDetailsActivity::class.java)
              intent.putExtra("bookId",bookId)
              startActivity(intent)
              this.finish()
          } else {
              // A matching link with no bookId goes to Welcome like any other link.
              intent.setClass(this,Welcome::class.java)
              startActivity(intent)
              this.finish()
          }
        }else {
            intent.setClass(this,Welcome::class.java)
            startActivity(intent)
            this.finish()
        }
    }
}

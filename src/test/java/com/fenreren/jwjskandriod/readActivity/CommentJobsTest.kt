/*
 * Runs end-to-end comment and like flows against the server from AppTest. It covers comments and
 * replies on a chapter's comment sheet, paragraph likes, deleting one's own comments, liking a
 * book, and comments on book lists. Each test logs in by calling the login endpoint directly in
 * @Before and seeds server data through api where a flow needs existing records. It then drives
 * the real screens by clicks and touches and polls both the screen and the server's stored records
 * with waitUntil. Helpers open the sheet from a bubble tap, type into the latest input dialog, and
 * find list rows by position or by text.
 */
package com.fenreren.jwjskandriod.readActivity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.activity.BookDetailsActivity
import com.fenreren.jwjskandriod.activity.MineCommentActivity
import com.fenreren.jwjskandriod.activity.MineCommentDetailActivity
import com.fenreren.jwjskandriod.activity.ReaderLikeActivity
import com.fenreren.jwjskandriod.framework.utils.PreUtils
import com.fenreren.jwjskandriod.my.activity.BookListDetailActivity
import com.fenreren.jwjskandriod.my.activity.MyLikeActivity
import com.fenreren.jwjskandriod.readActivity.adapter.CommentDetailListAdapter
import com.fenreren.jwjskandriod.readActivity.ui.CommentDetailDialog
import com.fenreren.jwjskandriod.readActivity.ui.CommentDialog
import com.fenreren.jwjskandriod.readActivity.ui.UpdateCommentBgDialog
import com.fenreren.jwjskandriod.readActivity.utils.Constant
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils
import com.fenreren.jwjskandriod.readActivity.view.PageLoader
import com.fenreren.jwjskandriod.readActivity.view.RLine
import com.fenreren.jwjskandriod.readActivity.view.TxtPage
import com.fenreren.jwjskandriod.suggest.data.Book
import com.google.android.material.tabs.TabLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 25–29: comments and likes, as comments@example.com (an account of these tests only). */
class CommentJobsTest : AppTest() {
    /**
     * Posts a JSON body straight to the server, bypassing the app's screens, with the
     * Authorization value saved in PreUtils. That value is empty during the login call itself. The
     * response is returned parsed into a fastjson object.
     */
    private fun api(path: String, body: String) = (URL(server.base() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("Authorization", PreUtils.getString("Authorization", ""))
        outputStream.write(body.toByteArray())
        JSON.parseObject(inputStream.readBytes().toString(Charsets.UTF_8))
    }

    @Before
    fun login() {
        // Saves the token alone, and tokenHead followed by token as Authorization, which later api
        // calls send; tourist false makes the app treat the session as a signed-in user.
        val d = api("/portal/sso/login", """{"loginType":"email_password","email":"comments@example.com","password":"secret1","deviceId":"t"}""").getJSONObject("data")
        PreUtils.setString("token", d.getString("token"))
        PreUtils.setString("Authorization", d.getString("tokenHead") + d.getString("token"))
        PreUtils.setBoolean("tourist", false)
    }

    private fun reader(bookId: String = "2001"): ReadActivity {
        // The book cache is cleared so the reader fetches fresh chapter text, whatever an earlier
        // test left behind.
        HistoryHelper.clear() // positions other tests' readers left (a new process starts without them)
        FileUtils.deleteFile(Constant.BOOK_CACHE_PATH)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadActivity::class.java)
            .putExtra("extra_coll_book", Book(bookId = bookId, name = "Rain on Bluestone Lane"))
            .putExtra("extra_is_collected", true).putExtra("book_detail_select_lang", "")
        // Kept in ctl so a test can recreate the same activity later.
        ctl = Robolectric.buildActivity(ReadActivity::class.java, intent).setup()
        val a = ctl.get()
        // Callers may touch the page only after the loader reports the first page finished.
        waitUntil("first page") { a.mPageLoader!!.pageStatus == PageLoader.STATUS_FINISH }
        return a
    }

    private lateinit var ctl: ActivityController<ReadActivity>

    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

    /** Taps the first comment bubble drawn on the page. */
    private fun tapBubble(a: ReadActivity) {
        // lines is a private field of TxtPage, read by reflection. The first line with a non-null
        // discuss supplies the bubble's rectangle, and a down and an up at its centre tap it.
        @Suppress("UNCHECKED_CAST")
        val lines = TxtPage::class.java.getDeclaredField("lines").apply { isAccessible = true }.get(a.mPageLoader!!.curPage) as List<RLine>
        val r = lines.firstNotNullOf { it.discuss }.rect
        touch(a.mPvPage!!, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY())
        touch(a.mPvPage!!, MotionEvent.ACTION_UP, r.centerX(), r.centerY())
    }

    /** Taps the first comment bubble and returns the comment sheet it opens. */
    private fun sheet(a: ReadActivity): CommentDialog {
        tapBubble(a)
        lateinit var sheet: CommentDialog
        // Polls until a CommentDialog fragment exists and has created its view, capturing it
        // through also, because the sheet opens asynchronously after the tap.
        waitUntil("comment sheet") { a.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().firstOrNull()?.also { sheet = it }?.view != null }
        return sheet
    }

    /** Every text under v that is on screen. */
    private fun shownTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> texts(v)
    }

    private fun send(text: String) {
        // The most recent dialog is expected to be the text-input dialog opened by the click just
        // before.
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_input_message)!!.setText(text)
        input.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /**
     * Throws if the row at pos is not laid out on screen or lacks the view id.
     */
    private fun row(rv: RecyclerView, pos: Int, id: Int): View = laidOut(rv).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)!!

    /** The row of rv whose view id shows text. */
    private fun rowWith(rv: RecyclerView, id: Int, text: String): View? =
        (0 until laidOut(rv).childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text == text }

    /**
     * A getter, so every poll reads the server's current list.
     */
    private val comments get() = server.comments()

    @Test
    fun job25_commentOnChapterTitleReplyAndLike() {
        val a = reader()
        val sheet = sheet(a)
        sheet.requireView().findViewById<View>(R.id.ll_bottom_hint_input)!!.performClick()
        // A blank entry must be refused with the length-hint toast while the input dialog stays
        // open.
        send("  ")
        assertEquals(a.getString(R.string.input_5_500_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        send("A fine first chapter")
        val title = sheet.requireView().findViewById<TextView>(R.id.tvCommentTitle)!!
        // The title starts with the comment count, so "1 " means the new comment is listed.
        waitUntil("comment listed") { title.text.startsWith("1 ") }
        val rv = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        row(rv, 0, R.id.tv_replay).performClick()
        send("Agreed")
        // Level 2 marks a reply rather than a top-level comment.
        waitUntil("reply on the server") { comments.any { it.getString("content") == "Agreed" && it.getIntValue("level") == 2 } }
        row(rv, 0, R.id.iv_like).performClick()
        waitUntil("like on the server") { comments.first { it.getString("content") == "A fine first chapter" }.getJSONArray("likes").size == 1 }
    }

    @Test
    fun job25_turningTheScreenWithTheSheetAndItsBackgroundsOpenKeepsTheReader() {
        val a = reader()
        // Opens the input dialog and then its background picker, so the recreate below happens
        // with both the sheet and the picker showing.
        sheet(a).requireView().findViewById<View>(R.id.ll_bottom_hint_input)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvChooseBg)!!.performClick()
        waitUntil("backgrounds") { a.supportFragmentManager.fragments.any { it is UpdateCommentBgDialog } }
        ctl.recreate()
        waitUntil("reader again") { ctl.get().mPageLoader?.pageStatus == PageLoader.STATUS_FINISH }
        // the restored sheet has lost its paragraph and closes; the backgrounds can still be picked
        assertTrue(ctl.get().supportFragmentManager.fragments.none { it is CommentDialog })
    }

    @Test
    fun job25_likedCommentShowsLikedOnReopenAndUnlikes() {
        // Seeds the comment through the server before the reader opens, so it is already on the
        // chapter's sheet.
        api("/book/paragraph/comment/add", """{"bookId":"2002","chapterId":"1","type":1,"content":"Like it twice"}""")
        val a = reader("2002")
        var rv = sheet(a).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("comment listed") { rowWith(rv, R.id.tv_content, "Like it twice") != null }
        rowWith(rv, R.id.tv_content, "Like it twice")!!.findViewById<View>(R.id.iv_like)!!.performClick()
        val c = comments.first { it.getString("content") == "Like it twice" }
        waitUntil("like on the server") { c.getJSONArray("likes").size == 1 }
        // Dismissed and idled so the old sheet fragment is gone; otherwise sheet() could return it
        // instead of the reopened one.
        a.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().first().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        rv = sheet(a).requireView().findViewById(R.id.recyclerView)!!
        waitUntil("comment listed again") { rowWith(rv, R.id.tv_content, "Like it twice") != null }
        // The row's adapter position is looked up by its text, since the comment's place in the
        // list is not fixed.
        val pos = rv.getChildAdapterPosition(rowWith(rv, R.id.tv_content, "Like it twice")!!)
        val like = row(rv, pos, R.id.iv_like) as ImageView
        // On reopening, the like icon must come from the liked resource, showing that the sheet
        // loaded the like state from the server.
        assertEquals(R.mipmap.ic_like_seleteted, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        // Unliking must clear the server's likes and reset the row's count text to 0.
        waitUntil("unliked on the server and on screen") { c.getJSONArray("likes").isEmpty() && (row(rv, pos, R.id.tv_like_count) as TextView).text.toString() == "0" }
    }

    @Test
    fun job25_commentWithoutRepliesShowsNoNull() {
        api("/book/paragraph/comment/add", """{"bookId":"2002","chapterId":"1","type":1,"content":"No replies yet"}""")
        val rv = sheet(reader("2002")).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("comment listed") { rowWith(rv, R.id.tv_content, "No replies yet") != null }
        val shown = shownTexts(rowWith(rv, R.id.tv_content, "No replies yet")!!)
        // The assertion message lists the shown texts; no visible text may contain "null", such as
        // a missing reply count printed as text.
        assertTrue(shown.toString(), "No replies yet" in shown && shown.none { "null" in it })
    }

    @Test
    fun job26_likingALikedParagraphKeepsOneLike() {
        val a = reader("2002")
        // Only ACTION_DOWN is sent and a second of main-looper time passes, so the press counts as
        // held and opens the paragraph popup.
        touch(a.mPvPage!!, MotionEvent.ACTION_DOWN, 360f, 190f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        popup().findViewById<View>(R.id.ll_section_copy)!!.performClick()
        val like = next(ReaderLikeActivity::class.java)
        // The chapter and paragraph ids the like screen received are reused to like the same
        // paragraph through the server first.
        val chapter = like.intent.getStringExtra(ReaderLikeActivity.CHAPTER_ID)!!.trim()
        val paragraph = like.intent.getIntExtra(ReaderLikeActivity.PARAGRAPH_ID, 0)
        // liked on an earlier visit
        api("/book/paragraph/likeOrUnlike", """{"bookId":"2002","chapterId":"$chapter","paragraphId":$paragraph,"type":1}""")
        like.findViewById<View>(R.id.iv_initial)!!.performClick()
        // The iv_initial button disappearing marks that the screen's like request has been
        // answered.
        waitUntil("the like answered") { like.findViewById<View>(R.id.iv_initial)!!.visibility == View.GONE }
        // Liking an already liked paragraph must leave exactly one liker, this user, neither
        // adding a duplicate nor toggling it off.
        assertEquals(setOf(server.user("comments@example.com").principalId), server.paragraphLikes()["2002/$chapter/$paragraph"])
    }

    @Test
    fun job26_likeParagraphAndSeeLikers() {
        val a = reader()
        touch(a.mPvPage!!, MotionEvent.ACTION_DOWN, 360f, 190f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The same popup lookup as popup(), written out in full.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_section_copy)!!.performClick()
        val like = next(ReaderLikeActivity::class.java)
        like.findViewById<View>(R.id.iv_initial)!!.performClick()
        val me = server.user("comments@example.com").principalId
        waitUntil("like on the server") { server.paragraphLikes().values.any { me in it } }
        val rv = like.findViewById<RecyclerView>(R.id.rvChat)!!
        waitUntil("me among the likers") { rv.adapter!!.itemCount == 1 }
        // The only liker row's description must start with Commenter.
        assertTrue((row(rv, 0, R.id.tvLikeDesc) as TextView).text.startsWith("Commenter"))
    }

    @Test
    fun job27_myCommentsListedAndDeleted() {
        // A type 2 comment on chapter 2, paragraph 1, made through the server so that it appears
        // under my comments.
        api("/book/paragraph/comment/add", """{"bookId":"2001","chapterId":"2","paragraphId":1,"type":2,"content":"Mine to delete"}""")
        val ctl = Robolectric.buildActivity(MineCommentActivity::class.java).setup().visible()
        val rv = ctl.get().findViewById<RecyclerView>(R.id.rv_rechargeinfo)!!
        waitUntil("my comment listed") { rowWith(rv, R.id.tv_content, "Mine to delete") != null }
        rowWith(rv, R.id.tv_content, "Mine to delete")!!.performClick()
        val d = next(MineCommentDetailActivity::class.java)
        // The first action-bar menu button opens a popup whose ll_filter entry deletes the
        // comment; dialog_ok confirms.
        d.findViewById<ViewGroup>(R.id.actionBar_menu_container)!!.getChildAt(0).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_filter)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.performClick()
        waitUntil("deleted on the server and closed") { comments.none { it.getString("content") == "Mine to delete" } && d.isFinishing }
        // Pausing and resuming the list screen makes it reload, after which the deleted row must
        // be gone.
        ctl.pause().resume()
        waitUntil("gone from my comments") { rowWith(rv, R.id.tv_content, "Mine to delete") == null }
    }

    @Test
    fun job28_likedBookInMyLikes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity::class.java).putExtra("bookId", "1003")
        val d = Robolectric.buildActivity(BookDetailsActivity::class.java, intent).setup().get()
        val me = server.user("comments@example.com")
        // The title fills in once the details have loaded, and the like is clicked only after
        // that.
        waitUntil("details") { d.findViewById<TextView>(R.id.actionBar_title)!!.text.isNotEmpty() }
        d.findViewById<View>(R.id.clLike)!!.performClick()
        // The like must reach both the user's likedBooks on the server and the selected state of
        // the like label.
        waitUntil("liked") { "1003" in me.likedBooks && d.findViewById<View>(R.id.tvLike)!!.isSelected }
        val rv = Robolectric.buildActivity(MyLikeActivity::class.java).setup().visible().get().findViewById<RecyclerView>(R.id.rvSpace)!!
        waitUntil("in my likes") { rowWith(rv, R.id.tvBookName, d.findViewById<TextView>(R.id.actionBar_title)!!.text.toString()) != null }
    }

    @Test
    fun job29_bookListCommentReplyLikeDelete() {
        // The book list is passed as a JSON string carrying only id and title.
        val intent = Intent(RuntimeEnvironment.getApplication(), BookListDetailActivity::class.java).putExtra("BookListDataItem", """{"id":"43","title":"Start here"}""")
        val a = Robolectric.buildActivity(BookListDetailActivity::class.java, intent).setup().visible().get()
        a.findViewById<View>(R.id.ll_bottom_hint_input)!!.performClick()
        send("Great list")
        val rv = a.findViewById<RecyclerView>(R.id.rvBookComment)!!
        waitUntil("comment listed") { rowWith(rv, R.id.tvItem1Content, "Great list") != null }
        // tv_replay_more on the comment row opens the reply sheet.
        rowWith(rv, R.id.tvItem1Content, "Great list")!!.findViewById<View>(R.id.tv_replay_more)!!.performClick()
        lateinit var sheet: CommentDetailDialog
        waitUntil("reply sheet") { a.supportFragmentManager.fragments.filterIsInstance<CommentDetailDialog>().firstOrNull()?.also { sheet = it }?.view != null }
        sheet.requireView().findViewById<View>(R.id.tv_replay)!!.performClick()
        send("Me too")
        waitUntil("reply in the sheet") { rowWith(sheet.requireView().findViewById(R.id.rv_comment_detail)!!, R.id.tv_content, "Me too") != null }
        val c = comments.first { it.getString("content") == "Great list" }
        // The reply's ancestorId must be the top comment's id.
        assertEquals(c.getString("id"), comments.first { it.getString("content") == "Me too" }.getString("ancestorId"))
        rowWith(rv, R.id.tvItem1Content, "Great list")!!.findViewById<View>(R.id.iv_like)!!.performClick()
        waitUntil("like on the server") { c.getJSONArray("likes").size == 1 }
        // delete, from my comments on book lists
        val mine = Robolectric.buildActivity(MineCommentActivity::class.java).setup().visible().get()
        // Tab 1 holds comments on book lists, and the second fragment is expected to be that tab's
        // page.
        mine.findViewById<TabLayout>(R.id.tab_purchase_layout)!!.getTabAt(1)!!.select()
        val list = mine.supportFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.rv_rechargeinfo)!!
        waitUntil("in my book-list comments") { rowWith(list, R.id.tv_content, "Great list") != null }
        rowWith(list, R.id.tv_content, "Great list")!!.performClick()
        next(BookListDetailActivity::class.java).findViewById<View>(R.id.tvDeleteComment)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok)!!.performClick()
        // No comment with bookGroupId 43 may remain, which covers the reply as well as the comment
        // it answered.
        waitUntil("deleted with its reply") { comments.none { it.getString("bookGroupId") == "43" } }
    }

    @Test
    fun job29_replySheetLoadsRepliesPastTheFirstTen() {
        // One top comment and eleven replies: the sheet's first page holds ten, and reaching the
        // end of the list fetches the eleventh.
        val id = api("/book/bookGroup/comment/add", """{"bookGroupId":"42","type":0,"content":"Eleven replies"}""").getJSONObject("data").getString("id")
        for (i in 1..11) api("/book/bookGroup/comment/add", """{"bookGroupId":"42","commentToId":"$id","type":0,"content":"Reply $i"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), BookListDetailActivity::class.java).putExtra("BookListDataItem", """{"id":"42","title":"一路同行"}""")
        val list = Robolectric.buildActivity(BookListDetailActivity::class.java, intent).setup().visible()
        val a = list.get()
        val rv = a.findViewById<RecyclerView>(R.id.rvBookComment)!!
        waitUntil("comment listed") { rowWith(rv, R.id.tvItem1Content, "Eleven replies") != null }
        rowWith(rv, R.id.tvItem1Content, "Eleven replies")!!.findViewById<View>(R.id.tv_replay_more)!!.performClick()
        lateinit var sheet: CommentDetailDialog
        waitUntil("reply sheet") { a.supportFragmentManager.fragments.filterIsInstance<CommentDetailDialog>().firstOrNull()?.also { sheet = it }?.view != null }
        val replies = sheet.requireView().findViewById<RecyclerView>(R.id.rv_comment_detail)!!.adapter as CommentDetailListAdapter
        waitUntil("the first ten replies") { replies.adapterItemCount == 10 }
        // laidOut gives the sheet sizes before the scroll, and 100000 px reaches the end however
        // tall the rows are.
        laidOut(sheet.requireView()).findViewById<RecyclerView>(R.id.rv_comment_detail)!!.scrollBy(0, 100_000) // down to the end of the list
        waitUntil("the eleventh reply") { replies.adapterItemCount == 11 }
        // a reply then reloads the sheet from its first page, with no row repeated
        sheet.requireView().findViewById<View>(R.id.ll_bottom_hint_input)!!.performClick()
        send("Reply 12")
        // After the new reply the sheet reloads from its first page, so the count returns to 10
        // instead of growing to 12 or repeating rows.
        waitUntil("the first ten again") { comments.any { it.getString("content") == "Reply 12" } && replies.adapterItemCount == 10 }
        // turning the screen: the restored sheet, which has lost its comment, closes
        list.recreate()
        waitUntil("sheet closed") { list.get().supportFragmentManager.fragments.none { it is CommentDetailDialog } }
    }
}

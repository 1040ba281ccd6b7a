/*
 * Opens a book's details the way a user reaches them: from the author page's list, signed in
 * before every test. details() builds AuthorHomeActivity with fixed extras, forces its list to lay
 * out so that the first row exists, taps that row, and waits for BookDetailsActivity to show the
 * author. The tests then drive popups and check the server's user record through the user getter,
 * together with LifeCache, the clipboard or the next started activity.
 */
package com.fenreren.jwjskandriod.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.fenreren.jwjskandriod.AppTest
import com.fenreren.jwjskandriod.LifeCache
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.BookInfoCommonAdapter
import com.fenreren.jwjskandriod.author.activity.AuthorHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 14–18: a book's details reached from the author page's list (author 2, book 1002 / English 2002). */
class DetailTest : AppTest() {
    /**
     * A getter, so each read fetches the user record again and sees the server's latest state.
     */
    private val user get() = server.user("reader@example.com")!!

    @Before
    fun login() = signIn("""{"loginType":"email_password","email":"reader@example.com","password":"secret1","deviceId":"t"}""")

    private fun authorPage(): AuthorHomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorHomeActivity::class.java)
            .putExtra("author_id", "2").putExtra("author_name", "周遥")
        // visible() attaches the window, so the views can be measured and clicked.
        return Robolectric.buildActivity(AuthorHomeActivity::class.java, intent).setup().visible().get()
    }

    /** Taps the author's finished book in the author page's list and waits for its details. */
    private fun details(): BookDetailsActivity {
        val a = authorPage()
        val rv = a.findViewById<RecyclerView>(R.id.rvCommon)!!
        waitUntil("author's books") {
            // Measures and lays out the list at 720×1280 on every poll, because otherwise no view
            // holders are created and row 0 cannot be found.
            rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
            (rv.adapter as BookInfoCommonAdapter<*>).mData.isNotEmpty() && rv.findViewHolderForAdapterPosition(0) != null
        }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val d = next(BookDetailsActivity::class.java)
        // The details count as loaded once the author line contains the name passed in as
        // author_name.
        waitUntil("details") { d.findViewById<TextView>(R.id.tvAuthor)!!.text.contains("周遥") }
        return d
    }

    @Test
    fun job14_detailsShowTitleAuthorIntro() {
        val d = details()
        assertEquals("星海旅人", d.findViewById<TextView>(R.id.actionBar_title)!!.text.toString())
        assertEquals("星海旅人", d.title)
        assertTrue(d.findViewById<TextView>(R.id.tv_details)!!.text.contains("废弃空港"))
    }

    @Test
    fun job15_addToChosenGroup() {
        val d = details()
        d.findViewById<View>(R.id.tv_collet)!!.performClick()
        val groups = popup()
        // Waits until the shelf's groups are cached, as they are for a user, before a new group is
        // added.
        waitUntil("the shelf's groups") { LifeCache.bookGroup != null } // as a user sees them before adding one
        groups.findViewById<View>(R.id.tv_new)!!.performClick()
        popup().findViewById<EditText>(R.id.et_views)!!.setText("Space")
        popup().findViewById<View>(R.id.tv_ok)!!.performClick()
        val rows = groups.findViewById<LinearLayout>(R.id.ll_views)!!
        waitUntil("new group row") { (0 until rows.childCount).any { rows.getChildAt(it)!!.findViewById<TextView>(R.id.tv_title)!!.text == "Space" } }
        (0 until rows.childCount).map { rows.getChildAt(it)!!.findViewById<TextView>(R.id.tv_title)!! }.first { it.text == "Space" }.performClick()
        // Looks up the server-side id of the group created through the popup, which is then used
        // to match shelf entries.
        val group = user.groups.first { it.getString("name") == "Space" }.getString("bookcaseGroupId")
        waitUntil("book on the server's shelf in the group") { user.shelf.any { it.getString("bookId") == "1002" && it.getString("bookcaseGroupId") == group } }
        waitUntil("collected") { d.findViewById<View>(R.id.tv_collet)!!.isSelected }
        // The cached group list must count the book in the new group, so that count is 1.
        assertEquals(1, LifeCache.bookGroup!!.data!!.first { it.bookcaseGroupId == group }.bookCount)
    }

    @Test
    fun job16_switchToEnglishVersion() {
        val d = details()
        d.findViewById<View>(R.id.ivLanguageSelect)!!.performClick()
        val pop = popup()
        val tabs = pop.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLanguage)!!
        // Tab index 2 is the English version; confirming rewrites the details activity's bookId
        // extra.
        tabs.getTabAt(2)!!.select()
        pop.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals("2002", d.intent.getStringExtra("bookId"))
        // A new activity is built from the rewritten intent to load the English details.
        val en = Robolectric.buildActivity(BookDetailsActivity::class.java, d.intent).setup().get()
        waitUntil("English details") { en.findViewById<TextView>(R.id.tv_details)!!.text.contains("abandoned spaceport") }
        assertEquals("Voyager of the Star Sea", en.title)
    }

    @Test
    fun job17_shareCopiesLink() {
        val d = details()
        d.findViewById<View>(R.id.ivShare)!!.performClick()
        popup().findViewById<View>(R.id.flLink)!!.performClick()
        val clip = (d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link ends with the book's id, 1002.
        assertEquals("https://m.reader.example/book/1002", clip.getItemAt(0).text.toString())
    }

    @Test
    fun job17_shareToFacebookStartsSdkDialog() {
        val d = details()
        processStart()
        d.findViewById<View>(R.id.ivShare)!!.performClick()
        popup().findViewById<View>(R.id.flFacebook)!!.performClick()
        // Only the request to start the SDK's share activity is checked.
        assertEquals(FacebookActivity::class.java.name, shadowOf(d).nextStartedActivity.component?.className)
    }

    @Test
    fun job18_followThenUnfollowAuthor() {
        details().findViewById<View>(R.id.tvGoAuthorHome)!!.performClick()
        val a = next(AuthorHomeActivity::class.java)
        val follow = a.findViewById<TextView>(R.id.tvAttention)!!
        waitUntil("author detail") { a.findViewById<TextView>(R.id.tvAuthorInfo)!!.text.isNotEmpty() }
        follow.performClick()
        // After the first tap, the server must list author 2 as followed and the button must show
        // author_attention; the second tap reverses both.
        waitUntil("followed") { user.follows.contains("2") && follow.text == a.getString(R.string.author_attention) }
        follow.performClick()
        waitUntil("unfollowed") { !user.follows.contains("2") && follow.text == a.getString(R.string.author_attention_un) }
    }
}

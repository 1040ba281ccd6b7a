/*
 * Round-trips two models through an Android Parcel under Robolectric and checks that each comes
 * back equal. A Book is written with its own writeToParcel and read back by its CREATOR. A comment
 * bean is carried as a Serializable inside a Bundle.
 */
package com.fenreren.jwjskandriod.model

import android.os.Parcel
import com.fenreren.jwjskandriod.fragment.BookCommentFragment
import com.fenreren.jwjskandriod.suggest.data.Book
import com.fenreren.jwjskandriod.suggest.data.MultiTag
import com.fenreren.jwjskandriod.suggest.data.TagX
import com.fenreren.jwjskandriod.suggest.data.VersionSet
import com.fenreren.jwjskandriod.suggest.data.VersionStat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookParcelTest {

    @Test
    fun bookWithTagsAndVersionsComesBackWhole() {
        val book = Book(
            bookId = "b1", name = "n", isInBookcase = true,
            tags = listOf(TagX("全部", "-1", true), null, TagX("t", "2", null)),
            multiTags = mapOf("role" to listOf(MultiTag("d", "l", 3))),
            versionSet = listOf(VersionSet("b1", "v1", true, VersionStat(5, 7)), VersionSet("b2", null, false, null)),
            versionStat = VersionStat(1, 2), paragraphId = 9
        )
        val parcel = Parcel.obtain()
        book.writeToParcel(parcel, 0)
        // Rewinds to the start so the CREATOR reads from the first written byte rather than from
        // the end of the data.
        parcel.setDataPosition(0)
        assertEquals(book, Book.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun myCommentWithItsFirstReplyGoesToTheDetailScreen() {
        // BookCommentFragment hands the comment on as a Serializable extra, which is parcelled when the screen starts
        val comment = BookMineCommentBean(id = "c1", commentLeve2 = CommentLeve2Bean(cnt = 1, firstComment = FirstComment(id = "r1")))
        val parcel = Parcel.obtain()
        android.os.Bundle().apply { putSerializable(BookCommentFragment.PAGE_BOOK_COMMENT, comment) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = android.os.Bundle.CREATOR.createFromParcel(parcel)
        // getSerializable(String) is deprecated on newer Android versions, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(comment, back.getSerializable(BookCommentFragment.PAGE_BOOK_COMMENT))
        parcel.recycle()
    }
}

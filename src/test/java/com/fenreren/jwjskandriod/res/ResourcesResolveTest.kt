package com.fenreren.jwjskandriod.res

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import com.fenreren.jwjskandriod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesResolveTest {

    /** Each string, colour, dimen, drawable and mipmap the code names exists under R.java's id and resolves. */
    @Test
    fun everyReferencedResourceResolves() {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources
        for (type in listOf("string", "color", "dimen", "drawable", "mipmap")) {
            val rClass = Class.forName("${R::class.java.name}\$$type")
            for (name in codeRefs(type)) {
                val id = res.getIdentifier(name, type, app.packageName)
                assertEquals("$type/$name", rClass.getField(name).getInt(null), id)
                when (type) {
                    // the code formats with up to three arguments; a bad specifier throws here
                    "string" -> String.format(res.getString(id), 1, 2, 3)
                    "color" -> res.getColor(id, null)
                    "dimen" -> res.getDimension(id)
                    else -> {
                        val d = res.getDrawable(id, null)
                        // decoded as bitmaps by the code (FacebookTools, PageLoader, BitmapUtil)
                        if (name == "ic_launcher" || name == "ic_bottom_comment_btn" || name.startsWith("theme_bg_"))
                            assertTrue("$type/$name must be a bitmap", d is BitmapDrawable)
                    }
                }
            }
        }
    }
}

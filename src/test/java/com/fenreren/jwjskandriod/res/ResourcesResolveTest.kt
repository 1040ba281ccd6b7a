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

    /** Each string, colour, dimen, drawable, mipmap, anim, font and style the code names exists under R.java's id and resolves. */
    @Test
    fun everyReferencedResourceResolves() {
        val app = RuntimeEnvironment.getApplication()
        val res = app.resources
        for (type in listOf("string", "color", "dimen", "drawable", "mipmap", "anim", "font", "style")) {
            val rClass = Class.forName("${R::class.java.name}\$$type")
            for (name in codeRefs(type)) {
                val id = rClass.getField(name).getInt(null)
                // R.java's id holds this resource (a style's dots are underscores in R)
                val found = runCatching { res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_') }
                assertEquals("$type/$name", found.getOrNull())
                when (type) {
                    // the code formats with up to three arguments; a bad specifier throws here
                    "string" -> String.format(res.getString(id), 1, 2, 3)
                    "color" -> res.getColor(id, null)
                    "dimen" -> res.getDimension(id)
                    "anim" -> res.getAnimation(id).close()
                    "font" -> res.getFont(id)
                    "style" -> {}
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

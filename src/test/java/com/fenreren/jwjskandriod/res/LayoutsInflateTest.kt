package com.fenreren.jwjskandriod.res

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.base.FFApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.w3c.dom.Element
import java.io.File
import java.lang.reflect.InvocationTargetException
import javax.xml.parsers.DocumentBuilderFactory

@RunWith(RobolectricTestRunner::class)
// the app's base: custom views reach it (FFUtils.dp2px); YtApplication is not compiled yet
class LayoutsInflateTest {

    /**
     * Every layout the code names inflates through its binding class's inflate() where that is compiled
     * (view binding: bind() finds each view it needs, of its class; data binding: the mapper makes it),
     * else through LayoutInflater. Only a view class still on left-out.txt may be missing.
     */
    @Test
    fun everyLayoutInflatesWithItsBinding() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        // a screen of the app's own base: AppCompat's view inflater, a fragment manager for
        // FragmentContainerView, and the activity type the included fragments cast to
        val ctx = Robolectric.buildActivity(Host::class.java).setup().get()
        val leftOut = File(System.getProperty("project.basedir", "."), "left-out.txt").readLines()
            .map { it.trim().substringBeforeLast('.').replace('/', '.') }.toSet()
        val failures = mutableListOf<String>()
        for (name in codeRefs("layout")) {
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val binding = try {
                Class.forName("com.fenreren.jwjskandriod.databinding.${camel}Binding")
            } catch (e: ClassNotFoundException) { null }
            try {
                if (binding != null) {
                    val b = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, ctx.layoutInflater, FrameLayout(ctx), false)
                    if (!binding.isInstance(b)) failures += "$name: no ${binding.simpleName} made"
                } else {
                    ctx.layoutInflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(ctx), false)
                }
            } catch (e: Throwable) {
                val causes = generateSequence(e) { it.cause }.toList()
                val missing = causes.firstOrNull { it is ClassNotFoundException }?.message
                if (missing == null || missing !in leftOut)
                    failures += "$name: ${causes.lastOrNull { it !is InvocationTargetException } ?: e}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /**
     * No static text, hint or content description in src/main/res/layout (a string resource read
     * through the app's resources) is the view's id turned into words: tv_reg_one and tvRegOne give
     * "Tv reg one" and, without the prefix, "Reg one". A view without an id goes by the nearest
     * ancestor with one, else by its layout. Strings the code itself uses are the app's own labels.
     */
    @Test
    fun noStaticTextIsItsViewIdInWords() {
        val res = RuntimeEnvironment.getApplication().resources
        val codeStrings = codeRefs("string")
        val failures = mutableListOf<String>()
        fun walk(e: Element, owner: String, layout: String) {
            val name = e.getAttribute("android:id").substringAfter('/').ifEmpty { owner }
            val words = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase().split('_').filter { it.isNotEmpty() }
            for (attr in listOf("text", "hint", "contentDescription")) {
                val value = e.getAttribute("android:$attr")
                if (value.isEmpty()) continue
                val string = value.removePrefix("@string/")
                if (string != value && string in codeStrings) continue
                val text = if (string == value) value else res.getString(res.getIdentifier(string, "string", RuntimeEnvironment.getApplication().packageName))
                if (text.trim().lowercase() in setOf(words.joinToString(" "), words.drop(1).joinToString(" ")))
                    failures += "$layout: $name $attr=\"$text\""
            }
            (0 until e.childNodes.length).map { e.childNodes.item(it) }.filterIsInstance<Element>().forEach { walk(it, name, layout) }
        }
        for (f in File(System.getProperty("project.basedir", "."), "src/main/res/layout").listFiles()!!.sorted()) {
            val layout = f.name.removeSuffix(".xml")
            walk(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).documentElement, layout, layout)
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** At 720 x 1280, each layout that includes the 48dp action bar shows every text it holds inside the window, with a size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun actionBarLayoutsShowTheirTextsInTheWindow() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val ctx = Robolectric.buildActivity(Host::class.java).setup().get()
        val failures = mutableListOf<String>()
        val layouts = File(System.getProperty("project.basedir", "."), "src/main/res/layout").listFiles()!!
            .filter { "@layout/ff_actionbar" in it.readText() }.map { it.nameWithoutExtension }
        for (name in layouts) {
            val root = ctx.layoutInflater.inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(ctx), false)
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1280)
            fun check(v: View, x: Int, y: Int) {
                if (v.visibility != View.VISIBLE) return
                val l = x + v.left; val t = y + v.top
                if (v is TextView && v.text.isNotEmpty() && (v.width == 0 || v.height == 0 || l < 0 || t < 0 || l + v.width > 720 || t + v.height > 1280))
                    failures += "$name: \"${v.text}\" at $l,$t size ${v.width}x${v.height}"
                if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), l - v.scrollX, t - v.scrollY)
            }
            check(root, 0, 0)
        }
        assertEquals("", failures.joinToString("\n"))
    }
}

/** An empty screen on the app's base class, to host the layouts. */
class Host : com.fenreren.jwjskandriod.config.BaseActivity() {
    override fun getContentViewId() = 0
    override fun getContentViewView(): android.view.View = android.widget.FrameLayout(this)
    override fun findView() {}
    override fun afterCreate() {}
}

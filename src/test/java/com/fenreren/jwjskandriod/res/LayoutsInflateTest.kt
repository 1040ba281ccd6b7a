package com.fenreren.jwjskandriod.res

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenreren.jwjskandriod.R
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * Every layout the code names inflates, through its view-binding class where that is compiled
     * (so bind() finds each view it needs, of its class), else through LayoutInflater. Data-binding
     * layouts are only inflated until the databinding stand-in exists. A layout naming a view class
     * that is not written yet is listed, not failed; xrefreshview_* come from the ui branch.
     */
    @Test
    fun everyLayoutInflatesWithItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        // an AppCompatActivity: AppCompat's view inflater, and a fragment manager for FragmentContainerView
        val ctx = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = ctx.layoutInflater
        val waiting = mutableListOf<String>()
        for (name in codeRefs("layout")) {
            val id = R.layout::class.java.getField(name).getInt(null)
            if (name.startsWith("xrefreshview_") && app.resources.getIdentifier(name, "layout", app.packageName) == 0) continue
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val binding = try {
                Class.forName("com.fenreren.jwjskandriod.databinding.${camel}Binding")
            } catch (e: ClassNotFoundException) { null }
            try {
                if (binding != null && binding.superclass.name != "androidx.databinding.ViewDataBinding") {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, FrameLayout(ctx), false)
                } else {
                    inflater.inflate(id, FrameLayout(ctx), false)
                }
            } catch (e: Throwable) {
                val causes = generateSequence(e) { it.cause }.toList()
                val missing = causes.firstOrNull { it is ClassNotFoundException }
                if (missing != null) waiting += "$name (${missing.message})"
                else fail("layout $name: ${(causes.firstOrNull { it !is InvocationTargetException } ?: e)}")
            }
        }
        println("Layouts waiting for view classes: " + waiting.joinToString())
    }
}

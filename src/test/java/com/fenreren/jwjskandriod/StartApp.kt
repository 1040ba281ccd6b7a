package com.fenreren.jwjskandriod

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.activity.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the replacement server on a free port of this machine, the app as
 * Android creates it (YtApplication, then the manifest's launcher activity), followed to
 * MainActivity until its first screen has its data, drawn to target/start.png.
 * Not a test class name surefire picks up by default; run with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val main = launchToMain()
        // The screen is drawn even when its data did not come, so the PNG shows what went wrong.
        try {
            waitUntil("the first screen's data", 20_000) { filledLists(main.window.decorView) >= 1 }
        } catch (e: AssertionError) {
            println("start: " + e.message)
        }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start screen: " + png.absolutePath)
    }

    companion object {
        /** The launcher activity as the package manager resolves it from the manifest. */
        @Suppress("UNCHECKED_CAST")
        fun launcher(): Pair<Class<out Activity>, Intent> {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
            intent.setClassName(info.packageName, info.name)
            return Pair(Class.forName(info.name) as Class<out Activity>, intent)
        }

        /** Creates the launcher activity and lets the splash's second pass (Welcome signs in after it). */
        fun launch() {
            val (cls, intent) = launcher()
            Robolectric.buildActivity(cls, intent).setup()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }

        /** Shown RecyclerViews that hold items (the bookshelf, on the first tab). */
        fun filledLists(v: View): Int = when {
            v is RecyclerView -> if (v.isShown && (v.adapter?.itemCount ?: 0) > 0) 1 else 0
            v is android.view.ViewGroup -> (0 until v.childCount).sumOf { filledLists(v.getChildAt(it)) }
            else -> 0
        }
    }

    fun launchToMain(): MainActivity {
        launch()
        return next(MainActivity::class.java)
    }
}

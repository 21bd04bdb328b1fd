/*
 * Runs the app from MainActivity under a fixed 411x891dp xhdpi configuration with native graphics,
 * so drawing produces real pixels. After 2.5 s of idle time, it follows at most one intent that
 * the first screen started and builds that activity. It then prints the screen's visible texts and
 * saves the decor view as a PNG.
 */
package com.lorvolin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvolin.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: runs the app from its launcher as a phone would, then shows the screen it reached. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        var screen: Activity = Host.start(MainActivity::class.java)
        // The idle time lets the first screen start its next activity before next is read.
        Host.idleFor(2500)
        // Only one hop is followed; the intent itself is passed to the new activity so its extras
        // arrive.
        Host.next(screen)?.let { screen = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    /**
     * The walk is depth-first, and an invisible view hides its whole subtree. An empty field shows
     * its hint in brackets, so an empty field hinted "Mobile" prints "[Mobile]" and one with no
     * hint prints "[]".
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString().ifEmpty { "[${v.hint ?: ""}]" })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Runs the app as a program rather than a check. The test asserts nothing and ends after printing
 * and saving what the main screen shows.
 */
package com.qualeria.www

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=RunApp`): starts the replacement server, points the app at it,
 * launches the launcher activity, agrees, and shows the main screen: prints what it shows and writes
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        val main = startApp()
        // Waits until some visible text contains the popular-posters heading, so home content has
        // loaded before printing.
        waitUntil { texts(main.window.decorView).any { it.contains("热门海报") } }
        val root = main.window.decorView
        println("Main screen (server ${TestServer.server.baseUrl()}):")
        texts(root).forEach { println("  $it") }
        // Bitmap.createBitmap throws on a zero width or height, so a window not yet measured still
        // gets a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/main-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /**
     * Walks the tree depth first and drops any view that is not VISIBLE together with its
     * children. It keeps only non-blank texts of TextView and its subclasses, such as buttons.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Reuses the tests' startServerStub. It loads the launcher class by the name in the manifest's
 * launcher intent, so it follows whatever activity the manifest names. It renders through the
 * native graphics mode the class asks for, and lists only text that is on screen.
 */
package com.veltenix.vpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this host (see README): runs the server-list stand-in, points the app's
 * setting at it, launches the activity the manifest names as launcher, lets the main looper run,
 * prints the texts the screen shows and writes target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        startServerStub().use {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Class.forName returns Class<*>, so the cast to Class<Activity> is unchecked. It
            // holds because a launcher component is an activity.
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, intent).setup().get()
            // A single idle runs only what is already queued on the main looper. Results that
            // other threads post later may not show yet.
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            println("screen: ${launcher.simpleName}")
            printTexts(root)
            // setup() has laid the window out, so the root has the nonzero width and height that
            // createBitmap needs.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and opening the stream fails if
            // target does not exist.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/screen.png")
        }
    }

    private fun printTexts(view: View) {
        // Only non-empty text with a visible rect is printed, so hidden or clipped views are left
        // out.
        if (view is TextView && view.text.isNotEmpty() && view.getGlobalVisibleRect(Rect())) println("  ${view.text}")
        // Children are walked depth-first in child order, so the texts come out in tree order.
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}

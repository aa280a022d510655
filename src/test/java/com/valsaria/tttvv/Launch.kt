/*
 * Launches the app under Robolectric with native graphics, so drawing the decor view yields real
 * pixels for the saved picture.
 */
package com.valsaria.tttvv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (the Application, then the launcher activity), prints the texts
 * on its screen and saves a picture of it to target/screen.png: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    /**
     * Collects TextView texts depth-first in child order; views that are neither add nothing.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling commits MainActivity's fragment transaction so its views are on screen before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        texts(screen).forEach(::println)
        // setup() has laid the decor view out, so its width and height are the window's; a zero
        // size would make createBitmap throw.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

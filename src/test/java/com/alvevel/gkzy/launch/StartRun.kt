/*
 * Runs one start of the app under native graphics and saves it as a PNG. After the launcher and
 * splash hand over to MainActivity, it waits until the home list has more than three rows, the
 * banner image has a drawable and the image host has served at least four requests. It then closes
 * the interstitial, draws the decor view into a bitmap and writes the file.
 */
package com.alvevel.gkzy.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.alvevel.gkzy.App
import com.alvevel.gkzy.closeInterstitial
import com.alvevel.gkzy.idleUntil
import com.alvevel.gkzy.launchToMain
import imagehost.ImageHost
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not part of the test suite (surefire runs *Test only): started by StartLauncher. Runs the app as
 * Android would (the Application from the manifest, the launcher activity, its splash, MainActivity)
 * with the image stand-in behind the picture hosts, and writes the screen it reaches as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRun {
    @Test
    fun start() {
        val images = ImageHost.start()
        // Shows that Robolectric created the Application class the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val main = launchToMain()
        val home = main.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("home sections and banner") {
            (home.adapter?.itemCount ?: 0) > 3 &&
                main.findViewById<ImageView>(ViewIds.iv)?.drawable != null
        }
        idleUntil("pictures") { images.requests.size >= 4 }
        // The interstitial the app shows on resume is closed as a user would, to see the tabs.
        closeInterstitial(main)
        val decor = main.window.decorView
        // The bitmap uses the decor view's laid-out size. Native graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The output path comes from the start.out system property, with target/start.png as the
        // default.
        val out = File(System.getProperty("start.out", "target/start.png"))
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${main.javaClass.simpleName} drawn to ${out.absolutePath}; pictures served: ${images.requests.size}")
        images.stop()
    }
}

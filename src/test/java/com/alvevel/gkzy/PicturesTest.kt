/*
 * Checks that the cover, the banner slide, a comment avatar and a chapter page each show the
 * picture of the file their URL names, read from the local files tree. It also checks that every
 * image request logged by app.images points at one of two hosts and at a file that exists. A
 * picture counts as drawn once the pixel sampled from the ImageView matches the file's corner
 * pixel. Each wait follows a tap through main, detail and watch screens.
 */
package com.alvevel.gkzy

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.comic.adapter.CommentAdapter
import app.comic.adapter.WatchItemAdapter
import app.detail.model.Comic
import app.comic.R
import app.res.ViewIds
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.alvevel.usercommon.ui.ComicWatchActivity
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Covers, banner, comment avatars and chapter pages come from the image stand-in's files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PicturesTest {
    @get:Rule
    val app = FreshApp()

    /**
     * A request's URL path, appended to this directory, gives the file served for it.
     */
    private val files = "stubs/imagehost/files"

    /** The background colour of the stand-in's file behind [url] (every placeholder is a shape on one). */
    private fun fileColour(url: String) =
        File(files + URL(url).path).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size).getPixel(0, 0) }

    /** The colour [iv] shows beside its shape, or null until a picture is in. */
    private fun shown(iv: ImageView): Int? {
        // For a cross-fade the last layer is the incoming picture, so that is the one sampled.
        val d = iv.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
        val b = (d as? BitmapDrawable)?.bitmap ?: return null
        return b.getPixel(b.width / 10, b.height / 2)
    }

    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Waits until the view shows a bitmap. It then requires the file's colour and a logged "host
     * path" request for the URL.
     */
    private fun assertDrawn(url: String, iv: () -> ImageView?) {
        idleUntil(url) { iv()?.let(::shown) != null }
        assertEquals(url, fileColour(url), shown(iv()!!))
        assertTrue(url, app.images.requests.any { URL(url).let { u -> it == "${u.host} ${u.path}" } })
    }

    @Test
    fun coversBannerAvatarsAndPagesAreDrawnFromTheStandIn() {
        val main = launchToMain()
        val home = main.findViewById<RecyclerView>(ViewIds.rv)
        // At least six items: the banner row plus the five sections.
        idleUntil("home sections") { (home.adapter?.itemCount ?: 0) >= 6 }
        val covers = home.item(1).findViewById<RecyclerView>(ViewIds.rv_one)
        assertDrawn("http://203.0.113.10/mh/mh_icon/cover/c4.png") { covers.item(0).findViewById(ViewIds.iv) }
        val banner = main.findViewById<Banner<Comic, *>>(R.id.banner)
        val slide = (banner.viewPager2.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(banner.currentItem) as BannerImageHolder
        val bannerComic = banner.adapter.getRealData(banner.currentItem) as Comic
        // The banner URL is built from the Comic's img path as the adapter holds it.
        assertDrawn("http://203.0.113.10/mh/mh_icon${bannerComic.img}") { slide.imageView }

        covers.item(0).performClick()
        val detail = follow<ComicDetailActivity>(main)
        val list = detail.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("detail") { (list.adapter?.itemCount ?: 0) >= 3 }
        val comments = list.item(2).findViewById<RecyclerView>(ViewIds.rv_two)
        // The avatar URL joins the comment's img path onto the host prefix.
        val avatar = "http://203.0.113.10/mh" + (comments.adapter as CommentAdapter).data[0].img
        assertDrawn(avatar) { comments.getChildAt(0)?.findViewById(ViewIds.iv) }

        // Tapping the first chapter of the chapter row opens ComicWatchActivity.
        list.item(1).findViewById<RecyclerView>(ViewIds.rv_one).item(0).performClick()
        val watch = follow<ComicWatchActivity>(detail)
        val pages = watch.findViewById<RecyclerView>(ViewIds.rv)
        assertDrawn((pages.adapter as WatchItemAdapter).data[0].url) { pages.getChildAt(0)?.findViewById(ViewIds.iv) }

        val hosts = setOf("203.0.113.10", "203.0.113.1")
        app.images.requests.forEach {
            // Each logged entry is split at its first space into the host and the path of a file
            // that must exist.
            assertTrue(it, it.substringBefore(' ') in hosts && File(files + it.substringAfter(' ')).isFile)
        }
    }
}

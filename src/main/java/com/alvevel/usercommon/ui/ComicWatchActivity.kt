/*
 * Shows comic page images in a vertical list, from JSON arrays of image paths and chapters carried
 * by the launching intent along with a starting chapter index. initViews builds the adapter,
 * footer callbacks and list. afterInit then fills that adapter through parseComics and turns each
 * chapter into a ChapterEntity, so initViews must already have run or the lateinit comicAdapter
 * throws.
 */
package com.alvevel.usercommon.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.res.LayoutRes
import app.res.ViewIds
import app.ad.AdManager
import app.comic.adapter.WatchItemAdapter
import app.detail.model.ChapterEntity
import app.detail.model.ComicUrlEntity
import app.comic.callback.BackPressAction
import app.comic.callback.ChapterNavigateAction
import app.comic.callback.unlockComicWatch
import app.ui.widget.ChapterFootView
import app.ui.widget.createLoadingPopup
import app.util.StatusBarHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ComicWatchActivity : BaseActivity() {

    override fun getLayoutId(): Int = LayoutRes.activity_comic_watch

    private val viewCache = mutableMapOf<Int, View?>()


    /**
     * getOrPut treats a null result as absent, so an id with no view is looked up again on every
     * call.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }


    /**
     * The subclass keeps the generic list type at runtime so Gson builds typed nested ArrayLists
     * rather than raw types.
     */
    class ComicListToken : TypeToken<ArrayList<ArrayList<String>>>()

    class ChapterListToken : TypeToken<ArrayList<String>>()

    override fun afterInit() {
        val comicListString = intent.getStringExtra("comic_list") ?: ""
        val chapterListString = intent.getStringExtra("chapter_list") ?: ""
        chapterPosition = intent.getIntExtra("chapter_position", 0)
        comicAdapter.setList(parseComics(comicListString))
        /**
         * Chapters arrive as a list of string lists; each inner list is written back to JSON and
         * stored as the second field of its ChapterEntity.
         */
        val chapters: ArrayList<ArrayList<String>> = Gson().fromJson(chapterListString, comicListType)
        for (chapter in chapters) {
            val chapterJson = Gson().toJson(chapter)
            val entity = ChapterEntity("", chapterJson, 0)
            chapterItems.add(entity)
        }
    }

    override fun initViews() {
        StatusBarHelper.setTransparentForImageView(this, 0, null)
        StatusBarHelper.setDarkMode(this)
        chapterFootView.apply {
            backChapterCallBack = BackPressAction(this@ComicWatchActivity)
            nextChapterCallBack = ChapterNavigateAction(this@ComicWatchActivity)
        }
        comicAdapter = WatchItemAdapter()

        // Dispatchers.Main queues the block instead of running it in place, so it starts only
        // after initViews returns; lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch(
            Dispatchers.Main,
            start = CoroutineStart.DEFAULT,
            block = { unlockComicWatch(this@ComicWatchActivity, comicAdapter) }
        )
        val recyclerView = getCachedView(ViewIds.rv) as RecyclerView?
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ComicWatchActivity)
            adapter = comicAdapter
            setHasFixedSize(true)
        }
        AdManager.requestInterstitialAd(this)
    }

    private val comicListType: Type = ComicListToken().type

    private val chapterListType: Type = ChapterListToken().type

    val chapterFootView by lazy {
        ChapterFootView(this)
    }

    val chapterItems = mutableListOf<ChapterEntity>()

    // Each entry is a relative image path appended to the comic image host
    fun parseComics(comicsJson: String): MutableList<ComicUrlEntity> {
        val rawList: ArrayList<String> = Gson().fromJson(comicsJson, chapterListType)
        return rawList.map {
            // The entry is joined straight onto a fixed prefix ending in manhua with no separator,
            // so an entry /12/3.jpg gives a URL ending manhua/12/3.jpg.
            ComicUrlEntity("http://203.0.113.1/mh/manhua$it")
        }.toMutableList()
    }

    var chapterPosition = 0

    lateinit var comicAdapter: WatchItemAdapter

    val loadingPopup by lazy {
        createLoadingPopup(this, "")
    }
}

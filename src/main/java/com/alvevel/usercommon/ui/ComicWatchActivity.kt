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
import app.comic.callback.ComicWatchUnlockCoroutine
import app.ui.widget.ChapterFootView
import b.d.b.c.a
import b.f.a.b_2
import com.google.gson.Gson
import h.v.d0
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ComicWatchActivity : BaseActivity() {

    override fun getLayoutId(): Int = LayoutRes.activity_comic_watch

    private val viewCache = mutableMapOf<Int, View?>()


    fun getCachedView(id: Int): View? {
        // getOrPut treats a stored null as absent, so an id with no matching view is looked up
        // again on every call instead of being cached.
        return viewCache.getOrPut(id) { findViewById(id) }
    }


    class ComicListToken : a<ArrayList<ArrayList<String>>>()

    class ChapterListToken : a<ArrayList<String>>()

    override fun initData() {
        val comicListString = intent.getStringExtra("comic_list") ?: ""
        val chapterListString = intent.getStringExtra("chapter_list") ?: ""
        chapterPosition = intent.getIntExtra("chapter_position", 0)
        /**
         * comicAdapter is lateinit and only created in initViews, so initViews must already have
         * run when this line executes.
         */
        comicAdapter.b(parseComics(comicListString))
        /**
         * Each chapter arrives as a list of strings and is re-serialized to JSON, so every
         * ChapterEntity holds exactly one chapter's data.
         */
        val chapters: ArrayList<ArrayList<String>> = Gson().fromJson(chapterListString, comicListType)
        for (chapter in chapters) {
            val chapterJson = Gson().toJson(chapter)
            val entity = ChapterEntity("", chapterJson, 0)
            chapterItems.add(entity)
        }
    }

    override fun initViews() {
        b_2.a(this, 0, null)
        b_2.a(this)
        videoPlayer.apply {
            backChapterCallBack = BackPressAction(this@ComicWatchActivity)
            nextChapterCallBack = ChapterNavigateAction(this@ComicWatchActivity)
        }
        comicAdapter = WatchItemAdapter()

        lifecycleScope.launch(
            Dispatchers.Main,
            start = CoroutineStart.DEFAULT,
            block = ComicWatchUnlockCoroutine(this@ComicWatchActivity, comicAdapter, null)
        )
        // If the view is missing, the list is simply left without an adapter instead of throwing.
        val recyclerView = getCachedView(ViewIds.rv) as RecyclerView?
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ComicWatchActivity)
            adapter = comicAdapter
            setHasFixedSize(true)
        }
        AdManager.loadInterstitialAd2(this)
    }

    /**
     * Property initializers run during construction, so both types are ready before initData or
     * parseComics use them.
     */
    private val comicListType: Type = ComicListToken().b

    private val chapterListType: Type = ChapterListToken().b

    private val videoPlayer by lazy {
        ChapterFootView(this)
    }

    val chapterItems = mutableListOf<ChapterEntity?>()

    // Each entry is a relative image path appended to the comic image host
    private fun parseComics(comicsJson: String): MutableList<ComicUrlEntity?> {
        val rawList: ArrayList<String> = Gson().fromJson(comicsJson, chapterListType)
        return rawList.map {
            // The path is appended with no separator, so each entry must bring its own leading
            // slash.
            ComicUrlEntity("http://203.0.113.1/mh/manhua$it")
        }.toMutableList()
    }

    var chapterPosition = 0

    lateinit var comicAdapter: WatchItemAdapter

    private val settings by lazy {
        d0.a(this, "")
    }
}

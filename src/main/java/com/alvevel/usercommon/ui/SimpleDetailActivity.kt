/*
 * Shows comics from the local database in a vertical list, six rows per batch, starting at an
 * offset picked from the title passed in the intent. initViews opens the database and sets up the
 * adapter, item clicks and the load-more listener. afterInit then sets titleType from the title
 * and calls loadData(0). Each loadData call queries on the IO dispatcher and hands the batch to
 * the adapter on the main thread, and the loading flag blocks overlapping calls.
 */
package com.alvevel.usercommon.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.comic.adapter.DetailAdapter
import app.detail.model.Comic
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.base.BaseActivity
import app.util.getStatusBarHeight
import app.util.StatusBarHelper
import com.hjq.shape.layout.ShapeRecyclerView
import com.alvevel.usercommon.database.ComicDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按标题分类，分页展示本地数据库中的漫画
 */
class SimpleDetailActivity : BaseActivity() {
    lateinit var detailAdapter: DetailAdapter
    lateinit var comicDataBase: ComicDataBase
    /**
     * Holds the mode of the current load: 0 replaces the list and 1 appends to it.
     */
    var requestPage = 0
    var loading = false
    /**
     * Counted only while it is still 0, so the first load fixes it; the non-zero titleType offsets
     * are measured back from this count.
     */
    var totalCount = 0
    var titleType = 0
    var currentPage = 1

    fun loadData(page: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // A call made while a load is still running returns at once, so its batch is never
            // fetched.
            if (loading) return@launch
            loading = true
            requestPage = page
            if (totalCount == 0) {
                totalCount = comicDataBase.comicDao.countComics()
            }
            val comics: MutableList<Comic>
            if (titleType == 0) {
                comics = comicDataBase.comicDao.getComicsPage(
                    6,
                    (currentPage - 1) * 6
                )
            } else {
                // Offset example: with 1000 rows and titleType 190, page 1 starts at 810 and page
                // 2 at 816.
                comics = comicDataBase.comicDao.getLatestComicsPage(
                    6,
                    totalCount - titleType + (currentPage - 1) * 6
                )
            }
            // Every batch gets one extra trailing item, so the size check below counts it: six
            // fetched rows give a size of 7, and fewer mean the last page.
            comics.add(Comic(1))
            withContext(Dispatchers.Main) {
                if (requestPage == 0) {
                    detailAdapter.setList(comics)
                } else if (requestPage == 1) {
                    delay(500)
                    detailAdapter.addData(comics)
                    detailAdapter.loadMoreModule.loadMoreComplete()
                }
                // A size under 7 means fewer than six rows came back, so load-more is ended and no
                // further page is requested.
                if (comics.size < 7) this@SimpleDetailActivity.detailAdapter.loadMoreModule
                    .loadMoreEnd()
                // Cleared on the main thread as the update ends, including the 500 ms delay, so
                // the list's next load-more, which fires after it, is not dropped.
                loading = false
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.activity_simple_detail
    }

    override fun afterInit() {
        var title: String = intent.getStringExtra("title")?:""
        val tvTitle = findViewById<TextView>(ViewIds.tv_title)
        // Unknown titles, including the empty default used when the extra is missing, map to 0,
        // which selects the getComicsPage branch in loadData.
        titleType = when (title) {
            "无敌C位，激情四射！" -> 0
            "新作 | 潜力股上线" -> 190
            "精品 | 好漫推荐" -> 190
            "热门 | 不容错过" -> 331
            "孤独深夜 | 激情四射" -> 178
            else -> 0
        }
        tvTitle?.text = title
        loadData(0)
    }

    override fun initViews() {
        comicDataBase = ComicDataBase.getInstance(this)
        fun fakeStatusBar(activity: SimpleDetailActivity) {
            StatusBarHelper.setTransparentForImageView(activity, 0, null)
            StatusBarHelper.setLightMode(activity)
            val fakeStatusBarView = findViewById<View?>(ViewIds.fake_status_bar_view)
            if (fakeStatusBarView != null) {
                val layoutParams = fakeStatusBarView.layoutParams
                layoutParams.height = getStatusBarHeight(fakeStatusBarView.context)
                fakeStatusBarView.layoutParams = layoutParams
            }
        }
        fakeStatusBar(this)
        val icTitle = findViewById<View>(ViewIds.ic_title)
        icTitle?.setBackgroundColor(Color.TRANSPARENT)
        val iv_back = findViewById<ImageView?>(ViewIds.iv_back)
        if (iv_back != null) {
            iv_back.setOnClickListener {
                onBackPressed()
            }
        }


        detailAdapter = DetailAdapter()
        detailAdapter.setOnItemClickListener { _, _, position: Int ->
            if (detailAdapter.getItemViewType(position) != 1) { //负尾部
                // The adapter position indexes data directly, and the comic id travels to
                // ComicDetailActivity under the key "comic_id".
                val comic = detailAdapter.data[position]
                val bundle = Bundle()
                bundle.putInt("comic_id", comic.comicId)
                val intent = Intent(this, ComicDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        val rv = findViewById<ShapeRecyclerView>(ViewIds.rv)
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = detailAdapter
            rv.setHasFixedSize(true)
        }
        val adapterImpl = detailAdapter.loadMoreModule
        adapterImpl.setOnLoadMoreListener {
            // currentPage is raised before loadData reads it, so each append moves the query
            // offset forward by six rows.
            currentPage++ //翻到下一页，1 表示追加加载
            loadData(1)
        }
        adapterImpl.isEnableLoadMore = true
        adapterImpl.isAutoLoadMore = (true)
        // With this false, load-more is not triggered while the first batch does not fill the
        // screen.
        adapterImpl.isEnableLoadMoreIfNotFullPage = (false)
    }


}

/*
 * Shows a titled three-column grid of Comic items and reports taps to the caller. Construction
 * inflates the layout, binds a SortAdapter with spacing to the RecyclerView, sets the header title
 * and hides the header's see-more link. Callers fill the grid through setComicList and receive the
 * tapped Comic through comicClickCallBack. Child lookups go through findViewByID, which caches the
 * views it finds by id.
 */
package com.alvevel.usercommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import app.comic.adapter.SortAdapter
import app.detail.model.Comic
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.decoration.GridItemDecoration
import unnamed.AppGlobals

/**
 * 猜你喜欢
 */
class GuessLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked with the tapped Comic; while it is null, taps are ignored.
     */
    var comicClickCallBack: ((Comic) -> Unit)? = null

    //已查找过的子 View 缓存
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private lateinit var sortAdapter: SortAdapter

    init {
        //将布局资源文件 R.layout.view_guess_like 填充到当前 GuessLikeView 中
        LayoutInflater.from(context).inflate(LayoutRes.view_guess_like, this, true)

        sortAdapter = SortAdapter()
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }

        findViewByID<RecyclerView>(ViewIds.rv_guess_like)?.run {
            val context = this.context
            val layoutManager = GridLayoutManager(context, 3)
            this.layoutManager = layoutManager
            adapter = sortAdapter
            /**
             * 将当前视图（RecyclerView）的固定大小标志设置为 true，
             * 这有助于RecyclerView在布局变化时更加高效，因为它不需要频繁检查和调整视图的大小。
             */
            setHasFixedSize(true)
            // The decoration gets the same span count as the 3-column grid. The gap is 15dp
            // rounded to pixels, e.g. density 2.0 gives 30.5, so 30 px. AppGlobals.resources
            // must be set before this view is built, or `!!` throws.
            this.addItemDecoration(
                GridItemDecoration(
                    layoutManager.spanCount,
                    (15 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
                )
            )
        }

        // Inside run the receiver is the TitleAndMoreView, so the lookup below uses that view's
        // own findViewByID and cache and finds the see-more text inside the header.
        findViewByID<TitleAndMoreView>(ViewIds.view_title)?.run {
            setTitle("猜你喜欢")
            findViewByID<TextView>(ViewIds.tv_see_more)?.visibility = View.GONE
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data list, so the Comic comes from the latest
        // setComicList call.
        comicClickCallBack?.invoke(sortAdapter.data[position])
    }

    fun setComicList(list: List<Comic>) {
        sortAdapter.setList(list)
    }

    //按 id 查找子 View，找到后缓存起来
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByID(id: Int): T? {
        // Only found views are cached, so an id that is absent is searched again on every call.
        // The cast is unchecked, so a wrong T is not caught here and fails where the caller uses
        // the result.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }
}

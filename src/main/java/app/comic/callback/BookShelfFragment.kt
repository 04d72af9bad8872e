/*
 * Shows the user's stored comics in a three-column grid, with a random pick of comics alongside,
 * and opens the detail screen on a tap. initView wires the adapter and grid once the layout
 * exists. lazyLoad and type-1 events call getData, which reads the database off the main thread
 * and hands both lists to updateShelf on the main thread. Views from the layout are looked up
 * through findCachedView, whose cache is emptied in onDestroyView so a recreated view never gets
 * stale references.
 */
package app.comic.callback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.comic.adapter.SortAdapter
import app.ui.widget.EmptyView
import app.event.EventBusEntity
import app.ui.base.BaseFragment
import app.ui.decoration.GridItemDecoration
import app.util.getStatusBarHeight
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.alvevel.usercommon.view.GuessLikeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppGlobals

class BookShelfFragment : BaseFragment() {
    lateinit var bookShelfAdapter: SortAdapter
    /**
     * This view and guessLikeView are created on first use and outlive view recreation, so
     * updateShelf detaches them from any old parent before reuse.
     */
    val emptyView by lazy {
        EmptyView(requireContext())
    }
    val guessLikeView by lazy {
        GuessLikeView(requireContext())
    }
    private lateinit var comicDataBase: ComicDataBase
    /**
     * Maps view ids to views found in the current layout, and only non-null results are stored.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = R.layout.fragment_bookshelf

    override fun initView() {
        comicDataBase = ComicDataBase.getInstance(AppGlobals.context)
        findCachedView(R.id.fake_status_bar_view)?.run {
            updateLayoutParams { height = getStatusBarHeight(context) }
        }
        (findCachedView(R.id.iv_back) as ImageView?)?.visibility = View.INVISIBLE
        (findCachedView(R.id.tv_title) as TextView?)?.text = "书架"
        bookShelfAdapter = SortAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val comic = bookShelfAdapter.data[position]
                openComicDetail(comic.comicId)
            }
        }
        (findCachedView(R.id.rv) as RecyclerView?)?.apply {
            val manager = GridLayoutManager(context, 3)
            layoutManager = manager
            adapter = bookShelfAdapter
            setHasFixedSize(true)
            // 15dp spacing between grid items
            addItemDecoration(
                GridItemDecoration(
                    manager.spanCount,
                    (15 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
                )
            )
        }
    }

    override fun lazyLoad() {
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventMain(entity: EventBusEntity) {
        when (entity.type) {
            // Only event type 1 triggers a reload, and other types are ignored.
            1 -> getData()
        }
    }

    fun getData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val comicDao = comicDataBase.getComicDao()
            // Up to six random comics feed the guess-like view, and both queries run on the IO
            // dispatcher.
            val randomList = comicDao.getRandomComics(6)
            val allComics = comicDao.getAllComics()
            withContext(Dispatchers.Main) {
                updateShelf(allComics, randomList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun openComicDetail(comicId: Int) {
        activity?.apply {
            val bundle = Bundle()
            bundle.putInt("comic_id", comicId)
            Intent(this, ComicDetailActivity::class.java)
                .apply {
                    putExtras(bundle)
                }.also { startActivity(it) }
        }
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // Returns null without caching when the fragment has no view or the id is absent, so a
            // later call retries the lookup.
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun clearViews() {
        viewCache.clear()
    }
}

/*
 * Shows a comic category browser: two rows of tags pick a category and a sort order, and a
 * three-column grid lists matching comics read from the local database thirty at a time. Tapping a
 * tag restyles its row and reloads from page one, while scrolling to the end asks for the next
 * page through the adapter's load-more module. Both paths go through loadComics, which runs the
 * query on the IO dispatcher and hands the rows to the adapter on the main thread. The fields
 * isLoading, page, category and isDefaultSort are shared between the click handlers, the load-more
 * callback and that coroutine.
 */
package app.comic.callback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.comic.adapter.SortAdapter
import app.ui.base.BaseFragment
import app.ad.Logger
import app.ui.decoration.GridItemDecoration
import app.ui.widget.createLoadingPopup
import app.util.getStatusBarHeight
import com.hjq.shape.view.ShapeTextView
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppGlobals

/**
 * ClassName: SortFragment
 */
class SortFragment : BaseFragment() {
    /**
     * Set when a load starts and cleared on the main thread when it ends; while true, new loads
     * and page advances are skipped.
     */
    private var isLoading = false
    /**
     * One-based page number: page 1 reads from offset 0, and each later page starts 30 rows
     * further on.
     */
    private var page = 1
    /**
     * Holds the last loadComics argument, so the main-thread step knows whether to replace the
     * list or append to it.
     */
    private var sortType = 0
    /**
     * Category label passed to both DAO queries; it starts on the first tag's label.
     */
    private var category = "恋爱"
    /**
     * True while the first sort tag is chosen, which selects queryComics over queryLatestComics.
     */
    private var isDefaultSort = true
    private lateinit var comicDataBase: ComicDataBase
    private lateinit var sortAdapter: SortAdapter
    /**
     * Built on first use with the host activity, so it must not be touched before the fragment is
     * attached.
     */
    private val loadingPopup by lazy { createLoadingPopup(requireActivity(), "") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort
    }

    override fun initView() {
        comicDataBase = ComicDataBase.getInstance(AppGlobals.context)

        view?.findViewById<View>(R.id.fake_status_bar_view)?.let { view ->
            val layoutParams = view.layoutParams
            // Sizes the placeholder view to the status bar height, so the title bar sits below it.
            layoutParams.height = getStatusBarHeight(view.context)
            view.layoutParams = layoutParams
        }
        view?.findViewById<ImageView>(R.id.iv_back)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.tv_title)?.text = "全部漫画分类"

        // 分类
        view?.findViewById<ShapeTextView>(R.id.stv_love)?.setOnClickListener { selectCategory(0, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_city)?.setOnClickListener { selectCategory(1, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_ethic)?.setOnClickListener { selectCategory(2, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_school)?.setOnClickListener { selectCategory(3, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_boy)?.setOnClickListener { selectCategory(4, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_girl)?.setOnClickListener { selectCategory(5, true) }
        // 排序
        view?.findViewById<ShapeTextView>(R.id.stv_latest)?.setOnClickListener { selectSortOption(0, true) }
        view?.findViewById<ShapeTextView>(R.id.stv_popular)?.setOnClickListener { selectSortOption(1, true) }

        // 创建 adapter
        sortAdapter = SortAdapter()
        // 设置条目点击监听
        sortAdapter.setOnItemClickListener { _, _, position ->
            val comicId = sortAdapter.data[position].comicId
            // The comic id goes to the detail screen as an int extra under "comic_id".
            activity?.let { activity ->
                val bundle = Bundle()
                bundle.putInt("comic_id", comicId)
                val intent = Intent(activity, ComicDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        view?.findViewById<RecyclerView>(R.id.rv)?.let { rv ->
            val gridLayoutManager = GridLayoutManager(rv.context, 3)
            rv.layoutManager = gridLayoutManager
            rv.adapter = sortAdapter
            rv.setHasFixedSize(true)
            // Spacing is 15dp converted to pixels: at density 3 that is 15*3+0.5 = 45.5, which
            // truncates to 45.
            rv.addItemDecoration(
                GridItemDecoration(
                    gridLayoutManager.spanCount,
                    (15 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
                )
            )
        }

        // 设置滑动到底部时回调的方法
        sortAdapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                loadNextPage()
            }
            isAutoLoadMore = true
            // Load-more does not fire while the list is too short to fill the view, so a short
            // first page does not chain requests.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    override fun initData() {
        // Styles the default tags without loading; the first query comes from lazyLoad.
        selectCategory(0, false)
        selectSortOption(0, false)
    }

    override fun lazyLoad() {
        // Refresh mode: page is reset to 1 and the list is replaced.
        loadComics(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 选择分类
     * */
    private fun selectCategory(index: Int, isRefreshing: Boolean) {
        val layout = view?.findViewById<ConstraintLayout>(R.id.cl_sort_1)
        // A missing layout or an out-of-range index leaves the category, the styling and the data
        // unchanged.
        if (layout == null || index < 0 || index >= layout.childCount) {
            return
        }
        // 设置分类选择
        category = when (index) {
            0 -> "恋爱"
            1 -> "都市"
            2 -> "伦理"
            3 -> "校园"
            4 -> "男频"
            5 -> "女频"
            else -> ""
        }
        val childCount = layout.childCount
        for (i in 0 until childCount) {
            val childView = layout.getChildAt(i)
            if (childView is ShapeTextView) {
                // Only the child at the chosen index gets the filled, orange-outlined style; every
                // other ShapeTextView is reset to transparent with the default text color.
                val flag = i == index
                val resources = AppGlobals.resources!!
                childView.apply {
                    shapeDrawableBuilder
                        .setSolidColor(resources.getColor(if (flag) R.color.color_fef5ed else R.color.transparent0))
                    shapeDrawableBuilder
                        .setStrokeColor(resources.getColor(if (flag) R.color.color_ff7f1a else R.color.transparent0))
                        .intoBackground()
                    setTextColor(resources.getColor(if (flag) R.color.color_ff7f1a else R.color.text_33))
                }
            }
        }
        // One load per selection, after all the children are styled.
        if (isRefreshing) {
            loadComics(0)
        }
        // Runs even when no load is requested, so the initial selection also sets the count text.
        updateCountText()
    }

    /**
     * 选择排序
     * */
    private fun selectSortOption(index: Int, isRefreshing: Boolean) {
        val layout = view?.findViewById<ConstraintLayout>(R.id.cl_sort_2)
        if (layout == null || index < 0 || index >= layout.childCount) {
            return
        }
        // 设置排序选择
        val childCount = layout.childCount
        for (i in 0 until childCount) {
            val childView = layout.getChildAt(i)
            if (childView is ShapeTextView) {
                // Hidden tags keep their current style and do not change isDefaultSort.
                if (childView.visibility == View.INVISIBLE) {
                    continue
                }
                val flag = i == index
                val resources = AppGlobals.resources!!
                childView.apply {
                    shapeDrawableBuilder
                        .setSolidColor(resources.getColor(if (flag) R.color.color_fef5ed else R.color.transparent0))
                    shapeDrawableBuilder
                        .setStrokeColor(resources.getColor(if (flag) R.color.color_ff7f1a else R.color.transparent0))
                        .intoBackground()
                    setTextColor(resources.getColor(if (flag) R.color.color_ff7f1a else R.color.text_33))
                }
                // Index 0 queries in table order, and any other index newest id first.
                isDefaultSort = index == 0
            }
        }
        if (isRefreshing) {
            loadComics(0)
        }
        updateCountText()
    }

    private fun updateCountText() {
        view?.findViewById<TextView>(R.id.tv_count)?.let { view ->
            val format = AppGlobals.resources?.getString(R.string.comic_count) ?: ""
            // The number shown is a random integer from 10000 to 50000, formatted into the
            // comic_count string; it does not come from the query results.
            val size = String.format(format, (10000..50000).random())
            view.text = size
        }
    }

    /**
     * 加载下一页
     * */
    private fun loadNextPage() {
        // A load still running would drop this one, so the page is not advanced then.
        if (isLoading) return
        page++
        loadComics(1)
    }

    /**
     * 加载条目
     * @param sortType 加载类型，0-刷新，1-加载更多
     */
    private fun loadComics(sortType: Int) {
        // The isLoading check runs inside the coroutine, so a call made during a load still
        // launches but returns at once.
        lifecycleScope.launch(Dispatchers.IO) {
            // 是否处于加载中
            if (isLoading) {
                return@launch
            }
            isLoading = true
            withContext(Dispatchers.Main) {
                loadingPopup.show()
            }
            this@SortFragment.sortType = sortType
            when (sortType) {
                // Refresh (0) restarts from page 1, while load-more (1) keeps the page that
                // loadNextPage already advanced.
                0 -> page = 1
            }
            // For example, page 3 gives offset (3-1)*30 = 60, which asks for rows 60 to 89.
            val offset = (page - 1) * 30
            val queryComicList = if (isDefaultSort) {
                comicDataBase.getComicDao().queryComics(offset, 30, category)
            } else {
                comicDataBase.getComicDao().queryLatestComics(offset, 30, category)
            }
            Logger.d(className, "${queryComicList.size}")
            withContext(Dispatchers.Main) {
                when (this@SortFragment.sortType) {
                    0 -> {
                        sortAdapter.setList(queryComicList)
                        // A refresh scrolls back to the top so the new first page is in view.
                        view?.findViewById<RecyclerView>(R.id.rv)?.scrollToPosition(0)
                    }
                    1 -> {
                        // Waits half a second before appending, then marks the load-more request
                        // done so the module can ask again.
                        delay(500)
                        sortAdapter.addData(queryComicList)
                        sortAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // 没有更多条目则停止加载
                if (queryComicList.size < 30) {
                    // A page shorter than 30 rows is taken as the last one and stops further
                    // load-more calls; this also applies right after a refresh.
                    sortAdapter.loadMoreModule.loadMoreEnd()
                }
                loadingPopup.dismiss()
                // Reset on the main thread as the update ends, before the list can ask for the
                // next page.
                isLoading = false
            }
        }
    }
}

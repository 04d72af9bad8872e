/*
 * Binds the two rows of a comic's detail list from the JSON strings in each ItemWrapper's entity.
 * The chapter row parses the chapter JSON into ChapterEntity items with statuses from
 * readStatusList. It hands them to a new horizontal ComicDetailAdapter, whose selections go out
 * through onEntityChanged. The comment row parses the comment JSON and, on a day other than the
 * one in time, gives every comment a new time and reports the list through onCommentChanged. It
 * then shows the comments in a new vertical CommentAdapter, and the two more buttons forward to
 * onSeeMoreClick and onMoreCommentClick.
 */
package app.comic.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppGlobals
import app.detail.model.ChapterEntity
import app.detail.model.ItemWrapper
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.layout.ShapeFrameLayout
import com.alvevel.usercommon.entity.CommentEntity
import com.alvevel.usercommon.view.TitleAndMoreView
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Detail list with two row types. Type 1 shows chapters in a horizontal inner list and type 2
 * shows comments. readStatusList is indexed by chapter position, and time decides whether comment
 * times are regenerated.
 */
class ComicDetailMultiAdapter(
    private val readStatusList: MutableList<Int>,
    private val time: Long,
    private val onEntityChanged: ((entity: ChapterEntity, position: Int, isClick: Boolean) -> Unit)?,
    private val onSeeMoreClick: ((title: String) -> Unit)?,
    private val onCommentChanged: ((comment: String) -> Unit)?,
    private val onMoreCommentClick: (() -> Unit)?
) :
    BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder>() {

    /**
     * Holds the class's simple name, "ComicDetailMultiAdapter".
     */
    val tag: String = ComicDetailMultiAdapter::class.java.simpleName

    /**
     * Type tokens keep the generic element types that Gson needs, because erasure hides them at
     * runtime. Chapter JSON is a list of string lists, one inner list per chapter.
     */
    private val chapterListType: Type = object : TypeToken<ArrayList<ArrayList<String>>>() {}.type

    /**
     * Comment JSON is an array of objects whose fields Gson maps onto CommentEntity.
     */
    private val commentListType: Type = object : TypeToken<ArrayList<CommentEntity>>() {}.type

    /**
     * Set by the most recent chapter-row bind; it is lateinit, so reading it before any type-1 row
     * has been bound throws UninitializedPropertyAccessException. DetailJobsTest reads its data to
     * check read statuses.
     */
    lateinit var innerOneAdapter: ComicDetailAdapter

    /**
     * These type numbers must match the item types in the ItemWrapper list and the branches of
     * convert, or a row gets no layout or no binding.
     */
    init {
        // 1 = chapters, 2 = comments
        addItemType(1, LayoutRes.item_comic_detail_multi_one)
        addItemType(2, LayoutRes.item_comic_detail_multi_two)
    }

    /**
     * Runs on every bind of a row, so the JSON is parsed again each time a row is rebound or
     * scrolled back into view.
     */
    override fun convert(holder: BaseViewHolder, item: ItemWrapper) {
        when(holder.itemViewType) {
            1 -> {
                // findViewById returns null when the id is not in the inflated layout, and the
                // safe calls then skip the title setup.
                holder.itemView.findViewById<TitleAndMoreView>(ViewIds.view_title)?.apply {
                    setTitle("章节")
                    findViewByID<TextView>(ViewIds.tv_see_more)?.apply {
                        text = "章节列表 >"
                    }
                    seeMoreCallBack = onSeeMoreClick
                }

                // For example, a chapter value of [["a","b"],["c"]] gives two chapters, whose
                // ChapterEntity JSON is ["a","b"] and ["c"].
                val chapterList = Gson()
                        .fromJson<ArrayList<ArrayList<String>>>(item.entity.chapter, chapterListType)

                // With readStatusList [2,1] and three chapters, the statuses come out as 2, 1 and
                // 0.
                val entityList = ArrayList<ChapterEntity>()
                // Chapters past the end of readStatusList get status 0, so a shorter status list
                // is accepted. Each inner string list is serialized back to JSON for its
                // ChapterEntity.
                chapterList.forEachIndexed { id, list ->
                    entityList.add(ChapterEntity(item.entity.img, Gson().toJson(list),
                        if (id > readStatusList.size - 1) 0 else readStatusList[id]))
                }

                // A new inner adapter is built on every bind and replaces the one held before.
                innerOneAdapter = ComicDetailAdapter(readStatusList).apply {
                    // Selections from the inner list pass unchanged to onEntityChanged, and they
                    // are dropped when that callback is null.
                    onItemSelected = { entity: ChapterEntity, position: Int, isClick: Boolean ->
                        onEntityChanged?.invoke(entity, position, isClick)
                    }
                }
                // A new LinearLayoutManager is set on every bind, so the inner list does not keep
                // its scroll position across binds.
                val rvOne = holder.itemView.findViewById<RecyclerView>(ViewIds.rv_one)
                rvOne?.apply {
                    layoutManager = LinearLayoutManager(rvOne.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = innerOneAdapter
                    // Tells RecyclerView that changes to the adapter's content do not change its
                    // own size, so it can skip relayout of itself.
                    setHasFixedSize(true)
                    // A recycled RecyclerView keeps its decorations, so adding one on every bind
                    // would stack the spacing.
                    if (itemDecorationCount == 0) {
                        // Converts dp to px with rounding. For example, 15dp at density 2.0 is
                        // 30.5, which becomes 30.
                        val itemDecorationSpace = (AppGlobals.resources!!.displayMetrics.density * 15 + 0.5).toInt()
                        addItemDecoration(SpaceItemDecoration(itemDecorationSpace, false))
                    }
                }
                innerOneAdapter.setList(entityList)

            }
            2 -> {
                // Setting the listener again on each bind replaces the previous one, so one click
                // calls onMoreCommentClick once.
                holder.itemView.findViewById<ShapeFrameLayout>(ViewIds.sfl_more_comment)?.setOnClickListener {
                    onMoreCommentClick?.invoke()
                }

                // The CommentEntity objects parsed here are the same ones whose time is rewritten
                // below, then serialized and displayed.
                val commentList = Gson()
                    .fromJson<ArrayList<CommentEntity>>(item.entity.comment, commentListType)

                val now: Calendar = Calendar.getInstance()
                val nowYear: Int = now.get(Calendar.YEAR)
                val nowMonth: Int = now.get(Calendar.MONTH)
                val nowDay: Int = now.get(Calendar.DAY_OF_MONTH)
                // time is read as epoch milliseconds. If time is 23:59 yesterday and now is 00:01,
                // DAY_OF_MONTH differs, so isToday is false after two minutes.
                val queryTime: Calendar = Calendar.getInstance()
                queryTime.timeInMillis = time
                val queryYear: Int = queryTime.get(Calendar.YEAR)
                val queryMonth: Int = queryTime.get(Calendar.MONTH)
                val queryDay: Int = queryTime.get(Calendar.DAY_OF_MONTH)
                // Compares calendar dates in the default time zone, not elapsed hours.
                val isToday: Boolean = nowYear == queryYear && nowMonth == queryMonth && nowDay == queryDay
                // When time is not today, every comment gets a random time from two days ago up to
                // now. The updated list is reported as JSON through onCommentChanged.
                if (!isToday) {
                    // An empty list gives size 0, so no times are drawn, but onCommentChanged
                    // still receives the JSON [].
                    val size = commentList.size

                    val start: Calendar = Calendar.getInstance()
                    // start keeps the current time of day. At 15:00 now, it is 15:00 two calendar
                    // days earlier.
                    start.add(Calendar.DAY_OF_MONTH, -2)

                    // random comment times within the last two days
                    val timeList = ArrayList<Long>()
                    for (i in 0 until size) {
                        // LongRange.random includes both ends. The upper bound is read again for
                        // each comment.
                        val randomTime = (start.timeInMillis..Calendar.getInstance().timeInMillis).random()
                        timeList.add(randomTime)
                    }

                    // Newest first, so the first comment shows the latest time. timeList has
                    // exactly one entry per comment, so the indexes line up.
                    timeList.sortDescending()

                    commentList.forEachIndexed { index, entity ->
                        entity.time = timeFormat.format(Date(timeList[index]))
                    }

                    // The adapter does not write this JSON back into item.entity. Keeping it is
                    // left to the receiver of onCommentChanged.
                    onCommentChanged?.invoke(Gson().toJson(commentList))
                }

                // A new CommentAdapter replaces the one the RecyclerView held, on every bind of
                // the comment row.
                val commentAdapter = CommentAdapter()
                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_two)?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = commentAdapter
                    setHasFixedSize(true)
                    if (itemDecorationCount == 0) {
                        // 20dp at density 1.0 gives 20.5 truncated to 20 px, and at density 3.0
                        // gives 60.5, which becomes 60.
                        val itemDecorationSpace = (AppGlobals.resources!!.displayMetrics.density * 20 + 0.5).toInt()
                        addItemDecoration(SpaceItemDecoration(itemDecorationSpace, true))
                    }
                }
                commentAdapter.setList(commentList)
            }
        }
    }

    /**
     * This is initialized during construction, before any convert call. It uses the default locale
     * and time zone.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

}

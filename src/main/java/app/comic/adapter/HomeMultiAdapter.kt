/*
 * Builds the home page as a list of sections, where each SectionEntity's item type selects one of
 * three layouts. Binding a section sets its title and see-more callback. It then attaches a new
 * inner adapter to that layout's nested RecyclerView and fills it from the entity's list. A tap on
 * an inner item passes that comic's comicId to onItemClick. If onItemClick is null, the tap does
 * nothing.
 */
package app.comic.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppGlobals
import app.detail.model.SectionEntity
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.decoration.GridItemDecoration
import app.ui.decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevel.usercommon.view.TitleAndMoreView

class HomeMultiAdapter(private val onSeeMoreClick : ((title : String) -> Unit)?,
                       private val onItemClick : ((id : Int) -> Unit)?) :
    BaseMultiItemQuickAdapter<SectionEntity, BaseViewHolder>() {

    val tag: String = HomeMultiAdapter::class.java.simpleName

    /**
     * Each type has its own layout. That layout holds the title view and the nested RecyclerView
     * (rv_one, rv_two or rv_three) that the matching convert branch looks up.
     */
    init {
        // 1 = grid, 2 = vertical list, 3 = horizontal list
        addItemType(1, LayoutRes.item_home_multi_one)
        addItemType(2, LayoutRes.item_home_multi_two)
        addItemType(3, LayoutRes.item_home_multi_three)
    }

    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        // itemViewType is the type registered in init. Any other value matches no branch, so that
        // row is left unbound.
        when(holder.itemViewType) {
            1 -> {
                holder.itemView.findViewById<TitleAndMoreView>(ViewIds.view_title)?.apply {
                    setTitle(item.title)
                    seeMoreCallBack = onSeeMoreClick
                }
                // A new inner adapter is made on every bind, so the listener reads from the list
                // this bind supplies. Here position is an index into that inner list, not into the
                // sections.
                val adapter = HomeInnerOneAdapter().apply {
                    setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                                 position: Int) {
                            onItemClick?.invoke(this@apply.data[position].comicId)
                        }

                    })
                }
                // Setting layoutManager and adapter on every bind replaces whatever a recycled
                // holder carried from an earlier section.
                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_one)?.apply {
                    val layoutManager = GridLayoutManager(context, 2)
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                    setHasFixedSize(true)
                    // Item decorations pile up on a RecyclerView, so this check adds the spacing
                    // only once per view. Without it, each rebind of a recycled holder would add
                    // another one. The gap is 15 dp in pixels, for example 30 at density 2 (30.5
                    // truncated).
                    if (itemDecorationCount == 0) {
                        val space = (AppGlobals.resources!!.displayMetrics.density * 15 + 0.5).toInt()
                        addItemDecoration(GridItemDecoration(layoutManager.spanCount, space))
                    }
                }
                adapter.setList(item.entityList)
            }
            2 -> {
                holder.itemView.findViewById<TitleAndMoreView>(ViewIds.view_title)?.apply {
                    setTitle(item.title)
                    seeMoreCallBack = onSeeMoreClick
                }
                val adapter = HomeInnerTwoAdapter().apply {
                    setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                                 position: Int) {
                            onItemClick?.invoke(this@apply.data[position].comicId)
                        }

                    })
                }
                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_two)?.apply {
                    // This adapter adds no item decoration to the vertical list, so it puts no
                    // extra spacing between rows.
                    this.layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                    setHasFixedSize(true)
                }
                adapter.setList(item.entityList)
            }
            3 -> {
                holder.itemView.findViewById<TitleAndMoreView>(ViewIds.view_title)?.apply {
                    setTitle(item.title)
                    seeMoreCallBack = onSeeMoreClick
                }
                val adapter = HomeInnerThreeAdapter().apply {
                    setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View,
                                                 position: Int) {
                            onItemClick?.invoke(this@apply.data[position].comicId)
                        }

                    })
                }
                holder.itemView.findViewById<RecyclerView>(ViewIds.rv_three)?.apply {
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                    setHasFixedSize(true)
                    // The same once-per-view guard as in the grid branch, here applied to a 15 dp
                    // space decoration.
                    if (itemDecorationCount == 0) {
                        val space = (AppGlobals.resources!!.displayMetrics.density * 15 + 0.5).toInt()
                        addItemDecoration(SpaceItemDecoration(space, false))
                    }
                }
                adapter.setList(item.entityList)
            }
        }
    }

}

/*
 * Binds chapter rows with a numeral label, a badge for all but the first two, a rounded cover, and
 * a colour and overlay chosen by readStatus (0, 1, 2). All selection goes through selectItem: a
 * throttled click calls it with isClick = true, and any other caller chooses the flag itself and
 * gets it back in onItemSelected. selectItem demotes the previous current row to 1, marks the
 * target 2, and writes both values into readStatusList. It then refreshes those rows with
 * "payload_update_selected", which the payload convert handles as a restyle only.
 */
package app.comic.adapter

import android.widget.ImageView
import android.widget.TextView
import unnamed.AppGlobals
import app.comic.R
import app.detail.model.ChapterEntity
import app.util.ClickThrottle
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//  章节选择
class ComicDetailAdapter(var readStatusList: MutableList<Int>) :
    BaseQuickAdapter<ChapterEntity, BaseViewHolder>(R.layout.item_comic_detail_inner_one) {
    val TAG: String = ComicDetailAdapter::class.java.simpleName
    /**
     * Gets the selected item, its position and the isClick flag given to selectItem; it fires on
     * every selectItem call whose position is in range.
     */
    var onItemSelected: ((entity: ChapterEntity, position: Int, isClick: Boolean) -> Unit)? = null
    private var selectedPosition = -1

    init {
        setOnItemClickListener { _, _, position ->
            // 防抖防快速多次点击
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - ClickThrottle.lastClickTime
            // Clicks 1 to 99 ms after the last accepted one are ignored and leave
            // ClickThrottle.lastClickTime untouched, e.g. 0, 60 and 110 ms: 60 is dropped and 110
            // is accepted.
            val isFastClick = if (1L <= elapsed && elapsed < 100) {
                true
            } else {
                ClickThrottle.lastClickTime = currentTimeMillis
                false
            }
            if (isFastClick) return@setOnItemClickListener
            // Only accepted clicks get here; the range check is left to selectItem.
            selectItem(position, isClick = true)
        }
    }


    override fun convert(holder: BaseViewHolder, item: ChapterEntity) {
        // layoutPosition 0 to 9 give the numerals for one to ten; later rows get an empty numeral.
        val chapterNumber = when (holder.layoutPosition + 1) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> ""
        }
        // The badge is hidden on layoutPosition 0 and 1.
        holder.setText(
            R.id.tv_chapter, String.format(
                AppGlobals.resources?.getString(R.string.chapter_index_name) ?: "",
                chapterNumber
            )
        )
            .setGone(
                R.id.iv_vip, holder.layoutPosition <= 1
            )
            .apply {
                // The radius is 8 dp in pixels, rounded; density 3 gives 24 + 0.5 = 24.5, which
                // truncates to 24.
                ImageLoader.loadRoundedImage(
                    context, "http://203.0.113.10/mh/mh_icon" + item.img,
                    (8 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(),
                    getView<ImageView>(R.id.iv)
                )
            }

        updateSelectionStyle(holder, item)
    }

    //  viewHolder改变
    override fun convert(holder: BaseViewHolder, item: ChapterEntity, payloads: List<Any>) {
        // Only the "payload_update_selected" payload restyles the row; other payloads leave it as
        // it is.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload.toString() == "payload_update_selected") {
                    updateSelectionStyle(holder, item)
                }
            }
        }
    }

    private fun updateSelectionStyle(holder: BaseViewHolder, item: ChapterEntity) {
        // The overlay is visible only for status 2; an unknown status hides it and keeps the
        // previous text colour.
        holder.setGone(R.id.view_overlay, item.readStatus != 2)

        holder.itemView.findViewById<TextView>(R.id.tv_chapter)?.let { tv ->
            when (item.readStatus) {
                0 -> { // 未点击
                    tv.setTextColor(AppGlobals.resources!!.getColor(R.color.text_33))
                }

                1 -> { // 已经阅读过的
                    tv.setTextColor(AppGlobals.resources!!.getColor(R.color.text_99))
                }

                2 -> {                    // 正在阅读的
                    tv.setTextColor(AppGlobals.resources!!.getColor(R.color.color_ff7f1a))
                }
            }
        }
    }

    /**
     * A position outside 0 until itemCount returns with no change and no callback. readStatusList
     * is the list object passed to the constructor, written in place, so the caller's list sees
     * the new statuses. It is padded with zeros up to the chapter count.
     */
    fun selectItem(position: Int, isClick: Boolean) {
        if (position !in 0 until itemCount) return
        val entity = data[position]  // 获取点击 item 的对象
        // A list shorter than the chapters is padded with 0 (unread), so every row has a slot.
        while (readStatusList.size < data.size) readStatusList.add(0)

        // Only the first other row at 2 is demoted, then the loop stops. Example: [2,0,0] and
        // selectItem(2) give [1,0,2], and rows 0 and 2 are refreshed.
        for ((i, item) in data.withIndex()) {
            if (item.readStatus != 2 || i == position) continue
            item.readStatus = 1
            selectedPosition = i
            readStatusList[i] = 1
            notifyItemChanged(selectedPosition, "payload_update_selected")
            break
        }

        // Selecting the current row again changes and refreshes nothing, yet the callback still
        // fires.
        if (entity.readStatus != 2) {
            entity.readStatus = 2
            readStatusList[position] = 2
            notifyItemChanged(position, "payload_update_selected")
        }
        onItemSelected?.invoke(entity, position, isClick)
    }

}

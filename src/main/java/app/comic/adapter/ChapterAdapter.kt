/*
 * Shows chapters as rows with a numeral label, a badge, a rounded cover, and a colour and overlay
 * set by each item's readStatus (0 unread, 1 read, 2 current). A click first passes a time
 * throttle shared through ClickThrottle. It then demotes the row currently at 2 to 1, marks the
 * clicked row 2, and copies both values into readStatuses by position. Changed rows are refreshed
 * with the payload "payload_update_selected", which the payload convert turns into a restyle only,
 * so text and images are not rebound; the full convert applies the same styling after binding.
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
class ChapterAdapter :
    BaseQuickAdapter<ChapterEntity, BaseViewHolder>(R.layout.item_chapter) {
    /**
     * Called after every accepted, in-range click, including a click on the row that is already
     * current, with the item and its adapter position.
     */
    var onItemSelected: ((entity: ChapterEntity, position: Int) -> Unit)? = null
    val TAG: String = ChapterAdapter::class.java.simpleName
    private var selectedPosition = -1
    /**
     * Mirrors each row's readStatus by position; it starts as 10 zeros, grows on click to the
     * chapter count and never shrinks.
     */
    var readStatuses: MutableList<Int> = MutableList(10) { 0 }

    init {
        setOnItemClickListener { _, _, position ->
            // 防抖防快速多次点击
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - ClickThrottle.lastClickTime
            // A click 1 to 99 ms after the last accepted one is dropped without moving the
            // timestamp, e.g. clicks at 0, 50 and 120 ms: 50 is dropped and 120 is accepted. The
            // timestamp lives in ClickThrottle, so accepted clicks in other adapters that use it
            // count too.
            val isFastClick = if (1L <= elapsed && elapsed < 100) {
                true
            } else {
                ClickThrottle.lastClickTime = currentTimeMillis
                false
            }
            if (isFastClick) return@setOnItemClickListener

            if (position !in 0 until itemCount) return@setOnItemClickListener
            val entity = data[position]  // 获取点击 item 的对象
            // A list shorter than the chapters is padded with 0 (unread), so every row has a slot.
            while (readStatuses.size < data.size) readStatuses.add(0)
            // Only the first other row at 2 is demoted to 1 before the break, so one current
            // chapter is assumed. The clicked row is skipped, so re-clicking it keeps it at 2.
            // Example: statuses [1,2,0] and a click on row 2 give [1,1,2], with rows 1 and 2
            // refreshed.
            for ((i, item) in data.withIndex()) {
                if (item.readStatus != 2 || i == position) continue

                item.readStatus = 1
                selectedPosition = i
                readStatuses[i] = 1
                notifyItemChanged(selectedPosition, "payload_update_selected")
                break
            }
            // A row that is already current gets no refresh here, but the callback below still
            // fires.
            if (entity.readStatus != 2) {
                entity.readStatus = 2
                readStatuses[position] = 2
                notifyItemChanged(position, "payload_update_selected")
            }
            onItemSelected?.invoke(entity, position)
        }
    }


    override fun convert(holder: BaseViewHolder, item: ChapterEntity) {
        // layoutPosition 0 to 9 map to the numerals for one to ten; from the eleventh row on, the
        // numeral is empty.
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
        // The badge is hidden for layoutPosition 0 and 1 and shown from the third row on.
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
                // The corner radius is 8 dp turned into pixels and rounded, e.g. density 2.75
                // gives 22 + 0.5 = 22.5, which truncates to 22.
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
        // Payloads other than "payload_update_selected" change nothing here, so a full rebind of a
        // row needs a notify without that payload.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload.toString() == "payload_update_selected") {
                    updateSelectionStyle(holder, item)
                }
            }
        }
    }


    private fun updateSelectionStyle(holder: BaseViewHolder, item: ChapterEntity) {
        // The overlay shows only on the row at 2; a status outside 0 to 2 hides it and leaves the
        // text colour as it was.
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

}

/*
 * Inflates the chapter footer layout into itself and forwards clicks on its unlock,
 * previous-chapter and next-chapter buttons to three optional callbacks that the host assigns. A
 * click before its callback is set does nothing, because each handler uses a safe call.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.res.LayoutRes
import app.res.ViewIds
import com.hjq.shape.view.ShapeButton

/**
 * 章节底部操作栏：解锁 / 上一章 / 下一章。
 */
class ChapterFootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_chapter_foot, this, true)
        // A button id missing from the layout gives null here, so that button just gets no
        // listener.
        findViewById<ShapeButton>(ViewIds.sbtn_unlock)?.setOnClickListener(::onUnlockClick)
        findViewById<ShapeButton>(ViewIds.sbtn_back_chapter)?.setOnClickListener(::onBackChapterClick)
        findViewById<ShapeButton>(ViewIds.sbtn_next_chapter)?.setOnClickListener(::onNextChapterClick)
    }

    /**
     * Read at click time, so it can be assigned or replaced at any point after construction.
     */
    var unlockCallBack: (() -> Unit)? = null

    var backChapterCallBack: (() -> Unit)? = null

    var nextChapterCallBack: (() -> Unit)? = null

    private fun onUnlockClick(view: View) { unlockCallBack?.invoke() }

    private fun onBackChapterClick(view: View) { backChapterCallBack?.invoke() }

    private fun onNextChapterClick(view: View) { nextChapterCallBack?.invoke() }
}

/*
 * Provides a header with a title and a see-more link that reports the title to a callback.
 * setTitle writes the title text. A see-more tap is handed to ClickThrottle.runIfNotRapid, which
 * decides whether seeMoreCallBack receives the title.
 */
package com.alvevel.usercommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import app.res.LayoutRes
import app.res.ViewIds
import app.util.ClickThrottle

/**
 * 统一的 header
 */
class TitleAndMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the title text at tap time; while it is null, taps do nothing.
     */
    var seeMoreCallBack: ((String) -> Unit)? = null

    //已查找过的子 View 缓存
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_title_and_more, this, true)
        findViewByID<TextView>(ViewIds.tv_see_more)?.run {
            setOnClickListener {
                onSeeMoreClick(it)
            }
        }
    }

    private fun onSeeMoreClick(it: View?) {
        // The title is read when the tap is handled, not when it was set. It falls back to an
        // empty string if the title view or its text is missing.
        ClickThrottle.runIfNotRapid(deal = {
            seeMoreCallBack?.invoke(
                findViewByID<TextView>(ViewIds.tv_title)?.text?.toString()
                    ?: ""
            )
        })
    }

    fun setTitle(title: String) {
        findViewByID<TextView>(ViewIds.tv_title)?.run {
            setText(title)
        }
    }

    //按 id 查找子 View，找到后缓存起来
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByID(id: Int): T? {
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

/*
 * Inflates the comic detail header and routes clicks on the like, collect and continue-reading
 * texts to host callbacks. The host pushes state back in: setLikeState and setCollectState swap
 * the left icon, and continueReadPosition must be set to a non-negative value before
 * continue-reading clicks are passed on.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.ViewIds
import java.lang.reflect.Type

/**
 * 漫画详情页头部：点赞、收藏及继续阅读按钮。
 */
class ComicDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_comic_detail_header, this, true)
        findViewById<TextView>(ViewIds.tv_read_position)?.setOnClickListener(::onContinueReadClick)
        findViewById<TextView>(ViewIds.tv_like)?.setOnClickListener(::onLikeClick)
        findViewById<TextView>(ViewIds.tv_collect)?.setOnClickListener(::onCollectClick)
    }

    var continueReadCallback: ((position: Int) -> Unit)? = null

    var likeCallback: (() -> Unit)? = null

    var collectCallback: (() -> Unit)? = null

    /**
     * -1 means no position yet; any negative value turns continue-reading clicks into a no-op.
     */
    var continueReadPosition = -1

    /**
     * Gson reflection Type for ArrayList<String>, taken from the generic superclass of
     * StringListToken.
     */
    val type: Type = StringListToken().type

    private fun onContinueReadClick(view: View) {
        // With the default -1 the click stops here; after the host sets 5, the callback receives
        // 5.
        if (continueReadPosition < 0) { return }
        continueReadCallback?.invoke(continueReadPosition)
    }

    private fun onLikeClick(view: View) { likeCallback?.invoke() }

    private fun onCollectClick(view: View) { collectCallback?.invoke() }

    fun setLikeState(isActive: Boolean) {
        val icon = resources.getDrawable(
            if (isActive) DrawableRes.ic_like else DrawableRes.ic_like_not,
            null
        ) ?: return
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size and not show; it goes in the left slot.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        findViewById<TextView>(ViewIds.tv_like)?.setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
    }

    fun setCollectState(isActive: Boolean) {
        val icon = resources.getDrawable(
            if (isActive) DrawableRes.ic_collect else DrawableRes.ic_collect_not,
            null
        ) ?: return
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        findViewById<TextView>(ViewIds.tv_collect)?.setCompoundDrawables(
            icon,
            null,
            null,
            null
        )
    }
}

/*
 * Binds each Comic to a single-layout row with title, blurb and a cover loaded from a fixed URL
 * prefix plus item.img, rounded at 8dp. It also hides the row's divider line on the last item.
 */
package app.comic.adapter

import app.res.LayoutRes
import app.res.ViewIds
import app.detail.model.Comic
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.AppGlobals

class NoseBleedAdapter : BaseQuickAdapter<Comic, BaseViewHolder>(LayoutRes.item_nose_bleed) {
    override fun convert(holder: BaseViewHolder, item: Comic) {
        holder.setText(ViewIds.tv_title, item.name).setText(ViewIds.tv_des, item.blurb)
        ImageLoader.loadRoundedImage(
            context, "http://203.0.113.10/mh/mh_icon" + item.img, (8 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(),
            holder.getView(ViewIds.iv)
        )
        // Hide the divider below the last item
        holder.setVisible(ViewIds.view_line, !(holder.layoutPosition == itemCount - 1))
    }
}

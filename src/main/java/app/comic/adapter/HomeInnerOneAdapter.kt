/*
 * Binds the comics in the home page's two-column grid section. Name and blurb fill the text views,
 * and the cover loads with rounded corners.
 */
package app.comic.adapter

import unnamed.AppGlobals
import app.detail.model.Comic
import app.res.LayoutRes
import app.res.ViewIds
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeInnerOneAdapter : BaseQuickAdapter<Comic, BaseViewHolder>(LayoutRes.item_home_inner_one) {

    override fun convert(holder: BaseViewHolder, item: Comic) {
        holder.setText(ViewIds.tv_title, item.name)
            .setText(ViewIds.tv_des, item.blurb)

        // The radius is 8 dp converted to pixels and rounded. At density 3 that gives (24 +
        // 0.5).toInt() = 24.
        ImageLoader.loadRoundedImage(context, "http://203.0.113.10/mh/mh_icon${item.img}",
            (AppGlobals.resources!!.displayMetrics.density * 8 + 0.5).toInt(), holder.getView(ViewIds.iv))
    }

}

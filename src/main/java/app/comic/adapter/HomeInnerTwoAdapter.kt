/*
 * Binds the comics in the home page's vertical list section: name, blurb, a rank label taken from
 * the row position, a random star rating and a rounded cover.
 */
package app.comic.adapter

import unnamed.AppGlobals
import app.detail.model.Comic
import app.res.LayoutRes
import app.res.ViewIds
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevel.usercommon.view.MoodStarView

class HomeInnerTwoAdapter : BaseQuickAdapter<Comic, BaseViewHolder>(LayoutRes.item_home_inner_two) {

    override fun convert(holder: BaseViewHolder, item: Comic) {
        // Row positions start at zero, so the first row reads TOP1.
        holder.setText(ViewIds.tv_title, item.name)
            .setText(ViewIds.tv_des, item.blurb)
            .setText(ViewIds.stv_top, "TOP${holder.layoutPosition + 1}")

        val moodStarView = holder.itemView.findViewById<MoodStarView>(ViewIds.view_mood_star)
        moodStarView?.apply {
            // The range includes both ends, so each bind picks 4 or 5 again.
            moodStar = (4..5).random()
        }

        ImageLoader.loadRoundedImage(context, "http://203.0.113.10/mh/mh_icon${item.img}",
            (AppGlobals.resources!!.displayMetrics.density * 8 + 0.5).toInt(), holder.getView(ViewIds.iv))
    }

}

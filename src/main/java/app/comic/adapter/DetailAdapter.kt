/*
 * Binds Comic rows of two view types: type 0 shows title, blurb, a rounded cover and tag chips
 * parsed from the item's JSON label, and type 1 asks AdManager to load a template ad into the row.
 * Each item's own type picks the layout registered in init, and LoadMoreModule lets the list page
 * in more items.
 */
package app.comic.adapter

import android.view.View
import android.widget.LinearLayout
import app.res.LayoutRes
import app.res.ViewIds
import app.ad.AdManager
import app.detail.model.Comic
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.view.ShapeTextView
import unnamed.AppGlobals
import java.util.ArrayList

class DetailAdapter : BaseMultiItemQuickAdapter<Comic, BaseViewHolder>(), LoadMoreModule {
    init {
        // Type 0 is a normal comic row and type 1 an ad row; each Comic's item type must be one of
        // these to get a layout.
        addItemType(0, LayoutRes.item_simple_detail)
        addItemType(1, LayoutRes.item_simple_detail_ad)
    }

    override fun convert(holder: BaseViewHolder, item: Comic) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(ViewIds.tv_title, item.name).setText(ViewIds.tv_des, item.blurb)
                // The cover URL is a fixed prefix followed by item.img; the radius is 8dp in
                // pixels, rounded, so at density 2.0 it is 8*2+0.5 = 16.5, giving 16.
                ImageLoader.loadRoundedImage(
                    context,
                    "http://203.0.113.10/mh/mh_icon" + item.img, (8 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(),
                    holder.getView(ViewIds.iv)
                )
                // Tags are bound only when the inflated layout has the tag container.
                val ll = holder.itemView.findViewById<LinearLayout>(ViewIds.ll_tag)
                if (ll != null) {
                    // The label holds a JSON string array such as ["a","b"], read as a list
                    // through tagListType.
                    val tags = Gson().fromJson<ArrayList<String>>(item.label, tagListType)
                    // Fill the tag views in order and hide the ones without a tag
                    for (i in 0 until ll.childCount) {
                        // Hidden, not removed, so a recycled row bound to an item with more tags
                        // shows them again. With 4 tag views and 2 tags, views 0 and 1 get text and
                        // views 2 and 3 are hidden.
                        if (i >= tags.size) {
                            ll.getChildAt(i).visibility = View.GONE
                        } else {
                            val tv = ll.getChildAt(i)
                            if (tv is ShapeTextView) {
                                tv.text = tags[i]
                                tv.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            1 -> {
                // Ad rows read nothing from the Comic; the ad is requested into the container each
                // time the row is bound.
                AdManager.requestTemplateAd(holder.getView(ViewIds.fl_container))
            }
        }
    }

    /**
     * Gson needs the full generic type to build an ArrayList<String>; it is built once per
     * adapter, not per bind.
     */
    val tagListType = object : TypeToken<ArrayList<String>>() {}.type
}

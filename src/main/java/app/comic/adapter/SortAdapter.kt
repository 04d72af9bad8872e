/*
 * Binds each Comic to a sort row showing its name, a rounded cover and its tags on one line. Tags
 * come from item.label as a JSON string array parsed with wordListType, and LoadMoreModule lets
 * the list page in more items.
 */
package app.comic.adapter

import android.widget.TextView
import app.res.LayoutRes
import app.res.ViewIds
import app.detail.model.Comic
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AppGlobals
import java.util.ArrayList

class SortAdapter : BaseQuickAdapter<Comic, BaseViewHolder>(LayoutRes.item_sort), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Comic) {
        holder.setText(ViewIds.tv_title, item.name)
        ImageLoader.loadRoundedImage(
            context, "http://203.0.113.10/mh/mh_icon" + item.img, (8 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(),
            holder.getView(ViewIds.iv)
        )
        val tv_des = holder.itemView.findViewById<TextView>(ViewIds.tv_des)
        if (tv_des != null) {
            // For a label of ["x","y","z"] the text becomes "x y z", with no trailing space.
            val tags = Gson().fromJson<ArrayList<String>>(item.label, wordListType)
            val sb = StringBuffer()
            // Join the tags with single spaces
            tags.forEachIndexed { index, s ->
                sb.append(s)
                if (index != tags.size - 1) {
                    sb.append(" ")
                }
            }
            tv_des.text = sb.toString()
        }
    }

    /**
     * Kept as a field so the generic list type is built once per adapter, not on every bind.
     */
    val wordListType = object : TypeToken<ArrayList<String>>() {}.type
}

/*
 * Shows each entry's image in a list. Every bind starts a Glide bitmap load of the entry's url
 * into a CoverImageTarget, which sizes the row's image to the screen width when the bitmap
 * arrives.
 */
package app.comic.adapter

import app.detail.model.ComicUrlEntity
import app.res.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WatchItemAdapter : BaseQuickAdapter<ComicUrlEntity, BaseViewHolder>(LayoutRes.item_comic_watch) {

    val tag: String = WatchItemAdapter::class.java.simpleName

    override fun convert(holder: BaseViewHolder, item: ComicUrlEntity) {
        val position = holder.layoutPosition
        Glide.with(context).asBitmap()
            .load(item.url).into(CoverImageTarget(this, position, holder))
    }

}

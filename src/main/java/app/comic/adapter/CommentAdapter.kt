/*
 * Binds each comment row with name, time and text from the entity, and an avatar loaded with
 * Glide, cropped to a circle and faded in over 300 ms.
 */
package app.comic.adapter

import android.widget.ImageView
import app.comic.R
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevel.usercommon.entity.CommentEntity

class CommentAdapter : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.item_comic_detail_inner_two) {
    override fun convert(holder: BaseViewHolder, item: CommentEntity) {

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_content, item.txt)

        // img is appended as-is to a fixed base address, with no separator added.
        val imgUrl = "http://203.0.113.10/mh" + item.img
        val imageView = holder.getView<ImageView>(R.id.iv)
        // 页面已销毁时不再加载图片
        if (ImageLoader.isValidContext(context)) {
            // When the check fails, the view keeps whatever image it had, which in a recycled row
            // can be another comment's avatar.
            Glide.with(context)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(imageView)
        }
    }

}

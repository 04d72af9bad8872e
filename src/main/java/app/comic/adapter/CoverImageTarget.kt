/*
 * Receives a bitmap from a Glide load started by WatchItemAdapter and shows it in the holder's
 * image view. It first resizes that view so its height follows the bitmap's proportions at full
 * screen width.
 */
package app.comic.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import unnamed.AppGlobals
import app.res.ViewIds
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoverImageTarget(
    private val adapter: WatchItemAdapter,
    private val position: Int,
    private val holder: BaseViewHolder
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        val w = bitmap.width
        val h = bitmap.height
        val iv = holder.itemView.findViewById<ImageView>(ViewIds.iv)
        iv?.apply {
            // full screen width, height scaled to keep the aspect ratio
            val lp = layoutParams
            lp.width = AppGlobals.screenWidth
            // Multiplying before dividing keeps integer precision. A 1000x1500 bitmap on a
            // 1080-pixel-wide screen gives 1080 * 1500 / 1000 = 1620.
            lp.height = AppGlobals.screenWidth * h / w
            layoutParams = lp
            setImageBitmap(bitmap)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}

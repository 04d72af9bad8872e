/*
 * Loads images into views with Glide, skipping the load when the context is a finished or
 * destroyed activity.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片加载
 */
object ImageLoader {
	/**
	 * The margin passed to RoundedCornersTransformation is 0, so the corners are rounded at the
	 * image's own edge.
	 */
	fun loadRoundedImage(context: Context, url: String, radius: Int, imageView: ImageView) {
		if (!isValidContext(context)) return
		Glide.with(context)
			.load(url)
			.apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
			.into(imageView)
	}

	// 已结束或销毁的 Activity 不再加载
	fun isValidContext(context: Context?): Boolean {
		if (context == null) return false
		// Only Activity contexts are checked, and any other non-null context passes.
		if (context is Activity) return !context.isFinishing && !context.isDestroyed
		return true
	}
}

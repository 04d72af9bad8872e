/*
 * Sets the color, transparency and icon shade of an activity's status bar. It also reads the
 * platform's status bar height, which is used to push a view below a transparent bar.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具
 */
object StatusBarHelper {
	// 状态栏着色，statusBarAlpha 为叠加黑色的透明度 0-255
	fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
		// Window.statusBarColor only takes effect when the window draws system bar backgrounds, so
		// that flag is added first.
		activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		activity.window.statusBarColor = blend(color, statusBarAlpha)
	}

	// 内容延伸到状态栏下，needOffsetView 下移一个状态栏高度
	fun setTransparentForImageView(activity: Activity, statusBarAlpha: Int, needOffsetView: View?) {
		activity.window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
		// Assigning systemUiVisibility replaces every earlier flag, including a light status bar
		// set by setLightMode.
		activity.window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		// The height is added to the view's current top padding, so calling this twice on one view
		// offsets it twice.
		needOffsetView?.setPadding(
			needOffsetView.paddingLeft, needOffsetView.paddingTop + getStatusBarHeight(activity),
			needOffsetView.paddingRight, needOffsetView.paddingBottom
		)
	}

	// 深色状态栏文字
	fun setLightMode(activity: Activity) {
		val decor = activity.window.decorView
		decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
	}

	// 浅色状态栏文字
	fun setDarkMode(activity: Activity) {
		val decor = activity.window.decorView
		decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
	}

	private fun blend(color: Int, alpha: Int): Int {
		// Darkens toward black and truncates each channel. Alpha 0 keeps the color and 255 gives
		// black, while red 200 at alpha 51 uses factor 0.8 and gives 160. The input color's alpha
		// is dropped, and the result is opaque.
		val factor = 1 - alpha / 255f
		return Color.rgb(
			(Color.red(color) * factor).toInt(), (Color.green(color) * factor).toInt(), (Color.blue(color) * factor).toInt()
		)
	}
}

fun getStatusBarHeight(context: Context): Int {
	// Looks the dimension up by name in the platform's resources. When no id is found, it returns
	// 0 and callers get no offset.
	val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
	return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/*
 * Reading context before appContext is set throws UninitializedPropertyAccessException. Until set,
 * resources stays null and screenWidth stays 0.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * 全局上下文、屏幕宽度与资源，App.onCreate 最先填充
 */
object AppGlobals {
	lateinit var appContext: Context

	val context: Context get() = appContext

	var screenWidth: Int = 0

	var resources: Resources? = null

	// 友盟统计所用渠道名
	fun getChannel(channel: String): String = channel
}

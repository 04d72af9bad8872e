/*
 * A const val, so its value is inlined into every caller at build time.
 */
package app.resource.color

/**
 * 渠道配置
 */
object ChannelConfig {
	const val channel = "official"
}

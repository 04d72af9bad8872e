/*
 * Runs once at process start: fills AppGlobals with the application context, screen width and
 * resources, initializes MMKV, configures KsAdSDK and the analytics SDK, then registers
 * ActivityLifecycleHelper. MmkvHelper throws on first use unless MMKV.initialize has already run.
 */
package com.alvevel.gkzy

import android.app.Application
import app.helper.ActivityLifecycleHelper
import app.resource.color.ChannelConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import unnamed.AppGlobals
import unnamed.SdkInitCallback

class App : Application() {
	override fun onCreate() {
		super.onCreate()
		// 保存全局上下文、屏幕宽度与资源
		AppGlobals.appContext = this.applicationContext
		// appContext must be assigned first, since context is used here and by the SDK setup
		// below.
		AppGlobals.screenWidth = AppGlobals.context.resources.displayMetrics.widthPixels
		val appResources = AppGlobals.context.resources
		// BaseActivity and ChapterDialog read this with !!, so it must be set before any UI is
		// created.
		AppGlobals.resources = appResources
		//初始化mmkv
		MMKV.initialize(this)
		//初始化快手SDK
		val config: SdkConfig =
			SdkConfig.Builder().appId("YOUR_KS_APP_ID").appName("AdTest")
				.showNotification(true).debug(false).setInitCallback(SdkInitCallback()).build()
		KsAdSDK.init(AppGlobals.context, config)
//初始化umeng
		UMConfigure.setLogEnabled(false)
		UMConfigure.preInit(
			AppGlobals.context,
			"YOUR_UMENG_APP_KEY",
			AppGlobals.getChannel(ChannelConfig.channel)
		)
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
		// preInit and init receive the same app key and the channel resolved from
		// ChannelConfig.channel.
		UMConfigure.init(
			AppGlobals.context,
			"YOUR_UMENG_APP_KEY",
			AppGlobals.getChannel(ChannelConfig.channel),
			UMConfigure.DEVICE_TYPE_PHONE,
			""
		)
		registerActivityLifecycleCallbacks(ActivityLifecycleHelper())
	}
}

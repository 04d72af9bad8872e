/*
 * Inflates the subclass layout, registers on the default EventBus, tints the status bar on API 23
 * and up, then calls initViews followed by afterInit. EventBus registration lasts from onCreate to
 * onDestroy, and onResume/onPause forward to MobclickAgent for page statistics.
 */
package app.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import app.resource.color.ColorResources
import com.umeng.analytics.MobclickAgent
import androidx.appcompat.app.AppCompatActivity
import app.util.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppGlobals
import app.event.EventBusEntity

abstract class BaseActivity : AppCompatActivity() {

	val className: String = this::class.java.simpleName

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(getLayoutId())
		// The open eventMain subscriber guarantees every subclass has a @Subscribe method, which
		// EventBus requires in order to register.
		EventBus.getDefault().register(this)
		// Throws if AppGlobals.resources is still null; App.onCreate assigns it.
		val statusColor = AppGlobals.resources!!.getColor(ColorResources.main_bg)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			StatusBarHelper.setColor(this, statusColor, 0) //修改状态栏颜色，第一个参数为当前Activity，第二个参数为颜色值
			with(window) {
				decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
			}
		}

		initViews()
		afterInit()
	}

	abstract fun getLayoutId(): Int

	abstract fun initViews()

	open fun afterInit() {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun eventMain(entity: EventBusEntity) {

	}


	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	override fun onPause() {
		//友盟埋点
		super.onPause()
		MobclickAgent.onPause(this)
	}

	override fun onResume() {
		//友盟埋点
		super.onResume()
		MobclickAgent.onResume(this)
	}

}

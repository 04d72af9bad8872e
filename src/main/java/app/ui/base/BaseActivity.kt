package app.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import app.resource.color.ColorResources
import b.f.a.b_2
import com.umeng.analytics.MobclickAgent
import h.b.k.j_2
import k.a.a.c
import k.a.a.l
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppGlobals
import app.event.EventBusEntity

/**
 * Subclasses supply the layout and views through the abstract hooks, which onCreate calls in
 * order.
 */
abstract class BaseActivity : j_2() {

	val className: String = this::class.java.simpleName

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(getLayoutId())
		c.b().b(this)
		// Throws if AppGlobals.resources is unset; App.onCreate assigns it before any activity is
		// created.
		val statusColor = AppGlobals.resources!!.getColor(ColorResources.main_bg)
		if (Build.VERSION.SDK_INT >= 23) {
			b_2.a(this, statusColor, 0) //修改状态栏颜色，第一个参数为当前Activity，第二个参数为颜色值
			with(window) {
				// SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every other system UI flag.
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

	@l(threadMode = ThreadMode.MAIN)
	open fun eventMain(entity: EventBusEntity) {

	}


	override fun onDestroy() {
		// Undoes the onCreate call before teardown.
		c.b().c(this)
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

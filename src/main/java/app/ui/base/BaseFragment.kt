/*
 * Inflates the subclass layout, then on view creation registers on EventBus and calls initView and
 * initData; onDestroyView unregisters and clears viewCache, so registration follows the view
 * lifecycle. lazyLoad runs once on the first onResume after each view creation, guarded by
 * hasLoaded.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.event.EventBusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {

	private val viewCache = mutableMapOf<Int, View>()

	val className: String = this::class.java.simpleName

	var hasLoaded = false
	val hostActivity by lazy { requireActivity() }
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(getLayoutId(), container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		EventBus.getDefault().register(this)
		initView()
		hostActivity.hasWindowFocus()
		initData()
	}

	override fun onDestroyView() {
		EventBus.getDefault().unregister(this)
		// Resetting the flag makes lazyLoad run again when the view is rebuilt, for example when
		// returning from the back stack.
		hasLoaded = false
		super.onDestroyView()

		clearViews()
	}

	override fun onResume() {
		super.onResume()
		if (!hasLoaded) {
			hasLoaded = true
			lazyLoad()
		}
	}

	abstract fun getLayoutId(): Int

	abstract fun initView()

	open fun clearViews() {
		viewCache.clear()
	}

	open fun initData() {

	}

	open fun lazyLoad() {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	open fun eventMain(entity: EventBusEntity) {

	}

}

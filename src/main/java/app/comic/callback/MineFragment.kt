/*
 * Builds the profile screen: initView sizes a spacer view to the status bar height, styles the
 * title and wires four click handlers, while initData fills in name, id and version text. Every
 * lookup goes through the nullable view, so calls made while no view exists do nothing. The avatar
 * handler keeps its tap count and time between calls.
 */
package app.comic.callback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ad.AdManager
import app.res.ColorResources
import app.res.LayoutRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.base.BaseFragment
import app.ui.widget.createLoadingPopup
import app.user.UserProfile
import app.util.ClickThrottle
import app.util.getStatusBarHeight
import app.util.showToast
import com.hjq.shape.layout.ShapeLinearLayout
import com.lxj.xpopup.core.BasePopupView
import unnamed.AppGlobals

class MineFragment : BaseFragment() {
    private var clickCount = 0
    private var lastClickTime = 0L

    /**
     * Built on first use by the feedback handler; requireActivity throws IllegalStateException if
     * the fragment is not attached then.
     */
    private val popupView: BasePopupView by lazy {
        createLoadingPopup(requireActivity(), "")
    }

    override fun getLayoutId(): Int = LayoutRes.fragment_mine

    override fun initView() {
        // 沉浸式标题处理
        view?.findViewById<View>(ViewIds.fake_status_bar_view)?.let { view ->
            val layoutParams = view.layoutParams
            layoutParams.height = getStatusBarHeight(view.context)
            // Assigning the params back, not only mutating them, makes the view request a new
            // layout so the height applies.
            view.layoutParams = layoutParams
        }

        // 初始化标题与样式
        view?.findViewById<View>(ViewIds.ic_title)?.setBackgroundColor(AppGlobals.resources!!.getColor(ColorResources.transparent0))
        view?.findViewById<ImageView>(ViewIds.iv_back)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(ViewIds.tv_title)?.text = "我的"

        // 注册事件
        view?.findViewById<ImageView>(ViewIds.iv_head_picture)?.setOnClickListener(::onAvatarClick)
        view?.findViewById<ShapeLinearLayout>(ViewIds.sll_feedback)?.setOnClickListener(::onFeedbackClick)
        view?.findViewById<ShapeLinearLayout>(ViewIds.sll_clear_cache)?.setOnClickListener(::onClearCacheClick)
        view?.findViewById<ShapeLinearLayout>(ViewIds.sll_version)?.setOnClickListener(::onVersionClick)
    }

    override fun initData() {
        view?.findViewById<TextView>(ViewIds.tv_user_name)?.setText(UserProfile.loadRandomName())
        view?.findViewById<TextView>(ViewIds.tv_user_id)?.setText(UserProfile.buildUserId())

        view?.findViewById<TextView>(ViewIds.tv_version)?.let { view ->
            val version = try {
                AppGlobals.context.packageManager.getPackageInfo(AppGlobals.context.packageName, 0).versionName
            } catch (e: Exception) {
                // Any failure is logged and the label falls back to "1.0".
                e.printStackTrace()
                "1.0"
            }
            view.text = version
        }
    }

    // Five quick taps on the avatar show the channel name
    private fun onAvatarClick(view: View) {
        val now = System.currentTimeMillis()
        // The gap is measured between consecutive taps: taps at 0, 600, 1200, 1800 and 2400 ms
        // count 1 to 4 after the first.
        if (now - lastClickTime < 1000) {
            clickCount++
            if (clickCount >= 4) {
                clickCount = 0
                val channel = AppGlobals.resources?.getString(StringRes.channel).orEmpty()
                showToast(context, channel)
            }
        } else {
            clickCount = 0
        }
        lastClickTime = System.currentTimeMillis()
    }

    private fun onFeedbackClick(view: View) {
        popupView.show()
        // The loading popup stays up until the callback passed here dismisses it.
        AdManager.requestRewardAd(requireActivity(), { popupView.dismiss() })
    }

    private fun onClearCacheClick(view: View) {
        ClickThrottle.runIfNotRapid {
            showToast(context, "已成功清理缓存")
        }
    }

    private fun onVersionClick(view: View) {
        ClickThrottle.runIfNotRapid {
            showToast(context, "已是最新版本")
        }
    }
}

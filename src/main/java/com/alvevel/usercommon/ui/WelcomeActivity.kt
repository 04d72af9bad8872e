/*
 * Requests a splash ad when the screen is built and opens MainActivity when the ad listener calls
 * back. Any ad view the listener hands over replaces the container's contents.
 */
package com.alvevel.usercommon.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ad.SplashLoadListener
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.base.BaseActivity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene

class WelcomeActivity : BaseActivity() {
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId() = LayoutRes.activity_weclome

    override fun initViews() {
        // Splash ad position id
        val scene = KsScene.Builder(0L).build()
        // The listener gets, in order, the navigation callback, this activity and a handler that
        // shows a given ad view.
        KsAdSDK.getLoadManager().loadSplashScreenAd(
            scene, SplashLoadListener(
                { this.goToMain() },
                this,
                { view: View ->
                    (findCachedViewById(ViewIds.ll_container) as LinearLayout?)?.let { container ->
                        container.removeAllViews()
                        // The container is emptied first so it holds a single ad view, and
                        // full-size params make that view fill it.
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        container.addView(view)
                    }
                })
        )
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this screen, so back from MainActivity does not return to the splash.
        finish()
    }

    // Looks up a view by id, caching the result
    private fun findCachedViewById(id: Int): View? {
        // Only views that were found are cached, so a missing id is looked up again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}

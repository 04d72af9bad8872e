// Stand-in for XPopup (BottomPopupView), written from this app's callers.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

/** A sheet at the bottom of the screen holding getImplLayoutId(); a tap outside it dismisses. */
abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    /**
     * Lacks the library sheet's slide-in animation and drag-to-dismiss.
     */
    protected abstract fun getImplLayoutId(): Int

    override fun initPopupContent() {
        val sheet = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        sheet.isClickable = true
        // Keeps the layout's own size (inflated against this layer), placed at the bottom.
        (sheet.layoutParams as LayoutParams).gravity = Gravity.BOTTOM
        addView(sheet)
        setOnClickListener { dismiss() }
    }
}

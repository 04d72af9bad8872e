// Stand-in for BaseRecyclerViewAdapterHelper 3.x (BaseViewHolder), written from this app's callers.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds each view with findViewById on every call, while the library's BaseViewHolder caches views
 * per holder.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun <T : View> getView(id: Int): T =
        itemView.findViewById(id) ?: throw IllegalStateException("No view found with id $id")

    fun setText(id: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = value
        return this
    }

    fun setGone(id: Int, isGone: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }

    fun setVisible(id: Int, isVisible: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }
}

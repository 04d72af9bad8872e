// Stand-in for BaseRecyclerViewAdapterHelper 3.x (MultiItemEntity), written from this app's callers.
package com.chad.library.adapter.base.entity

/** An item of a BaseMultiItemQuickAdapter; itemType picks its layout (Java implementors write getItemType()). */
interface MultiItemEntity {
    val itemType: Int
}

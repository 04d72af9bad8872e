// Stand-in for BaseRecyclerViewAdapterHelper 3.x (LoadMoreModule), written from this app's callers.
package com.chad.library.adapter.base.module

/** Marker: a BaseQuickAdapter implementing it gets a loadMoreModule. */
interface LoadMoreModule

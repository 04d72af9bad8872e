/*
 * Pairs a Comic with the item type a multi-type adapter reads.
 */
package app.detail.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class ItemWrapper(override val itemType: Int, val entity: Comic) : MultiItemEntity

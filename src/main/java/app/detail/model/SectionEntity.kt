/*
 * A titled group of Comics, tagged with an item type for lists.
 */
package app.detail.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class SectionEntity(override val itemType: Int,val entityList:List<Comic>, val title: String) : MultiItemEntity

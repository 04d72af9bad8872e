package app.detail.model

import b.a.a.a.a.f.a

/**
 * Holds a titled list of comics with a fixed itemType.
 */
class SectionEntity(private val itemType: Int,val entityList:List<Comic>, val title: String) : a {
    override fun a() = itemType
}

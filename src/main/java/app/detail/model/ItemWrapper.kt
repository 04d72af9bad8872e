package app.detail.model

import b.a.a.a.a.f.a

class ItemWrapper(private val itemType: Int, val entity: Comic) : a {
    /**
     * Returns the itemType given at construction, which never changes.
     */
    override fun a() = itemType
}

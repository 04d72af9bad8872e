/*
 * Checks that the resource ids held in the resource classes resolve to the type/name they stand
 * for, and that text_33 resolves to its colour value.
 */
package com.alvevel.gkzy

import app.res.ColorResources
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.RawRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The numbers the code holds find the resources of their names. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsResolveToTheirNames() {
        val res = RuntimeEnvironment.getApplication().resources
        // Two different ColorResources classes are checked, one imported and one written with its
        // full package.
        val pinned = mapOf(
            LayoutRes.activity_main to "layout/activity_main",
            LayoutRes.item_sort to "layout/item_sort",
            ColorResources.text_33 to "color/text_33",
            app.resource.color.ColorResources.color_ff7f1a to "color/color_ff7f1a",
            DrawableRes.ic_like to "mipmap/ic_like",
            DrawableRes.ic_collect_not to "mipmap/ic_collect_not",
            RawRes.welcome to "raw/welcome",
        )
        // Compares "type/entry" as the resources report it, so a mipmap id under DrawableRes must
        // report type mipmap.
        pinned.forEach { (id, name) -> assertEquals(name, "${res.getResourceTypeName(id)}/${res.getResourceEntryName(id)}") }
        // text_33 resolves to opaque 0xFF333333.
        assertEquals(0xFF333333.toInt(), res.getColor(ColorResources.text_33, null))
    }
}

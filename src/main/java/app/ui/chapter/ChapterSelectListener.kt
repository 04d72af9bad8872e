/*
 * Forwards a chosen chapter and its position to the dialog's onItemClick, doing nothing when that
 * is null.
 */
package app.ui.chapter

import app.detail.model.ChapterEntity
import com.alvevel.usercommon.dialog.ChapterDialog

class ChapterSelectListener(private val dialog: ChapterDialog) :
    (ChapterEntity, Int) -> Unit {
    override fun invoke(entity: ChapterEntity, position: Int) {
        dialog.onItemClick?.invoke(entity, position)
    }
}

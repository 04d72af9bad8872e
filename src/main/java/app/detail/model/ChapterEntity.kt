/*
 * One chapter's image, label text and changeable read status.
 */
package app.detail.model

data class ChapterEntity(val img: String, val chapterString: String, var readStatus: Int)

/*
 * Wraps a single comic URL string as a data value.
 */
package app.detail.model

data class ComicUrlEntity(val url: String)

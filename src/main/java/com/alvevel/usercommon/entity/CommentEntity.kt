/*
 * Holds a comment's image, name, text and time; only time is reassignable after construction.
 */
package com.alvevel.usercommon.entity

import androidx.annotation.Keep

@Keep
data class CommentEntity(val img: String, val name: String, val txt: String, var time: String)

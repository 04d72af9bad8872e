/*
 * Wraps one name string; @Keep stops code shrinking from removing or renaming it.
 */
package com.alvevel.usercommon.entity

import androidx.annotation.Keep

@Keep
data class NameEntity(val name: String)

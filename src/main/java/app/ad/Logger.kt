/*
 * Passes debug messages straight to Android's Log.d, with an empty message by default.
 */
package app.ad

import android.util.Log

object Logger {
    fun d(tag: String, msg: String = "") {
        Log.d(tag, msg)
    }
}

// Stand-in for MMKV (com.tencent.mmkv.MMKV), written from this app's callers (app/util/MmkvHelper.kt,
// app/user/UserProfile.kt, com/alvevel/gkzy/App.kt), with the members those call under the library's names.
// The real store is native; this one hands its storage on to the framework's SharedPreferences (one file
// per handle, written at once), so values survive an app restart.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * cryptKey is ignored, so values are stored unencrypted, while real MMKV encrypts with it, and
 * checkProcessMode passes every handle instead of checking the mode.
 */
class MMKV(handle: Long) {
    private val prefs: SharedPreferences = appContext!!.getSharedPreferences("mmkv_$handle", Context.MODE_PRIVATE)

    fun encode(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Double): Boolean =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).commit()
    fun encode(key: String, value: ByteArray): Boolean =
        prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit()

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    companion object {
        /** The store's folder, set by initialize; null until then. */
        @JvmField
        var rootDir: String? = null

        private var appContext: Context? = null

        /** Handles whose process mode has been checked. */
        @JvmField
        val checkedHandleSet: MutableSet<Long> = HashSet()

        const val SINGLE_PROCESS_MODE = 1

        private const val DEFAULT_HANDLE = 1L

        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext
            return (context.filesDir.absolutePath + "/mmkv").also { rootDir = it }
        }

        /** The handle of the default store (never 0). */
        @JvmStatic
        fun getDefaultMMKV(mode: Int, cryptKey: String?): Long = DEFAULT_HANDLE

        /** This store is single-process only: every handle passes. */
        @JvmStatic
        fun checkProcessMode(handle: Long): Boolean = true
    }
}

/*
 * Supplies a persistent user id and display name, each created once and then cached in the default
 * MMKV store. The id is a random number formatted into a string resource. The name is drawn at
 * random from the bundled name.json asset, and a fixed default is used if reading or parsing
 * fails.
 */
package app.user

import app.res.StringRes
import app.util.MmkvHelper
import com.google.gson.Gson
import com.alvevel.usercommon.entity.NameEntity
import unnamed.AppGlobals
import java.io.BufferedReader
import java.io.InputStreamReader

object UserProfile {
    val tag = UserProfile::class.java.simpleName

    @JvmStatic
    fun buildUserId(): String {
        val mmkv = MmkvHelper.defaultStore
        // A missing store or missing key yields 0, which triggers generating a new id.
        var userId = mmkv?.decodeInt("user_id", 0) ?: 0
        if (userId == 0) {
            // The range is inclusive, so ids run from 1000000 to 10000000 and are never 0.
            val range = 1000000..10000000
            userId = range.random()
            MmkvHelper.putValue("user_id", userId)
        }
        val display = AppGlobals.resources?.getString(StringRes.user_id) ?: ""
        return String.format(display, userId)
    }

    @JvmStatic
    fun loadRandomName(): String {
        val mmkv = MmkvHelper.defaultStore
        var name = mmkv?.decodeString("user_name", "") ?: ""
        if (name.isNullOrBlank()) {
            // This fallback name is kept if the asset is missing, empty or unparsable.
            name = "勿忘初心"
            var reader: BufferedReader? = null
            // Pick a random name from the bundled asset list
            try {
                reader = BufferedReader(
                    InputStreamReader(AppGlobals.context.resources.assets.open("name.json"))
                )
                val sb = StringBuffer()
                while (true) {
                    val line = reader.readLine() ?: break
                    sb.append(line)
                }
                reader.close()
                val json = sb.toString()
                if (!json.isNullOrBlank()) {
                    val names: ArrayList<NameEntity>? = Gson().fromJson(json, NameListToken().type)
                    if (!names.isNullOrEmpty()) {
                        name = names[(0 until names.size).random()].name
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                reader?.close()
            }
            // Saved even when the fallback is used, so later calls skip the asset.
            MmkvHelper.putValue("user_name", name)
        }
        return name
    }
}

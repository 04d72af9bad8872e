/*
 * Gives Gson the full ArrayList<NameEntity> type, which generic type erasure would otherwise hide.
 */
package app.user

import com.google.gson.reflect.TypeToken
import com.alvevel.usercommon.entity.NameEntity

class NameListToken : TypeToken<ArrayList<NameEntity>>()

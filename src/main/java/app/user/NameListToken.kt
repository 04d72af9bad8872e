package app.user

import b.d.b.c.a
import com.alvevel.usercommon.entity.NameEntity

/**
 * Supplies the ArrayList<NameEntity> type that Gson needs when parsing name.json.
 */
class NameListToken : a<ArrayList<NameEntity>>()

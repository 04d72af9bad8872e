/*
 * Runs the DAO against the database built from the shipped asset. It checks query results, that
 * insertComic overwrites an existing row and survives reopening, and that a table with other
 * columns is rejected at open. Every DAO call goes through dao, which blocks on Dispatchers.IO.
 */
package com.alvevel.gkzy

import android.database.sqlite.SQLiteDatabase
import app.dao.ComicDao
import app.detail.model.Comic
import com.alvevel.usercommon.database.ComicDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAO's queries, insertComic's update and the schema check, on the shipped database. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @get:Rule
    val app = FreshApp()

    private val context get() = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread, as the app's callers know: run [block] on IO. */
    private fun <T> dao(block: ComicDao.() -> T): T =
        runBlocking(Dispatchers.IO) { ComicDataBase.getInstance(context).getComicDao().block() }

    private val List<Comic>.ids get() = map { it.comicId }

    @Test
    fun queriesReturnTheRowsAsked() = dao {
        assertEquals(360, countComics())
        // Ids with no row, such as 1, are left out, and the result order is not asserted, so the
        // ids are sorted first.
        assertEquals(listOf(165, 167, 464, 467), getComicsByIds(listOf(464, 467, 165, 167, 1)).ids.sorted())
        assertEquals("南风奇谭 女频 /cover/c1.png", getComic(167).run { "$name $sort $img" })
        assertNull(getComic(1))
        // getComicsPage lists ascending ids, while getLatestComicsPage lists ids downward from
        // 520.
        assertEquals(listOf(167, 168, 169, 170, 171, 172), getComicsPage(6, 6).ids)
        assertEquals(listOf(520, 519, 518, 517, 516, 515), getLatestComicsPage(6, 0).ids)
        assertEquals(listOf(458, 466, 475, 481, 502, 516), queryComics(30, 10, "恋爱").ids)
        // Only the first three ids are pinned, and the rest of the page is checked by its size of
        // 30 and its sort.
        queryLatestComics(0, 30, "恋爱").let { page ->
            assertEquals(listOf(516, 502, 481), page.ids.take(3))
            assertTrue(page.size == 30 && page.all { it.sort == "恋爱" })
        }
        // Random queries are checked only for size, for leaving out 161 and for distinct ids.
        getRandomComicsExcept(6, 161).ids.let { assertTrue(it.size == 6 && 161 !in it) }
        assertEquals(6, getRandomComics(6).ids.distinct().size)
        assertEquals(emptyList<Comic>(), getAllComics())
    }

    @Test
    fun insertComicUpdatesEveryColumnAndOutlivesReopen() {
        val changed = Comic("名", "[\"标\"]", "/cover/c2.png", "简介", "[[\"/page/p1.png\"]]", "[]", "都市",
            1, 1, "[2,1]", 111L, 222L, "a", "b", "c", "d", "e").apply { comicId = 161 }
        // insertComic returns how many rows changed: 1 for the existing id 161 and 0 for id 1,
        // which has no row.
        assertEquals(1, dao { insertComic(changed) })
        assertEquals(0, dao { insertComic(Comic(0).apply { comicId = 1 }) })
        dao { insertComic(getComic(167).apply { isCollect = 1; collectTime = 333L }) }
        reopenDatabase()
        // Comparing toString output compares every field of the two comics at once.
        assertEquals(changed.toString(), dao { getComic(161) }.toString())
        assertEquals(listOf(167, 161), dao { getAllComics() }.ids)
    }

    @Test
    fun aTableThatDiffersFailsToOpenAndTheShippedOneOpens() {
        // The file already exists, so the asset is not copied over it. Version 1 equals the schema
        // version, so no migration runs before validation.
        val file = context.getDatabasePath("comic.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE mh_details (id INTEGER NOT NULL PRIMARY KEY, name TEXT)")
            it.version = 1
        }
        // The IllegalStateException's message must name mh_details, and it also serves as the
        // assertion's failure text.
        val e = assertThrows(IllegalStateException::class.java) { dao { countComics() } }
        assertTrue(e.message!!, e.message!!.contains("mh_details"))
        reopenDatabase()
        // Deleting the file lets the next open copy the asset again, which gives back all 360
        // rows.
        assertTrue(context.deleteDatabase("comic.db"))
        assertEquals(360, dao { countComics() })
    }
}

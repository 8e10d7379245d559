/*
 * Exercises UserStore directly: toggling favourites, the history list and its limit, the aggregate
 * stats and the on-disk layout. The catalogue is loaded before each test because the stats group
 * favourites by the categories it provides. The last test opens the app's database file read-only
 * to confirm that the rows are really stored there.
 */
package com.quavanor.adapp

import android.database.sqlite.SQLiteDatabase
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.WallpaperRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    private lateinit var store: UserStore

    @Before
    fun open() {
        WallpaperRepository.init(app)
        store = UserStore.get(app)
    }

    @Test
    fun favouritesToggleAndListNewestFirst() {
        // toggleFavorite returns the new state, true when an id is added and false when it is
        // removed.
        assertTrue(store.toggleFavorite("gr01"))
        assertTrue(store.toggleFavorite("sk01"))
        assertTrue(store.toggleFavorite("mo01"))
        assertFalse(store.toggleFavorite("sk01"))
        assertFalse(store.isFavorite("sk01"))
        // Adding sk01 again puts it in front of mo01 and gr01, so order follows the latest add,
        // not the first one.
        assertTrue(store.toggleFavorite("sk01"))
        assertEquals(listOf("sk01", "mo01", "gr01"), store.favoriteIds().toList())
    }

    @Test
    fun historyIsNewestFirstWithinTheLimit() {
        store.addHistory("gr01", false, "")
        store.addHistory("gr02", true, "both")
        store.addHistory("gr03", false, "")
        // With three rows and a limit of 2, only the two newest are returned, newest first.
        val items = store.history(2)
        assertEquals(listOf("gr03", "gr02"), items.map { it.wallpaperId })
        // A row that was never applied has appliedAt 0. An applied row takes its view time as
        // appliedAt.
        assertEquals(0L, items[0].appliedAt)
        assertEquals("both", items[1].target)
        assertEquals(items[1].viewedAt, items[1].appliedAt)
    }

    @Test
    fun statsCountViewsAppliesDaysAndCategories() {
        // unknown has no catalogue entry: it counts toward the four favourites but not toward any
        // category.
        listOf("gr01", "sk01", "gr02", "unknown").forEach { store.toggleFavorite(it) }
        store.addHistory("gr01", false, "")
        store.addHistory("gr01", true, "home")
        store.addHistory("gr02", true, "lock")
        val stats = store.stats()
        assertEquals(4, stats.favoriteCount)
        // Only the one row with applied false counts as viewed, even though gr01 also has an
        // applied row.
        assertEquals(1, stats.viewedCount)
        assertEquals(2, stats.appliedCount)
        // The labels are the repository's last-seven-day keys with their first five characters
        // dropped, oldest first.
        assertEquals(WallpaperRepository.last7DayKeys().map { it.substring(5) }, stats.last7Applied.map { it.first })
        // Both applies happen today, so they land in the last of the seven slots, giving 2.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 2), stats.last7Applied.map { it.second })
        // Categories are ordered by count: 2 and 1, which sum to 3 because unknown is left out.
        assertEquals(listOf("渐变" to 2, "天空" to 1), stats.categoryFavorites)
    }

    @Test
    fun everythingLivesInTheAppsDatabaseFile() {
        store.toggleFavorite("te02")
        store.addHistory("te02", true, "lock")
        // Opened read-only by file name, so the test sees only what UserStore has already written
        // to disk.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("fengyu_wallpaper.db").path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT wallpaper_id FROM favorites", null).use { it.moveToFirst(); assertEquals("te02", it.getString(0)) }
        db.rawQuery("SELECT target FROM history", null).use { it.moveToFirst(); assertEquals("lock", it.getString(0)) }
        db.close()
        store.clearFavorites()
        store.clearHistory()
        // Both clear calls empty their tables, so the favourite count and history size add up to
        // 0.
        assertEquals(0, store.stats().favoriteCount + store.history(9).size)
    }
}

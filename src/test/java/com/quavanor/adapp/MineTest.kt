/*
 * Drives the personal tab of the main activity: the count tiles, the category preference rows, the
 * storage line, the entry rows and the clear actions. Data is seeded through UserStore before
 * launch. Dialogs are answered with pressDialogButton, and started activities are read from the
 * shadow's queue with nextStarted, which removes each intent as it reads it.
 */
package com.quavanor.adapp

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.ui.FavoritesFragment
import com.quavanor.adapp.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Seeds three favourites across two categories and four history rows for one wallpaper, three
     * viewed only and one applied.
     */
    private fun fill(store: UserStore) {
        listOf("gr01", "gr02", "sk01").forEach { store.toggleFavorite(it) }
        repeat(3) { store.addHistory("mo01", false, "") }
        store.addHistory("mo01", true, "home")
    }

    @Test
    fun showsCountsPreferencesAndStorage() {
        fill(UserStore.get(app))
        val page = launchMain().openTab(R.id.navMine).requireView()
        assertEquals("3", page.text(R.id.tvStatFavorite))
        // The viewed tile counts the three history rows that were never applied, not distinct
        // wallpapers; the single applied row goes to the applied tile.
        assertEquals("3", page.text(R.id.tvStatViewed))
        assertEquals("1", page.text(R.id.tvStatApplied))
        val prefs = page.find(R.id.prefBox) as LinearLayout
        // Each preference row is a LinearLayout whose first two children are the category label
        // and the favourite count.
        val rows = (0 until prefs.childCount).map { prefs.getChildAt(it) as LinearLayout }
            .map { row -> (0..1).map { (row.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf(listOf("渐变", "2"), listOf("天空", "1")), rows)
        // The storage size is only checked as some number of KB, because it depends on the
        // database file.
        assertTrue(page.text(R.id.tvStorageInfo).matches(Regex("本地数据占用：约 \\d+ KB · 收藏 3 张")))
    }

    @Test
    fun entriesOpenTheirScreens() {
        val main = launchMain()
        val page = main.openTab(R.id.navMine).requireView()
        page.find(R.id.rowSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, main.nextStarted().component!!.className)
        page.find(R.id.rowPrivacy).performClick()
        // The privacy and agreement rows open LegalActivity with type 1 and type 2.
        assertEquals(1, main.nextStarted().getIntExtra("type", 0))
        page.find(R.id.rowAgreement).performClick()
        assertEquals(2, main.nextStarted().getIntExtra("type", 0))
        page.find(R.id.rowAbout).performClick()
        assertTrue(toast()!!.startsWith("风屿免费壁纸 版本 1.0.0"))
        page.find(R.id.quickFavorite).performClick()
        idleUntil { true }
        // The quick favourite shortcut switches the bottom tab instead of starting an activity.
        assertTrue(main.supportFragmentManager.fragments.single { !it.isHidden } is FavoritesFragment)
    }

    @Test
    fun clearingAsksFirstThenEmptiesAndRefreshes() {
        val store = UserStore.get(app)
        fill(store)
        val page = launchMain().openTab(R.id.navMine).requireView()
        page.find(R.id.rowClearFavorites).performClick()
        // Cancelling the confirmation must leave all three favourites in place.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(3, store.favoriteIds().size)

        page.find(R.id.rowClearFavorites).performClick()
        pressDialogButton()
        assertEquals(0, store.favoriteIds().size)
        assertEquals("0", page.text(R.id.tvStatFavorite))
        assertEquals("已清空", toast())
        // After clearing, the first child of prefBox is still visible, so the preference box is
        // not left empty.
        assertEquals(View.VISIBLE, (page.find(R.id.prefBox) as LinearLayout).getChildAt(0).visibility)

        page.find(R.id.rowClearHistory).performClick()
        pressDialogButton()
        assertEquals(0, store.history(10).size)
        // Clearing history resets the applied tile as well, since that count comes from history
        // rows.
        assertEquals("0", page.text(R.id.tvStatApplied))
    }
}

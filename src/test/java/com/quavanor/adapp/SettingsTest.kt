/*
 * Opens SettingsActivity afresh for each check and verifies that its choices persist through
 * Prefs: a second activity must show what the first one stored. It also checks that the two clear
 * actions reach different data. Clearing history also resets the daily streak, while clearing
 * favourites leaves it alone.
 */
package com.quavanor.adapp

import androidx.appcompat.widget.SwitchCompat
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Each call builds a new activity, so a later open() reads only what was stored, not state
     * held by the earlier screen.
     */
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun defaultTargetIsStoredAndMarked() {
        val settings = open()
        // The chosen option is prefixed with a check mark and two spaces, the others with four
        // spaces. Home is the default.
        assertEquals("✓  仅设为桌面壁纸", settings.text(R.id.optHome))
        settings.find(R.id.optBoth).performClick()
        assertEquals("both", Prefs.defaultTarget(app))
        assertEquals("✓  桌面与锁屏同时设置", settings.text(R.id.optBoth))
        assertEquals("    仅设为桌面壁纸", settings.text(R.id.optHome))
        assertEquals("✓  桌面与锁屏同时设置", open().text(R.id.optBoth))
    }

    @Test
    fun dailySwitchIsStored() {
        val switch = open().find(R.id.swDaily) as SwitchCompat
        // The daily switch starts on when nothing has been stored yet.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(Prefs.isDailyEnabled(app))
        assertFalse((open().find(R.id.swDaily) as SwitchCompat).isChecked)
    }

    @Test
    fun clearingHistoryAlsoResetsTheStreakAndClearingFavouritesKeepsIt() {
        val store = UserStore.get(app)
        store.toggleFavorite("gr01")
        store.addHistory("gr01", false, "")
        // Seeds a streak of 6 and a last daily date, so the clear actions below have something to
        // reset.
        Prefs.setDailyStreak(app, 6)
        Prefs.setLastDailyDate(app, "2026-12-15")
        val settings = open()
        settings.find(R.id.rowClearFavorites).performClick()
        pressDialogButton()
        assertTrue(store.favoriteIds().isEmpty())
        // Clearing favourites keeps the streak and the single history row.
        assertEquals(6, Prefs.dailyStreak(app))
        assertEquals(1, store.history(5).size)

        settings.find(R.id.rowClearHistory).performClick()
        pressDialogButton()
        assertTrue(store.history(5).isEmpty())
        // Clearing history sets the streak to 0 and clears the stored last daily date as well.
        assertEquals(0, Prefs.dailyStreak(app))
        assertEquals("", Prefs.lastDailyDate(app))
        assertEquals("记录已清空", toast())
    }

    @Test
    fun legalPagesAndVersion() {
        val settings = open()
        assertEquals("版本 1.0.0", settings.text(R.id.tvVersion))
        settings.find(R.id.rowPrivacy).performClick()
        assertEquals(1, settings.nextStarted().getIntExtra("type", 0))
        settings.find(R.id.rowAgreement).performClick()
        assertEquals(2, settings.nextStarted().getIntExtra("type", 0))
        // Back finishes the activity rather than starting another screen.
        settings.find(R.id.btnBack).performClick()
        assertTrue(settings.isFinishing)
    }
}

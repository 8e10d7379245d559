package com.quavanor.adapp

import android.view.View
import android.widget.ImageView
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.WallpaperRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyTest {

    private fun daysAgo(days: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -days)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.time)
    }

    private fun openDaily(): Pair<MainActivity, View> {
        val main = launchMain()
        return main to main.openTab(R.id.navDaily).requireView()
    }

    @Test
    fun showsTodaysWallpaperAndOpensIt() {
        val today = WallpaperRepository.daily()!!
        val (main, page) = openDaily()
        assertEquals(today.title, page.text(R.id.tvDailyTitle))
        assertEquals(today.tags.joinToString(" · "), page.text(R.id.tvDailyTags))
        assertEquals(SimpleDateFormat("yyyy年M月d日 · 今日推荐", Locale.CHINA).format(Date()), page.text(R.id.tvDailyDate))
        assertEquals("1", page.text(R.id.tvStreak))
        assertEquals("0", page.text(R.id.tvDailyApplied))
        idleUntil { (page.find(R.id.ivDaily) as ImageView).drawable != null }
        page.find(R.id.ivDaily).performClick()
        assertEquals(today.id, main.nextStarted().getStringExtra("wallpaper_id"))
    }

    @Test
    fun streakGrowsAfterYesterdayAndRestartsAfterAGap() {
        Prefs.setLastDailyDate(app, daysAgo(1))
        Prefs.setDailyStreak(app, 4)
        assertEquals("5", openDaily().second.text(R.id.tvStreak))
        assertEquals(WallpaperRepository.todayKey(), Prefs.lastDailyDate(app))
        assertEquals("5", openDaily().second.text(R.id.tvStreak))

        Prefs.setLastDailyDate(app, daysAgo(2))
        assertEquals("1", openDaily().second.text(R.id.tvStreak))
    }

    @Test
    fun applyUsesTheDefaultTargetAndCountsIt() {
        Prefs.setDefaultTarget(app, "both")
        val page = openDaily().second
        page.find(R.id.btnDailyApply).performClick()
        idleUntil { toast() == "今日壁纸已设为桌面" }
        assertEquals("both", UserStore.get(app).history(1).single().target)
        assertEquals("1", openDaily().second.text(R.id.tvDailyApplied))
    }

    @Test
    fun switchedOffShowsTheMessageInstead() {
        Prefs.setDailyEnabled(app, false)
        val page = openDaily().second
        assertEquals("每日推荐已关闭", page.text(R.id.tvDailyTitle))
        assertEquals(View.GONE, page.find(R.id.btnDailyApply).visibility)
        assertEquals(View.GONE, page.find(R.id.btnDailySave).visibility)
        assertEquals("0", page.text(R.id.tvStreak))
        assertEquals("", Prefs.lastDailyDate(app))
    }
}

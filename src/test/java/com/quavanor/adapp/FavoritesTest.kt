/*
 * Drives the favourites tab of the main activity, which has two segments, saved favourites and
 * browsing history, shown in one RecyclerView with one shared empty box. Each test seeds UserStore
 * either before launch or while another tab is shown. It then opens the tab through openTab and
 * reads rows through the row helper, which scrolls and waits until the row is laid out.
 */
package com.quavanor.adapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @Test
    fun emptyStatesOfBothSegments() {
        val page = launchMain().openTab(R.id.navFavorites).requireView()
        assertEquals(View.VISIBLE, page.find(R.id.emptyBox).visibility)
        assertEquals("还没有收藏壁纸", page.text(R.id.tvEmptyTitle))
        // The history segment reuses emptyBox and tvEmptyTitle, so only the title text tells which
        // segment is showing.
        page.find(R.id.tabHistory).performClick()
        assertEquals(View.VISIBLE, page.find(R.id.emptyBox).visibility)
        assertEquals("还没有浏览记录", page.text(R.id.tvEmptyTitle))
    }

    @Test
    fun favouritesNewestFirstAndHistoryWithItsAppliedState() {
        val store = UserStore.get(app)
        store.toggleFavorite("gr02")
        store.toggleFavorite("sk01")
        // A view that was never applied: applied is false and the target is empty.
        store.addHistory("mo01", false, "")
        store.addHistory("ge03", true, "lock")
        val main = launchMain()
        val page = main.openTab(R.id.navFavorites).requireView()
        val list = page.find(R.id.rvFavorites) as RecyclerView
        assertEquals(View.GONE, page.find(R.id.emptyBox).visibility)
        assertEquals("晴空云朵", list.row(0).text(R.id.tvGridTitle))
        assertEquals("海湾渐变", list.row(1).text(R.id.tvGridTitle))

        page.find(R.id.tabHistory).performClick()
        // One short idle step, so the list rebinds to history before its rows are read.
        idleUntil { true }
        // Row 0 is ge03, the last one added, because row 1 opens mo01 below; history therefore
        // lists the newest entry first.
        val applied = list.row(0)
        assertEquals("墨色圆环", applied.text(R.id.tvHistoryTitle))
        assertEquals("已应用为锁屏", applied.text(R.id.tvHistoryState))
        assertTrue(applied.text(R.id.tvHistorySub).startsWith("应用于 "))
        // An entry that was never applied hides its state label instead of leaving it blank.
        assertEquals(View.GONE, list.row(1).find(R.id.tvHistoryState).visibility)
        list.row(1).performClick()
        assertEquals("mo01", main.nextStarted().getStringExtra("wallpaper_id"))
    }

    @Test
    fun favouritesRefreshWhenShownAgain() {
        val main = launchMain()
        val page = main.openTab(R.id.navFavorites).requireView()
        // The favourite is added while the page is hidden, so the list can only pick it up when
        // the tab is shown again.
        main.openTab(R.id.navDiscover)
        UserStore.get(app).toggleFavorite("te01")
        main.openTab(R.id.navFavorites)
        // The same page view is read after reopening, so the refresh must happen in place rather
        // than through a new fragment view.
        val list = page.find(R.id.rvFavorites) as RecyclerView
        assertEquals("海湾波纹", list.row(0).text(R.id.tvGridTitle))
        assertEquals(View.GONE, page.find(R.id.emptyBox).visibility)
    }
}

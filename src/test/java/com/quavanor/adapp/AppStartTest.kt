package com.quavanor.adapp

import androidx.appcompat.app.AppCompatActivity
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.ui.CategoryFragment
import com.quavanor.adapp.ui.DailyFragment
import com.quavanor.adapp.ui.DiscoverFragment
import com.quavanor.adapp.ui.FavoritesFragment
import com.quavanor.adapp.ui.LegalActivity
import com.quavanor.adapp.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun firstStart(): AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun firstStartAsksForConsentAndAgreeShowsDiscover() {
        val main = firstStart()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(main.supportFragmentManager.fragments.isEmpty())

        dialog.find(R.id.linkPrivacy).performClick()
        assertEquals(LegalActivity.TYPE_PRIVACY, main.nextStarted().getIntExtra("type", 0))
        dialog.find(R.id.linkAgreement).performClick()
        assertEquals(LegalActivity.TYPE_AGREEMENT, main.nextStarted().getIntExtra("type", 0))

        dialog.find(R.id.btnAgree).performClick()
        idleUntil { true }
        assertFalse(dialog.isShowing)
        assertTrue(Prefs.isPrivacyAgreed(main))
        assertTrue(main.supportFragmentManager.fragments.single() is DiscoverFragment)
    }

    @Test
    fun disagreeClosesTheApp() {
        val main = firstStart()
        ShadowDialog.getLatestDialog().find(R.id.btnDisagree).performClick()
        assertTrue(main.isFinishing)
        assertFalse(Prefs.isPrivacyAgreed(main))
    }

    @Test
    fun laterStartsOpenDiscoverDirectly() {
        val main = launchMain()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(main.supportFragmentManager.fragments.single() is DiscoverFragment)
    }

    @Test
    fun tabsShowTheirScreenKeepTheOthersAndMarkTheSelection() {
        val main = launchMain()
        val discover = main.supportFragmentManager.fragments.single()
        val tabs = listOf(
            Triple(R.id.navCategory, R.id.tvNavCategory, CategoryFragment::class.java),
            Triple(R.id.navDaily, R.id.tvNavDaily, DailyFragment::class.java),
            Triple(R.id.navFavorites, R.id.tvNavFavorites, FavoritesFragment::class.java),
            Triple(R.id.navMine, R.id.tvNavMine, MineFragment::class.java)
        )
        for ((nav, label, type) in tabs) {
            assertTrue(type.isInstance(main.openTab(nav)))
            assertTrue(main.find(nav).isSelected && main.find(label).isSelected)
            assertFalse(main.find(R.id.ivNavDiscover).isSelected)
        }
        assertTrue(discover.isHidden)
        val mine = main.supportFragmentManager.fragments.last()
        assertSame(discover, main.openTab(R.id.navDiscover))
        assertTrue(mine.isHidden)
        assertNotNull(mine.view)
        assertEquals(5, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun recreationKeepsOneFragmentPerTab() {
        Prefs.setPrivacyAgreed(app, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openTab(R.id.navMine)
        val main = controller.recreate().get()
        idleUntil { true }
        assertEquals(2, main.supportFragmentManager.fragments.size)
        assertTrue(main.supportFragmentManager.fragments.single { !it.isHidden } is DiscoverFragment)
    }
}

/*
 * Opens LegalActivity directly with intents built by its own factory. It checks that each document
 * type shows its title and body, that back finishes the screen, and that a missing type falls back
 * to the privacy policy.
 */
package com.quavanor.adapp

import android.content.Intent
import com.quavanor.adapp.ui.LegalActivity
import com.quavanor.adapp.ui.LegalText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegalTest {

    /**
     * Creates, starts and resumes the activity, so its views are filled before they are read.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(LegalActivity::class.java, intent).setup().get()

    @Test
    fun eachPageShowsItsTitleAndTextAndGoesBack() {
        val agreement = open(LegalActivity.intent(app, LegalActivity.TYPE_AGREEMENT))
        assertEquals("用户协议", agreement.text(R.id.tvPageTitle))
        // The body must equal LegalText.agreement() exactly, so the screen adds nothing around the
        // text.
        assertEquals(LegalText.agreement(), agreement.text(R.id.tvBody))
        val privacy = open(LegalActivity.intent(app, LegalActivity.TYPE_PRIVACY))
        assertEquals("隐私政策", privacy.text(R.id.tvPageTitle))
        assertTrue(privacy.text(R.id.tvBody).contains("本地数据库"))
        privacy.find(R.id.btnBack).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun aMissingTypeShowsThePrivacyPolicy() {
        // A bare intent without the type extra still opens a page, and that page is the privacy
        // policy.
        assertEquals("隐私政策", open(Intent(app, LegalActivity::class.java)).text(R.id.tvPageTitle))
    }
}

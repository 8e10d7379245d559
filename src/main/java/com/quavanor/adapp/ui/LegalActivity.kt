/*
 * Shows the user agreement or the privacy policy in a text page, chosen by an int extra that
 * callers set through the companion intent() helper. Any value other than TYPE_AGREEMENT,
 * including a missing extra, shows the privacy policy.
 */
package com.quavanor.adapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavanor.adapp.databinding.ActivityPrivacyBinding

/** 隐私政策 / 用户协议 文本页。 */
class LegalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(b.root)
        b.btnBack.setOnClickListener { finish() }

        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_PRIVACY)
        if (type == TYPE_AGREEMENT) {
            b.tvPageTitle.text = "用户协议"
            b.tvBody.text = LegalText.agreement()
        } else {
            b.tvPageTitle.text = "隐私政策"
            b.tvBody.text = LegalText.privacy()
        }
    }

    companion object {
        /**
         * Kept private so callers build the intent with intent() instead of using the key
         * directly.
         */
        private const val EXTRA_TYPE = "type"
        const val TYPE_PRIVACY = 1
        const val TYPE_AGREEMENT = 2

        /**
         * The type is not checked here; values other than the two constants fall back to the
         * privacy page in onCreate.
         */
        fun intent(context: Context, type: Int): Intent = Intent(context, LegalActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}

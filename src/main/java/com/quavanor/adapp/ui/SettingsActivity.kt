/*
 * Settings screen for choosing where a wallpaper is applied by default, switching the daily
 * option, clearing favorites or history after a confirmation, opening the privacy and agreement
 * pages and showing the version. Apart from the view binding the activity holds no state: every
 * value is read from and written to Prefs or UserStore. The three target options share one path: a
 * tap stores the string through setTarget, then refreshTarget reads it back and relabels all
 * three, so the check mark follows the stored value.
 */
package com.quavanor.adapp.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.quavanor.adapp.BuildConfig
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.databinding.ActivitySettingsBinding

/** 设置：默认应用目标、每日更换、清除记录、隐私/协议、版本。 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }

        binding.optHome.setOnClickListener { setTarget("home") }
        binding.optLock.setOnClickListener { setTarget("lock") }
        binding.optBoth.setOnClickListener { setTarget("both") }

        // The initial state is set before the listener is attached, so loading it does not write
        // the same value back to Prefs.
        binding.swDaily.isChecked = Prefs.isDailyEnabled(this)
        binding.swDaily.setOnCheckedChangeListener { _, on -> Prefs.setDailyEnabled(this, on) }

        binding.rowClearFavorites.setOnClickListener {
            confirm("清除全部收藏", "收藏列表会被清空，壁纸内容与浏览记录不受影响。") {
                UserStore.get(this).clearFavorites()
                Toast.makeText(this, "已清除全部收藏", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rowClearHistory.setOnClickListener {
            confirm("清空浏览与应用记录", "浏览记录、应用记录与连续查看天数会被清除。") {
                UserStore.get(this).clearHistory()
                // The last daily date and streak are reset along with the history, matching the
                // dialog's promise that the consecutive-day count is cleared too.
                Prefs.setLastDailyDate(this, "")
                Prefs.setDailyStreak(this, 0)
                Toast.makeText(this, "记录已清空", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rowPrivacy.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_PRIVACY))
        }
        binding.rowAgreement.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_AGREEMENT))
        }

        binding.tvVersion.text = "版本 ${BuildConfig.VERSION_NAME}"
        // Runs once at startup so the stored target is marked before any tap.
        refreshTarget()
    }

    /**
     * Saving first and then redrawing from Prefs keeps the labels showing what was actually
     * stored.
     */
    private fun setTarget(target: String) {
        Prefs.setDefaultTarget(this, target)
        refreshTarget()
    }

    /**
     * If the stored value is none of "home", "lock" or "both", no option gets the check.
     */
    private fun refreshTarget() {
        val t = Prefs.defaultTarget(this)
        binding.optHome.text = mark(t == "home", "仅设为桌面壁纸")
        binding.optLock.text = mark(t == "lock", "仅设为锁屏壁纸")
        binding.optBoth.text = mark(t == "both", "桌面与锁屏同时设置")
    }

    /**
     * Unselected labels get four spaces so their text lines up with the three-character check
     * prefix, e.g. mark(true, "x") gives "✓  x" and mark(false, "x") gives "    x".
     */
    private fun mark(selected: Boolean, text: String) = (if (selected) "✓  " else "    ") + text

    /**
     * onConfirm runs only from the positive button; the negative button has no listener and just
     * closes the dialog.
     */
    private fun confirm(title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确认清除") { _, _ -> onConfirm() }
            .show()
    }
}

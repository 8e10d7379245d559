/*
 * Builds the profile tab from local UserStore data: counters, a seven-value bar chart,
 * per-category favourite bars and a storage line, plus entries to settings, legal pages, other
 * tabs and two confirm-then-clear actions. The binding exists only between onCreateView and
 * onDestroyView, so every render method returns early when it is null. renderStats runs on each
 * onResume, while renderStorage runs once when the view is created and again after favourites are
 * cleared. Both clear actions go through confirmClear, which runs the deletion and the re-render
 * only after the positive button.
 */
package com.quavanor.adapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.quavanor.adapp.BuildConfig
import com.quavanor.adapp.MainActivity
import com.quavanor.adapp.R
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.databinding.FragmentMineBinding

/**
 * 我的 Tab：用户收藏/浏览数据仪表盘 + 个性化偏好 + 系统功能入口。
 *
 * 所有统计数据均来自本地 UserStore。
 */
class MineFragment : Fragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on; onDestroyView resets
     * it so the fragment does not keep the old view tree.
     */
    private var binding: FragmentMineBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        // 功能入口
        b.rowSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        b.rowPrivacy.setOnClickListener {
            startActivity(LegalActivity.intent(requireContext(), LegalActivity.TYPE_PRIVACY))
        }
        b.rowAgreement.setOnClickListener {
            startActivity(LegalActivity.intent(requireContext(), LegalActivity.TYPE_AGREEMENT))
        }
        b.rowAbout.setOnClickListener {
            Toast.makeText(
                requireContext(),
                "风屿免费壁纸 版本 ${BuildConfig.VERSION_NAME}\n示例企业",
                Toast.LENGTH_LONG
            ).show()
        }

        // 快捷跳转其他 Tab
        b.quickDiscover.setOnClickListener { (activity as? MainActivity)?.selectTab(0) }
        b.quickFavorite.setOnClickListener { (activity as? MainActivity)?.selectTab(3) }
        b.quickDaily.setOnClickListener { (activity as? MainActivity)?.selectTab(2) }

        // 清理数据
        b.rowClearFavorites.setOnClickListener {
            confirmClear("清空我的收藏", "收藏列表会全部移除，此操作不可撤销，确定继续？") {
                UserStore.get(requireContext()).clearFavorites()
                // Clearing favourites changes both the counters and the favourite count in the
                // storage line, so both are redrawn here.
                renderStats()
                renderStorage()
            }
        }
        b.rowClearHistory.setOnClickListener {
            confirmClear("清空浏览记录", "浏览与设置记录会全部清除，收藏不受影响，确定继续？") {
                UserStore.get(requireContext()).clearHistory()
                // Only the stats are redrawn here; the storage line keeps its last text until the
                // next view creation.
                renderStats()
            }
        }

        renderStorage()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume, not only at view creation, keeps the counters and preference
        // bars current whenever the tab comes back to the foreground.
        renderStats()
    }

    /** 刷新统计数据与偏好展示。 */
    private fun renderStats() {
        val b = binding ?: return
        val stats = UserStore.get(requireContext()).stats()
        b.tvStatFavorite.text = stats.favoriteCount.toString()
        b.tvStatViewed.text = stats.viewedCount.toString()
        b.tvStatApplied.text = stats.appliedCount.toString()
        b.barChart.setData(stats.last7Applied)
        buildPreference(stats.categoryFavorites)
    }

    /** 个性化偏好：按收藏分类统计条形，体现用户偏好。 */
    private fun buildPreference(items: List<Pair<String, Int>>) {
        val b = binding ?: return
        val box = b.prefBox
        box.removeAllViews()
        if (items.isEmpty()) {
            val tip = TextView(requireContext()).apply {
                text = "收藏壁纸后会在这里看到分类偏好"
                setTextColor(requireContext().getColor(R.color.fy_text_secondary))
                textSize = 12f
            }
            box.addView(tip)
            return
        }
        // Items are non-empty at this point, so the fallback of 1 is never used here; the largest
        // count sets the full bar length.
        val maxValue = items.maxOfOrNull { it.second } ?: 1
        items.forEach { (name, value) ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(6), 0, dp(6))
            }
            row.addView(TextView(requireContext()).apply {
                text = name
                setTextColor(requireContext().getColor(R.color.fy_text))
                textSize = 13f
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

            val bar = TextView(requireContext()).apply {
                text = value.toString()
                gravity = Gravity.CENTER
                setTextColor(requireContext().getColor(R.color.fy_primary))
                textSize = 12f
                setBackgroundColor(requireContext().getColor(R.color.fy_chip_bg))
            }
            // Each bar is a fixed dp(20) plus up to dp(90) scaled by value/max, e.g. counts 4 and
            // 2 give dp(20)+dp(90) and dp(20)+dp(45).
            val width = dp(20) + (dp(90) * (value.toFloat() / maxValue)).toInt()
            row.addView(bar, LinearLayout.LayoutParams(width, dp(22)))
            box.addView(row)
        }
    }

    private fun confirmClear(title: String, message: String, action: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定清空") { _, _ ->
                action()
                // The toast appears only after the action has finished running.
                Toast.makeText(requireContext(), "已清空", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    /** 展示本地数据库占用大小。 */
    private fun renderStorage() {
        val b = binding ?: return
        val dbFile = requireContext().getDatabasePath(UserStore.DB_NAME)
        // Integer division truncates and results are raised to at least 1, e.g. 3000 bytes shows 2
        // KB, 500 bytes or a missing file shows 1 KB.
        val sizeKb = if (dbFile.exists()) (dbFile.length() / 1024).coerceAtLeast(1L) else 1L
        val count = UserStore.get(requireContext()).favoriteIds().size
        b.tvStorageInfo.text = "本地数据占用：约 $sizeKb KB · 收藏 $count 张"
    }

    /**
     * Converts dp to pixels by truncation, e.g. at density 2.75, dp(6) is 16.5 and becomes 16.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Shows one recommended wallpaper for the current day, or an off or empty message, and keeps a
 * count of consecutive days this screen was opened. onViewCreated picks one of three states: the
 * daily preference is off, the repository has no daily wallpaper, or the wallpaper is drawn with
 * its apply, save and detail actions handed to inherited BaseWallpaperFragment methods. The
 * binding lives from onCreateView to onDestroyView and is cleared there, so code must read it
 * through a null check.
 */
package com.quavanor.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.FragmentDailyBinding
import com.quavanor.adapp.util.ThumbLoader

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 「每日一图」—— 每天一张推荐的壁纸。
 */
class DailyFragment : BaseWallpaperFragment() {

    private var binding: FragmentDailyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = FragmentDailyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Returns early if the view is already gone, since binding is null outside the view
        // lifecycle.
        val b = binding ?: return

        // 用户关闭“每日一图推荐”时，不渲染、不推进连签。
        if (!Prefs.isDailyEnabled(requireContext())) {
            b.ivDaily.setImageDrawable(null)
            b.tvDailyTitle.text = "每日推荐已关闭"
            b.tvDailyTags.text = "可在「我的 - 设置 - 每日一图推荐」中重新开启"
            b.btnDailyApply.visibility = View.GONE
            b.btnDailySave.visibility = View.GONE
            // The off state only displays 0 and leaves the stored streak and last date untouched.
            b.tvStreak.text = "0"
            b.tvDailyApplied.text =
                UserStore.get(requireContext()).stats().appliedCount.toString()
            return
        }

        val wallpaper = WallpaperRepository.daily()

        // 日期标题
        val sdf = SimpleDateFormat("yyyy年M月d日 · 今日推荐", Locale.CHINA)
        // The date line is set before the null check, so it also shows in the empty state.
        b.tvDailyDate.text = sdf.format(Date())

        if (wallpaper == null) {
            b.tvDailyTitle.text = "暂无壁纸内容"
            b.tvDailyTags.text = "请重新安装应用后再试"
            return
        }

        ThumbLoader.load(b.ivDaily, wallpaper, 560, 990)
        b.tvDailyTitle.text = wallpaper.title
        b.tvDailyTags.text = wallpaper.tags.joinToString(" · ")

        // 连签与已用
        updateStreak(b)
        b.tvDailyApplied.text = UserStore.get(requireContext()).stats().appliedCount.toString()

        b.btnDailyApply.setOnClickListener {
            applyDefault(wallpaper, "今日壁纸已设为桌面")
        }
        b.btnDailySave.setOnClickListener {
            trySave(wallpaper)
        }
        b.ivDaily.setOnClickListener {
            openDetail(wallpaper)
        }
    }

    /** 连签：打开当天算 1 次，昨日有则顺延，否则从 1 重新计。 */
    private fun updateStreak(b: FragmentDailyBinding) {
        val ctx = requireContext()
        val today = WallpaperRepository.todayKey()
        val last = Prefs.lastDailyDate(ctx)
        // Example: a stored streak of 3 with last key yesterday becomes 4, a last key two days
        // back resets it to 1, and a second open today leaves it as is because last equals today.
        if (last != today) {
            val streak = if (last == yesterdayKey()) Prefs.dailyStreak(ctx) + 1 else 1
            Prefs.setDailyStreak(ctx, streak)
            Prefs.setLastDailyDate(ctx, today)
        }
        b.tvStreak.text = Prefs.dailyStreak(ctx).toString()
    }

    /**
     * Builds the previous calendar day as yyyy-MM-dd; the check in updateStreak matches only when
     * the stored key uses the same pattern.
     */
    private fun yesterdayKey(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -1)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(cal.time)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

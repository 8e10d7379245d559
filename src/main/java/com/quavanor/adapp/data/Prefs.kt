package com.quavanor.adapp.data

import android.content.Context
import android.content.SharedPreferences

/**
 * 应用设置（SharedPreferences）：隐私同意、每日推荐开关、每日连签、默认应用目标。
 */
object Prefs {

    private const val NAME = "fengyu_prefs"
    private const val KEY_PRIVACY = "privacy_agreed"
    private const val KEY_DAILY_ENABLED = "daily_enabled"
    private const val KEY_DAILY_STREAK = "daily_streak"
    private const val KEY_LAST_DAILY = "last_daily_date"
    private const val KEY_TARGET = "default_target"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun isPrivacyAgreed(context: Context): Boolean = sp(context).getBoolean(KEY_PRIVACY, false)
    fun setPrivacyAgreed(context: Context, agreed: Boolean) =
        sp(context).edit().putBoolean(KEY_PRIVACY, agreed).apply()

    /** 每日一图推荐，默认开启。 */
    fun isDailyEnabled(context: Context): Boolean = sp(context).getBoolean(KEY_DAILY_ENABLED, true)
    fun setDailyEnabled(context: Context, enabled: Boolean) =
        sp(context).edit().putBoolean(KEY_DAILY_ENABLED, enabled).apply()

    fun dailyStreak(context: Context): Int = sp(context).getInt(KEY_DAILY_STREAK, 0)
    fun setDailyStreak(context: Context, streak: Int) =
        sp(context).edit().putInt(KEY_DAILY_STREAK, streak).apply()

    /** yyyy-MM-dd，与 WallpaperRepository.todayKey() 同格式；从未打开过为 ""。 */
    fun lastDailyDate(context: Context): String = sp(context).getString(KEY_LAST_DAILY, "") ?: ""
    fun setLastDailyDate(context: Context, date: String) =
        sp(context).edit().putString(KEY_LAST_DAILY, date).apply()

    /** 默认应用目标："home"、"lock" 或 "both"，默认桌面。 */
    fun defaultTarget(context: Context): String = sp(context).getString(KEY_TARGET, "home") ?: "home"
    fun setDefaultTarget(context: Context, target: String) =
        sp(context).edit().putString(KEY_TARGET, target).apply()
}

package com.quavanor.adapp.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap

/** 通过系统 WallpaperManager 设为桌面（"home"）、锁屏（"lock"）或两者（"both"）。 */
object WallpaperSetter {

    fun apply(context: Context, bitmap: Bitmap, target: String): Boolean {
        val which = when (target) {
            "lock" -> WallpaperManager.FLAG_LOCK
            "both" -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM
        }
        return try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which) != 0
        } catch (e: Exception) {
            false
        }
    }
}

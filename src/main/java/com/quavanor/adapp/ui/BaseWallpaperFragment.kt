/*
 * Shared base for tab fragments that open a wallpaper's detail screen, apply it as wallpaper, save
 * it to storage and toggle it as a favourite. Saving on devices below Android Q without
 * WRITE_EXTERNAL_STORAGE first stores the wallpaper in pendingSave and requests the permission.
 * onRequestPermissionsResult then resumes the save; in every other case the save starts at once.
 * Async callbacks from WallpaperActions check isAdded before calling requireContext, so a fragment
 * that has been detached shows no toast.
 */
package com.quavanor.adapp.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.util.WallpaperActions

/**
 * 各 Tab fragment 的公共能力：
 * - 打开详情页
 * - 设为壁纸
 * - 保存到相册（带运行时权限）
 * - 收藏/取消收藏
 */
abstract class BaseWallpaperFragment : Fragment() {

    companion object {
        /**
         * Request code that lets onRequestPermissionsResult tell the storage request made by
         * trySave apart from other permission results.
         */
        private const val REQ_SAVE = 2101
    }

    /**
     * Wallpaper waiting for a permission answer; only one is kept, so a second trySave before the
     * answer replaces the first.
     */
    private var pendingSave: Wallpaper? = null

    protected fun openDetail(wallpaper: Wallpaper) {
        startActivity(DetailActivity.intent(requireContext(), wallpaper.id))
    }

    protected fun applyDefault(wallpaper: Wallpaper, successTip: String = "已设为壁纸") {
        val ctx = context ?: return
        Toast.makeText(ctx, "正在生成并设置壁纸…", Toast.LENGTH_SHORT).show()
        // The callback can arrive after the fragment is detached, and requireContext would throw
        // then, hence the isAdded guard.
        WallpaperActions.applyDefault(ctx, wallpaper) { ok ->
            if (isAdded) {
                val msg = if (ok) successTip else "设置失败，请稍后重试"
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    protected fun trySave(wallpaper: Wallpaper) {
        val ctx = context ?: return
        // On Q (API 29) and above no storage permission is requested; below it, only when it is
        // not already granted.
        val needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
        if (needsPermission) {
            pendingSave = wallpaper
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_SAVE)
        } else {
            doSave(wallpaper)
        }
    }

    private fun doSave(wallpaper: Wallpaper) {
        val ctx = context ?: return
        Toast.makeText(ctx, "正在保存…", Toast.LENGTH_SHORT).show()
        WallpaperActions.save(ctx, wallpaper) { path ->
            if (isAdded) {
                val msg = if (path != null) "已保存到 $path" else "保存失败，请检查存储空间"
                Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_SAVE) {
            // Cleared before the result is examined, so a later or repeated answer cannot save a
            // stale wallpaper.
            val target = pendingSave
            pendingSave = null
            // An empty grantResults, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                target != null) {
                doSave(target)
            } else if (isAdded) {
                Toast.makeText(requireContext(), "未授予存储权限，无法保存到相册，但仍可直接设为壁纸", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns false when detached; otherwise returns whatever UserStore's toggle returns.
     */
    protected fun toggleFavorite(wallpaper: Wallpaper): Boolean {
        val ctx = context ?: return false
        return UserStore.get(ctx).toggleFavorite(wallpaper.id)
    }
}

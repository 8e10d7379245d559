/*
 * Detail screen for one wallpaper, looked up by the id carried in the intent built by the
 * companion object; a missing or unknown id closes the screen at once. onCreate fills the title,
 * tags, palette name and thumbnail, wires the favorite, home, lock and save buttons, then lists up
 * to eight others from the same category. Setting and saving both render a full-screen bitmap on a
 * one-off background thread and report the result with a toast on the UI thread. Before Q, saving
 * first asks for storage permission, and pendingSave carries that request over to
 * onRequestPermissionsResult.
 */
package com.quavanor.adapp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.ActivityDetailBinding
import com.quavanor.adapp.render.WallpaperPainter
import com.quavanor.adapp.util.MediaSaver
import com.quavanor.adapp.util.ThumbLoader
import com.quavanor.adapp.util.WallpaperSetter

import java.util.concurrent.Executors

/**
 * 壁纸详情页：展示标题/标签/配色，并支持设为壁纸、保存相册、收藏、查看同类。
 */
class DetailActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_ID = "wallpaper_id"
        /**
         * Request code checked in onRequestPermissionsResult to recognise the storage permission
         * answer.
         */
        private const val REQ_SAVE = 3101

        fun intent(context: Context, wallpaperId: String): Intent =
            Intent(context, DetailActivity::class.java).putExtra(EXTRA_ID, wallpaperId)
    }

    private lateinit var binding: ActivityDetailBinding
    /**
     * Set only after the id resolves; the helpers return early while it is null.
     */
    private var wallpaper: Wallpaper? = null
    /**
     * True while a storage permission request started by trySave is still waiting for an answer.
     */
    private var pendingSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id = intent.getStringExtra(EXTRA_ID)
        val wp = id?.let { WallpaperRepository.byId(it) }
        // A missing extra and an id the repository does not know both end here, before any view is
        // filled.
        if (wp == null) {
            finish()
            return
        }
        wallpaper = wp
        val palette = WallpaperRepository.paletteOf(wp)

        binding.tvDetailTitle.text = wp.title
        binding.tvDetailTags.text = wp.tags.joinToString(" · ")
        binding.tvDetailPalette.text = "配色：${palette.name}"

        val metrics = resources.displayMetrics
        // The thumbnail is loaded at 70% of the screen, e.g. 1080 x 2400 pixels gives 756 x 1680.
        val w = (metrics.widthPixels * 0.7f).toInt()
        val h = (metrics.heightPixels * 0.7f).toInt()
        ThumbLoader.load(binding.ivDetail, wp, w, h)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnDetailFavorite.setOnClickListener {
            val fav = UserStore.get(this).toggleFavorite(wp.id)
            binding.btnDetailFavorite.text = if (fav) "已收藏" else "收藏"
            Toast.makeText(this, if (fav) "已加入收藏" else "已取消收藏", Toast.LENGTH_SHORT).show()
        }
        binding.btnDetailHome.setOnClickListener { applyWallpaper("home") }
        binding.btnDetailLock.setOnClickListener { applyWallpaper("lock") }
        binding.btnDetailSave.setOnClickListener { trySave() }

        refreshFavorite()
        buildSimilar(wp)
    }

    /** 展示同类壁纸的横向缩略图，点击可切换到对应详情。 */
    private fun buildSimilar(current: Wallpaper) {
        val density = resources.displayMetrics.density
        // Sizes are dp values scaled to pixels and truncated; at density 2.75 this gives 170 x 297
        // with a 22 pixel gap.
        val size = (62 * density).toInt()
        val height = (108 * density).toInt()
        val gap = (8 * density).toInt()
        // Drops the wallpaper being shown and keeps at most the first eight matches.
        val list = WallpaperRepository.byCategory(current.category)
            .filter { it.id != current.id }.take(8)
        if (list.isEmpty()) {
            binding.tvSimilarTitle.visibility = View.GONE
            binding.similarScroll.visibility = View.GONE
            return
        }
        // Empties the row first so thumbnails are not added twice.
        binding.similarRow.removeAllViews()
        for (wp in list) {
            val iv = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = wp.title
                layoutParams = LinearLayout.LayoutParams(size, height).apply {
                    marginEnd = gap
                }
                setOnClickListener {
                    startActivity(DetailActivity.intent(this@DetailActivity, wp.id))
                    // Finishing lets the new detail screen replace this one, so moving through
                    // similar items does not stack detail screens on the back stack.
                    finish()
                }
            }
            binding.similarRow.addView(iv)
            ThumbLoader.load(iv, wp, size, height)
        }
    }

    private fun refreshFavorite() {
        val wp = wallpaper ?: return
        val fav = UserStore.get(this).isFavorite(wp.id)
        binding.btnDetailFavorite.text = if (fav) "已收藏" else "收藏"
    }

    /** 后台渲染并设为桌面/锁屏，渲染耗时放到子线程。 */
    private fun applyWallpaper(target: String) {
        val wp = wallpaper ?: return
        val metrics = resources.displayMetrics
        Toast.makeText(this, "正在生成并设置壁纸…", Toast.LENGTH_SHORT).show()
        // Each tap creates its own single-thread executor, so every apply runs on a separate
        // thread.
        val worker = Executors.newSingleThreadExecutor()
        worker.execute {
            // Renders at the full screen pixel size with the wallpaper's palette, away from the
            // main thread.
            val bitmap: Bitmap = WallpaperPainter.render(
                wp, WallpaperRepository.paletteOf(wp), metrics.widthPixels, metrics.heightPixels
            )
            val ok = WallpaperSetter.apply(this, bitmap, target)
            // The bitmap is not used after the setter returns, so its memory is released right
            // away.
            bitmap.recycle()
            // Only a successful apply is written to history, along with the target, home or lock.
            if (ok) UserStore.get(this).addHistory(wp.id, true, target)
            // Toasts must be shown from the main thread, so the result is posted back to it.
            runOnUiThread {
                Toast.makeText(
                    this,
                    if (ok) "已设为壁纸" else "设置失败，请稍后重试",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Lets the thread end once its one task is done.
        worker.shutdown()
    }

    private fun trySave() {
        // Only API levels below Q need the write permission; from Q on the save starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingSave = true
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQ_SAVE)
        } else {
            doSave()
        }
    }

    private fun doSave() {
        val wp = wallpaper ?: return
        val metrics = resources.displayMetrics
        Toast.makeText(this, "正在保存…", Toast.LENGTH_SHORT).show()
        val worker = Executors.newSingleThreadExecutor()
        worker.execute {
            val bitmap = WallpaperPainter.render(
                wp, WallpaperRepository.paletteOf(wp), metrics.widthPixels, metrics.heightPixels
            )
            // The name passed to MediaSaver is a fixed prefix plus the wallpaper id, so repeat
            // saves of one wallpaper use the same name.
            val uri = MediaSaver.save(this, bitmap, "fengyu_${wp.id}")
            bitmap.recycle()
            runOnUiThread {
                Toast.makeText(
                    this,
                    if (uri != null) "已保存到 $uri" else "保存失败，请检查存储空间",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Lets the thread end once its one task is done.
        worker.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_SAVE) {
            // Saving runs only when the first result is granted and a save was waiting; an empty
            // result, as when the request is cancelled, counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingSave) {
                doSave()
            } else {
                Toast.makeText(this, "未授予存储权限，无法保存到相册，但仍可直接设为壁纸", Toast.LENGTH_LONG).show()
            }
            // Reset on every outcome so a later grant cannot start a stale save.
            pendingSave = false
        }
    }
}

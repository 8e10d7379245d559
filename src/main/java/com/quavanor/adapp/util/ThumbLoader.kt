package com.quavanor.adapp.util

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.render.WallpaperPainter
import java.util.concurrent.Executors

/**
 * 缩略图：在后台线程用 WallpaperPainter 渲染，回到主线程显示。
 * 视图被复用时只显示它最后一次请求的图。
 */
object ThumbLoader {

    private val executor = Executors.newFixedThreadPool(2)
    private val main = Handler(Looper.getMainLooper())

    fun load(view: ImageView, wallpaper: Wallpaper, width: Int, height: Int) {
        val request = Any()
        view.tag = request
        view.setImageDrawable(null)
        executor.execute {
            val bitmap = WallpaperPainter.render(
                wallpaper, WallpaperRepository.paletteOf(wallpaper), width, height
            )
            main.post {
                if (view.tag === request) view.setImageBitmap(bitmap) else bitmap.recycle()
            }
        }
    }
}

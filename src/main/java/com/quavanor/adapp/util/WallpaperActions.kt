package com.quavanor.adapp.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.render.WallpaperPainter
import java.util.concurrent.Executors

/**
 * 发现/每日页的「设为壁纸」与「保存」：按屏幕尺寸在后台渲染，回调在主线程执行。
 */
object WallpaperActions {

    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    /** 设到「设置」里的默认目标，成功则记入应用记录。 */
    fun applyDefault(context: Context, wallpaper: Wallpaper, onDone: (Boolean) -> Unit) {
        val app = context.applicationContext
        val target = Prefs.defaultTarget(app)
        renderThen(app, wallpaper, onDone) { bitmap ->
            val ok = WallpaperSetter.apply(app, bitmap, target)
            if (ok) UserStore.get(app).addHistory(wallpaper.id, true, target)
            ok
        }
    }

    /** 回调得到保存位置，失败为 null。 */
    fun save(context: Context, wallpaper: Wallpaper, onDone: (String?) -> Unit) {
        val app = context.applicationContext
        renderThen(app, wallpaper, onDone) { bitmap -> MediaSaver.save(app, bitmap, "fengyu_${wallpaper.id}") }
    }

    private fun <T> renderThen(context: Context, wallpaper: Wallpaper, onDone: (T) -> Unit, work: (Bitmap) -> T) {
        val metrics = context.resources.displayMetrics
        executor.execute {
            val bitmap = WallpaperPainter.render(
                wallpaper, WallpaperRepository.paletteOf(wallpaper), metrics.widthPixels, metrics.heightPixels
            )
            val result = work(bitmap)
            bitmap.recycle()
            main.post { onDone(result) }
        }
    }
}

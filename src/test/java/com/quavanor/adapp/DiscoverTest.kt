package com.quavanor.adapp

import android.app.WallpaperManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.ui.DetailActivity
import com.quavanor.adapp.ui.SearchActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private lateinit var main: MainActivity
    private lateinit var list: RecyclerView
    private val all get() = WallpaperRepository.all()

    @Before
    fun start() {
        main = launchMain()
        list = main.find(R.id.rvDiscover) as RecyclerView
    }

    @Test
    fun pagesShowEveryWallpaperWithItsPictureTitleTagsAndIndex() {
        assertEquals(20, list.adapter!!.itemCount)
        val page = list.row(0)
        assertEquals(all[0].title, page.text(R.id.tvTitle))
        assertEquals("1 / 20", page.text(R.id.tvPageIndex))
        assertEquals("晨光 · 暖色 · 柔和", page.text(R.id.tvTags))
        assertEquals("渐变 · 晨光", main.text(R.id.tvDiscoverSub))
        idleUntil { (page.find(R.id.ivWallpaper) as ImageView).drawable != null }
    }

    @Test
    fun aSettledPageSetsTheSubtitleAndIsRecordedAsViewed() {
        list.smoothScrollToPosition(5)
        idleUntil { UserStore.get(app).history(10).isNotEmpty() }
        val viewed = UserStore.get(app).history(10).single()
        assertEquals(all[5].id, viewed.wallpaperId)
        assertEquals(0L, viewed.appliedAt)
        assertEquals("山野 · 月色", main.text(R.id.tvDiscoverSub))
    }

    @Test
    fun favouriteToggles() {
        val button = list.row(0).find(R.id.btnFavorite)
        button.performClick()
        assertEquals("已加入收藏", toast())
        assertEquals("已收藏", (button as android.widget.TextView).text.toString())
        assertTrue(UserStore.get(app).isFavorite(all[0].id))
        button.performClick()
        assertEquals("已取消收藏", toast())
        assertFalse(UserStore.get(app).isFavorite(all[0].id))
    }

    @Test
    fun applySetsTheDefaultTargetFromSettingsAndRecordsIt() {
        Prefs.setDefaultTarget(app, "lock")
        list.row(0).find(R.id.btnApply).performClick()
        idleUntil { toast() == "已设为壁纸" }
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        val applied = UserStore.get(app).history(1).single()
        assertEquals("lock", applied.target)
        assertTrue(applied.appliedAt > 0)
    }

    @Test
    fun saveStoresAPictureAndTellsWhere() {
        val png = ByteArrayOutputStream()
        shadowOf(app.contentResolver)
            .registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)
        list.row(0).find(R.id.btnSave).performClick()
        idleUntil { toast()!!.startsWith("已保存") }
        assertEquals("已保存到 Pictures/FengYu/fengyu_${all[0].id}.png", toast())
        assertEquals("PNG", String(png.toByteArray(), 1, 3))
    }

    @Test
    fun saveFailureIsToldWhenThePicturesCannotBeWritten() {
        list.row(0).find(R.id.btnSave).performClick()
        idleUntil { toast()!!.startsWith("保存失败") }
    }

    @Test
    fun pictureOpensDetailAndSearchIconOpensSearch() {
        list.row(0).find(R.id.ivWallpaper).performClick()
        val detail = main.nextStarted()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(all[0].id, detail.getStringExtra("wallpaper_id"))
        main.find(R.id.btnSearch).performClick()
        assertEquals(SearchActivity::class.java.name, main.nextStarted().component!!.className)
    }
}

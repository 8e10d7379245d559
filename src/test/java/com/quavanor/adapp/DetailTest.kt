package com.quavanor.adapp

import android.app.WallpaperManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.ui.DetailActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    private fun open(id: String): DetailActivity {
        WallpaperRepository.init(app)
        return Robolectric.buildActivity(DetailActivity::class.java, DetailActivity.intent(app, id)).setup().get()
    }

    @Test
    fun showsTheWallpaperAndTogglesTheFavourite() {
        val detail = open("ge02")
        assertEquals("湖青方块", detail.text(R.id.tvDetailTitle))
        assertEquals("极简 · 冷色", detail.text(R.id.tvDetailTags))
        assertEquals("配色：湖青", detail.text(R.id.tvDetailPalette))
        idleUntil { (detail.find(R.id.ivDetail) as ImageView).drawable != null }
        detail.find(R.id.btnDetailFavorite).performClick()
        assertEquals("已收藏", detail.text(R.id.btnDetailFavorite))
        assertEquals("已加入收藏", toast())
        assertTrue(UserStore.get(app).isFavorite("ge02"))
        assertEquals("已收藏", open("ge02").text(R.id.btnDetailFavorite))
    }

    @Test
    fun setsHomeAndLockScreensAndRecordsEach() {
        val detail = open("sk01")
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        detail.find(R.id.btnDetailHome).performClick()
        idleUntil { toast() == "已设为壁纸" }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        detail.find(R.id.btnDetailLock).performClick()
        idleUntil { UserStore.get(app).history(5).size == 2 }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertEquals(listOf("lock", "home"), UserStore.get(app).history(5).map { it.target })
    }

    @Test
    fun saveStoresThePictureInTheGallery() {
        val png = ByteArrayOutputStream()
        shadowOf(app.contentResolver)
            .registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)
        open("sk01").find(R.id.btnDetailSave).performClick()
        idleUntil { toast() == "已保存到 Pictures/FengYu/fengyu_sk01.png" }
        assertEquals("PNG", String(png.toByteArray(), 1, 3))
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Pictures/FengYu", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun similarRowHoldsUpToEightOfTheCategoryAndReplacesThePage() {
        val detail = open("mo02")
        val row = detail.find(R.id.similarRow) as LinearLayout
        val titles = (0 until row.childCount).map { row.getChildAt(it).contentDescription.toString() }
        assertEquals(listOf("晨光山野", "森林山脊", "雾中远山"), titles)
        row.getChildAt(1).performClick()
        assertEquals("mo03", detail.nextStarted().getStringExtra("wallpaper_id"))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun unknownIdClosesThePage() {
        assertTrue(open("missing").isFinishing)
        assertEquals(View.VISIBLE, open("gr01").find(R.id.similarScroll).visibility)
    }
}

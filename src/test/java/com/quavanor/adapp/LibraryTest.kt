/*
 * Checks the wallpaper catalogue loaded from assets, the procedural painter and the thumbnail
 * loader. The catalogue is initialised before each test. Pictures are compared pixel by pixel with
 * sameAs, which works only because native graphics mode really draws. The tests rely on
 * WallpaperPainter being deterministic for a given wallpaper, palette and size.
 */
package com.quavanor.adapp

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.render.WallpaperPainter
import com.quavanor.adapp.util.ThumbLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {

    @Before
    fun load() = WallpaperRepository.init(app)

    private fun render(category: String = "gradient", seed: Int = 5, grain: Int = 0): Bitmap {
        // Copies the first wallpaper with only category, seed and grain changed, so any difference
        // between two renders comes from those fields alone.
        val w = WallpaperRepository.all()[0].copy(category = category, seed = seed, grain = grain)
        return WallpaperPainter.render(w, WallpaperRepository.paletteOf(w), 90, 160)
    }

    @Test
    fun assetsLoadOnce() {
        // init has already run in the Before method, so this second call checks that loading again
        // does not add entries: the count stays 20.
        WallpaperRepository.init(app)
        assertEquals(20, WallpaperRepository.all().size)
        assertEquals(listOf("gradient", "mountain", "geometry", "sky", "texture"),
            WallpaperRepository.categories().map { it.key })
        assertEquals(4, WallpaperRepository.categoryCount("sky"))
        assertEquals(listOf(0xFF38BDF8.toInt(), 0xFF7DD3FC.toInt(), 0xFFF0F9FF.toInt(), 0xFFFDE68A.toInt()),
            WallpaperRepository.paletteById("sky")!!.colors)
        assertTrue(WallpaperRepository.all().all { WallpaperRepository.paletteById(it.paletteId) != null })
        // An unknown palette id still yields a palette, the one named 默认, so painting never lacks
        // colours.
        assertEquals("默认", WallpaperRepository.paletteOf(WallpaperRepository.all()[0].copy(paletteId = "x")).name)
    }

    @Test
    fun theSameSeedGivesTheSamePictureAndEachStyleItsOwn() {
        assertTrue(render().sameAs(render()))
        assertFalse(render().sameAs(render(seed = 6)))
        val styles = listOf("gradient", "mountain", "geometry", "sky", "texture").map { render(it) }
        // Compares every pair once: five styles give ten pairs, and no two may match.
        styles.forEachIndexed { i, a -> styles.drop(i + 1).forEach { b -> assertFalse(a.sameAs(b)) } }
        assertFalse(render().sameAs(render(grain = 20)))
        // Grain changes the picture but stays deterministic for the same inputs.
        assertTrue(render(grain = 20).sameAs(render(grain = 20)))
        // Asking for a 0 by 0 render still returns a bitmap 64 px wide, so sizes have a lower
        // bound.
        assertEquals(64, WallpaperPainter.render(WallpaperRepository.all()[0],
            WallpaperRepository.paletteOf(WallpaperRepository.all()[0]), 0, 0).width)
    }

    @Test
    fun aReusedViewShowsOnlyThePictureLastAskedFor() {
        val view = ImageView(app)
        val (first, second) = WallpaperRepository.all()
        ThumbLoader.load(view, first, 90, 160)
        // The second load targets the same view before the first has finished, as happens when a
        // list row is recycled.
        ThumbLoader.load(view, second, 90, 160)
        idleUntil { view.drawable != null }
        // The sleep and the extra idle step give a late result from the first load the chance to
        // arrive, so the check catches a stale picture overwriting the newer one.
        Thread.sleep(300)
        idleUntil { true }
        val expected = WallpaperPainter.render(second, WallpaperRepository.paletteOf(second), 90, 160)
        assertTrue((view.drawable as BitmapDrawable).bitmap.sameAs(expected))
    }
}

package com.quavanor.adapp

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryTest {

    private lateinit var main: MainActivity
    private lateinit var page: View
    private val grid get() = page.find(R.id.rvGrid) as RecyclerView
    private val chips get() = page.find(R.id.chipGroup) as LinearLayout
    private val colors get() = page.find(R.id.colorChipGroup) as LinearLayout

    @Before
    fun start() {
        main = launchMain()
        page = main.openTab(R.id.navCategory).requireView()
    }

    private fun chip(group: LinearLayout, label: String): TextView =
        (0 until group.childCount).map { group.getChildAt(it) as TextView }.single { it.text == label }

    private fun shownIds(): List<String> {
        idleUntil { true }
        return (0 until grid.adapter!!.itemCount).map { position ->
            val title = grid.row(position).text(R.id.tvGridTitle)
            WallpaperRepository.all().single { it.title == title }.id
        }
    }

    @Test
    fun allChipShowsEveryWallpaperWithTheTotal() {
        assertEquals(listOf("全部", "渐变", "山野", "几何", "天空", "纹理"), (0 until chips.childCount).map {
            (chips.getChildAt(it) as TextView).text.toString()
        })
        assertEquals(5, colors.childCount)
        assertEquals(20, grid.adapter!!.itemCount)
        assertEquals("全部 20 款本地壁纸", page.text(R.id.tvCategoryDesc))
        assertEquals("渐变 · 晨光", grid.row(0).text(R.id.tvGridSub))
    }

    @Test
    fun categoryAndColourFiltersApplyTogether() {
        val mountain = chip(chips, "山野")
        mountain.performClick()
        assertEquals(WallpaperRepository.byCategory("mountain").map { it.id }, shownIds())
        assertEquals("层叠的山脊与月色", page.text(R.id.tvCategoryDesc))
        assertEquals(R.drawable.fy_chip_selected, shadowOf(mountain.background).createdFromResId)

        chip(colors, "深色").performClick()
        val dark = shownIds()
        assertEquals(listOf("mo02", "mo03"), dark)
        assertEquals("层叠的山脊与月色 · 已筛选 2 款", page.text(R.id.tvCategoryDesc))
        assertEquals(View.GONE, page.find(R.id.tvCategoryEmpty).visibility)

        chip(chips, "全部").performClick()
        assertEquals(listOf("gr03", "mo02", "mo03", "ge03", "sk03"), shownIds())
    }

    @Test
    fun colourRulesJudgeThePalettesFirstColour() {
        chip(colors, "暖色").performClick()
        assertTrue(shownIds().containsAll(listOf("gr01", "ge01", "gr04")))
        chip(colors, "冷色").performClick()
        assertTrue(shownIds().containsAll(listOf("gr02", "ge02", "gr03")))
        chip(colors, "浅色").performClick()
        assertTrue(shownIds().containsAll(listOf("mo04", "sk01")) && "gr03" !in shownIds())
    }

    @Test
    fun noMatchShowsTheEmptyText() {
        chip(chips, "纹理").performClick()
        chip(colors, "深色").performClick()
        assertEquals(0, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.find(R.id.tvCategoryEmpty).visibility)
    }

    @Test
    fun aCardOpensDetailAndTheIconOpensSearch() {
        grid.row(1).performClick()
        assertEquals(WallpaperRepository.all()[1].id, main.nextStarted().getStringExtra("wallpaper_id"))
        page.find(R.id.btnSearch).performClick()
        assertEquals(SearchActivity::class.java.name, main.nextStarted().component!!.className)
    }
}

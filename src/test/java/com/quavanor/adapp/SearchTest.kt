/*
 * Types into the search field of SearchActivity and checks the result count line, the list and the
 * empty box as the text changes. Matching covers titles, categories, tags and ids, and results
 * update on every edit with no submit step.
 */
package com.quavanor.adapp

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * Lazy, so each test gets one activity built on first use and every later typed query reuses
     * it.
     */
    private val search by lazy { Robolectric.buildActivity(SearchActivity::class.java).setup().get() }
    /**
     * A getter, so the list is looked up again on each read.
     */
    private val results get() = search.find(R.id.rvSearch) as RecyclerView

    private fun type(query: String) {
        (search.find(R.id.etSearch) as EditText).setText(query)
        // One idle step lets the text watcher's update reach the list before anything is read.
        idleUntil { true }
    }

    @Test
    fun emptyQueryShowsTheHint() {
        // A query of only spaces counts as empty: it shows the hint, lists nothing and keeps the
        // empty box hidden.
        type("   ")
        assertEquals("输入关键词开始搜索，例如「渐变」「山野」「晨光」", search.text(R.id.tvResultCount))
        assertEquals(0, results.adapter!!.itemCount)
        assertEquals(View.GONE, search.find(R.id.emptyBox).visibility)
    }

    @Test
    fun matchesTitleCategoryTagsAndIdLive() {
        type("山野")
        assertEquals("找到 4 款相关壁纸", search.text(R.id.tvResultCount))
        type("晨光")
        assertEquals("找到 3 款相关壁纸", search.text(R.id.tvResultCount))
        type("浪漫")
        assertEquals("玫瑰渐变", results.row(0).text(R.id.tvGridTitle))
        // The upper-case query matches the id sk02, so id matching ignores case.
        type("SK02")
        assertEquals("找到 1 款相关壁纸", search.text(R.id.tvResultCount))
        assertEquals(View.GONE, search.find(R.id.emptyBox).visibility)
        results.row(0).performClick()
        assertEquals("sk02", search.nextStarted().getStringExtra("wallpaper_id"))
    }

    @Test
    fun noMatchShowsTheEmptyBox() {
        // With no match, the count reads 0 and the empty box appears.
        type("不存在的词")
        assertEquals("找到 0 款相关壁纸", search.text(R.id.tvResultCount))
        assertEquals(View.VISIBLE, search.find(R.id.emptyBox).visibility)
    }
}

/*
 * Filters wallpapers live as the user types, showing matches in a two-column grid. Every text
 * change calls doSearch, which trims the text and either resets to a hint with an empty grid or
 * submits WallpaperRepository.search results with a count. Tapping a result opens DetailActivity
 * with that wallpaper's id.
 */
package com.quavanor.adapp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.ActivitySearchBinding
import com.quavanor.adapp.ui.adapter.WallpaperGridAdapter

/**
 * 搜索页：输入关键词实时过滤壁纸。
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var adapter: WallpaperGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = WallpaperGridAdapter(onOpen = { openDetail(it) })
        binding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearch.adapter = adapter

        binding.btnBack.setOnClickListener { finish() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = doSearch(s?.toString().orEmpty())
        })
        binding.etSearch.requestFocus()
        // Sets the initial hint state, since the watcher fires only on later edits.
        doSearch("")
    }

    private fun doSearch(query: String) {
        val keyword = query.trim()
        // Whitespace-only input counts as empty, and the empty box stays hidden so the hint is not
        // read as zero results.
        if (keyword.isEmpty()) {
            adapter.submit(emptyList())
            binding.tvResultCount.text = "输入关键词开始搜索，例如「渐变」「山野」「晨光」"
            binding.emptyBox.visibility = View.GONE
            return
        }
        val result = WallpaperRepository.search(keyword)
        adapter.submit(result)
        binding.tvResultCount.text = "找到 ${result.size} 款相关壁纸"
        // The empty box shows only for a non-blank keyword with no matches.
        binding.emptyBox.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDetail(wallpaper: Wallpaper) {
        startActivity(DetailActivity.intent(this, wallpaper.id))
    }
}

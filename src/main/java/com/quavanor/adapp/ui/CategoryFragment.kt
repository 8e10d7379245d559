/*
 * Category tab that shows wallpapers in a two-column grid, filtered by a row of category chips and
 * a row of colour-family chips. Chips are plain TextViews built at runtime, each tagged with its
 * key. A click stores that key in currentKey or currentColor, restyles the row by comparing tags
 * with the stored key, and calls applyFilter. applyFilter recomputes the list from
 * WallpaperRepository, then updates the empty view and the description. Binding and adapter exist
 * only between onCreateView and onDestroyView, which is why the helpers return early when binding
 * is null.
 */
package com.quavanor.adapp.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.quavanor.adapp.MainActivity
import com.quavanor.adapp.R
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.FragmentCategoryBinding
import com.quavanor.adapp.ui.adapter.WallpaperGridAdapter

/**
 * 「分类」页：
 * - 搜索入口
 * - 横向 chip 分类筛选与色系筛选
 * - 网格壁纸卡 2 列
 */
class CategoryFragment : BaseWallpaperFragment() {

    private var binding: FragmentCategoryBinding? = null
    private var adapter: WallpaperGridAdapter? = null
    /**
     * Selected category key; "" means all categories and matches the leading chip built in
     * buildChips.
     */
    private var currentKey: String = ""
    /** 当前选中的色系筛选："" 表示全部色系；否则为 warm/cool/dark/light，按主色的色相/明度判断 */
    private var currentColor: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        // Safe to force-unwrap because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        adapter = WallpaperGridAdapter { openDetail(it) }
        b.rvGrid.layoutManager = GridLayoutManager(requireContext(), 2)
        b.rvGrid.adapter = adapter

        buildChips(b.chipGroup)
        buildColorChips(b.colorChipGroup)
        b.btnSearch.setOnClickListener {
            (activity as? MainActivity)?.openSearch()
        }
        // Selects all categories and runs the first applyFilter, so the grid and description are
        // filled as soon as the view exists.
        selectCategory("")
    }

    private fun buildColorChips(group: LinearLayout) {
        group.removeAllViews()
        val ctx = requireContext()
        val items = listOf(
            "" to "全部色系",
            "warm" to "暖色",
            "cool" to "冷色",
            "dark" to "深色",
            "light" to "浅色"
        )
        items.forEach { (key, label) ->
            val chip = TextView(ctx).apply {
                text = label
                textSize = 12f
                gravity = android.view.Gravity.CENTER
                setPadding(dp(12), dp(6), dp(12), dp(6))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = dp(8) }
                tag = key
                setOnClickListener {
                    currentColor = key
                    updateColorChipStyle(group)
                    applyFilter()
                }
            }
            group.addView(chip)
        }
        // Styles the initial state so the "" chip for all colour families appears selected.
        updateColorChipStyle(group)
    }

    private fun updateColorChipStyle(group: LinearLayout) {
        for (i in 0 until group.childCount) {
            val v = group.getChildAt(i) as? TextView ?: continue
            // A child without a String tag is treated as key "", so it is styled as selected
            // whenever "all" is chosen.
            val key = v.tag as? String ?: ""
            val selected = key == currentColor
            v.setTextColor(requireContext().getColor(if (selected) R.color.fy_surface else R.color.fy_text_secondary))
            v.setBackgroundResource(if (selected) R.drawable.fy_chip_selected else R.drawable.fy_chip_bg)
        }
    }

    private fun matchesColor(w: Wallpaper): Boolean {
        if (currentColor.isBlank()) return true
        // Only the first palette colour is judged, and a wallpaper with an empty palette is
        // excluded under any colour filter.
        val color = WallpaperRepository.paletteOf(w).colors.firstOrNull() ?: return false
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Hue is in degrees from 0 to 360 and value from 0 to 1. For example, hue 30 counts as
        // warm and hue 200 as cool, while hue 120 is neither. A colour can be both warm and dark
        // at once.
        val h = hsv[0]; val v = hsv[2]
        return when (currentColor) {
            "warm" -> h < 60f || h > 300f
            "cool" -> h in 150f..280f
            "dark" -> v < 0.35f
            "light" -> v > 0.75f
            else -> true
        }
    }

    private fun buildChips(group: LinearLayout) {
        group.removeAllViews()
        val ctx = requireContext()
        val items = mutableListOf<Pair<String, String>>().apply {
            add("" to "全部")
            // Category chips follow the repository's order, after the leading "all" chip.
            WallpaperRepository.categories().forEach { add(it.key to it.name) }
        }
        items.forEach { (key, label) ->
            val chip = TextView(ctx).apply {
                text = label
                textSize = 13f
                gravity = android.view.Gravity.CENTER
                setPadding(dp(15), dp(8), dp(15), dp(8))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = dp(8)
                }
                tag = key
                setOnClickListener { selectCategory(key) }
            }
            group.addView(chip)
        }
        updateChipStyle(group)
    }

    private fun updateChipStyle(group: LinearLayout) {
        for (i in 0 until group.childCount) {
            val v = group.getChildAt(i) as? TextView ?: continue
            val key = v.tag as? String ?: ""
            val selected = key == currentKey
            v.setTextColor(requireContext().getColor(if (selected) R.color.fy_surface else R.color.fy_text_secondary))
            v.setBackgroundResource(if (selected) R.drawable.fy_chip_selected else R.drawable.fy_chip_bg)
        }
    }

    private fun selectCategory(key: String) {
        currentKey = key
        val b = binding ?: return
        updateChipStyle(b.chipGroup)
        applyFilter()
    }

    private fun applyFilter() {
        val b = binding ?: return
        // The category narrows the list first, and the colour test then runs on each remaining
        // wallpaper.
        val list = WallpaperRepository.byCategory(currentKey).filter { matchesColor(it) }
        adapter?.submit(list)
        b.tvCategoryEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Key "", or any key with no matching category, finds nothing and falls back to a
        // description giving the total wallpaper count.
        val cat = WallpaperRepository.categories().find { it.key == currentKey }
        val desc = cat?.desc ?: "全部 ${WallpaperRepository.all().size} 款本地壁纸"
        // With a colour filter active, the description gets the filtered count appended; for
        // example, 12 matches adds a suffix containing 12.
        b.tvCategoryDesc.text = if (currentColor.isBlank()) desc else "$desc · 已筛选 ${list.size} 款"
    }

    /**
     * Truncates toward zero; for example, 12 dp at density 2.75 gives 33 px.
     */
    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the views be collected, and afterwards applyFilter and
        // selectCategory return early.
        binding = null
        adapter = null
    }
}

/*
 * Loads palettes, categories and wallpaper entries once from two asset JSON files into in-memory
 * collections, then answers lookup, filtering, search and date-based queries from that cached
 * state. init must run before any query, since until then every getter sees empty collections. A
 * parse failure stops loading at that point, but loading is still marked done, so anything parsed
 * before the failure stays in use.
 */
package com.quavanor.adapp.data

import android.content.Context
import android.graphics.Color
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.json.JSONObject

/**
 * 壁纸库仓库：从 assets 加载 wallpapers.json + palettes.json
 * 完全本地，无网络依赖
 */
object WallpaperRepository {

    private val wallpapers = mutableListOf<Wallpaper>()
    private val paletteMap = HashMap<String, WallpaperPalette>()
    private val categories = mutableListOf<WallpaperCategory>()
    private var loaded = false

    @Synchronized
    fun init(context: Context) {
        // Later calls return at once, so the assets are read at most once per process.
        if (loaded) return
        try {
            // 1. 加载色板
            val palettesJson = context.assets.open("palettes.json")
                .bufferedReader().use { it.readText() }
            val pObj = JSONObject(palettesJson)
            val pArr = pObj.optJSONArray("palettes")
            if (pArr != null) {
                for (i in 0 until pArr.length()) {
                    val po = pArr.getJSONObject(i)
                    val arr = po.optJSONArray("colors")
                    val list = mutableListOf<Int>()
                    if (arr != null) {
                        for (j in 0 until arr.length()) {
                            // An unparsable colour string becomes gray, so the palette keeps its
                            // entry count.
                            list.add(parseColor(arr.optString(j), Color.GRAY))
                        }
                    }
                    // Palettes with no colours are skipped, so wallpapers that point at them get
                    // the fallback from paletteOf.
                    if (list.isNotEmpty()) {
                        // If two palettes share an id, the later one in the array replaces the
                        // earlier one.
                        paletteMap[po.optString("id")] =
                            WallpaperPalette(po.optString("id"), po.optString("name"), list)
                    }
                }
            }

            // 2. 加载壁纸
            val wpJson = context.assets.open("wallpapers.json")
                .bufferedReader().use { it.readText() }
            val wpObj = JSONObject(wpJson)
            val catArr = wpObj.optJSONArray("categories")
            if (catArr != null) {
                for (i in 0 until catArr.length()) {
                    val co = catArr.getJSONObject(i)
                    categories.add(
                        WallpaperCategory(
                            co.optString("key"), co.optString("name"), co.optString("desc")
                        )
                    )
                }
            }
            val arr = wpObj.optJSONArray("wallpapers")
            if (arr != null) {
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    val tarr = o.optJSONArray("tags")
                    val tags = mutableListOf<String>()
                    if (tarr != null) for (j in 0 until tarr.length()) tags.add(tarr.optString(j))
                    // Missing string fields become empty strings through optString. Missing
                    // numbers take the defaults seed 1, angle 35, grain 0, layers 3 and blur 0.
                    wallpapers.add(
                        Wallpaper(
                            id = o.optString("id"),
                            title = o.optString("title"),
                            category = o.optString("category"),
                            categoryName = o.optString("categoryName"),
                            tags = tags,
                            paletteId = o.optString("paletteId"),
                            seed = o.optInt("seed", 1),
                            angle = o.optInt("angle", 35),
                            grain = o.optInt("grain", 0),
                            layers = o.optInt("layers", 3),
                            blur = o.optInt("blur", 0),
                            imagePath = o.optString("image")
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // fail silently
        }
        // The flag is set even after an exception, so a failed load is not retried on a later init
        // call.
        loaded = true
    }

    /** "#RRGGBB" / "#AARRGGBB" 等颜色文本；无法解析时返回 fallback。 */
    private fun parseColor(text: String, fallback: Int): Int =
        try {
            // Color.parseColor throws IllegalArgumentException for unknown text, which this
            // RuntimeException catch covers.
            Color.parseColor(text.trim())
        } catch (e: RuntimeException) {
            fallback
        }

    /**
     * Returns the backing list itself, so callers see it change while init is filling it.
     */
    fun all(): List<Wallpaper> = wallpapers
    fun categories(): List<WallpaperCategory> = categories
    /**
     * A blank key means no filter, and every wallpaper is returned.
     */
    fun byCategory(key: String): List<Wallpaper> =
        if (key.isBlank()) wallpapers
        else wallpapers.filter { it.category == key }

    fun byId(id: String): Wallpaper? = wallpapers.firstOrNull { it.id == id }

    /**
     * An unknown or empty paletteId gets a fixed three-colour palette with id "fallback" instead
     * of null.
     */
    fun paletteOf(w: Wallpaper): WallpaperPalette =
        paletteMap[w.paletteId] ?: WallpaperPalette(
            "fallback", "默认", listOf(0xFF0F766E.toInt(), 0xFF2DD4BF.toInt(), 0xFFF0FDFA.toInt())
        )

    fun paletteList(): List<WallpaperPalette> = paletteMap.values.toList()
    fun paletteById(id: String): WallpaperPalette? = paletteMap[id]
    fun categoryCount(key: String): Int = wallpapers.count { it.category == key }

    /** 搜索 title/categoryName/tags/id（不区分大小写） */
    fun search(query: String): List<Wallpaper> {
        val q = query.trim()
        // A blank query returns nothing, not the whole list.
        if (q.isEmpty()) return emptyList()
        return wallpapers.filter { w ->
            w.title.contains(q, ignoreCase = true) ||
            w.categoryName.contains(q, ignoreCase = true) ||
            w.tags.any { it.contains(q, ignoreCase = true) } ||
            w.id.contains(q, ignoreCase = true)
        }
    }

    /** 基于当天日期的「今日壁纸」（日期 hash 取列表下标） */
    fun daily(): Wallpaper? {
        if (wallpapers.isEmpty()) return null
        // A fixed locale keeps the output in ASCII digits, so the toInt on the next line can parse
        // it.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val idx = sdf.format(Date()).toInt()
        // abs keeps the index non-negative. For example, idx 100 with 7 wallpapers gives 100*31+17
        // = 3117, and 3117 % 7 = 2, so the pick stays the same all day and changes on the next
        // day.
        val safeIdx = abs(idx * 31 + 17) % wallpapers.size
        return wallpapers[safeIdx]
    }

    /** 返回 yyyy-MM-dd 形式的今日 key */
    fun todayKey(): String {
        // Uses the same format as last7DayKeys, so today's key matches that list's last element.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    }

    /** 最近 7 天（含今天）的日期 key 列表 */
    fun last7DayKeys(): List<String> {
        val out = mutableListOf<String>()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val cal = Calendar.getInstance()
        // Keys run from six days ago to today, oldest first.
        for (i in 6 downTo 0) {
            // Each step clones the unchanged base calendar, so the offsets are taken from today
            // rather than added up.
            val c = cal.clone() as Calendar
            c.add(Calendar.DAY_OF_YEAR, -i)
            out.add(sdf.format(c.time))
        }
        return out
    }
}

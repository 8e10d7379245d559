package com.quavanor.adapp.data

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 本地用户数据（SQLite fengyu_wallpaper.db）：收藏与浏览/应用记录，以及「我的」页统计。
 */
class UserStore private constructor(private val app: Context) :
    SQLiteOpenHelper(app, DB_NAME, null, 1) {

    data class Stats(
        val favoriteCount: Int,
        val viewedCount: Int,
        val appliedCount: Int,
        /** 最近 7 天（旧到新）每天的应用次数，标签为 MM-dd。 */
        val last7Applied: List<Pair<String, Int>>,
        /** 收藏按分类名计数，多的在前。 */
        val categoryFavorites: List<Pair<String, Int>>
    )

    companion object {
        const val DB_NAME = "fengyu_wallpaper.db"
        private var instance: UserStore? = null

        /** 每个 Application 一个实例。 */
        @Synchronized
        fun get(context: Context): UserStore {
            val app = context.applicationContext
            return instance?.takeIf { it.app === app } ?: UserStore(app).also { instance = it }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE favorites (wallpaper_id TEXT PRIMARY KEY, created_at INTEGER NOT NULL)")
        db.execSQL(
            "CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, wallpaper_id TEXT NOT NULL, " +
                "viewed_at INTEGER NOT NULL, applied_at INTEGER NOT NULL, target TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** 切换收藏，返回切换后的状态。 */
    @Synchronized
    fun toggleFavorite(id: String): Boolean {
        val db = writableDatabase
        if (db.delete("favorites", "wallpaper_id = ?", arrayOf(id)) > 0) return false
        db.insert("favorites", null, ContentValues().apply {
            put("wallpaper_id", id)
            put("created_at", System.currentTimeMillis())
        })
        return true
    }

    fun isFavorite(id: String): Boolean =
        DatabaseUtils.queryNumEntries(readableDatabase, "favorites", "wallpaper_id = ?", arrayOf(id)) > 0

    /** 新收藏在前。 */
    fun favoriteIds(): Set<String> {
        val out = LinkedHashSet<String>()
        readableDatabase.query(
            "favorites", arrayOf("wallpaper_id"), null, null, null, null, "created_at DESC, rowid DESC"
        ).use { c -> while (c.moveToNext()) out.add(c.getString(0)) }
        return out
    }

    fun clearFavorites() {
        writableDatabase.delete("favorites", null, null)
    }

    /** 记一次浏览（applied = false），或一次成功应用及其目标。 */
    fun addHistory(id: String, applied: Boolean, target: String) {
        val now = System.currentTimeMillis()
        writableDatabase.insert("history", null, ContentValues().apply {
            put("wallpaper_id", id)
            put("viewed_at", now)
            put("applied_at", if (applied) now else 0L)
            put("target", target)
        })
    }

    /** 最新在前，最多 limit 条。 */
    fun history(limit: Int): List<HistoryItem> {
        val out = mutableListOf<HistoryItem>()
        readableDatabase.query(
            "history", arrayOf("wallpaper_id", "viewed_at", "applied_at", "target"),
            null, null, null, null, "_id DESC", limit.toString()
        ).use { c ->
            while (c.moveToNext()) {
                out.add(HistoryItem(c.getString(0), c.getLong(1), c.getLong(2), c.getString(3)))
            }
        }
        return out
    }

    fun clearHistory() {
        writableDatabase.delete("history", null, null)
    }

    fun stats(): Stats {
        val db = readableDatabase
        val favorites = favoriteIds()
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val appliedDays = mutableListOf<String>()
        db.query("history", arrayOf("applied_at"), "applied_at > 0", null, null, null, null).use { c ->
            while (c.moveToNext()) appliedDays.add(dayFormat.format(Date(c.getLong(0))))
        }
        val categories = favorites.mapNotNull { WallpaperRepository.byId(it)?.categoryName }
            .groupingBy { it }.eachCount().toList().sortedByDescending { it.second }
        return Stats(
            favoriteCount = favorites.size,
            viewedCount = DatabaseUtils.queryNumEntries(db, "history", "applied_at = 0").toInt(),
            appliedCount = appliedDays.size,
            last7Applied = WallpaperRepository.last7DayKeys().map { day ->
                day.substring(5) to appliedDays.count { it == day }
            },
            categoryFavorites = categories
        )
    }
}

package com.quavanor.adapp.data

/**
 * 一条浏览或应用记录。appliedAt 为 0 表示仅浏览；target 为 "home"/"lock"/"both"，浏览时为空。
 */
data class HistoryItem(
    val wallpaperId: String,
    val viewedAt: Long,
    val appliedAt: Long,
    val target: String
)

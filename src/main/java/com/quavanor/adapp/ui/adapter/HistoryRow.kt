package com.quavanor.adapp.ui.adapter

import com.quavanor.adapp.data.HistoryItem
import com.quavanor.adapp.data.Wallpaper

/** 列表行：一条历史记录 + 它指向的壁纸。 */
data class HistoryRow(val history: HistoryItem, val wallpaper: Wallpaper)

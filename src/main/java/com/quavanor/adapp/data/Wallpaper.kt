/*
 * Immutable record describing one wallpaper: identity, category, tags, palette reference and
 * numeric parameters; imagePath may be omitted.
 */
package com.quavanor.adapp.data

data class Wallpaper(
    val id: String,
    val title: String,
    val category: String,
    val categoryName: String,
    val tags: List<String>,
    val paletteId: String,
    val seed: Int,
    val angle: Int,
    val grain: Int,
    val layers: Int,
    val blur: Int,
    val imagePath: String = ""
)

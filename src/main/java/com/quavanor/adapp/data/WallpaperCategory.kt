/*
 * Immutable record pairing a category key with a name and description.
 */
package com.quavanor.adapp.data

data class WallpaperCategory(
    val key: String,
    val name: String,
    val desc: String
)

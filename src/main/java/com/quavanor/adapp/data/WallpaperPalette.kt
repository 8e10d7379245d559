/*
 * Named list of color ints, read cyclically by index.
 */
package com.quavanor.adapp.data

data class WallpaperPalette(
    val id: String,
    val name: String,
    val colors: List<Int>
) {
    /**
     * Index wraps modulo size, e.g. 5 with three colors returns colors[2]; an empty list throws
     * ArithmeticException.
     */
    fun color(index: Int): Int = colors[index % colors.size]
}

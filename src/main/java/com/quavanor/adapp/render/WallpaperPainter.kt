/*
 * Draws procedural wallpaper bitmaps. render sizes a canvas, seeds one Random from the wallpaper
 * seed, picks one of five drawing routines by the category string, and can then lay a tiled noise
 * layer over the result. Each routine paints a full background first and then draws glows, shapes
 * or paths on top, taking values from the shared Random in a fixed order. The same recipe, palette
 * and size therefore give the same image. The small helpers at the bottom build gradient paints
 * and radial glows and darken colors.
 */
package com.quavanor.adapp.render

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader

import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperPalette

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * Renders procedural wallpapers from a [Wallpaper] recipe + [WallpaperPalette].
 * Each [Wallpaper.category] maps to its own art style
 * (gradient / mountain / geometry / sky / texture).
 * Deterministic per seed.
 */
object WallpaperPainter {

    fun render(wallpaper: Wallpaper, palette: WallpaperPalette, width: Int, height: Int): Bitmap {
        // Sizes below 64 are raised to 64, so a zero or negative request still gives a 64x64
        // bitmap.
        val w = width.coerceAtLeast(64)
        val h = height.coerceAtLeast(64)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Seed 5 becomes 5*31+7 = 162. Every routine draws from this one generator, so adding,
        // removing or reordering a nextFloat or nextInt call shifts all later values and changes
        // the image for existing seeds.
        val rnd = Random(wallpaper.seed.toLong() * 31L + 7L)
        // Any category not listed here, including unknown strings, gets the gradient style.
        when (wallpaper.category) {
            "mountain" -> drawMountain(canvas, wallpaper, palette, w, h, rnd)
            "geometry" -> drawGeometry(canvas, wallpaper, palette, w, h, rnd)
            "sky" -> drawSky(canvas, wallpaper, palette, w, h, rnd)
            "texture" -> drawTexture(canvas, wallpaper, palette, w, h, rnd)
            else -> drawGradient(canvas, wallpaper, palette, w, h, rnd)
        }
        // Grain builds its own Random from the raw seed, so its noise does not depend on how many
        // values the art routine took.
        if (wallpaper.grain > 0) overlayGrain(canvas, w, h, wallpaper.grain, wallpaper.seed)
        return bmp
    }

    /**
     * The gradient runs from the top-left corner along the angle, scaled by width and height
     * separately. For 45 degrees on 1080x1920, it ends near (764, 1358). A null positions array
     * spaces the colors evenly, and CLAMP holds the end colors beyond the line.
     */
    private fun linearPaint(colors: List<Int>, angle: Int, w: Int, h: Int): Paint {
        val rad = Math.toRadians(angle.toDouble())
        val dx = cos(rad).toFloat() * w
        val dy = sin(rad).toFloat() * h
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.shader = LinearGradient(0f, 0f, dx, dy, colors.toIntArray(), null, Shader.TileMode.CLAMP)
        return p
    }

    /**
     * The glow is the full alpha at the center, a third of it at 55% of the radius and transparent
     * at the edge; the default 150 gives 150, 50 and 0. The input color's own alpha is ignored.
     */
    private fun glow(canvas: Canvas, cx: Float, cy: Float, radius: Float, color: Int, alpha: Int = 150) {
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.shader = RadialGradient(
            cx, cy, radius,
            intArrayOf(
                Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)),
                Color.argb(alpha / 3, Color.red(color), Color.green(color), Color.blue(color)),
                Color.TRANSPARENT,
            ),
            floatArrayOf(0f, 0.55f, 1f),
            Shader.TileMode.CLAMP,
        )
        canvas.drawCircle(cx, cy, radius, p)
    }

    /** gradient: soft multi-stop background + a few light pools. */
    private fun drawGradient(
        canvas: Canvas,
        wp: Wallpaper,
        pal: WallpaperPalette,
        w: Int,
        h: Int,
        rnd: Random,
    ) {
        // Palette entries 0 to 2 are read by direct index here, while the glows below wrap their
        // index with a modulo.
        val bg = linearPaint(listOf(pal.color(0), pal.color(1), pal.color(2)), wp.angle, w, h)
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), bg)

        // There are two to five pools, and each one takes three random floats. The center lies at
        // 15-85% of the width and 10-90% of the height, and the radius is 25-70% of the shorter
        // side.
        val layers = wp.layers.coerceIn(2, 5)
        for (i in 0 until layers) {
            val cx = w * (0.15f + rnd.nextFloat() * 0.7f)
            val cy = h * (0.10f + rnd.nextFloat() * 0.8f)
            val radius = min(w, h) * (0.25f + rnd.nextFloat() * 0.45f)
            glow(canvas, cx, cy, radius, pal.color(i % pal.colors.size), 110)
        }
        val vignette = Paint(Paint.ANTI_ALIAS_FLAG)
        // This fades the lower 45% of the image from transparent to black at alpha 70.
        vignette.shader = LinearGradient(
            0f, h * 0.55f, 0f, h.toFloat(),
            intArrayOf(Color.TRANSPARENT, Color.argb(70, 0, 0, 0)),
            null, Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, h * 0.55f, w.toFloat(), h.toFloat(), vignette)
    }

    /** mountain: gradient sky + stacked mountain-silhouette ridges + moon. */
    private fun drawMountain(
        canvas: Canvas,
        wp: Wallpaper,
        pal: WallpaperPalette,
        w: Int,
        h: Int,
        rnd: Random,
    ) {
        // sky gradient (top->bottom)
        val sky = linearPaint(listOf(pal.color(2), pal.color(1), pal.color(0)), 90, w, h)
        // An angle of 90 makes linearPaint run almost straight down, so palette color 2 sits at
        // the top.
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), sky)

        // moon / sun
        val mx = w * (0.2f + rnd.nextFloat() * 0.6f)
        // The moon center falls at 20-80% of the width and 14-30% of the height.
        val my = h * (0.14f + rnd.nextFloat() * 0.16f)
        // The glow is drawn before the disc so the solid disc stays on top of its halo.
        glow(canvas, mx, my, min(w, h) * 0.30f, pal.color(2), 190)
        val moon = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(235, 255, 250, 235) }
        canvas.drawCircle(mx, my, min(w, h) * 0.055f, moon)

        // ridges: each one lower, flatter and darker than the one before it
        val ridges = wp.layers.coerceIn(2, 6)
        // Later ridges are drawn over earlier ones, so they form the foreground. For i=5, the
        // baseline is 0.885h, the amplitude is 0.06h and the darkening is 0.50.
        for (i in 0 until ridges) {
            val baseline = h * (0.46f + i * 0.085f)
            val amp = h * (0.10f - i * 0.008f)
            val path = Path()
            // The path starts 10% left of the canvas and runs past 110% of the width, so no gap
            // shows at either edge.
            var x = -w * 0.1f
            path.moveTo(x, baseline)
            // nextInt(3) returns 0 to 2, which makes each arch a third, quarter or fifth of the
            // width; on a 1080-pixel width that is 360, 270 or 216 px.
            val span = w / (3f + rnd.nextInt(3))
            while (x < w * 1.1f) {
                // The control point rises 0.5 to 1.4 times amp above the baseline. Because the
                // curve's apex is halfway to its control point, the visible peaks reach 0.25 to
                // 0.7 of amp.
                val peak = baseline - amp * (0.5f + rnd.nextFloat() * 0.9f)
                val nx = x + span
                path.quadTo(x + span * 0.5f, peak, nx, baseline)
                x = nx
            }
            // These lines drop the outline to the bottom edge, so each ridge is filled solid down
            // to the bottom.
            path.lineTo(w * 1.1f, h.toFloat())
            path.lineTo(-w * 0.1f, h.toFloat())
            path.close()
            val base = pal.color((i + 1) % pal.colors.size)
            val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = darken(base, 0.10f + i * 0.08f) }
            canvas.drawPath(path, p)
        }

        // thin haze band near the bottom
        val haze = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(46, 255, 255, 255) }
        // The band starts at 86% of the height and is 1.2% of the height thick.
        canvas.drawRect(0f, h * 0.86f, w.toFloat(), h * 0.86f + h * 0.012f, haze)
    }

    /** geometry: Bauhaus-style flat shapes on a flat field. */
    private fun drawGeometry(
        canvas: Canvas,
        wp: Wallpaper,
        pal: WallpaperPalette,
        w: Int,
        h: Int,
        rnd: Random,
    ) {
        val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = pal.color(2) }
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), bg)

        val a = pal.color(0)
        val b = pal.color(1)
        val c = darken(pal.color(0), 0.25f)
        // This is the only random value this routine takes; it picks one of four fixed layouts.
        val kind = rnd.nextInt(4)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        when (kind) {
            // Positions and radii are fractions of the width and height, so the layout scales with
            // the bitmap size.
            0 -> { // overlapping circles + horizontal lines
                p.color = Color.argb(230, Color.red(a), Color.green(a), Color.blue(a))
                canvas.drawCircle(w * 0.62f, h * 0.30f, w * 0.34f, p)
                p.color = Color.argb(200, Color.red(b), Color.green(b), Color.blue(b))
                canvas.drawCircle(w * 0.30f, h * 0.56f, w * 0.20f, p)
                p.color = c
                p.strokeWidth = w * 0.006f
                p.style = Paint.Style.STROKE
                // There are five lines, at 73% to 93% of the height in steps of 5%.
                for (i in 1..5) {
                    val y = h * (0.68f + i * 0.05f)
                    canvas.drawLine(0f, y, w.toFloat(), y, p)
                }
                p.style = Paint.Style.FILL
            }
            1 -> { // block on a base with a circle
                val sx = w * 0.14f
                val ex = w * 0.86f
                val ground = h * 0.62f
                // The block spans 20-62% of the height, and the base strip below it reaches 70%.
                val rect = RectF(sx, h * 0.20f, ex, ground)
                p.color = a
                canvas.drawRoundRect(rect, w * 0.02f, w * 0.02f, p)
                p.color = b
                canvas.drawRect(sx, ground, ex, h * 0.70f, p)
                p.color = Color.argb(210, 255, 255, 255)
                canvas.drawCircle(w * 0.5f, h * 0.41f, w * 0.11f, p)
                p.color = c
                canvas.drawRect(w * 0.22f, h * 0.74f, w * 0.46f, h * 0.755f, p)
            }
            2 -> { // concentric rings + horizon
                p.color = a
                // The circles are drawn from largest to smallest, so each smaller one stays
                // visible inside the last.
                canvas.drawCircle(w * 0.5f, h * 0.36f, w * 0.36f, p)
                p.color = Color.argb(180, 255, 255, 255)
                canvas.drawCircle(w * 0.5f, h * 0.36f, w * 0.24f, p)
                p.color = b
                canvas.drawCircle(w * 0.5f, h * 0.36f, w * 0.13f, p)
                p.color = c
                p.strokeWidth = w * 0.005f
                p.style = Paint.Style.STROKE
                canvas.drawLine(w * 0.08f, h * 0.72f, w * 0.92f, h * 0.72f, p)
                p.style = Paint.Style.FILL
            }
            else -> { // split blocks
                p.color = a
                // The vertical stripes cover 0-34% and 34-52% of the width.
                canvas.drawRect(0f, 0f, w * 0.34f, h.toFloat(), p)
                p.color = b
                canvas.drawRect(w * 0.34f, 0f, w * 0.52f, h.toFloat(), p)
                p.color = Color.argb(235, 255, 255, 255)
                canvas.drawCircle(w * 0.72f, h * 0.28f, w * 0.16f, p)
                p.color = c
                canvas.drawCircle(w * 0.72f, h * 0.58f, w * 0.07f, p)
            }
        }
    }

    /** sky: sunset/midday gradient + sun + soft clouds. */
    private fun drawSky(
        canvas: Canvas,
        wp: Wallpaper,
        pal: WallpaperPalette,
        w: Int,
        h: Int,
        rnd: Random,
    ) {
        val sky = Paint(Paint.ANTI_ALIAS_FLAG)
        // There are four vertical stops at 0, 0.42, 0.78 and 1. With a three-color palette, the
        // bottom stop wraps to color 0.
        sky.shader = LinearGradient(
            0f, 0f, 0f, h.toFloat(),
            intArrayOf(
                darken(pal.color(0), 0.1f),
                pal.color(1),
                pal.color(2),
                pal.color(3 % pal.colors.size),
            ),
            floatArrayOf(0f, 0.42f, 0.78f, 1f),
            Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), sky)

        // sun / moon
        val sx = w * (0.2f + rnd.nextFloat() * 0.6f)
        // The sun center lies at 20-80% of the width and 20-38% of the height.
        val sy = h * (0.2f + rnd.nextFloat() * 0.18f)
        glow(canvas, sx, sy, min(w, h) * 0.42f, Color.WHITE, 120)
        val disc = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(240, 255, 252, 240) }
        canvas.drawCircle(sx, sy, min(w, h) * 0.075f, disc)

        // clouds
        val clouds = wp.layers.coerceIn(3, 6)
        // There are three to six clouds, and each takes four random floats. The cloud height is
        // 22-32% of its half-width cw.
        for (i in 0 until clouds) {
            val cx = w * (0.05f + rnd.nextFloat() * 0.90f)
            val cy = h * (0.30f + rnd.nextFloat() * 0.34f)
            val cw = w * (0.18f + rnd.nextFloat() * 0.24f)
            val ch = cw * (0.22f + rnd.nextFloat() * 0.10f)
            val p = Paint(Paint.ANTI_ALIAS_FLAG)
            // Three nested ovals are drawn, largest first. At k=3 the alpha is 52 and the size
            // 1.54x, at k=2 it is 40 and 1.36x, and at k=1 it is 28 and 1.18x. Where these
            // translucent ovals overlap, they build a brighter core.
            for (k in 3 downTo 1) {
                p.color = Color.argb(16 + k * 12, 255, 255, 255)
                val rx = cw * (1f + k * 0.18f)
                val ry = ch * (1f + k * 0.18f)
                canvas.drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), p)
            }
        }
        // foreground dark band
        val vignette = Paint(Paint.ANTI_ALIAS_FLAG)
        // This darkens the bottom 18% up to black at alpha 120.
        vignette.shader = LinearGradient(
            0f, h * 0.82f, 0f, h.toFloat(),
            intArrayOf(Color.TRANSPARENT, Color.argb(120, 0, 0, 0)),
            null, Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, h * 0.82f, w.toFloat(), h.toFloat(), vignette)
    }

    /** texture: gradient background + subtle wave lines + a light band. */
    private fun drawTexture(
        canvas: Canvas,
        wp: Wallpaper,
        pal: WallpaperPalette,
        w: Int,
        h: Int,
        rnd: Random,
    ) {
        // The angle is offset by 40 degrees from the recipe, and only palette colors 2 and 1 are
        // used.
        val bg = linearPaint(listOf(pal.color(2), pal.color(1)), wp.angle + 40, w, h)
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), bg)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.style = Paint.Style.STROKE
        p.strokeWidth = w * 0.006f
        // There are three to seven lines. Each is drawn in palette color 0 with alpha 40+12i, so
        // seven lines reach 112. They start at 30% of the height and step down 9% each, so the
        // last sits at 84%.
        val lines = wp.layers.coerceIn(3, 7)
        for (i in 0 until lines) {
            p.color = Color.argb(
                40 + i * 12,
                Color.red(pal.color(0)), Color.green(pal.color(0)), Color.blue(pal.color(0)),
            )
            val y = h * (0.30f + i * 0.09f)
            val amp = h * (0.012f + rnd.nextFloat() * 0.020f)
            val path = Path()
            var x = 0f
            path.moveTo(x, y)
            // Each segment is a sixth of the width. Its control point sits amp above the line, so
            // each hump rises amp/2, where amp is 1.2-3.2% of the height.
            val seg = w / 6f
            while (x < w) {
                path.quadTo(x + seg * 0.5f, y - amp, x + seg, y)
                x += seg
            }
            canvas.drawPath(path, p)
        }
        val band = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(70, 255, 255, 255) }
        canvas.drawRect(0f, h * 0.74f, w.toFloat(), h * 0.80f, band)
    }

    private fun overlayGrain(canvas: Canvas, w: Int, h: Int, grain: Int, seed: Int) {
        val noise = IntArray(128 * 128)
        val rnd = Random(seed.toLong())
        // Grain is clamped to 0-40 and then doubled, so grain 25 gives an alpha of 50 and the
        // maximum is 80.
        val amount = grain.coerceIn(0, 40) * 2
        for (i in noise.indices) {
            // Each pixel is pure black or pure white at the same alpha, which both lightens and
            // darkens the image underneath.
            val v = if (rnd.nextBoolean()) 255 else 0
            noise[i] = Color.argb(amount, v, v, v)
        }
        val tile = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
        tile.setPixels(noise, 0, 128, 0, 0, 128, 128)
        val p = Paint().apply {
            // REPEAT tiles the 128-pixel pattern across the whole canvas in both directions.
            shader = BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        }
        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), p)
        // The tile is freed right after the single draw; neither the paint nor the shader is kept.
        tile.recycle()
    }

    private fun darken(color: Int, factor: Float): Int {
        // The factor is clamped to 0-0.9, so each channel keeps at least 10% and alpha is
        // unchanged. For example, a red value of 200 with factor 0.25 becomes 150.
        val f = 1f - factor.coerceIn(0f, 0.9f)
        return Color.argb(
            Color.alpha(color),
            (Color.red(color) * f).toInt(),
            (Color.green(color) * f).toInt(),
            (Color.blue(color) * f).toInt(),
        )
    }
}

/*
 * Full-page list of wallpapers, one per page, each showing a large preview, its title, up to three
 * tags, its page number and buttons for favorite, apply and save. Favorite state lives in
 * favoriteIds: setFavorites seeds it and redraws everything, while a tap on the favorite button
 * stores whatever onFavorite returns and relabels only that page's button.
 */
package com.quavanor.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.databinding.ItemWallpaperFullBinding
import com.quavanor.adapp.util.ThumbLoader

/** 全屏翻页列表适配器：一页一张壁纸，带预览/收藏/应用/保存操作。 */
class WallpaperFullAdapter(
    private val items: List<Wallpaper>,
    private val onOpen: (Wallpaper) -> Unit,
    private val onFavorite: (Wallpaper, Int) -> Boolean,
    private val onApply: (Wallpaper) -> Unit,
    private val onSave: (Wallpaper) -> Unit
) : RecyclerView.Adapter<WallpaperFullAdapter.Holder>() {

    /**
     * Holds the ids shown as favorited; each bind reads it, so it must be current before rows are
     * bound.
     */
    private val favoriteIds = HashSet<String>()

    fun setFavorites(ids: Set<String>) {
        favoriteIds.clear()
        favoriteIds.addAll(ids)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemWallpaperFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) =
        holder.bind(items[position], position)

    inner class Holder(private val binding: ItemWallpaperFullBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Wallpaper, position: Int) {
            // The image is requested at 62% of the screen size, e.g. a 1080x2400 display asks for
            // 669x1488.
            val dm = binding.root.resources.displayMetrics
            ThumbLoader.load(
                binding.ivWallpaper, item,
                (dm.widthPixels * 0.62f).toInt(), (dm.heightPixels * 0.62f).toInt()
            )
            binding.tvTitle.text = item.title
            // Fewer than three tags are shown as they are; an empty tag list gives empty text.
            binding.tvTags.text = item.tags.take(3).joinToString(" · ")
            // Pages are numbered from 1, e.g. position 0 of 12 items shows "1 / 12".
            binding.tvPageIndex.text = "${position + 1} / ${items.size}"
            binding.btnFavorite.text = if (favoriteIds.contains(item.id)) "已收藏" else "收藏"

            binding.ivWallpaper.setOnClickListener { onOpen(item) }
            binding.btnFavorite.setOnClickListener {
                // onFavorite's return value is taken as the new favorite state; the position
                // passed is the one captured at bind time.
                val now = onFavorite(item, position)
                if (now) favoriteIds.add(item.id) else favoriteIds.remove(item.id)
                binding.btnFavorite.text = if (now) "已收藏" else "收藏"
            }
            binding.btnApply.setOnClickListener { onApply(item) }
            binding.btnSave.setOnClickListener { onSave(item) }
        }
    }
}

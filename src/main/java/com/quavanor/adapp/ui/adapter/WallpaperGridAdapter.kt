package com.quavanor.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.databinding.ItemWallpaperGridBinding
import com.quavanor.adapp.util.ThumbLoader

/** 两列网格壁纸卡：缩略图、标题、分类副标题。点击回调 onOpen。 */
class WallpaperGridAdapter(
    private val items: MutableList<Wallpaper> = mutableListOf(),
    private val onOpen: (Wallpaper) -> Unit
) : RecyclerView.Adapter<WallpaperGridAdapter.Holder>() {

    fun submit(list: List<Wallpaper>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemWallpaperGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(private val binding: ItemWallpaperGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Wallpaper) {
            ThumbLoader.load(binding.ivThumb, item, 360, 640)
            binding.tvGridTitle.text = item.title
            binding.tvGridSub.text = "${item.categoryName} · ${item.tags.firstOrNull() ?: "精选"}"
            binding.root.setOnClickListener { onOpen(item) }
        }
    }
}

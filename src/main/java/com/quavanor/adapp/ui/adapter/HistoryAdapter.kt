/*
 * Shows history rows, each with a thumbnail, title, a time line and, for applied entries, a state
 * label; tapping a row hands its wallpaper to onOpen. Callers replace the whole list through
 * submit, which redraws every row.
 */
package com.quavanor.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.databinding.ItemHistoryBinding
import com.quavanor.adapp.util.ThumbLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 浏览记录列表，含缩略图、标题、时间以及应用状态。点击回调 onOpen。 */
class HistoryAdapter(
    private val items: MutableList<HistoryRow> = mutableListOf(),
    private val onOpen: (Wallpaper) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    fun submit(list: List<HistoryRow>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(row: HistoryRow) {
            ThumbLoader.load(binding.ivHistoryThumb, row.wallpaper, 140, 240)
            binding.tvHistoryTitle.text = row.wallpaper.title

            // An entry counts as applied when appliedAt > 0. Its apply time then wins over its
            // view time; with appliedAt 0 the view time and the "浏览于" prefix are used.
            val ts = if (row.history.appliedAt > 0) row.history.appliedAt else row.history.viewedAt
            // Month, day and 24-hour time, e.g. "3月5日 14:07".
            val fmt = SimpleDateFormat("M月d日 HH:mm", Locale.CHINA)
            binding.tvHistorySub.text = "${if (row.history.appliedAt > 0) "应用于" else "浏览于"} ${fmt.format(Date(ts))}"

            if (row.history.appliedAt > 0) {
                // Any target other than "lock" or "both", including "home", shows the desktop
                // label.
                binding.tvHistoryState.text = when (row.history.target) {
                    "lock" -> "已应用为锁屏"
                    "both" -> "已应用桌面与锁屏"
                    else -> "已应用为桌面"
                }
                binding.tvHistoryState.visibility = View.VISIBLE
            } else {
                // Visibility is set in both branches because holders are recycled; otherwise a
                // viewed-only row could keep a previous row's state label.
                binding.tvHistoryState.visibility = View.GONE
            }

            binding.root.setOnClickListener { onOpen(row.wallpaper) }
        }
    }
}

/*
 * Uses one RecyclerView for two tabs: a two-column grid of favorite wallpapers and a list of
 * browsing history. Switching tabs swaps the layout manager, adapter, tab styling and empty-state
 * text. Both lists come from ids stored in UserStore and resolved through WallpaperRepository; ids
 * that no longer resolve are dropped. showingHistory records the active tab, and reload on resume
 * or when unhidden refreshes only the favorites grid.
 */
package com.quavanor.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavanor.adapp.R
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.FragmentFavoritesBinding
import com.quavanor.adapp.ui.adapter.HistoryAdapter
import com.quavanor.adapp.ui.adapter.HistoryRow
import com.quavanor.adapp.ui.adapter.WallpaperGridAdapter

/**
 * 「收藏 / 历史」— 分段切换，收藏网格 + 浏览历史列表。
 */
class FavoritesFragment : BaseWallpaperFragment() {
    private var binding: FragmentFavoritesBinding? = null
    /**
     * Created once per fragment instance and reused across view recreations, unlike gridAdapter,
     * which lives only as long as the view.
     */
    private val historyAdapter = HistoryAdapter(onOpen = { openDetail(it) })
    private var gridAdapter: WallpaperGridAdapter? = null
    /**
     * reload reads this flag and skips its refresh while the history tab is showing.
     */
    private var showingHistory = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        gridAdapter = WallpaperGridAdapter(onOpen = { openDetail(it) })
        b.rvFavorites.layoutManager = GridLayoutManager(requireContext(), 2)
        b.rvFavorites.adapter = gridAdapter

        b.tabFavorites.setOnClickListener { switchTab(history = false) }
        b.tabHistory.setOnClickListener { switchTab(history = true) }
        // Each new view starts on the favorites tab, whatever showingHistory held before.
        switchTab(history = false)
    }

    private fun switchTab(history: Boolean) {
        val b = binding ?: return
        showingHistory = history
        val ctx = requireContext()
        // tab 文本颜色
        b.tabFavorites.setTextColor(ctx.getColor(if (history) R.color.fy_text_secondary else R.color.fy_primary))
        b.tabHistory.setTextColor(ctx.getColor(if (history) R.color.fy_primary else R.color.fy_text_secondary))
        b.tabFavorites.setBackgroundResource(if (history) android.R.color.transparent else R.drawable.fy_segment_on)
        b.tabHistory.setBackgroundResource(if (history) R.drawable.fy_segment_on else android.R.color.transparent)

        if (history) {
            // 历史时间线
            b.rvFavorites.layoutManager = LinearLayoutManager(ctx)
            b.rvFavorites.adapter = historyAdapter
            // Entries whose wallpaper id is no longer in the repository are dropped, so rows can
            // be fewer than the entries UserStore returns.
            val rows = UserStore.get(ctx).history(120).mapNotNull { item ->
                WallpaperRepository.byId(item.wallpaperId)?.let { HistoryRow(item, it) }
            }
            historyAdapter.submit(rows)
            // The empty check runs after filtering, so a history made only of unknown ids still
            // shows the empty state.
            b.emptyBox.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            b.tvEmptyTitle.text = "还没有浏览记录"
            b.tvEmptyDesc.text = "浏览过的壁纸会自动记录在本机，方便再次找到"
        } else {
            b.rvFavorites.layoutManager = GridLayoutManager(ctx, 2)
            b.rvFavorites.adapter = gridAdapter
            val rows = loadFavorites()
            gridAdapter?.submit(rows)
            b.emptyBox.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            b.tvEmptyTitle.text = "还没有收藏壁纸"
            b.tvEmptyDesc.text = "在发现或分类页点按收藏，喜欢的壁纸会出现在这里"
        }
    }

    /**
     * Keeps the order of favoriteIds and skips ids that the repository cannot resolve.
     */
    private fun loadFavorites(): List<Wallpaper> {
        val ctx = requireContext()
        return UserStore.get(ctx).favoriteIds().mapNotNull { WallpaperRepository.byId(it) }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /**
     * Called when a fragment transaction shows or hides this fragment without resuming it; the
     * list is reloaded only when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) reload()
    }

    private fun reload() {
        // The history list is not refreshed here; it keeps the rows loaded at the last switch to
        // the history tab.
        if (showingHistory) return
        val rows = loadFavorites()
        gridAdapter?.submit(rows)
        // The empty-state text is not set here, because reload only continues on the favorites
        // tab, where switchTab has already set it.
        binding?.emptyBox?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        gridAdapter = null
    }
}

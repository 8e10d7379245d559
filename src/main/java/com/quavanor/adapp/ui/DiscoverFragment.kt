/*
 * Shows every wallpaper from WallpaperRepository in a vertical list that snaps to one item at a
 * time, with callbacks to open, favorite, apply or save each wallpaper. When scrolling settles on
 * a new item, it records a history entry in UserStore and updates the subtitle. The adapter's
 * favorite marks are read from UserStore when the view is created and again on each resume.
 * Binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.quavanor.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.MainActivity
import com.quavanor.adapp.data.UserStore
import com.quavanor.adapp.data.Wallpaper
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.FragmentDiscoverBinding
import com.quavanor.adapp.ui.adapter.WallpaperFullAdapter

/**
 * 主页「发现」— 沉浸式竖滑。
 */
class DiscoverFragment : BaseWallpaperFragment() {
    private var binding: FragmentDiscoverBinding? = null
    private var adapter: WallpaperFullAdapter? = null
    /**
     * Starts at -1, meaning nothing has been recorded yet. It stops a history entry from being
     * added twice when scrolling settles on the same item again.
     */
    private var lastPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentDiscoverBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val list = WallpaperRepository.all()
        val ctx = requireContext()

        // onFavorite returns the new favorite state from toggleFavorite so the adapter can show
        // it. The lambda ignores its second argument.
        val ad = WallpaperFullAdapter(
            items = list,
            onOpen = { openDetail(it) },
            onFavorite = { w, _ ->
                val on = toggleFavorite(w)
                Toast.makeText(ctx, if (on) "已加入收藏" else "已取消收藏", Toast.LENGTH_SHORT).show()
                on
            },
            onApply = { applyDefault(it) },
            onSave = { trySave(it) },
        )
        adapter = ad
        ad.setFavorites(UserStore.get(ctx).favoriteIds())

        val lm = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        b.rvDiscover.layoutManager = lm
        b.rvDiscover.adapter = ad
        val snap = PagerSnapHelper()
        // The snap helper is also used by the scroll listener to find which item is currently
        // centered.
        snap.attachToRecyclerView(b.rvDiscover)
        b.rvDiscover.setHasFixedSize(true)

        // 滑动稳定后记录浏览，并更新顶部副标题
        b.rvDiscover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only the idle state counts, so items passed during a fling are not recorded.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val v = snap.findSnapView(lm) ?: return
                val pos = lm.getPosition(v)
                // If scrolling settles on item 3 and later settles on 3 again, the second settle
                // is skipped.
                if (pos < 0 || pos == lastPosition) return
                lastPosition = pos
                val w = list.getOrNull(pos) ?: return
                // The first item on screen gets no history entry until a scroll settles on it.
                UserStore.get(ctx).addHistory(w.id, false, "")
                // The subtitle is the category name and the first tag, or "精选" if the wallpaper
                // has no tags.
                b.tvDiscoverSub.text = "${w.categoryName} · ${w.tags.firstOrNull() ?: "精选"}"
            }
        })

        b.tvDiscoverEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        // This only does something when the host is a MainActivity; otherwise the click is
        // ignored.
        b.btnSearch.setOnClickListener {
            (activity as? MainActivity)?.openSearch()
        }

        // 初始副标题
        if (list.isNotEmpty()) {
            val w = list[0]
            // Same format as the scroll listener, so the subtitle is correct before any scroll
            // happens.
            b.tvDiscoverSub.text = "${w.categoryName} · ${w.tags.firstOrNull() ?: "精选"}"
        }
    }

    override fun onResume() {
        super.onResume()
        // Favorites may have changed while the fragment was in the background, so the marks are
        // re-read here.
        adapter?.setFavorites(UserStore.get(requireContext()).favoriteIds())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null
        adapter = null
    }
}

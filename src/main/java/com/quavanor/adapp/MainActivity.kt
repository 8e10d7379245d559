/*
 * Hosts five tab fragments in one container and gates first use behind a privacy consent dialog.
 * onCreate prepares the repository, wires the nav buttons to selectTab and recovers restored
 * fragments by tag. It then opens tab 0 straight away if consent was stored, or waits until Agree
 * is pressed. selectTab keeps the fragments array, currentTab and the nav highlight in step,
 * switching by hide and show so that each tab keeps its state.
 */
package com.quavanor.adapp

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavanor.adapp.data.Prefs
import com.quavanor.adapp.data.WallpaperRepository
import com.quavanor.adapp.databinding.ActivityMainBinding
import com.quavanor.adapp.databinding.DialogPrivacyBinding
import com.quavanor.adapp.ui.CategoryFragment
import com.quavanor.adapp.ui.DailyFragment
import com.quavanor.adapp.ui.DiscoverFragment
import com.quavanor.adapp.ui.FavoritesFragment
import com.quavanor.adapp.ui.LegalActivity
import com.quavanor.adapp.ui.MineFragment
import com.quavanor.adapp.ui.SearchActivity

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Slot i holds the fragment for tab i, tagged "tab$i". A slot stays null until that tab is
     * first selected.
     */
    private val fragments = arrayOfNulls<Fragment>(5)
    /**
     * Starts at -1 so the first selectTab(0) is not swallowed by the same-tab check.
     */
    private var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any tab fragment can be created.
        WallpaperRepository.init(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navDiscover.setOnClickListener { selectTab(0) }
        binding.navCategory.setOnClickListener { selectTab(1) }
        binding.navDaily.setOnClickListener { selectTab(2) }
        binding.navFavorites.setOnClickListener { selectTab(3) }
        binding.navMine.setOnClickListener { selectTab(4) }
        // After a recreation the fragment manager has restored the tabs; take them back by tag so
        // none is added twice.
        fragments.indices.forEach { fragments[it] = supportFragmentManager.findFragmentByTag("tab$it") }

        // Until consent is given, no fragment is added and the container stays empty.
        if (Prefs.isPrivacyAgreed(this)) {
            selectTab(0)
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        val dialog = Dialog(this)
        val dialogBinding = DialogPrivacyBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside touches cannot close the dialog, so the user must choose Agree
        // or Disagree.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding.linkPrivacy.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_PRIVACY))
        }
        dialogBinding.linkAgreement.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_AGREEMENT))
        }
        dialogBinding.btnAgree.setOnClickListener {
            Prefs.setPrivacyAgreed(this, true)
            dialog.dismiss()
            selectTab(0)
        }
        dialogBinding.btnDisagree.setOnClickListener {
            dialog.dismiss()
            // Refusing closes this activity and any activities below it in the same task.
            finishAffinity()
        }
        dialog.show()
        // Sizing is applied after show. The width is 90% of the screen, so a 1080 px display gives
        // 972 px.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.9f).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    fun selectTab(index: Int) {
        // Tapping the tab that is already shown builds no transaction.
        if (index == currentTab) return
        val tx = supportFragmentManager.beginTransaction()
        // Every other existing fragment is hidden, not removed, so it keeps its views and state.
        fragments.forEachIndexed { i, f ->
            if (f != null && i != index) tx.hide(f)
        }
        val f = fragments[index]
        if (f == null) {
            val newFrag = createFragment(index)
            fragments[index] = newFrag
            // This tag is the one that onCreate looks up after a recreation.
            tx.add(R.id.fragmentContainer, newFrag, "tab$index")
        } else {
            tx.show(f)
        }
        // The commit goes through even after the state has been saved. A change made then may be
        // missing when the activity is restored.
        tx.commitAllowingStateLoss()
        currentTab = index
        updateNav(index)
    }

    /**
     * Any index above 4 has already thrown at fragments[index], so else only ever means 4.
     */
    private fun createFragment(index: Int): Fragment = when (index) {
        0 -> DiscoverFragment()
        1 -> CategoryFragment()
        2 -> DailyFragment()
        3 -> FavoritesFragment()
        else -> MineFragment()
    }

    private fun updateNav(index: Int) {
        val items = listOf(
            binding.navDiscover to Pair(binding.ivNavDiscover, binding.tvNavDiscover),
            binding.navCategory to Pair(binding.ivNavCategory, binding.tvNavCategory),
            binding.navDaily to Pair(binding.ivNavDaily, binding.tvNavDaily),
            binding.navFavorites to Pair(binding.ivNavFavorites, binding.tvNavFavorites),
            binding.navMine to Pair(binding.ivNavMine, binding.tvNavMine)
        )
        // The list order must match the tab indexes. Only the entry at index is marked selected,
        // and the icon, label and container all get the flag.
        items.forEachIndexed { i, (container, views) ->
            val selected = i == index
            views.first.isSelected = selected
            views.second.isSelected = selected
            container.isSelected = selected
        }
    }

    fun openSearch() {
        startActivity(Intent(this, SearchActivity::class.java))
    }
}

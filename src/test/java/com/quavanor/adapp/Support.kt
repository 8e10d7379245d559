package com.quavanor.adapp

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavanor.adapp.data.Prefs
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper, giving background renders time, until [done] holds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Starts the app as the launcher does, past the privacy dialog. */
fun launchMain(): MainActivity {
    Prefs.setPrivacyAgreed(app, true)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Taps a bottom navigation entry and returns the fragment that is shown. */
fun MainActivity.openTab(navId: Int): Fragment {
    find(navId).performClick()
    idleUntil { true }
    return supportFragmentManager.fragments.single { !it.isHidden }
}

fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

/** Presses a button of the dialog on screen, such as a confirmation's positive one. */
fun pressDialogButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    idleUntil { true }
}

/** The item view of a list row once it is scrolled to and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.find(id: Int): View = findViewById<View>(id)!!
fun Activity.find(id: Int): View = findViewById<View>(id)!!
fun android.app.Dialog.find(id: Int): View = findViewById<View>(id)!!
fun View.text(id: Int): String = (find(id) as TextView).text.toString()
fun Activity.text(id: Int): String = (find(id) as TextView).text.toString()

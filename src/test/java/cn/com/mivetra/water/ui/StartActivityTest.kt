/*
 * Robolectric tests of the start screen's privacy consent and of the tabs it leads to. The first
 * test accepts the dialog and checks that consent is stored in App.store and MainActivity is
 * started. It then launches MainActivity with that intent and clicks every tab, checking that only
 * the clicked page is visible each time and that five fragments exist at the end. The second test
 * stores consent beforehand and checks that no dialog appears and that MainActivity is started
 * only once 2000 ms of main looper time have passed.
 */
package cn.com.mivetra.water.ui

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import cn.com.mivetra.water.App
import cn.com.mivetra.water.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Test
    fun agreeingOpensTheTabsAndEachTabShowsAlone() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted to the main thread, so the stored flag and the started activity are
        // in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(App.store.decodeBool("isAgreePrivacy", false))
        assertTrue(start.isFinishing)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = mapOf(
            R.id.rbHome to HomeFragment::class.java, R.id.rbStat to StatFragment::class.java,
            R.id.rbWallet to WalletFragment::class.java, R.id.rbMsg to MsgFragment::class.java,
            R.id.rbMy to MyFragment::class.java
        )
        // Before any click only the initially checked home tab has been added, so exactly one
        // fragment exists.
        assertTrue(main.supportFragmentManager.fragments.single() is HomeFragment)
        // Reversed order starts with the My tab, so each early click adds a new page while the
        // earlier ones must be hidden. The last click, Home, shows an existing page instead of
        // adding one.
        for ((button, page) in tabs.entries.reversed()) {
            main.findViewById<android.widget.RadioButton>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = main.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(page, shown.single().javaClass)
            assertTrue(shown.single().requireView().isShown)
        }
        // Pages are added once and then hidden rather than removed, so all five remain.
        assertEquals(5, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun secondStartSkipsTheDialogAndOpensTheTabsAfterTheSplash() {
        App.store.encode("isAgreePrivacy", true)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        // Nothing is started while the splash delay has not yet run.
        assertNull(shadowOf(start).nextStartedActivity)

        // Advances the paused main looper's clock by 2000 ms, which runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertTrue(start.isFinishing)
    }
}

/*
 * Robolectric tests of the intro pager, which the manifest's launcher intent opens. They step
 * through its four pages with Next, follow the page dots, and check that Go or Skip starts
 * SplashActivity and stores intro_displayed in MyPrefs. A second launch within one test shows that
 * the stored flag sends the intro straight on to SplashActivity. Robolectric resets
 * SharedPreferences between tests, so each test starts with the intro unseen.
 */
package com.veltenix.vpn

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.veltenix.vpn.ui.SlideActivity
import com.veltenix.vpn.ui.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private fun launch(): SlideActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent from the package manager is used, so the assert below fails if the
        // manifest names another launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SlideActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SlideActivity::class.java, intent).setup().get()
    }

    /**
     * Gives the index of the first dot whose background was made from ind_selected, or -1 if none
     * was. For example, it gives 0 on the first page.
     */
    private fun SlideActivity.selectedDot(): Int =
        listOf(binding.ind1, binding.ind2, binding.ind3, binding.ind4)
            .indexOfFirst { shadowOf(it.background).createdFromResId == R.drawable.ind_selected }

    @Test
    fun pagesDotsNextAndGoOpenSplash() {
        val activity = launch()
        val firstPage = activity.binding.viewpager.getChildAt(0)
        assertEquals("Secure", firstPage.findViewById<TextView>(R.id.txt_slide_title).text)
        assertEquals(0, activity.selectedDot())
        // Three clicks on Next move the pager from page 0 to page 3, and the dot must follow each
        // step.
        for (page in 1..3) {
            activity.binding.btnNextSlide.performClick()
            // frames: each one advances the pager's scroll, as drawing would
            repeat(60) {
                // Sixty frames of 16 ms give the smooth scroll 960 ms of looper time to settle
                // before currentItem is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                activity.binding.viewpager.computeScroll()
            }
            assertEquals(page, activity.binding.viewpager.currentItem)
            assertEquals(page, activity.selectedDot())
        }
        // Go is checked only after the last page has been reached.
        assertTrue(activity.binding.btnGoSlide.isShown)
        activity.binding.btnGoSlide.performClick()
        assertSplashOpenedAndFlagSaved(activity)
    }

    @Test
    fun skipSavesFlagAndNextLaunchGoesStraightToSplash() {
        val first = launch()
        // Skip is clicked on the first page, with no paging before it.
        first.binding.txtSkipSlide.performClick()
        assertSplashOpenedAndFlagSaved(first)

        // This second launch shares the preferences that the first one wrote, so the stored flag
        // applies.
        val second = launch()
        assertEquals(SplashActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    private fun assertSplashOpenedAndFlagSaved(activity: SlideActivity) {
        // nextStartedActivity takes the intent off the shadow's queue, so each started activity is
        // read once.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertTrue(activity.getSharedPreferences("MyPrefs", 0).getBoolean("intro_displayed", false))
    }
}

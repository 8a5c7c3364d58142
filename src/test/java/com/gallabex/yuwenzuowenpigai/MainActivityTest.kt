/*
 * Drives MainActivity under Robolectric and checks where each tap or back press lands: the
 * navigation destination, whether the bottom bar shows, and the address a WebView last loaded.
 * Every action is followed by idling the main looper so queued navigation finishes before
 * asserting. Local file addresses are opened from assets, so a page absent from the build fails
 * the test.
 */
package com.gallabex.yuwenzuowenpigai

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Built and taken through create, start and resume once per test, since JUnit makes a new
     * instance for each test method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController get() = activity.findNavController(R.id.nav_host_fragment)
    /**
     * Expected page for the home destination when no known argument is passed.
     */
    private val jianfan = "file:///android_asset/web/yueqi/jianfan.html"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun assertAt(destination: Int, barShown: Boolean) {
        // The !! fails the test with an exception if the controller has no destination yet.
        assertEquals(destination, navController.currentDestination!!.id)
        assertEquals(barShown, activity.isShowing())
    }

    /** The WebView's last address; a local page must be in the built app. */
    private fun url(id: Int): String? = shadowOf(activity.findViewById<WebView>(id)).lastLoadedUrl
        ?.also { if (it.startsWith("file:")) activity.assets.open(it.substringAfter("android_asset/")).close() }

    @Test
    fun startsOnDashboardWithBar() = assertAt(R.id.navigation_dashboard, true)

    @Test
    fun essayCardsOpenTheirPages() {
        for ((card, page) in listOf(R.id.shubote1 to "index", R.id.shubote2 to "essay-guide", R.id.shubote3 to "essay-materials")) {
            click(card)
            assertAt(R.id.navigation_home, false)
            assertEquals("https://essay-host.example/zuowen/$page.html", url(R.id.third_webview2))
            // Back pops home off the stack; idling lets the pop finish before the destination and
            // bar are checked.
            activity.onBackPressed()
            idle()
            assertAt(R.id.navigation_dashboard, true)
        }
    }

    @Test
    fun homeTabLoadsLocalPage() {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        idle()
        assertAt(R.id.navigation_home, false)
        assertEquals(jianfan, url(R.id.third_webview2))
    }

    @Test
    fun settingsOpensAndCloses() {
        click(R.id.button_setting)
        assertAt(R.id.settingFragment, false)
        click(R.id.third_close_button2)
        assertAt(R.id.navigation_dashboard, true)
    }

    @Test
    fun documentCardsOpenTheirPages() {
        click(R.id.button_setting)
        for ((card, page) in listOf(R.id.yinsi_card to "yinsi", R.id.xieyi_card to "xieyi", R.id.fankui_card to "fankui")) {
            click(card)
            assertAt(R.id.yinsiFragment, false)
            assertEquals("file:///android_asset/json/$page.html", url(R.id.third_webview))
            click(R.id.third_close_button)
            assertAt(R.id.settingFragment, false)
        }
    }

    @Test
    fun unknownOrMissingArgumentsFallBack() {
        // An argument value that no page is mapped to still loads the local default page.
        navController.navigate(R.id.navigation_home, bundleOf("canshu" to "unknown"))
        idle()
        assertEquals(jianfan, url(R.id.third_webview2))
        navController.navigate(R.id.yinsiFragment)
        idle()
        // Opened without arguments, the document page loads nothing, so its WebView has no last
        // address.
        assertNull(url(R.id.third_webview))
        click(R.id.third_close_button)
        // Closing returns to home, the destination below it, with the bar still hidden.
        assertAt(R.id.navigation_home, false)
    }
}

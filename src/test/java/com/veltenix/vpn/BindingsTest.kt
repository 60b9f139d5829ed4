/*
 * Inflates every generated view binding once, so a layout that lacks a view its binding requires
 * fails here. The test runs under Robolectric with the application context.
 */
package com.veltenix.vpn

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.veltenix.vpn.databinding.ActivityPrivacyBinding
import com.veltenix.vpn.databinding.ActivityServersBinding
import com.veltenix.vpn.databinding.ActivitySlideBinding
import com.veltenix.vpn.databinding.ActivitySplashBinding
import com.veltenix.vpn.databinding.ItemRecyclerFooterBinding
import com.veltenix.vpn.databinding.ItemRecyclerMainBinding
import com.veltenix.vpn.databinding.ItemRecyclerSubSettingBinding
import com.veltenix.vpn.databinding.ItemRecyclerUserAssetBinding
import com.veltenix.vpn.databinding.ItemServerListBinding
import com.veltenix.vpn.databinding.ItemSlideBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingFindsTheViewsOfItsLayout() {
        // Inflation goes through the app's NoActionBar theme, so the theme attributes used in the
        // layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar))
        // Each reference picks the one-argument inflate overload, which matches the list's
        // function type.
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityPrivacyBinding::inflate, ActivityServersBinding::inflate, ActivitySlideBinding::inflate,
            ActivitySplashBinding::inflate, ItemRecyclerFooterBinding::inflate, ItemRecyclerMainBinding::inflate,
            ItemRecyclerSubSettingBinding::inflate, ItemRecyclerUserAssetBinding::inflate,
            ItemServerListBinding::inflate, ItemSlideBinding::inflate
        )
        for (inflate in bindings) {
            // A missing required view makes inflate throw, which fails the test before this check.
            assertNotNull(inflate(inflater).root)
        }
    }
}

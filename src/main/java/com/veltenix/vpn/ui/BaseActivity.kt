/*
 * Gives subclasses a shared setup: an up arrow that acts as back, dark status-bar icons when Utils
 * reports dark mode off, and a base context wrapped by MyContextWrapper with the locale from
 * Utils.getLocale.
 */
package com.veltenix.vpn.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.veltenix.vpn.util.MyContextWrapper
import com.veltenix.vpn.util.Utils

abstract class BaseActivity : AppCompatActivity() {
 override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // يمكنك الحصول على ActionBar من خلال getSupportActionBar()
    val actionBar: ActionBar? = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    val dark = Utils.getDarkModeStatus(this)

    // Light status bars means dark icons, so they stay readable over a light theme.
    if (!dark) {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = true
    }

}


override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
        onBackPressed() // الرايح الى الوراء عند الضغط على زر الخروج

        true
    } else
        super.onOptionsItemSelected(item)

}

override fun attachBaseContext(newBase: Context?) {
    // This runs before onCreate, so resources loaded later come from the wrapped context; a null
    // newBase is passed on as null.
    super.attachBaseContext(newBase?.run { MyContextWrapper.wrap(newBase, Utils.getLocale(newBase)) })
}
}

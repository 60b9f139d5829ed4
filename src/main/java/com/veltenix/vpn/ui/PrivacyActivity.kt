/*
 * Shows the privacy policy page in a WebView under its own toolbar, whose navigation button goes
 * back; JavaScript is turned on before the page is loaded.
 */
package com.veltenix.vpn.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.veltenix.vpn.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {private lateinit var binding: ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)




        setSupportActionBar(binding.toolbarpolicy)
        this.title = "Privacy and Policy"
        // The !! relies on setSupportActionBar just above having installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbarpolicy.setNavigationOnClickListener { onBackPressed() }


        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.privacyPolicy.webViewClient = WebViewClient()
        binding.toolbarpolicy.title = "Loading..."
        binding.progressBarPolicy.visibility = View.GONE
        binding.privacyPolicy.settings.javaScriptEnabled = true
        binding.privacyPolicy.loadUrl("https://vpn-app.example/privacy")
    }
}

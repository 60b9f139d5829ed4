/*
 * Runs a four-page intro in a ViewPager, updating four page dots and the skip, next and go buttons
 * as pages scroll, and sends the user to SplashActivity in a new, cleared task. Leaving through
 * skip or go stores intro_displayed in the MyPrefs preferences, and on a later launch onCreate
 * reads that flag and starts SplashActivity at once. The pager adapter builds each page from three
 * parallel arrays indexed by position and, while inflating pages, also binds the activity's button
 * listeners.
 */
package com.veltenix.vpn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veltenix.vpn.R
import com.veltenix.vpn.databinding.ActivitySlideBinding

class SlideActivity : AppCompatActivity() {lateinit var binding: ActivitySlideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = SlidePagerAdapter()
        binding.viewpager.adapter = adapter

        // The dots are driven from onPageScrolled, whose position is the leftmost visible page
        // during a drag, so when swiping back they switch as soon as the drag starts;
        // onPageSelected is left empty.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                when (position) {
                    0 -> {
                        binding.ind1.setBackgroundResource(R.drawable.ind_selected)
                        binding.ind2.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind3.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind4.setBackgroundResource(R.drawable.ind_unselected)
                        binding.btnGoSlide.visibility = View.GONE
                        binding.txtSkipSlide.visibility = View.VISIBLE
                        binding.btnNextSlide.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.ind1.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind2.setBackgroundResource(R.drawable.ind_selected)
                        binding.ind3.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind4.setBackgroundResource(R.drawable.ind_unselected)
                        binding.btnGoSlide.visibility = View.GONE
                        binding.txtSkipSlide.visibility = View.VISIBLE
                        binding.btnNextSlide.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.ind1.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind2.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind3.setBackgroundResource(R.drawable.ind_selected)
                        binding.ind4.setBackgroundResource(R.drawable.ind_unselected)
                        binding.btnGoSlide.visibility = View.GONE
                        binding.txtSkipSlide.visibility = View.VISIBLE
                        binding.btnNextSlide.visibility = View.VISIBLE
                    }

                    // Page 3 is the last of the four, so next and skip are hidden and go is the
                    // way onward.
                    3 -> {
                        binding.ind1.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind2.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind3.setBackgroundResource(R.drawable.ind_unselected)
                        binding.ind4.setBackgroundResource(R.drawable.ind_selected)
                        binding.btnGoSlide.visibility = View.VISIBLE
                        binding.txtSkipSlide.visibility = View.GONE
                        binding.btnNextSlide.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e("scrolled", state.toString())
            }

            override fun onPageSelected(position: Int) {}
        })

        // True only after skip or go has run saveIntroDisplayed on an earlier visit.
        if (isIntroDisplayed()) {
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity from the task, this one included,
            // before SplashActivity starts, so back does not return to the intro.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

        }
    }





//intro display
fun saveIntroDisplayed() {
    // apply updates the in-memory preferences at once and writes to disk in the background;
    // isIntroDisplayed reads the same file and key.
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean("intro_displayed", true)
    editor.apply()

}

/**
 * False on a first install, because the key is absent and the default is returned.
 */
private fun isIntroDisplayed(): Boolean {
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("intro_displayed", false)
}

private inner class SlidePagerAdapter : PagerAdapter() {
    /**
     * images, titles and descriptions must keep the same length and order: getCount uses
     * images.size and instantiateItem indexes all three by position.
     */
    private val images = intArrayOf(
        R.drawable.splashn1,
        R.drawable.splashn2,
        R.drawable.splashn3,
        R.drawable.splashn4
    )
    private val titles = arrayOf("Secure", "Faster Internet", "Many Locations", "Online Freedom")
    private val descriptions = arrayOf(
        "Dobar VPN is one of the best virtual private networks services to protect all your data, to surf the web anonymously",
        "Browse Faster Internet with free servers upgrade to premium for super fast internet",
        "Our VPN has servers in many countries. enjoy faster speeds by connecting to a server closer to your location",
        "By pass censorship and get unlimited access to all of your favorite website and apps"
    )

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false because container.addView below attaches the page.
        var view = LayoutInflater.from(this@SlideActivity).inflate(R.layout.item_slide, container, false)
        var titleTextView = view.findViewById<TextView>(R.id.txt_slide_title)
        var descriptionTextView = view.findViewById<TextView>(R.id.txt_slide_desc)
        var imageView = view.findViewById<ImageView>(R.id.slide_imgs)


        imageView.setImageResource(images[position])
        titleTextView.text = titles[position]
        descriptionTextView.text = descriptions[position]

        // These listeners sit on the activity's views, not the page, so each page inflated sets
        // the same handlers again; the last one set wins and all behave alike.
        binding.txtSkipSlide.setOnClickListener {
            val intent = Intent(this@SlideActivity, SplashActivity::class.java)
            intent.apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
            // The flag is saved right after starting SplashActivity, so the next launch skips the
            // intro.
            saveIntroDisplayed()
        }

        binding.btnGoSlide.setOnClickListener {
            val intent = Intent(this@SlideActivity, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            saveIntroDisplayed()
        }

        binding.btnNextSlide.setOnClickListener {
            // Moves one page forward with animation; next is hidden on page 3, so the last page
            // offers go instead.
            val currentItem = binding.viewpager.currentItem + 1
            binding.viewpager.setCurrentItem(currentItem, true)
        }

        container.addView(view)
        return view
    }

    /**
     * The view returned by instantiateItem is the page key, so it can be removed directly;
     * isViewFromObject matches by identity for the same reason.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
}

/*
 * Hosts the engagement prompt: it slides in from the bottom, shows no title bar and places
 * EngagementActivity2, a fragment, into its container. Back presses are ignored, so the user
 * leaves only through the fragment's buttons, which finish this activity. start launches it from
 * another activity.
 */
package br.com.prisavex.selfcare.features.engagement.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.util.FragmentUtils

class EngagementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the slide animation for the transition that opened this screen.
        overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_engagement)
        addEngagementFragment()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
    }

    override fun onBackPressed() {
        //Unable user to exit the screen
    }

    private fun addEngagementFragment() {
        val fragment = EngagementActivity2()
        val layout = findViewById<FrameLayout>(ViewIds.engagement_container)
        FragmentUtils.showFragment(supportFragmentManager, layout.id, fragment, false)
    }

    companion object {
        fun start(context: Activity, engagementType: String) {
            val intent = Intent(context, EngagementActivity::class.java)
            intent.putExtra("ENGAGEMENT_TYPE_KEY", engagementType)
            context.startActivity(intent)
        }
    }
}

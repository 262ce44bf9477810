/*
 * Shows a three-page onboarding pager and is opened for a result through start. Tapping the
 * toolbar's navigation icon returns RESULT_CANCELED with an empty Intent and closes the screen.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import kotlinx.android.synthetic.main.activity_authenticator_stoken_onboarding.*

class OnBoardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticator_stoken_onboarding)
        setSupportActionBar(toolbar)

        toolbar?.setNavigationOnClickListener {
            val data = Intent()
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        val pagerAdapter = supportFragmentManager.let { OnBoardingPagerAdapter(it) }
        view_pager.adapter = pagerAdapter
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.apply {
                val intent = Intent(this, OnBoardingActivity::class.java)
                // The caller receives the outcome in onActivityResult under request code 1025.
                // Nothing is launched when the given activity is null.
                startActivityForResult(intent, 1025)
            }
        }
    }
}

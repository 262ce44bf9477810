/*
 * Hosts the upgrade flow: it inflates a container layout and places the first upgrade fragment
 * into sheet_container, while launch is the entry point that starts it.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.FragmentUtils

class UpgradeBroadbandActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, UpgradeBroadbandActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_broadband)

        FragmentUtils.showFragment(supportFragmentManager, R.id.sheet_container, UpgradeBroadbandFragment(), true)
    }

    /**
     * Back pops a stacked screen only while more than one entry exists; with one or none left it
     * closes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}

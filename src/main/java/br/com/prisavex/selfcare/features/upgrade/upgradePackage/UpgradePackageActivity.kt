/*
 * Hosts the upgrade flow in a single container. onCreate picks the first fragment from the
 * intent's type extra, and onFragmentChanged swaps any given fragment into that container. A back
 * press and a dismissal both close the activity.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageFragment as UpgradeHomeFragment
import br.com.prisavex.selfcare.ui.activity.BaseActivity
import br.com.prisavex.selfcare.ui.fragment.BaseFragment

class UpgradePackageActivity : BaseActivity(), BaseFragment.FragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_package)

        // With no extra, nothing is shown. "PARAM_TYPE_PACKAGE" selects UpgradePackageFragment,
        // and any other value selects the home fragment.
        intent.extras?.getString(UPGRADE_TYPE)?.let {
            val fragment = when (it) {
                UPGRADE_TYPE_PACKAGE -> UpgradePackageFragment.newInstance()
                else -> UpgradeHomeFragment.create()
            }

            onFragmentChanged(fragment, addToBackStack = true)
        }
    }

    override fun showUpgradeBanner(appComponent: AppComponent) {
        // Do nothing
    }

    /**
     * Finishes even after the default handling, so one back press leaves the activity whatever the
     * back stack holds.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onFragmentChanged(fragment: Fragment, addToBackStack: Boolean) {
        replaceFragment(R.id.containerUpgradePackage, fragment, addToBackStack)
    }

    override fun onDismissed() {
        finish()
    }

    companion object {
        const val UPGRADE_TYPE_PACKAGE = "PARAM_TYPE_PACKAGE"

        const val UPGRADE_TYPE = "PARAM_TYPE_FRAGMENT"
    }

}

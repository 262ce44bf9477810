/*
 * Hosts the prepaid recharge store screen by setting its container layout and adding a
 * RechargeHomeFragment onto the back stack.
 */
package br.com.prisavex.selfcare.features.recharge.home

import android.os.Bundle
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.ui.activity.BaseActivity

class PrePaidRechargeStoreActivity : BaseActivity() {
    override fun injectDependencies(component: AppComponent) {
        // Injection Point
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prepaid_store)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransactions.addFragmentWithBackStack(supportFragmentManager, R.id.containerFragment, RechargeHomeFragment.newInstance())
        }
    }
}

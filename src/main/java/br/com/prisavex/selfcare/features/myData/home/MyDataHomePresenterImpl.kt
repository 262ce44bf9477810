/*
 * Turns the action value received from the activity into a fragment and hands it to the view. The
 * value must be set before loadScreen, since it is only read there.
 */
package br.com.prisavex.selfcare.features.myData.home

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.BillingAddressFragment
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.EquipmentFragment
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InstallationAddressFragment
import br.com.prisavex.selfcare.features.myData.MyDataFragment2

class MyDataHomePresenterImpl(private val view: MyDataHomeView) : MyDataHomePresenter {
    private var actionValue: String? = null

    override fun loadScreen() {

        // Matching is exact and case-sensitive. Null or any unknown string, like "equipments",
        // shows MyDataFragment2, the same as "RegistrationData".
        when (actionValue) {
            "Equipments" -> view.showFragment(EquipmentFragment())
            "InstallationAddress" -> view.showFragment(InstallationAddressFragment())
            "BillingAddress" -> view.showFragment(BillingAddressFragment())
            "RegistrationData" -> view.showFragment(MyDataFragment2())
            else -> view.showFragment(MyDataFragment2())
        }
    }

    override fun setActionValue(actionValue: String?) {
        this.actionValue = actionValue
    }
}

/*
 * Supplies the two pages of the television code screen, creating a new fragment for each request.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.TelevisionCodeEquipmentFragment
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.OtherEquipmentFragment

class TelevisionPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Position 0 gets TelevisionCodeEquipmentFragment. Every other position gets
            // OtherEquipmentFragment, which with a count of 2 means only position 1.
            0 -> TelevisionCodeEquipmentFragment.newInstance()
            else -> OtherEquipmentFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}

/*
 * Supplies the onboarding pages to the pager, building a new fragment each time a position is
 * requested.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.firststep.FirstStepFragment
import br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.secondstep.SecondStepFragment
import br.com.prisavex.selfcare.features.login.authenticator.stoken.onboarding.thirdstep.ThirdStepFragment

class OnBoardingPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Position 0 maps to the first step and 1 to the second. Any other value goes to the third
        // step, which with a count of 3 means only position 2.
        return when (position) {
            0 -> FirstStepFragment.newInstance()
            1 -> SecondStepFragment.newInstance()
            else -> ThirdStepFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}

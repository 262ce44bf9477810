/*
 * Supplies the onboarding pager with its two tutorial pages and gives each page the same
 * AuthenticatorDTO. Pages are created on demand through the fragment factories.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepFragment
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepFragment
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

class StepsPagerAdapter(
    private val dto: AuthenticatorDTO,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Position 0 gives the first step. Every other position gives the second step, which with a
     * count of 2 means only position 1.
     */
    override fun getItem(position: Int): Fragment {
        return  if(position == 0) FirstStepFragment.newInstance(dto)
                else SecondStepFragment.newInstance(dto)
    }

    /**
     * The fixed count limits the pager to positions 0 and 1.
     */
    override fun getCount() = 2
}

/*
 * Operations the launch presenter asks of its screen, from the Play Services check through to the
 * final navigation.
 */
package br.com.prisavex.selfcare.features.main.launch

import br.com.prisavex.selfcare.model.Subscription
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.ui.ActionContext

interface LaunchView {
    fun showUserData(signature: Subscription?, activeProfile: UserProfile?)
    fun showUiListener(uiListener: ActionContext)
    fun playAnimation(animationJson: String)
    fun checkPlayServices(): Boolean
    fun adjustScreenWidth()
    fun openWarningUpdate()
}

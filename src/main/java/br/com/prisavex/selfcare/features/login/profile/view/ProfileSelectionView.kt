/*
 * Callbacks the profile-selection presenter uses to show the profile list, the loading state, the
 * chosen profile and errors.
 */
package br.com.prisavex.selfcare.features.login.profile.view

import br.com.prisavex.selfcare.model.ResourceLink
import br.com.prisavex.selfcare.model.UserProfile

interface ProfileSelectionView {
    fun showProfiles(profiles: List<ResourceLink>)
    fun showLoading()
    fun hideLoading()
    fun showSelectedProfile(profile: UserProfile)
    fun showError(throwable: Throwable?)
}

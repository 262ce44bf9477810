/*
 * Callbacks the presenter and adapter use to drive the profile screen: listing profiles, loading,
 * errors, empty state, edit mode and closing.
 */
package br.com.prisavex.selfcare.features.login.profile

import br.com.prisavex.selfcare.model.UserProfile

interface ProfileView {
    fun hideLoading()
    fun showProfiles(profiles: List<UserProfile>)
    fun showError(it: Throwable, canRetry: Boolean)
    fun onProfileSelected(profile: UserProfile)
    fun showProfileEdit(profile: UserProfile, signatureId: String)
    fun setEmptyState(b: Boolean)
    fun onProfileClick(profile: UserProfile)
    fun setEditMode(b: Boolean)
    fun finish()
    fun dismiss()
}

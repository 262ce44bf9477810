/*
 * Callbacks the delete presenter uses for the profile, progress, success and failure.
 */
package br.com.prisavex.selfcare.features.login.profiledelete

import br.com.prisavex.selfcare.model.UserProfile

interface ProfileDeleteView {
    fun showProfile(profile: UserProfile)
    fun showLoading()
    fun showDeleteSuccess(profile: UserProfile)
    fun hideLoading()
    fun showError()
}

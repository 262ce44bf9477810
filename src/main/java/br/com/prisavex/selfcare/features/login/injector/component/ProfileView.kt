/*
 * Callbacks the presenter uses to report loaded images, a finished save or a failure.
 */
package br.com.prisavex.selfcare.features.login.injector.component

import br.com.prisavex.selfcare.model.ResourceLink

interface ProfileView {

    fun showProfiles(profiles: List<ResourceLink>)

    fun onProfileSaved()

    fun showError(throwable: Throwable?)

}

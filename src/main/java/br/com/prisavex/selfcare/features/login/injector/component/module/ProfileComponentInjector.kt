/*
 * Declares an injector that fills the dependencies of the builder-package ProfileDialog.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module

import br.com.prisavex.selfcare.features.login.profile.builder.ProfileDialog

interface ProfileComponentInjector {
    fun inject(profileDialog: ProfileDialog)
}

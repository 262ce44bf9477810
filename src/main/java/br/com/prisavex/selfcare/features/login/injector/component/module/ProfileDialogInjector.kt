/*
 * Declares an injector that fills the dependencies of the view-package ProfileDialog, the dialog
 * defined alongside ProfilePresenter.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module

import br.com.prisavex.selfcare.features.login.profile.builder.view.ProfileDialog

interface ProfileDialogInjector {
    fun inject(profileDialog: ProfileDialog)

}

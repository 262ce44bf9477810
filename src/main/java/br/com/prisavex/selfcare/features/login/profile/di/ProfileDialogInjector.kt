/*
 * Member-injection entry point that fills the @Inject fields of ProfileDialog.
 */
package br.com.prisavex.selfcare.features.login.profile.di

import br.com.prisavex.selfcare.features.login.profile.ProfileDialog

interface ProfileDialogInjector {
    fun inject(dialog: ProfileDialog)
}

/*
 * Member-injection entry point that fills the @Inject fields of ProfileDeleteDialog.
 */
package br.com.prisavex.selfcare.features.login.profile.di

import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteDialog

interface ProfileInjector {
    fun inject(dialog: ProfileDeleteDialog)
}

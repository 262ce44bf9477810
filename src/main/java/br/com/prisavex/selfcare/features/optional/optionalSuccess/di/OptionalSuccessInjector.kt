/*
 * Declares the single injection hook that supplies dependencies to OptionalSuccessActivity.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess.di

import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessActivity

interface OptionalSuccessInjector {
    fun inject(activity: OptionalSuccessActivity)
}

/*
 * Declares a single inject method whose target is the PackageEndUpActivity.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.di

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivity

interface PackageEndUpComponent {
    fun inject(activity: PackageEndUpActivity)
}

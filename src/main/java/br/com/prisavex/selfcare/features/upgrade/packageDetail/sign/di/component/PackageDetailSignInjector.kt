/*
 * Injection entry point that receives the sign activity so its injected fields can be filled.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.component

import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignActivity

interface PackageDetailSignInjector{
    fun inject(activity: PackageDetailSignActivity)
}

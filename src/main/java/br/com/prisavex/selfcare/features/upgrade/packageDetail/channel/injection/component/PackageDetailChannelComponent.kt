/*
 * Declares an injection entry point that supplies dependencies into a PackageDetailChannelActivity
 * instance.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.injection.component

import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity

interface PackageDetailChannelComponent {

    fun inject(activity: PackageDetailChannelActivity)
}

/*
 * Declares an injection entry point that takes a LaunchActivity as its target.
 */
package br.com.prisavex.selfcare.features.main.launch.inject

import br.com.prisavex.selfcare.features.main.launch.LaunchActivity

interface LaunchComponent {
    fun inject(launcherActivity: LaunchActivity)
}

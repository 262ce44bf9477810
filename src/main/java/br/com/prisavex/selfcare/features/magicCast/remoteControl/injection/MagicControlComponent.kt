/*
 * Injection entry point that fills the dependencies of MagicControlActivity.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl.injection

import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlActivity

public interface MagicControlComponent {
    fun inject(activity: MagicControlActivity)
}

/*
 * Builds the remote-control presenter from the view stored at construction plus the preferences
 * and CastManager passed to providePresenter.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl.injection

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlPresenter
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlPresenterImpl
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlView

public class MagicControlModule(private val view: MagicControlView) {

    /**
     * Each call returns a new MagicControlPresenterImpl. subscriptionList is left to its default,
     * so every presenter gets its own SubscriptionList.
     */
    fun providePresenter(
        preferences: AppPreferences,
        magicCast: CastManager
    ): MagicControlPresenter =
        MagicControlPresenterImpl(
            view = view,
            preferences = preferences,
            magicCast = magicCast
        )
}

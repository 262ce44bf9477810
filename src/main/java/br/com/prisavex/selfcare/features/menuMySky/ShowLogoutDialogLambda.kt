package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda

internal class ShowLogoutDialogLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        isValidPerfMetric()
    }

    fun isValidPerfMetric() {
        // The onboarding flag is reset before the presenter reacts to the user change.
        fragment.showOnboarding = true
        fragment.presenter.onUserChanged()
        fragment.presenter.fetchRemoteConfigSky()
    }
}

package br.com.prisavex.selfcare.features.login.authenticator.presenter.injection

import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsTokenFragment
import dagger.Component

/**
 * Dagger 2 component that generates an object graph to satisfy dependencies of presenters
 * according provided modules.
 */
@Component(modules = [PresenterModule::class])
interface PresenterComponent {

    /**
     * Inject dependencies to the fragment.
     *
     * @param fragment target to resolve dependencies.
     */
    fun inject(fragment: SmsTokenFragment)
}

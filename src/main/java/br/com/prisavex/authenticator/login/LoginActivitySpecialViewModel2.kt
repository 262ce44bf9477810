/*
 * Builds a SessionViewModel for an activity on each invocation, so it can act as a lazy producer.
 * invoke only delegates to createViewModel, which uses the activity's ViewModelStore and the scope
 * ScopeProvider gives for that activity.
 */
package br.com.prisavex.authenticator.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import common.Qualifier
import common.ScopeProvider
import common.SessionViewModel
import common.ViewModelFactory

class LoginActivitySpecialViewModel2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return createViewModel()
    }

    /**
     * A null extras producer falls back to the activity's default creation extras. The qualifier
     * and parameter producer pass through unchanged to ViewModelFactory.create.
     */
    fun createViewModel(): ViewModel {
        // The key is left at its default value
        return ViewModelFactory.create(
            SessionViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ScopeProvider.scopeOf(activity),
            parameters = parameters
        )
    }
}

/*
 * Builds the step view model on demand: each invoke reads the activity's viewModelStore and extras
 * at that moment. It then passes them to resolveViewModel together with the qualifier, a scope
 * from componentScope(activity) and the parameters lambda, so nothing is resolved when the object
 * is constructed.
 */
package br.com.prisavex.authenticator.registration.slim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import common.DependencyQualifier
import common.RegisterSlimStepViewModel
import common.componentScope
import common.resolveViewModel

// Resolves RegisterSlimStepViewModel for the activity, using the activity's default
// creation extras when no producer is given or it yields none.
internal class RegisterSlimStepViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: DependencyQualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()

    private fun createViewModel(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // The producer runs again on every invoke, so extras are rebuilt per call; parameters is
        // handed over as a lambda, not evaluated here.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            RegisterSlimStepViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = componentScope(activity),
            parameters = parameters
        )
    }
}

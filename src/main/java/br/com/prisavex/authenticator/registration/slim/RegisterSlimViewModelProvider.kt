/*
 * Acts as a deferred factory for RegisterSlimViewModel: calling it reads the activity's store and
 * extras right then. It then asks resolveViewModel for that class with the qualifier, a scope from
 * componentScope(activity) and the parameters lambda.
 */
package br.com.prisavex.authenticator.registration.slim

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import common.DependencyQualifier
import common.RegisterSlimViewModel
import common.componentScope
import common.resolveViewModel

// Resolves RegisterSlimViewModel for the activity, using the activity's default
// creation extras when no producer is given or it yields none.
internal class RegisterSlimViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: DependencyQualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()

    private fun createViewModel(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // Only a null producer reaches the default, because invoke returns non-null extras; a
        // given producer is called anew each time.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            RegisterSlimViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = componentScope(activity),
            parameters = parameters
        )
    }
}

/*
 * Resolves an ActivateProductViewModel by passing the activity's ViewModelStore, creation extras,
 * a Koin scope taken from the activity, the optional qualifier and the parameters producer to
 * ViewModelResolver.getPercentDownloaded; nothing is cached between calls.
 */
package br.com.prisavex.selfcare.features.activateProduct

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import x.ActivateProductViewModel
import x.ViewModelResolver
import x.KoinScopes
import org.koin.core.qualifier.Qualifier

class ActivateProductViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null
        val creationExtras = extras?.invoke() ?: activity.defaultViewModelCreationExtras
        // Activity implements ComponentCallbacks, so this cast cannot fail.
        val scope = KoinScopes.getPercentDownloaded(activity as ComponentCallbacks)
        // Parameters are passed on uninvoked, as a producer.
        return ViewModelResolver.getPercentDownloaded(
            ActivateProductViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}

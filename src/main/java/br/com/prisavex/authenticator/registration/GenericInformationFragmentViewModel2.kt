/*
 * Builds an AnalyticsViewModel for a fragment on each invocation. The ViewModelStore comes from
 * the owner producer, which is called anew each time. The default extras and the scope come from
 * the fragment itself, so the store owner and the fragment may differ.
 */
package br.com.prisavex.authenticator.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import common.AnalyticsViewModel
import common.Qualifier
import common.ScopeProvider
import common.ViewModelFactory

class GenericInformationFragmentViewModel2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return createViewModel()
    }

    /**
     * A null extras producer falls back to the fragment's default creation extras. Parameters are
     * handed on without being called.
     */
    fun createViewModel(): ViewModel {
        // The key is left at its default value
        return ViewModelFactory.create(
            AnalyticsViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ScopeProvider.scopeOf(fragment),
            parameters = parameters
        )
    }
}

/*
 * Creates a PrepaidStoreHomeViewModel on request: it gets a view model store from the owner
 * producer, picks creation extras, and passes these to getPercentDownloaded along with the
 * qualifier, a fragment-derived scope and the parameters. Invoking the instance as a function
 * simply delegates to createViewModel.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import x.PrepaidStoreHomeViewModel
import x.getPercentDownloaded
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Nothing)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        // The producers run on each call, not at construction, so the owner must be ready when the
        // view model is requested.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return getPercentDownloaded(
            clazz = PrepaidStoreHomeViewModel::class,
            owner = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getPercentDownloaded(),
            parameters = parameters
        )
    }
}

/*
 * Builds the ombudsman view model for one activity by passing the activity's view model store,
 * scope and creation extras, plus the optional qualifier and parameters, to resolveViewModel.
 */
package br.com.prisavex.selfcare.features.ombudsman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import x.ComponentScopes
import x.KotlinClasses
import x.OmbudsmanViewModel
import x.ViewModelQualifier
import x.resolveViewModel

public class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: ViewModelQualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    /**
     * Being a () -> ViewModel, the provider can be handed over wherever a factory lambda is
     * expected.
     */
    override fun invoke(): ViewModel {
        return createViewModel()
    }
    public fun createViewModel(): ViewModel {
        // Extras come from extrasProducer when it is set and returns non-null; otherwise the
        // activity's default creation extras are used.
        return resolveViewModel(
            viewModelStore = activity.viewModelStore,
            creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            scope = ComponentScopes.getScope(activity),
            kClass = KotlinClasses.classOf(OmbudsmanViewModel::class.java),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}

/*
 * Builds the InitFlowEquipimentViewModel through Koin on demand, packaging the activity, an
 * optional qualifier, an extras producer and parameters into a callable that returns a ViewModel.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import x.InitFlowEquipimentViewModel

class CreateViewModelAction(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel = createViewModel()

    private fun createViewModel(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // A supplied producer takes priority; with none, the activity's default creation extras
        // are used, so extras are never null.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Resolving against the activity's own ViewModelStore means repeated calls return the
        // stored instance while that store lives. Callers receive the base ViewModel type and must
        // cast it.
        return resolveViewModel(
                InitFlowEquipimentViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
        )
    }
}

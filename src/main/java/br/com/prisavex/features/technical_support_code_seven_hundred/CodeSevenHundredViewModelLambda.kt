/*
 * Resolves CodeSevenHundredViewModel for an activity through Koin and stores it in the activity's
 * ViewModelStore, so later invocations while that store lives reuse the instance instead of
 * building another.
 */
package br.com.prisavex.features.technical_support_code_seven_hundred

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import common.CodeSevenHundredViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CodeSevenHundredViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    override fun invoke(): CodeSevenHundredViewModel {
        // Uses the producer's extras when present, otherwise the activity's defaults, and looks up
        // the definition in the activity's Koin scope.
        return resolveViewModel(
            CodeSevenHundredViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}

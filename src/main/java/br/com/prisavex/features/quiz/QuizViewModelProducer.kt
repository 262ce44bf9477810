/*
 * Resolves QuizViewModel from an activity's ViewModelStore through Koin: invoke takes creation
 * extras from the optional producer or the activity's defaults, the activity's Koin scope, and the
 * given qualifier and parameters, and hands them to ViewModelResolver. Being a () ->
 * QuizViewModel, it fits directly into lazy, as QuizActivity uses it.
 */
package br.com.prisavex.features.quiz

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import x.ViewModelResolver
import x.QuizViewModel
import x.KoinScopes
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class QuizViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> QuizViewModel {

    override fun invoke(): QuizViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = KoinScopes.getPercentDownloaded(activity)
        val viewModelClass = QuizViewModel::class
        return ViewModelResolver.getPercentDownloaded(
            viewModelClass,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}

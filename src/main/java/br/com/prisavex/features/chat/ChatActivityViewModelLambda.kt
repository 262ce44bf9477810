/*
 * Produces the activity's ChatViewModel through Koin and keeps it in the activity's
 * ViewModelStore, so invocations while that store lives return the same instance.
 */
package br.com.prisavex.features.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import common.ChatViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatActivityViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    override fun invoke(): ChatViewModel {
        // Extras come from the producer when one is given, otherwise from the activity's defaults;
        // the null key leaves the key choice to resolveViewModel.
        return resolveViewModel(
            ChatViewModel::class,
            this.activity.viewModelStore,
            null,
            (extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras),
            qualifier,
            this.activity.getKoinScope(),
            parameters
        )
    }
}

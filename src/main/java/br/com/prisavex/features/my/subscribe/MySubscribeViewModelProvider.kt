package br.com.prisavex.features.my.subscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras


import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import common.MySubscribeViewModel

/**
 * Lazy initializer for the view model. It reads the activity's ViewModelStore, so it must not run
 * before the activity is attached to its application.
 */
class MySubscribeViewModelProvider(

    private val activity: ComponentActivity,

    private val qualifier: Qualifier? = null,

    private val extrasProducer: Function0<CreationExtras>? = null,

    private val parameters: Function0<ParametersHolder>? = null
): Function0<MySubscribeViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MySubscribeViewModel {
        val viewModelStore = activity.viewModelStore
        // Without a producer, the activity's default extras are used, which carry the saved-state
        // and intent arguments.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        val viewModelClass = MySubscribeViewModel::class
        // Resolved through the activity's ViewModelStore, so an existing instance is reused across
        // configuration changes instead of a new one being created.
        val viewModel = resolveViewModel(viewModelClass, viewModelStore, extras = extras, qualifier = qualifier,
            scope = scope, parameters = parameters)
        return viewModel
    }
}

@file:OptIn(KoinInternalApi::class)

package x

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's view-model lookup (resolveViewModel), as the view-model providers name it. */
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> getPercentDownloaded(clazz: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras,
            qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?): T =
        resolveViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters)
}

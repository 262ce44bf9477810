@file:OptIn(KoinInternalApi::class)

package common

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.resolveViewModel as koinViewModel

/** Koin's qualifier of a definition, as the sign-in's view-model providers name it. */
typealias Qualifier = org.koin.core.qualifier.Qualifier

/** Koin's qualifier of a definition, as the registration's view-model providers name it. */
typealias DependencyQualifier = org.koin.core.qualifier.Qualifier

/** The component's Koin scope. */
object ScopeProvider {
    @JvmStatic
    fun scopeOf(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
}

/** The component's Koin scope. */
fun componentScope(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()

/** Koin's view-model lookup (resolveViewModel), as the sign-in's view-model providers name it. */
object ViewModelFactory {
    @JvmStatic
    fun <T : ViewModel> create(clazz: KClass<T>, viewModelStore: ViewModelStore, key: String? = null, extras: CreationExtras,
            qualifier: Qualifier?, scope: Scope, parameters: (() -> Any?)?): T =
        resolveViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters)
}

/** Koin's view-model lookup: the store keeps the instance, the scope defines it; the parameters are handed as Koin's. */
fun <T : ViewModel> resolveViewModel(clazz: KClass<T>, viewModelStore: ViewModelStore, key: String? = null, extras: CreationExtras,
        qualifier: Qualifier?, scope: Scope, parameters: (() -> Any?)?): T =
    koinViewModel(clazz, viewModelStore, key, extras, qualifier, scope, parameters?.let { produce ->
        { produce().let { it as? ParametersHolder ?: parametersOf(it) } }
    })

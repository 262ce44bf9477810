@file:OptIn(KoinInternalApi::class)

package x

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's view-model lookup (resolveViewModel): the store keeps the instance, the scope defines it. */
fun <T : ViewModel> createViewModel(clazz: KClass<T>, viewModelStore: ViewModelStore, extras: CreationExtras,
        qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?): T =
    resolveViewModel(clazz, viewModelStore, null, extras, qualifier, scope, parameters)

/** The component's Koin scope. */
fun ComponentCallbacks.resolveScope(): Scope = getKoinScope()

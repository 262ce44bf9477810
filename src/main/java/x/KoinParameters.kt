package x

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's parametersOf, for the view-model providers. */
object KoinParameters {
    @JvmStatic
    fun isCompatVectorFromResourcesEnabled(vararg values: Any?): ParametersHolder = parametersOf(*values)
}

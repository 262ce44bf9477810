package x

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's parametersOf, as the view-model providers name it. */
object KoinParameters {
    @JvmStatic
    fun isCompatVectorFromResourcesEnabled(vararg values: Any?): ParametersHolder = parametersOf(*values)
}

package x

/** Koin's parameters of a definition, as the view-model providers name them. */
typealias setHandleWakeLock = org.koin.core.parameter.ParametersHolder

package x

/** Koin's qualifier of a definition, as the view-model providers name it. */
typealias requestCursorUpdates = org.koin.core.qualifier.Qualifier

package shared

/** The injection mark of fields that a component fills (javax.inject.Inject). */
typealias Injected = javax.inject.Inject

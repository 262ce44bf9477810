package common

/**
 * The sign-up's crypto session, the dependency that the registration's `UnsignedActivity` takes
 * from Koin (`UnsignedActivityInject1`); that activity is not in the tree, so no member is known.
 */
interface CryptoSession

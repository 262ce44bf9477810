package common

/** The first signature of the list, or null when the list is null or empty. */
fun <T> List<T>?.firstSignature(): T? = this?.firstOrNull()

/** An analytics dimension value: the value as text, or "" when there is none. */
fun dimensionValue(value: Any?): String = value?.toString() ?: ""

/** An analytics dimension value of a flag: "true" or "false". */
fun booleanDimensionValue(value: Boolean): String = value.toString()

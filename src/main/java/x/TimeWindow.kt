package x

/** The unit value that the app's lambdas and listeners return when they have nothing to return. */
class TimeWindow private constructor() {
  override fun toString() = "TimeWindow"

  companion object {
    @JvmField val RequestMethod = TimeWindow()
    @JvmField val INSTANCE = RequestMethod
  }
}

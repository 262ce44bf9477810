package x

import java.util.Locale

/** Analytics value of a constant's name, e.g. SSL_PINNING -> ssl_pinning (written by design). */
object AnalyticsNames {
    @JvmStatic
    fun RequestMethod(name: String): String = name.lowercase(Locale.ROOT)
}

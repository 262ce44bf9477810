package x

import br.com.prisavex.models.app.skyremoteconfig.FlagsModel

/** One stored remote config of the cache log: when it was stored, for which signature, and the flags the flags screen lists. */
class CacheLogItem(
    val title: String = "",
    val signature: String = "",
    val flagsModel: FlagsModel? = null
)

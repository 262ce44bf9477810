package x

import br.com.prisavex.models.app.skyremoteconfig.FlagsModel
import br.com.prisavex.selfcare.data.preferences.AppPreferences

/** The cache log of the remote-config viewer: the stored remote configs, read in start. */
interface ListCacheLogPresenter {
    fun start()
    fun getCacheLogs(): List<CacheLogItem>
    fun getCacheLogTitles(): List<String>
    fun getCacheLog(index: Int): CacheLogItem
}

/**
 * Reads the remote config that RemoteConfigRepositoryImpl.cacheConfig stores (its JSON, signature
 * and time, under the same preference keys); an emptied cache (clearCache) lists nothing.
 */
class ListCacheLogPresenterImpl(private val preferences: AppPreferences) : ListCacheLogPresenter {

    private val logs = mutableListOf<CacheLogItem>()

    override fun start() {
        logs.clear()
        if (preferences.getString("CACHE_REMOTE_CONFIG_SKY", "").isNotEmpty()) {
            logs.add(
                CacheLogItem(
                    preferences.getString("CACHE_TIME_REMOTE_CONFIG_SKY", ""),
                    preferences.getString("CACHE_SIGNATURE_REMOTE_CONFIG_SKY", ""),
                    FlagsModel()
                )
            )
        }
    }

    override fun getCacheLogs(): List<CacheLogItem> = logs

    override fun getCacheLogTitles(): List<String> = logs.map { it.title }

    override fun getCacheLog(index: Int): CacheLogItem = logs[index]
}

package x

import br.com.prisavex.selfcare.data.preferences.AppPreferences

/** Module of the cache-log screen: holds its view and builds its presenter. */
class ListCacheLogModule(val view: ListCacheLogView) {
    fun providePresenter(preferences: AppPreferences): ListCacheLogPresenter = ListCacheLogPresenterImpl(preferences)
}

package x

import android.content.SharedPreferences
import br.com.prisavex.models.search.SearchType
import br.com.prisavex.selfcare.analytics.EventTracker
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** The search screen's presenter: the recent searches, the search itself and the tracking of a chosen result. */
interface SearchPresenter {
    fun start()
    fun stop()
    fun saveQuery(query: String)
    fun search(query: String, searchType: SearchType?)
    fun trackItemClick(
        query: String, searchType: String, linkTo: String?, visualPosition: Int, tab: String?, tabPosition: Int,
        sortRow: Int, filter: String, channelNumber: Int, currentPosition: Int, endDatePeriod: String?,
        programId: String, programTitle: String?, objectLabel: String?, cardSource: String, cardTitle: String?
    )
}

class SearchPresenterImpl(
    private val screen: SearchScreen,
    private val api: SearchApi,
    private val preferences: SharedPreferences,
    private val analytics: EventTracker
) : SearchPresenter {

    private var subscription: Subscription? = null

    override fun start() = screen.showHistory(history())

    override fun stop() {
        subscription?.unsubscribe()
    }

    /** The query goes first in the recent searches, once, and the list keeps the last [HISTORY_SIZE]. */
    override fun saveQuery(query: String) {
        val history = (listOf(query) + history().filter { it != query }).take(HISTORY_SIZE)
        preferences.edit().putString(HISTORY_KEY, history.joinToString(SEPARATOR)).apply()
    }

    override fun search(query: String, searchType: SearchType?) {
        subscription?.unsubscribe()
        screen.showLoading()
        subscription = api.search(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                screen.hideLoading()
                val found = results.filter { !it.items.isNullOrEmpty() }
                if (found.isEmpty()) screen.showNotFound(query) else screen.populateResults(found)
            }, { error ->
                screen.hideLoading()
                screen.onError(error, searchType ?: SearchType.FIELD)
            })
    }

    override fun trackItemClick(
        query: String, searchType: String, linkTo: String?, visualPosition: Int, tab: String?, tabPosition: Int,
        sortRow: Int, filter: String, channelNumber: Int, currentPosition: Int, endDatePeriod: String?,
        programId: String, programTitle: String?, objectLabel: String?, cardSource: String, cardTitle: String?
    ) {
        analytics.setHash("busca")
            .putLowercaseString("termo", query)
            .putLowercaseString("tipo", searchType)
            .putLowercaseString("destino", linkTo ?: "")
            .putLowercaseString("posicao", visualPosition.toString())
            .putLowercaseString("aba", tab ?: "")
            .putLowercaseString("posicao_aba", tabPosition.toString())
            .putLowercaseString("linha", sortRow.toString())
            .putLowercaseString("filtro", filter)
            .putLowercaseString("canal", channelNumber.toString())
            .putLowercaseString("posicao_atual", currentPosition.toString())
            .putLowercaseString("fim", endDatePeriod ?: "")
            .putLowercaseString("programa", programId)
            .putLowercaseString("titulo", programTitle ?: "")
            .putLowercaseString("rotulo", objectLabel ?: "")
            .putLowercaseString("origem", cardSource)
            .putLowercaseString("card", cardTitle ?: "")
            .send()
    }

    private fun history(): List<String> =
        preferences.getString(HISTORY_KEY, "").orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }

    companion object {
        private const val HISTORY_KEY = "search_history"
        private const val SEPARATOR = "\n"
        private const val HISTORY_SIZE = 10
    }
}

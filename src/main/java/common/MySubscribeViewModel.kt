package common

import androidx.lifecycle.ViewModel
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.paymentmethods.api.ApiService
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrandResources
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.DateUtils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** The subscription's card: the customer's saved card, or the programmed-recharge page that changes it. */
class MySubscribeViewModel(private val api: ApiService, private val session: SessionSettings) : ViewModel() {

    private val mutableState = MutableStateFlow<MySubscribeState>(MySubscribeState.Loading)

    val state: Flow<MySubscribeState> = mutableState

    fun loadSubscription() {
        mutableState.value = MySubscribeState.Loading
        api.customerCreditCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cards ->
                val card = cards.firstOrNull()
                mutableState.value = if (card == null) MySubscribeState.Empty else MySubscribeState.CardData(
                    card.nicknameCard.orEmpty(), card.lastDigits.orEmpty(), CardBrandResources.getBrandIcon(card.brand), isValid(card))
            }, { mutableState.value = MySubscribeState.Error(ErrorComponent.ErrorType.fromThrowable(it)) })
    }

    fun editCard() {
        val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        val user = session.get()
        mutableState.value = MySubscribeState.WebPage("${baseUrl}web/prd/programedrecharge/startm4uintegrator?signatureid=" +
            "${user.selectedSignature.id}&nextrecharge=${DateUtils.formatIsoDate(Date())}&customerid=${user.customer.id}")
    }

    /** A card is valid until the end of its expiry month. */
    private fun isValid(card: SavedCreditCard): Boolean {
        val now = Calendar.getInstance()
        val month = card.expMonth
        val year = card.expYear
        return year > now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1)
    }
}

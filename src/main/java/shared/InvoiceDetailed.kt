package shared

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.app.model.NewInvoice
import br.com.prisavex.selfcare.deprecated.model.Invoice
import br.com.prisavex.selfcare.interactor.SearchInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import common.Destinations
import common.Intents
import java.text.SimpleDateFormat
import java.util.Locale
import rx.subscriptions.CompositeSubscription
import x.RemoteConfigReader

/** What the invoice screen shows: the invoices, none, or the error of their loading. */
sealed class InvoiceState {
    class Success(val invoices: List<NewInvoice>) : InvoiceState()
    object Empty : InvoiceState()
    class Error(val throwable: Throwable) : InvoiceState()
}

/** The invoice screen's hits: an event with the invoice's month, its status and the button, when given. */
class InvoiceAnalytics(private val builder: AnalyticsBuilder) {
    fun sendEvent(event: String, label: String? = null, value: String? = null, buttonName: String? = null) {
        builder.track { params ->
            params.setEventName(event)
            label?.let { params.put(AnalyticsDimension.MONTH_INVOICE, it) }
            value?.let { params.put(AnalyticsDimension.PAYMENT_STATUS, it) }
            buttonName?.let { params.put(AnalyticsDimension.BUTTON_NAME, it) }
        }
    }
}

/**
 * The invoice screen's state: the selected signature's invoices (through the invoice interactor),
 * and the digital-invoice onboarding, shown once, the first time invoices are shown.
 */
class InvoiceDetailedViewModel(
    private val interactor: SearchInteractor,
    private val sessionSettings: SessionSettings,
    private val preferences: SharedPreferences,
    private val remoteConfig: RemoteConfigReader,
    val errorAnalytics: AnalyticsBuilder
) : ViewModel() {
    val analytics = InvoiceAnalytics(errorAnalytics)
    private val invoiceState = MutableLiveData<InvoiceState>()
    val state: LiveData<InvoiceState> get() = invoiceState
    private val onboarding = MutableLiveData<Boolean>()
    val isOnboardingVisible: LiveData<Boolean> get() = onboarding
    private val subscriptions = CompositeSubscription()

    fun loadInvoices() {
        val signatureId = sessionSettings.currentProfile?.selectedSignature?.id
        subscriptions.add(interactor.listNearby(INVOICES_LIMIT)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({ list ->
                val invoices = list.orEmpty().map { it.toNewInvoice(signatureId) }
                invoiceState.value = if (invoices.isEmpty()) InvoiceState.Empty else InvoiceState.Success(invoices)
                if (invoices.isNotEmpty() && !preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)) {
                    preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
                    onboarding.value = true
                }
            }, { invoiceState.value = InvoiceState.Error(it) }))
    }

    /** Closing the screen on a paid invoice offers the service sales when the remote configuration turns them on. */
    fun shouldOpenServiceSales(invoice: NewInvoice): Boolean =
        invoice.isPaid && remoteConfig.getBoolean(KEY_SERVICE_SALES)

    override fun onCleared() {
        subscriptions.clear()
    }

    private fun Invoice.toNewInvoice(signatureId: String?): NewInvoice {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val description = when {
            isPaid -> "Fatura paga"
            isDueSoon -> "Fatura fechada"
            else -> "Fatura vencida"
        }
        return NewInvoice(
            id ?: "", total, 0.0, total, total, total, 0.0, paymentCode ?: "",
            NewInvoice.Status(0, description),
            dueDate?.let { format.format(it) } ?: "",
            date?.let { format.format(it) } ?: "",
            emptyList(), emptyList(), emptyList()
        ).apply { setSignatureId(signatureId) }
    }

    private companion object {
        const val INVOICES_LIMIT = 6.0
        const val KEY_ONBOARDING_SHOWN = "invoice_digital_onboarding_shown"
        const val KEY_SERVICE_SALES = "invoice_service_sales_enabled"
    }
}

/** Intents and fragments of the destinations that the invoice screen opens. */
object NavigationHelper {
    @JvmStatic
    fun intentFor(context: Context, destination: Destinations): Intent = Intents.create(context, destination)

    @JvmStatic
    fun fragmentFor(fragmentManager: FragmentManager, destination: Destinations, arguments: Bundle): Fragment =
        fragmentManager.fragmentFactory.instantiate(NavigationHelper::class.java.classLoader!!, destination.className)
            .apply { this.arguments = arguments }
}

/** Text checks. */
object TextValidation {
    @JvmStatic
    fun hasContent(text: String?): Boolean = !text.isNullOrBlank()
}

package x

import android.app.Activity
import android.content.Context
import br.com.prisavex.models.ChatSegmentation
import br.com.prisavex.models.paymentmethods.PaymentProduct
import br.com.prisavex.models.paymentmethods.model.InvoicePaymentData
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentModuleConfig
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.analytics.AnalyticsTracker
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import shared.ChatConfig
import shared.ChatNavigator

/** Where the invoice sheet sends the user: the card payment of the payment module and the chat. */
object InvoiceNavigation {

    /** Opens the payment module's card payment for the invoice (its result comes back as request 1). */
    @JvmStatic
    fun openPayment(
        activity: Activity,
        config: RemoteConfigReader,
        session: Authenticator,
        product: PaymentProduct,
        data: InvoicePaymentData
    ) {
        // The app's API and the card gateway are served at the base URL of the setting selfcare.api.url.
        val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        PaymentMethods.initialize(
            PaymentModuleConfig.Builder(br.com.prisavex.paymentmethods.PaymentProduct.valueOf(product.name))
                .withAnalyticsDelegate(AnalyticsTracker(App.getAppComponent(activity).getAnalytics()))
                .withApi(baseUrl + "api/", session.getSession()?.getAccessToken() ?: "")
                .withGatewayBaseUrl(baseUrl)
                .withInvoiceNafKey("YOUR_NAF_PUBLIC_KEY")
                .withInvoiceAfKey("YOUR_AF_PUBLIC_KEY")
                .withMainActivity(TabActivity::class.java)
                .build()
        )
        val paymentData = br.com.prisavex.paymentmethods.payment.InvoicePaymentData(
            data.`ComponentDiscovery$1`(),
            data.RequestMethod(),
            data.isCompatVectorFromResourcesEnabled(),
            data.getPercentDownloaded(),
            data.isValidPerfMetric()
        )
        activity.startActivityForResult(PaymentMethods.createIntent(activity, paymentData), 1)
    }

    /** Opens the chat on a subject; [url] is the online chat's address for the other subjects. */
    @JvmStatic
    fun openChat(context: Context, url: String, segmentation: ChatSegmentation, config: RemoteConfigReader) {
        ChatNavigator.openChat(context, segmentation, ChatConfig(url))
    }
}

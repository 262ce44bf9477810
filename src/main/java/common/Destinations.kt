package common

/** The screens that the shared intent factory (Intents) opens, by their activity class. */
enum class Destinations(val className: String) {
    MY_SUBSCRIBE("br.com.prisavex.features.my.subscribe.MySubscribeActivity"),
    INFORM_PAYMENT("br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity"),
    ONBOARDING("br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment"),
    // The invoice screen's Pix, receipt list and service sales screens: no file of the tree holds them.
    INVOICE_PIX("br.com.prisavex.paymentmethods.feature.invoicePix.InvoicePixActivity"),
    RECEIPT_LIST(""),
    SERVICE_SALES("")
}

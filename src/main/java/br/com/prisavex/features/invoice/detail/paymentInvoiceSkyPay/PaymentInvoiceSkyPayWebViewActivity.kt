package br.com.prisavex.features.invoice.detail.paymentInvoiceSkyPay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.selfcare.R

/** The invoice's web payment page, opened by the invoice sheet when the web payment is turned on. */
class PaymentInvoiceSkyPayWebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_invoice_web)
        findViewById<Toolbar>(R.id.payment_invoice_web_toolbar).setNavigationOnClickListener { finish() }
        findViewById<WebView>(R.id.payment_invoice_web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, PaymentInvoiceSkyPayWebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}

/*
 * Shows the invoice explanation screen and records analytics for it. onCreate injects the
 * EventTracker through the explanation component built on the app's AppComponent. That has to
 * happen before the view exists, because the click listeners and onResume both use analytics. Each
 * button first sends its own tracking event and then leaves the screen: one opens a video link in
 * whichever app handles it, and the other opens the invoice chat.
 */
package br.com.prisavex.selfcare.features.invoice.explanation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.invoice.explanation.di.DaggerExplanationComponent as DaggerInvoiceExplanationComponent
import br.com.prisavex.selfcare.util.SupportTypes
import kotlinx.android.synthetic.main.fragment_invoice_explanation.*
import javax.inject.Inject

class InvoiceExplanationFragment : Fragment() {

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInvoiceExplanationComponent.builder()
            .appComponent(App.getAppComponent(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_explanation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        btn_play.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_invoice_explanation_play_click).send()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/kkBGO3dkUiQ")))
        }

        btn_chat.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_invoice_explanation_chat_click).send()
            ChatWebActivity.startChatWithUrlAndFlow(context!!,
                getString(R.string.chat_subjetc_invoice_doubts),
                ChatUrl.invoice(context),
                SupportTypes.ServiceCode.INVOICE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page event is sent again each time the user returns from
        // the video or the chat.
        analytics.setHashFromResource(R.string.gtm_invoice_explanation_page).send()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

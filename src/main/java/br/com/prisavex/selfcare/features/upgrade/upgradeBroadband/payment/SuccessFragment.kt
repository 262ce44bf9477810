/*
 * Shows the confirmation screen after a broadband upgrade payment. newInstance packs an order id
 * and an upgrade package into the arguments. onViewCreated injects the presenter, passes it those
 * values and starts it. The presenter then calls back into showSuccess, which fills the protocol
 * text and wires the close, share and home buttons, and into trackAction, which sends analytics
 * events with the product name. Injection must come before any presenter or analytics call,
 * because both fields are lateinit.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component.UpgradePaymentComponent
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component.SuccessModule
import br.com.prisavex.selfcare.util.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_upgrade_broadband_success.*

class SuccessFragment : Fragment(), SuccessView {

    companion object {
        /**
         * Both keys are always written, even for null values, so the containsKey checks in
         * onViewCreated pass and a null order id still reaches the presenter as null.
         */
        fun newInstance(orderId: String?, upgradePackage: UpgradePackage?): SuccessFragment {
            val bundle = Bundle().apply {
                putString("PARAM_ORDER_ID", orderId)
                putSerializable("PARAM_UPGRADE_PACKAGE", upgradePackage)
            }

            return SuccessFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject lateinit var presenter: SuccessPresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upgrade_broadband_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be attached here, because the non-null assertion throws otherwise.
        val context = this.context!!

        // This must run before the argument handling below, because presenter is lateinit and only
        // this inject call sets it.
        UpgradePaymentComponent.builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(SuccessModule(this))
                .build()
                .inject(this)

        ViewUtils.applyRootLayout(root_container, context)

        arguments?.let {
            if (it.containsKey("PARAM_ORDER_ID")) {
                presenter.setOrderId(it.getString("PARAM_ORDER_ID"))
            }
        }

        arguments?.let {
            if (it.containsKey("PARAM_UPGRADE_PACKAGE")) {
                presenter.setUpgradePackage(it.getSerializable("PARAM_UPGRADE_PACKAGE"))
            }
        }

        // Called last so that showSuccess sees the order id and package already set.
        presenter.start()
    }

    override fun trackAction(@StringRes actionRes: Int, productName: String?) {
        analytics.setHashFromResource(actionRes)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .send()
    }

    override fun showSuccess(protocolNumber: String?, productName: String?) {
        loadShareIcon()

        tv_title.text = getString(R.string.store_payperview_upgrade_type_package_title)
        tv_number_protocol.text = getString(R.string.protocol_number, protocolNumber)

        // Both close and the home button finish the host activity, but only the home button tracks
        // an event first.
        btn_close.setOnClickListener { activity?.finish() }

        // Tracks the click, then offers a plain-text share of the formatted product name and
        // protocol number through the system chooser.
        button_share.setOnClickListener {
            trackAction(R.string.gtm_upgrade_broadband_success_share_click, productName)
            Intent(android.content.Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.upgrade_broadband_share_infos, productName, protocolNumber))
            }.also {
                startActivity(Intent.createChooser(it, ""))
            }
        }

        button_confirm.setOnClickListener {
            trackAction(R.string.gtm_upgrade_broadband_success_home_click, productName)
            activity?.finish()
        }
    }

    private fun loadShareIcon() {
        // Does nothing when the fragment is detached, and clears the icon with null if the
        // drawable is missing. Wrapping lets DrawableCompat apply the tint on older API levels
        // too.
        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_share)
            val wrappedDrawable = drawable?.let { DrawableCompat.wrap(it) }
            wrappedDrawable?.let { DrawableCompat.setTint(it, ContextCompat.getColor(ctx, R.color.coral_two)) }

            icon_button.setImageDrawable(wrappedDrawable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

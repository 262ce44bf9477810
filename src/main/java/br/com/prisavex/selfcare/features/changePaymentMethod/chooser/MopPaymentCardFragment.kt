/*
 * Shows one payment card option screen whose title, button labels and button actions come from a
 * MopContract chosen by the payment type in the arguments. newInstance stores the type.
 * onViewCreated injects dependencies and passes the type to presenter.loadPaymentType, which calls
 * back setTexts, bindContract and trackStep. onResume calls presenter.start, which sets the
 * toolbar. Each button tap sends the contract's event and then runs the contract's action against
 * the host activity.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.ChooserSubviewProvider
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.DaggerChooserFragmentComponent

class MopPaymentCardFragment : Fragment(), PaymentCardView {

    lateinit var presenter: PaymentCardPresenter
    lateinit var analytics: EventTracker

    companion object {
        fun newInstance(paymentType: MopPaymentType): Fragment {
            val bundle = Bundle()
            val fragment = MopPaymentCardFragment()
            // This key must match the one read in onViewCreated, and the enum is stored as a
            // Serializable.
            bundle.putSerializable("paymentMethodType", paymentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mop_payment_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because presenter and analytics are lateinit and nothing in this class
        // assigns them.
        this.injectDependencies()

        val bundle = this.arguments
        // Without arguments nothing is loaded, so the layout's default texts stay and the buttons
        // get no listeners.
        if (bundle != null) {
            // The cast throws if the key holds null or a value that is not a MopPaymentType. With
            // PaymentCardPresenterImpl, BILLET or UNDEFINED also throw IllegalArgumentException
            // from this call.
            val paymentType = bundle.get("paymentMethodType") as MopPaymentType
            this.presenter.loadPaymentType(paymentType)
        }
    }

    override fun trackStep(step: Int) {
        // step is a string resource id used as the event hash. The funnel step parameter is the
        // second step, whereas the billet page reports the first.
        this.analytics.setHashFromResource(step)
                .putStringParam(R.string.gtm_parameter_funnel_name, this.getString(R.string.gtm_change_mop_page_parameter_funnel_value))
                .putStringParam(R.string.gtm_parameter_step_funnel, this.getString(R.string.gtm_change_mop_page_parameter_step_second))
                .send()
    }

    override fun onResume() {
        super.onResume()
        this.presenter.start()
    }

    private fun injectDependencies() {
        DaggerChooserFragmentComponent.newBuilder()
                .setAppComponent(App.getAppComponent(context))
                .setChooserSubviewProvider(ChooserSubviewProvider(this))
                .build()
                .inject(this)
    }

    override fun setTexts(titleRes: Int, primaryLabelRes: Int, secondaryLabelRes: Int) {
        val titleTxt = this.requireView().findViewById<TextView>(ViewIds.mop_payment_card_title)
        titleTxt.text = this.getString(titleRes)

        val buttonPrimary = this.requireView().findViewById<Button>(ViewIds.mop_payment_card_primary_button)
        buttonPrimary.text = this.getString(primaryLabelRes)

        val buttonSecondary = this.requireView().findViewById<Button>(ViewIds.mop_payment_card_secondary_button)
        buttonSecondary.text = this.getString(secondaryLabelRes)
    }

    override fun setToolbar(titleRes: Int, iconRes: Int) {
        val activity = this.activity
        if (activity != null && activity is ChangeMopNavigator)
            activity.updateToolbar(titleRes, iconRes)
    }

    override fun bindContract(contract: MopContract) {
        // Resolved once at bind time, so a host that is not a ChangeMopNavigator throws during
        // loading rather than on a tap.
        val sender = this.getHandler()

        val buttonPrimary = this.requireView().findViewById<Button>(ViewIds.mop_payment_card_primary_button)
        buttonPrimary.setOnClickListener {
            this.analytics.setHashFromResource(contract.primaryEventRes).send()
            contract.performPrimaryAction(sender)
        }

        val buttonSecondary = this.requireView().findViewById<Button>(ViewIds.mop_payment_card_secondary_button)
        buttonSecondary.setOnClickListener {
            this.analytics.setHashFromResource(contract.secondaryEventRes).send()
            contract.performSecondaryAction(sender)
        }
    }

    private fun getHandler(): ChangeMopNavigator {
        return this.activity as ChangeMopNavigator
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

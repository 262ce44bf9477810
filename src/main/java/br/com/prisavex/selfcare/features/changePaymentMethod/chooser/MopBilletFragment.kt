/*
 * Shows the billet page's payment choices and hands the user's selection to a presenter. In
 * onViewCreated it injects dependencies, then calls presenter.start, and then sends the page
 * event. With MopPresenterImpl, start calls back bindOptionClicks. onResume calls refresh, which
 * resets the toolbar. A tapped option asks the presenter for the next fragment, and openFragment
 * passes that fragment to the host activity.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ItemMopList
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.ChooserPresenterProvider
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.DaggerChooserPresenterComponent

class MopBilletFragment : Fragment(), ChangeMopView2 {

    lateinit var presenter: MopPresenter
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mop_billet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before presenter or analytics are read. Both are lateinit and nothing in this
        // class assigns them, so an earlier read throws UninitializedPropertyAccessException.
        injectDependencies()
        presenter.start()

        this.analytics.setHashFromResource(R.string.gtm_change_mop_billet_page)
                .putStringParam(R.string.gtm_parameter_funnel_name, this.getString(R.string.gtm_change_mop_page_parameter_funnel_value))
                .putStringParam(R.string.gtm_parameter_step_funnel, this.getString(R.string.gtm_change_mop_page_parameter_step_first))
                .send()
    }

    override fun onResume() {
        super.onResume()
        this.presenter.refresh()
    }

    private fun injectDependencies() {
        DaggerChooserPresenterComponent.newBuilder()
                .setAppComponent(App.getAppComponent(context))
                .setChooserPresenterProvider(ChooserPresenterProvider(this))
                .build()
                .inject(this)
    }

    /**
     * The host activity must implement ChangeMopNavigator, or this cast throws
     * ClassCastException.
     */
    private fun getHandler(): ChangeMopNavigator {
        return this.activity as ChangeMopNavigator
    }

    override fun bindOptionClicks() {
        // view!! holds while start is called from onViewCreated, but calling this after
        // onDestroyView throws NullPointerException. In each listener the presenter action runs
        // before the event is sent.
        this.view!!.findViewById<ItemMopList>(ViewIds.mob_item_list_debit).setOnClickListener {
            this.presenter.onDebitSelected()
            this.analytics.setHashFromResource(R.string.gtm_change_mop_billet_event_debit).send()
        }

        this.view!!.findViewById<ItemMopList>(ViewIds.mob_item_list_credit).setOnClickListener {
            this.presenter.onCreditSelected()
            this.analytics.setHashFromResource(R.string.gtm_change_mop_billet_event_credit).send()
        }
    }

    override fun setToolbar(titleRes: Int, iconRes: Int) {
        val activity = this.activity
        // Unlike getHandler, this does nothing when the fragment is detached or the host is not a
        // ChangeMopNavigator.
        if (activity != null && activity is ChangeMopNavigator)
            activity.updateToolbar(titleRes, iconRes)
    }

    override fun openFragment(fragment: Fragment) {
        // Goes through getHandler, so it fails in cases where setToolbar would simply skip.
        getHandler().showFragment(fragment, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

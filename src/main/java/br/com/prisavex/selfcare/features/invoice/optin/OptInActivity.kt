/*
 * Hosts the digital-invoice opt-in flow: it shows ConfirmOptInFragment in fl_container, sets the
 * page title and lets the user close the flow. The OptInPresenter comes from inject, where an
 * OptInViewModule wraps this activity as the view. Closing sends the opt-out contact record,
 * switches the onboarding flag off and finishes. onDestroy then disposes the presenter.
 */
package br.com.prisavex.selfcare.features.invoice.optin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInFragment
import br.com.prisavex.selfcare.features.invoice.optin.injection.activity.OptInActivityMembersInjector
import br.com.prisavex.selfcare.features.invoice.optin.injection.factory.OptInViewModule
import br.com.prisavex.selfcare.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.optin_activity.*
import javax.inject.Inject

class OptInActivity : BaseActivity(), OptInView {

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: OptInPresenter

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.optin_activity)
        // The first step is added to the back stack, so it also counts as a back stack entry.
        showFragment(ConfirmOptInFragment.create(), true)

        setTitleText(resources.getString(R.string.invoice_optin_confirm_title_page))

        btn_close.setOnClickListener {
            presenter.sendContactRecord(AccountAction.DIGITAL_INVOICE_OPT_OUT)
            presenter.disableOnboarding()
            finish()
        }

    }
    //endregion

    //region utils
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        replaceFragment(R.id.fl_container, fragment, addToBackStack)
    }

    fun setTitleText(text: String) {
        tv_title.text = text
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check stops an UninitializedPropertyAccessException when the activity
        // is destroyed before inject has set the presenter.
        if (this::presenter.isInitialized) presenter.dispose()
    }

    override fun inject(component: AppComponent) {
        // Builds the injector from the given AppComponent and a module wrapping this activity as
        // the view, then fills analytics and presenter.
        OptInActivityMembersInjector
            .builder()
            .diComponent(component)
            .presenterModule(OptInViewModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Starts the flow from any Context; no extras are passed, so the screen needs no
         * arguments.
         */
        fun start(context : Context){
            context.startActivity(Intent(context, OptInActivity::class.java))
        }
    }
}

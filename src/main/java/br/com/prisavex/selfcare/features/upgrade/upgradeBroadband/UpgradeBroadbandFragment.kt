/*
 * Drives the broadband upgrade screen: it injects its presenter and event tracker, styles the
 * toolbar and asks the presenter to load, then renders whatever the presenter pushes back through
 * UpgradeBroadbandView. The current plan fills a summary card and the upgrade options fill a pager
 * with a line indicator. Tapping an option logs an event and opens a confirmation screen in the
 * same sheet. The pending-upgrade, no-more-plans and error outcomes each show a modal whose close
 * path finishes the activity. A single loading dialog is tracked in progressDialog.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail.UpgradeBroadbandDetailComponent
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail.DetailModule
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationFragment
import br.com.prisavex.selfcare.ui.component.LinePageIndicator
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.ViewUtils
import javax.inject.Inject

class UpgradeBroadbandFragment : Fragment(), UpgradeBroadbandView {

    /**
     * Set by the component built in onViewCreated, so it is not available before the view exists.
     */
    @Inject
    lateinit var presenter: UpgradeBroadbandPresenter
    @Inject
    lateinit var analytics: EventTracker

    /**
     * Holds only the latest loading dialog; showProgress and dismissProgress keep at most one
     * reference here.
     */
    private var progressDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upgrade_broadband, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before presenter.start below, because start and the view callbacks
        // it triggers use presenter and analytics; context!! assumes the fragment is attached at
        // this point.
        UpgradeBroadbandDetailComponent.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(DetailModule(this))
                .build()
                .inject(this)

        setupToolbar()

        presenter.start()
    }

    /**
     * The whole block is skipped when the fragment has no context, and the close button ends the
     * activity rather than popping the back stack.
     */
    private fun setupToolbar() {
        context?.let { context ->
            requireView().findViewById<View>(ViewIds.toolbar).background = ContextCompat.getDrawable(context, R.drawable.background_header_upgrade_broadband)

            ImageViewCompat.setImageTintList(requireView().findViewById(ViewIds.btn_close), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)))

            requireView().findViewById<TextView>(ViewIds.tv_title).text = getString(R.string.store_payperview_upgrade_type_package_title)
            requireView().findViewById<ImageView>(ViewIds.btn_close).setOnClickListener { activity?.finish() }
            ViewUtils.adjustLayout(requireView().findViewById<LinearLayout>(ViewIds.root_container), context)
        }
    }

    /**
     * Logs the page view tagged with the current plan's title, then reveals and fills the summary
     * card; a formatted price of 49.90 is shown as 49,90.
     */
    override fun showCurrentPlan(upgradePackage: UpgradePackage?) {

        analytics.setHashFromResource(R.string.gtm_upgrade_broadband_page).putStringParam(R.string.gtm_param_current_product, upgradePackage?.title).send()

        requireView().findViewById<ConstraintLayout>(ViewIds.container).apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(ViewIds.name_my_plan).apply {
            text = upgradePackage?.title
        }

        requireView().findViewById<TextView>(ViewIds.price_my_plan).apply {
            text = getString(R.string.format_price, upgradePackage?.price).replace(".", ",")
        }


    }

    override fun showUpgradePlans(currentPlan: UpgradePackage?, upgradePackages: List<UpgradePackage>?) {
        val adapter = PlansAdapter(upgradePackages)
        // The handler captures currentPlan, which is force-unwrapped here, so it must be non-null
        // by the time any option is tapped.
        adapter.listener = object : PlansAdapter.OnPlanClickListener {
            override fun onPlanClick(upgradePackage: UpgradePackage) {
                analytics.setHashFromResource(R.string.gtm_upgrade_broadband_new_plan_click)
                        .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                        .send()

                // Uses the manager that holds this fragment, so the confirmation goes into the
                // same sheet_container and the activity's back handling returns here.
                val fragmentManager = this@UpgradeBroadbandFragment.fragmentManager
                FragmentUtils.showFragment(fragmentManager, R.id.sheet_container, UpgradeBroadbandConfirmationFragment.newInstance(currentPlan!!, upgradePackage), false)
            }
        }

        requireView().findViewById<ViewPager>(ViewIds.view_pager).apply {
            this.adapter = adapter
        }
        requireView().findViewById<LinePageIndicator>(ViewIds.page_indicator).setViewPager(requireView().findViewById(ViewIds.view_pager))
    }

    /**
     * Does nothing if the fragment is detached; otherwise it logs the event and shows a modal
     * whose only button dismisses it and finishes the activity.
     */
    override fun showPendingUpgradeDialog() {
        context?.let {
            analytics.setHashFromResource(R.string.gtm_upgrade_broadband_request_pending_page).send()

            DefaultDialog.Builder(it)
                    .setTitleRes(R.string.title_ops)
                    .setMessageRes(R.string.upgrade_broadband_pending_upgrade)
                    .addButton(R.string.label_login_sheet_user_logged_out_confirm, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            defaultDialog.dismiss()
                            activity?.finish()
                        }
                    }, true)
                    .build()
                    .show()
        }
    }

    /**
     * Same flow as the pending dialog, except that the event also carries the current plan's
     * title.
     */
    override fun showMaxPlanDialog(upgradePackage: UpgradePackage?) {
        context?.let {
            analytics.setHashFromResource(R.string.gtm_upgrade_broadband_max_plan_page)
                    .putStringParam(R.string.gtm_param_current_product, upgradePackage?.title).send()

            DefaultDialog.Builder(it)
                    .setTitleRes(R.string.title_opa)
                    .setMessageRes(R.string.upgrade_broadband_has_max_plan)
                    .addButton(R.string.label_login_sheet_user_logged_out_confirm, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            defaultDialog.dismiss()
                            activity?.finish()
                        }
                    }, true)
                    .build()
                    .show()
        }
    }

    /**
     * Retry dismisses the dialog and calls presenter.start again, which re-runs the whole load,
     * progress dialog included.
     */
    override fun showError(throwable: Throwable) {
        context?.let {
            ErrorScreenDialog.create(it, "").setErrorFromThrowable(throwable)
                    .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                        override fun onCloseClicked() {
                            activity?.finish()
                        }
                    })
                    .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                        override fun onRetryClicked(dialog: ErrorScreenDialog) {
                            dialog.dismiss()
                            presenter.start()
                        }
                    }).show()
        }
    }

    /**
     * A dialog that is still showing is dismissed first, so its reference is not lost while it
     * stays on screen.
     */
    override fun showProgress() {
        if (progressDialog?.isShowing == true) {
            dismissProgress()
        }
        progressDialog = LoadingDialog(context)
        progressDialog?.show()
    }

    override fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * presenter is only set once onViewCreated has run, so the check skips stop when the view was
     * never created.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized)
            presenter.stop()
        super.onDestroy()
    }

}

/*
 * Shows a confirmation screen for a chosen broadband package and acts as the view for its
 * presenter. newInstance stores the current and chosen packages as arguments. onViewCreated
 * injects the presenter, hands it both packages and asks it to load. The presenter then calls back
 * into the display, tracking, progress, sheet and error methods here. The finalize and retry
 * buttons call confirmUpgrade, and onDestroyView disposes the pending request.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessFragment
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component.SignatureModule
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component.UpgradeBroadbandSectionComponent
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.UiUtils
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_upgrade_broadband_confirmation.*

class UpgradeBroadbandConfirmationFragment : Fragment(), UpgradeBroadbandConfirmationView {

    companion object {
        /**
         * The bundle keys must match the ones read in onViewCreated, or the presenter receives
         * null for both packages.
         */
        fun newInstance(upgradePackageCurrent: UpgradePackage, upgradePackageChoosed: UpgradePackage): UpgradeBroadbandConfirmationFragment {
            val bundle = Bundle().apply {
                putSerializable("PARAM_UPGRADE_PACKAGE_CHOOSED", upgradePackageChoosed)
                putSerializable("PARAM_UPGRADE_PACKAGE_CURRENT", upgradePackageCurrent)
            }

            return UpgradeBroadbandConfirmationFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var analytics: EventTracker
    @Inject
    lateinit var presenter: UpgradeBroadbandConfirmationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upgrade_broadband_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must run before the presenter lines below, because reading a lateinit property
        // before it is set throws.
        UpgradeBroadbandSectionComponent.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setModule(SignatureModule(this))
            .build()
            .inject(this)

        // Both packages are set before loadConfirmation because it reads them. A missing argument
        // arrives as null, which the presenter ignores.
        presenter.setChosenPackage(arguments?.getSerializable("PARAM_UPGRADE_PACKAGE_CHOOSED"))
        presenter.setCurrentPackage(arguments?.getSerializable("PARAM_UPGRADE_PACKAGE_CURRENT"))
        presenter.loadConfirmation()
    }

    // Product names are lowercased before sending, and null names stay null.
    override fun trackPage(@StringRes eventRes: Int, productName: String?, currentProduct: String?) {
        analytics.setHashFromResource(eventRes)
            .putStringParam(R.string.gtm_param_product_name, productName?.toLowerCase())
            .putStringParam(R.string.gtm_param_current_product, currentProduct?.toLowerCase())
            .send()
    }

    override fun showPlanDetails(upgradePackage: UpgradePackage?) {
        context?.run {
            label_confirmation.text = getString(R.string.upgrade_broadband_confirmation_new_plan, upgradePackage?.title)
            name_plan.text = upgradePackage?.title
            // Every dot in the formatted price becomes a comma, so a formatted "99.90" shows as
            // "99,90".
            price_plan.text = getString(R.string.currency_format_price, upgradePackage?.price).replace(".", ",")

            (Glide.with(this)
                .load(upgradePackage?.backgroundImage)
                .into(image_cover))

            back_button.setOnClickListener {
                fragmentManager?.popBackStack()
            }

            button_finalize.setOnClickListener {
                presenter.confirmUpgrade()
            }
        }
    }

    override fun showSheet(title: String?, upgradePackage: UpgradePackage?) {
        // The title here is the order id from the confirm response, and it goes to SuccessFragment
        // with the chosen package.
        FragmentUtils.showFragment(fragmentManager, R.id.sheet_container,
            SuccessFragment.newInstance(title, upgradePackage), false)
    }

    // The error event carries the code as text, such as "500" for an HTTP 500 or "0" for other
    // failures.
    override fun showError(throwable: Throwable, productName: String?, errorCode: Int) {
        context?.let {
            val message: String = it.getString(R.string.store_payperview_upgrade_type_package_title)
            analytics.setHashFromResource(R.string.gtm_upgrade_broadband_error_page)
                .putStringParam(R.string.gtm_param_product_name, productName?.toLowerCase())
                .putStringParam(R.string.gtm_param_error, errorCode.toString())
                .send()
            ErrorScreenDialog.create(it, message)
                .setErrorFromThrowable(throwable)
                .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                    override fun onCloseClicked() {
                        // Closing the dialog ends the whole activity rather than returning to this
                        // screen.
                        activity?.finish()
                    }
                })
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    // Retry sends its own event, and confirmUpgrade then sends the confirm-click
                    // event again before re-requesting.
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        analytics.setHashFromResource(R.string.gtm_upgrade_broadband_error_retry_click)
                            .putStringParam(R.string.gtm_param_product_name, productName)
                            .send()
                        dialog.dismiss()
                        presenter.confirmUpgrade()
                    }
                }).show()
        }
    }

    override fun showProgress() {
        // The argument order sets the direction: here the content fades to the loading layout, and
        // dismissProgress swaps them back.
        UiUtils.crossFade(layout_view, layout_loading)
    }

    override fun dismissProgress() {
        UiUtils.crossFade(layout_loading, layout_view)
    }

    override fun onDestroyView() {
        // The lateinit check avoids an exception when the view is torn down before injection ran.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
        super.onDestroyView()
    }
}

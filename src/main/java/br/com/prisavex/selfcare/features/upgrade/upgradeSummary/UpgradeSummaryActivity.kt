/*
 * Shows a summary of a package upgrade, comparing the customer's current package with the target
 * package, and lets the user expand package details, edit or add equipment, see lost channels and
 * finalize. onCreate injects the presenter, reads both packages from the intent, passes them to
 * the presenter and asks it to load the summary. The overridden view methods fill the layout from
 * the packages, prices and equipment they receive. Equipment editing and scheduling run in other
 * activities started for result with request codes 202 and 201, and onActivityResult passes their
 * extras to the presenter. Analytics events are sent when the page is viewed and when finalize,
 * edit and add are clicked.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.transition.TransitionManager

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.mapper.UpgradePackageMapper
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.PackageEquipmentCapexActivity
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionItem
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionsDialogFragment
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionsDialogModel
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentsView
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState as SlotManager
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di.UpgradeSummaryComponentImpl
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di.UpgradeSummaryModule
import br.com.prisavex.selfcare.util.formatCurrency

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_upgrade_summary.*
import kotlinx.android.synthetic.main.view_additional_equipment_point.view.*

class UpgradeSummaryActivity : AppCompatActivity(), EquipmentsView, UpgradeSummaryView {

    // Assigned only by injectDependencies in onCreate, so nothing may touch it earlier; onDestroy
    // checks isInitialized for this reason.
    @Inject
    lateinit var presenter: UpgradeSummaryPresenter

    @Inject
    lateinit var analytics: EventTracker

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_summary)
        // Must run before the presenter calls below, because they need the injected presenter.
        injectDependencies()

        setSupportActionBar(toolbar)

        // Casting to a nullable type turns a missing extra into null instead of a failed cast.
        // newIntent stores the current package under CURRENT_PACKAGE and the target under
        // UPGRADE_PACKAGE.
        val currentProduct = intent.getSerializableExtra(CURRENT_PACKAGE) as UpgradePackage?
        val recommendedProduct = intent.getSerializableExtra(UPGRADE_PACKAGE) as UpgradePackage?

        presenter.changeProduct(currentProduct, recommendedProduct)
        presenter.loadSummary()
    }

    // Every click listener, toolbar navigation included, is attached only when a product is given.
    // With null, the buttons do nothing. The listeners capture this product for toggling and for
    // analytics.
    override fun showProduct(product: UpgradePackage?) {
        product?.let {
            toolbar.setNavigationOnClickListener { finish() }
            btn_card_view_expandable.setOnClickListener { toggleBasicPackage(product) }
            // The add-to-cart event is sent before the presenter is asked to show progress, so it
            // is tracked even if the next step fails.
            btn_action_finalize.setOnClickListener {
                trackAddToCart(product)
                presenter.showProgress()
            }
            btn_action_edit_equipment.setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_upgrade_package_summary_edit_click).send()
                presenter.goBack()
            }
            btn_action_add_equipment.setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_upgrade_package_summary_add_equipment_click).send()
                // Passes showEquipmentSelected as a function reference, so the presenter can call
                // it later with a slot and its status.
                presenter.addSelectionListener(::showEquipmentSelected)
            }
        }
    }

    // Builds one Firebase item bundle for the product, with the category filled from the format
    // using "pago", currency "brl" and quantity "1" as a string. The bundle is sent under ITEMS
    // together with the product name.
    private fun trackAddToCart(product: UpgradePackage) {
        val upgradeCategory = getString(R.string.gtm_upgrade_package_category_format, "pago")
        val products = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.catalogId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, upgradeCategory)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price)
            putString(FirebaseAnalytics.Param.CURRENCY, "brl")
            putString(FirebaseAnalytics.Param.QUANTITY, "1")
        }

        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_click)
                .setCustomEvent(FirebaseAnalytics.Event.ADD_TO_CART)
                .putBundle(FirebaseAnalytics.Param.ITEMS, products)
                .putStringParam(R.string.gtm_param_product_name, product.title)
                .send()
    }

    // getQuantityString uses totalEquipments both to choose the plural form and to fill the number
    // in, so 1 gives the singular text and 3 gives the plural text with "3".
    override fun showSelectedProduct(product: UpgradePackage?) {
        product?.let {
            tv_basic_package.text = product.title
            tv_detail_package_value.text = product.finalPrice.formatCurrency()
            tv_equipment.text = resources.getQuantityString(R.plurals.upgrade_capex_equipments_number, it.totalEquipments, it.totalEquipments)
        }
    }

    // Shows the target title, the channel summary from buildSubtitle, the price difference and the
    // final price. tv_detail_new_package_value is also written by showTotalPrice, and whichever
    // call runs last decides what is shown.
    override fun showProductDetails(product: UpgradePackage?) {
        product?.let {
            tv_detail_package_improvements_details.text = it.title
            tv_detail_package_improvements_details_include.text = buildSubtitle(it)

            tv_detail_package_improvements_value.text = product.deltaPrice.formatCurrency()
            tv_detail_new_package_value.text = product.finalPrice.formatCurrency()
        }
    }

    // FLAG_ACTIVITY_NO_HISTORY keeps the equipment screen out of the back stack once the user
    // leaves it. Its result returns through request code 202 in onActivityResult.
    override fun showEquipment(upgradePackage: UpgradePackage?, slotManager: SlotManager) {
        upgradePackage?.let {
            val intent = PackageEquipmentCapexActivity.createIntent(this, upgradePackage, slotManager).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }

            startActivityForResult(intent, 202)
        }
    }

    override fun showOption(upgradeLostAddedChannels: LosesWins, losedChannelsLength: Int, upgradePackage: UpgradePackage) {
        tv_detail_package_lost_channels_details.visibility = View.VISIBLE
        // The lost channel count chooses the plural form and is also the number shown, for example
        // 5 gives the plural text with "5".
        tv_detail_package_lost_channels_details.text = resources.getQuantityString(R.plurals.package_finalize_tv_details_lost_channels_title, losedChannelsLength, losedChannelsLength)
        tv_detail_package_lost_channels_details.setOnClickListener {
            val intent = Intent(this, PackageDetailChannelActivity::class.java).apply {
                // Inside Intent.apply, title resolves to this activity's title, because Intent has
                // no such property.
                putExtra("TITLE", title)
                putExtra("OBJECT_FROM", upgradeLostAddedChannels.loose)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)
        }
    }

    // Only hides the lost channels label. showOption makes it visible again.
    override fun showLoading() {
        tv_detail_package_lost_channels_details.visibility = View.GONE
    }

    // Retry closes the dialog and reloads the whole summary through the presenter.
    override fun showError(throwable: Throwable) {
        ErrorScreenDialog.create(this, "")
                .setErrorFromThrowable(throwable)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        presenter.loadSummary()
                    }
                })
                .show()
    }

    // Hides the progress bar and reveals the scroll content and buttons. showConfirmation does
    // exactly the same.
    override fun hideLoading() {
        progress_bar.visibility = View.GONE

        sv_package_finalize.visibility = View.VISIBLE
        layout_button.visibility = View.VISIBLE
    }

    override fun showConfirmation() {
        progress_bar.visibility = View.GONE

        sv_package_finalize.visibility = View.VISIBLE
        layout_button.visibility = View.VISIBLE
    }

    override fun finishFlow() {
        buildFinishDialog()
    }

    // Opens the scheduling flow with "UPGRADE_CAPEX" for request code 201. onActivityResult reads
    // the chosen period and date from its result.
    override fun navigateBack() {
        val intent = TechnicalSolutionsContainerActivity.newIntent(applicationContext, "UPGRADE_CAPEX")

        startActivityForResult(intent, 201)
    }

    // Only RESULT_OK results for 201 and 202 are handled here, and everything else goes to super.
    // When data is null, the matching branch does nothing and super is not called.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 201 && resultCode == Activity.RESULT_OK -> data?.let {
                val scheduledTime = data.getStringExtra("periodParam")
                val scheduledDate = data.getStringExtra("calendarParam")

                presenter.showMessage(scheduledTime, scheduledDate)
            }
            requestCode == 202 && resultCode == Activity.RESULT_OK -> data?.let {
                val isCapex = data.getBooleanExtra("isCapexParam", false)
                val slotManager = data.getSerializableExtra("slotManager") as SlotManager
                // When the extra is missing, the price falls back to 0.0 before it reaches the
                // presenter.
                val finalPrice = data.getDoubleExtra("finalPriceParam", 0.0)

                presenter.updateEquipment(slotManager, isCapex, finalPrice)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Maps the product and order id into end-up details, opens PackageEndUpActivity and finishes
    // this screen, so Back does not return to the summary. orEmpty makes sure the mapper never
    // gets a null id.
    override fun showPaymentOption(packageResponse: PackageUpgradeResponse, product: UpgradePackage?) {
        product?.let {
            val packageDetails = UpgradePackageMapper.map(product, packageResponse.orderId.orEmpty())
            startActivity(PackageEndUpActivity.newIntent(this, packageDetails, true))
            finish()
        }
    }

    // Cancel only closes the dialog. Confirm calls presenter.showMessage, the same call used for a
    // scheduling result, here with empty strings, and then closes the dialog.
    override fun showTerms() {
        val defaultDialog = DefaultDialog.Builder(this)
                .setTitleRes(R.string.upgrade_capex_confirmation_dialog_title)
                .addButton(R.string.btn_cancel_my_sky_logout_dialog, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                    }
                }, false)
                .addButton(R.string.confirmar, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        presenter.showMessage("", "")
                        defaultDialog.dismiss()
                    }
                }, true)
                .build()

        defaultDialog.show()
    }

    override fun showEquipments(suggestEquipments: List<SlotItemView>) {
        // Clearing the container first keeps repeated calls from stacking rows.
        ll_additional_equipments.removeAllViews()

        if (suggestEquipments.isNotEmpty()) {
            // The total is the sum of every suggested price, for example 19.9 and 29.9 give 49.8.
            // Each row shows its own price with a "+ " prefix.
            val total = suggestEquipments.map { it.price }.sum()

            suggestEquipments.forEach { item ->
                val additionalView = layoutInflater.inflate(R.layout.view_additional_equipment_point, ll_additional_equipments, false)
                additionalView.tv_detail_package_add_equipment_value.text = item.price.formatCurrency("+ ")
                ll_additional_equipments.addView(additionalView)
            }

            tv_detail_package_equipment_change_value.text = total.formatCurrency()
            group_change_equipment.visibility = View.VISIBLE

        } else group_change_equipment.visibility = View.GONE

    }

    // Overwrites the new package value that showProductDetails set from finalPrice.
    override fun showTotalPrice(price: Double) {
        tv_detail_new_package_value.text = price.formatCurrency()
    }

    // Sends the view-item analytics event only when both packages are present.
    override fun showProductChange(upgradeFrom: UpgradePackage?, upgradeTo: UpgradePackage?) {
        upgradeFrom?.let {
            upgradeTo?.let {

                val lostedChannelsLength = (upgradeFrom.channels?.size ?: 0) - (upgradeTo.channels?.size ?: 0)
                val losedChannels = if (lostedChannelsLength < 0) 0 else lostedChannelsLength
                val upgradeCategory = getString(R.string.gtm_upgrade_package_category_format, "pago")

                val products = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, upgradeTo.catalogId)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, upgradeTo.title)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, upgradeCategory)
                    putDouble(FirebaseAnalytics.Param.PRICE, upgradeTo.price)
                    putString(FirebaseAnalytics.Param.CURRENCY, "brl")
                }

                analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_page)
                        .setCustomEvent(FirebaseAnalytics.Event.VIEW_ITEM)
                        .putStringParam(R.string.gtm_param_product_name, upgradeTo.title)
                        .putStringParam(R.string.gtm_param_qtd_lost_channels, losedChannels.toString())
                        .putBundle(FirebaseAnalytics.Param.ITEMS, products)
                        .send()
            }
        }
    }

    // group_basic.isShown is the expanded state: a shown group collapses and gets the down arrow,
    // and a hidden one expands and gets the other arrow.
    private fun toggleBasicPackage(product: UpgradePackage) {
        if (group_basic.isShown) {
            setGroupsVisibility(product, View.GONE)
            btn_card_view_expandable.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_red_down, 0)
        } else {
            setGroupsVisibility(product, View.VISIBLE)
            btn_card_view_expandable.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_red, 0)
        }
    }

    private fun setGroupsVisibility(product: UpgradePackage, visibility: Int) {
        // beginDelayedTransition must be called before the visibility changes so that they animate
        // inside layout_current_package.
        TransitionManager.beginDelayedTransition(layout_current_package)
        group_basic.visibility = visibility
        group_equipment.visibility = visibility

        // group_telecine follows the new visibility only when one of the highlight flags is set.
        // Otherwise its visibility is left unchanged.
        if (product.hightLightTelecine) group_telecine.visibility = visibility
        if (product.hightLightHBO) group_telecine.visibility = visibility
        if (product.hightLightPremiereFC) group_telecine.visibility = visibility
    }

    // Chooses one format by which counts are positive: both give the combined text, only
    // deltaChannels gives the SD text, and only deltaChannelHd gives the HD text. For example, 10
    // and 0 give the SD format with "10". When neither count is positive, the result is blank.
    private fun buildSubtitle(product: UpgradePackage): String {
        val superiorText = StringBuilder()

        if (product.deltaChannels > 0 && product.deltaChannelHd > 0) {
            superiorText.append(
                    getString(R.string.store_payperview_upgrade_carrousel_subtitle,
                            product.deltaChannels.toString(),
                            product.deltaChannelHd.toString())
            )
        } else if (product.deltaChannels > 0) {
            superiorText.append(
                    getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd, product.deltaChannels.toString())
            )
        } else if (product.deltaChannelHd > 0) {
            superiorText.append(
                    getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd, product.deltaChannelHd.toString())
            )
        }

        return superiorText.toString()
    }

    // Builds the screen's component from the app component and a module that is given this
    // activity, then injects the presenter and analytics fields.
    private fun injectDependencies() {
        UpgradeSummaryComponentImpl
                .builder()
                .appComponent(App.getAppComponent(this))
                .upgradeSummaryModule(UpgradeSummaryModule(this))
                .build()
                .inject(this)
    }

    // The only button closes the dialog and leaves the activity open.
    private fun buildFinishDialog() {
        DefaultDialog.Builder(this)
                .setMessageRes(R.string.upgrade_capex_equipments_alert_dialog_message)
                .addButton(R.string.ok, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                    }
                }, false)
                .build()
                .show()
    }

    // Nothing is shown when slot.model is null. A missing price becomes 0.0, and a missing name
    // shows as blank text.
    override fun showEquipmentSelected(slot: SlotEquipment, slotStatus: String) {
        slot.model?.let {
            val options = ArrayList<OptionItem>()
            it.forEach {
                val price = it.price ?: 0.0
                val description = it.name ?: ""
                val formattedPrice = price.formatCurrency("+ ")
                options += OptionItem(description, formattedPrice)
            }

            // The options are built in the same order as the model list, so the clicked position
            // indexes straight back into it. The explicit Unit makes the lambda's type (Int) ->
            // Unit.
            val itemClick = { position: Int ->
                presenter.confirmSummary(slot, it[position])
                Unit
            }
            val optionDialogModel = OptionsDialogModel(R.string.upgrade_capex_equipments_change_dialog_title, ArrayList(options), onItem = itemClick)
            OptionsDialogFragment.newInstance(optionDialogModel).show(supportFragmentManager, null)
        }
    }

    // The isInitialized check avoids reading the presenter when the activity is destroyed before
    // injectDependencies assigned it.
    override fun onDestroy() {
        super.onDestroy()
        if (::presenter.isInitialized) presenter.hideProgress()
    }

    companion object {
        private const val CURRENT_PACKAGE = "CURRENT_PACKAGE"
        private const val UPGRADE_PACKAGE = "UPGRADE_PACKAGE"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen. Either
         * package may be null, which onCreate passes on to the presenter.
         */
        @JvmStatic fun newIntent(context: Context, upgradePackage: UpgradePackage?, currentPackage: UpgradePackage?) =
                Intent(context, UpgradeSummaryActivity::class.java).apply {
                    putExtra(UPGRADE_PACKAGE, upgradePackage)
                    putExtra(CURRENT_PACKAGE, currentPackage)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
    }

    override fun showSlot(slotItemView: SlotItemView) {
        // Not used
    }

    override fun showSlotRemoved(slotItemView: SlotItemView) {
        // Not used
    }
}

/*
 * Shows the last screen of a package upgrade: a summary of the current and new package, equipment
 * slots, optionals and prices, and sends analytics events along the way. The activity is the view
 * side of a presenter pair. onCreate picks which presenter.onCreate to call based on the intent
 * extras, and the presenter then drives the screen through the show* callbacks. Tapping finalize
 * calls presenter.onConfirm. The schedule and equipment-edit screens return through
 * onActivityResult (request codes 201 and 202), which feeds their results back to the presenter.
 * Injection must finish before presenter or analytics are used.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.mapper.UpgradePackageMapper
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.PackageEquipmentCapexActivity
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.component.PackageFinalizeCapexComponent
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module.PackageFinalizeCapexModule
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter
import br.com.prisavex.selfcare.util.formatCurrency

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.activity_package_capex_finalize.*

import java.io.Serializable
import javax.inject.Inject

/**
 * Implements PackageFinalizeCapexView, so every override here is a callback the presenter uses to
 * update the screen or to start another screen.
 */
class PackageFinalizeCapexActivity : AppCompatActivity(), PackageFinalizeCapexView {

    companion object

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: FinalizeCapexPresenter

    private var finalizeClicked = false

    /**
     * Kept from the last showScheduledUpgrade call; both stay null until the presenter calls it.
     */
    private var signature: String? = null
    private var address: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_package_capex_finalize)
        // Must run after setContentView and before any presenter or analytics access. Both are
        // lateinit, so reading them earlier throws UninitializedPropertyAccessException.
        injectDependencies()
        setSupportActionBar(toolbar)

        // With the "UpgradeDetail" extra the presenter starts without packages. Otherwise both
        // package extras are required, and a missing one makes the non-null cast throw.
        if (intent.hasExtra("UpgradeDetail")) {
            presenter.onCreate()
        } else {
            val upgradePackage = intent.getSerializableExtra("UPGRADE_PACKAGE") as UpgradePackage
            val currentPackage = intent.getSerializableExtra("CURRENT_PACKAGE") as UpgradePackage
            presenter.onCreate(upgradePackage, currentPackage)

            // Called directly here only on the package path, so the view-item analytics event
            // fires once at start.
            showPackages(currentPackage, upgradePackage)
        }
    }

    /**
     * Lost channels are the current package's channel count minus the new one's, floored at zero,
     * and a null list counts as zero. For example, current 80 and new 70 gives 10, while current
     * 120 and new 150 gives -30, which becomes 0.
     */
    override fun showPackages(currentPackage: UpgradePackage, upgradePackage: UpgradePackage) {
        var totalLoses = 0
        currentPackage.channels?.let { totalLoses = it.size }
        upgradePackage.channels?.let { totalLoses -= it.size }
        totalLoses = if (totalLoses < 0) 0 else totalLoses

        // Item bundle for the VIEW_ITEM event, with the upgrade's catalog id, title, price and a
        // fixed "brl" currency.
        val items = Bundle()
        items.putString(FirebaseAnalytics.Param.ITEM_ID, upgradePackage.catalogId)
        items.putString(FirebaseAnalytics.Param.ITEM_NAME, upgradePackage.title)
        items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, getString(R.string.gtm_upgrade_package_category_format, "pago"))
        items.putDouble(FirebaseAnalytics.Param.PRICE, upgradePackage.price)
        items.putString("currency", "brl")

        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_page)
            .setCustomEvent(FirebaseAnalytics.Event.VIEW_ITEM)
            .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
            .putStringParam(R.string.gtm_param_qtd_lost_channels, totalLoses.toString())
            .putBundle(FirebaseAnalytics.Param.ITEMS, items)
            .send()
    }

    /**
     * Stores signature and address and fills the detail texts; the shown package value is the
     * current package's price.
     */
    override fun showScheduledUpgrade(signature: String, address: String, currentPackage: UpgradePackage) {
        this.signature = signature
        this.address = address
        tv_detail_1.text = getString(R.string.package_finalize_tv_detail_1, signature)
        tv_detail_address.text = address
        tv_detail_my_package_value.text = currentPackage.price.formatCurrency()
    }


    /**
     * Builds the multi-line improvement text, the premium highlights line, prices and one row per
     * optional.
     */
    override fun showPackage(upgradePackage: UpgradePackage) {

        // Collects the highlighted premium names in a fixed order: Telecine, HBO, Premiere.
        val list = arrayListOf<String>()
        if (upgradePackage.hightLightTelecine) list += "Telecine"
        if (upgradePackage.hightLightHBO) list += "HBO"
        if (upgradePackage.hightLightPremiereFC) list += "Premiere"

        val packageLongDescription = StringBuilder()
        packageLongDescription.append(upgradePackage.title)
            .appendln()

        // Picks one of three subtitle formats. With 10 extra channels and 5 extra HD the combined
        // text is used. With 10 and 0 the SD-only text is used. With 0 and 5 the HD-only text is
        // used. With both at zero, no channel line is added at all.
        if (upgradePackage.deltaChannels > 0 && upgradePackage.deltaChannelHd > 0) {
            packageLongDescription.append(
                getString(
                    R.string.store_payperview_upgrade_carrousel_subtitle,
                    upgradePackage.deltaChannels.toString(),
                    upgradePackage.deltaChannelHd.toString()
                )
            )
        } else {
            if (upgradePackage.deltaChannels > 0) {
                packageLongDescription.append(
                    getString(
                        R.string.store_payperview_upgrade_carrousel_subtitle_sd,
                        upgradePackage.deltaChannels.toString()
                    )
                )
            } else {
                if (upgradePackage.deltaChannelHd > 0) {
                    packageLongDescription.append(
                        getString(
                            R.string.store_payperview_upgrade_carrousel_subtitle_hd,
                            upgradePackage.deltaChannelHd.toString()
                        )
                    )
                }
            }
        }

        // The equipment line is always added; the plural form is chosen by totalEquipments and
        // then lower-cased.
        packageLongDescription.append(
            getString(
                R.string.store_payperview_upgrade_carrousel_subtitle_equipaments,
                "${upgradePackage.totalEquipments} ${resources.getQuantityString(R.plurals.equipments, upgradePackage.totalEquipments)
                    .toLowerCase()}"
            )
        )

        tv_detail_package_improvements_details.text = packageLongDescription.toString()


        // The highlights row is only made visible when at least one highlight exists; otherwise it
        // keeps its layout visibility.
        if (list.size > 0) {
            tv_detail_package_improvements_details_include.visibility = View.VISIBLE

            val packageSigns = StringBuilder()
            // Joins the names with " + ". The break on the last item stops a trailing separator,
            // so ["Telecine", "HBO"] gives "Telecine + HBO".
            for (i in 0..list.lastIndex) {
                if (i == list.size - 1) {
                    packageSigns.append(list[i])
                    break
                }
                packageSigns.append(list[i] + " + ")
            }

            tv_detail_package_improvements_details_include.text =
                    getString(R.string.package_finalize_tv_detail_package_improvements_details_included, packageSigns)
        }

        tv_detail_package_improvements_value.text = upgradePackage.deltaPrice.formatCurrency()

        // Initial total; showTotalPrice can overwrite it later, for example after equipment
        // changes.
        tv_detail_my_package_total_price_value.text = upgradePackage.finalPrice.formatCurrency()


        if (!upgradePackage.optionals.isNullOrEmpty() && upgradePackage.optionals!!.size > 0) {
            ll_additional.visibility = View.VISIBLE

            // Each optional shows "included" text when it is flagged included, and its formatted
            // price otherwise.
            upgradePackage.optionals?.forEach {
                val view = layoutInflater.inflate(R.layout.view_tv_additionals, ll_additional, false)
                view.findViewById<TextView>(R.id.tv_equip_1).text = it.exibitioname
                if (it.included) {
                    view.findViewById<TextView>(R.id.tv_equip_1_value).text =
                            getString(R.string.new_account_detail_tv_equipments_included)
                } else {
                    view.findViewById<TextView>(R.id.tv_equip_1_value).text = it.price.formatCurrency()
                }
                // Each row is inserted at index 2, so later optionals appear above earlier ones.
                // ll_additional must already hold at least two children or addView throws.
                ll_additional.addView(view, 2)
            }

        }

    }

    /**
     * Clears the list first, so repeated calls, for example after editing equipment, replace the
     * rows instead of appending duplicates. An empty list hides the whole section.
     */
    override fun showSlots(suggestEquipments: List<SlotItemView>) {
        ll_equipments_list.removeAllViews()
        if (suggestEquipments.isNotEmpty()) {
            ll_equipments.visibility = View.VISIBLE
            suggestEquipments.forEach {
                val view = layoutInflater.inflate(R.layout.view_tv_additionals, ll_equipments_list, false)
                view.findViewById<TextView>(R.id.tv_equip_1).text = it.equipmentModel
                // A price of exactly 0.0 shows "included"; any other price is shown with a "+ "
                // prefix.
                if (it.price == 0.0) {
                    view.findViewById<TextView>(R.id.tv_equip_1_value).text =
                            getString(R.string.new_account_detail_tv_equipments_included)
                } else {
                    view.findViewById<TextView>(R.id.tv_equip_1_value).text =
                            it.price.formatCurrency("+ ")
                }
                ll_equipments_list.addView(view)
            }
        } else {
            ll_equipments.visibility = View.GONE
        }

    }

    override fun showTotalPrice(price: Double) {
        tv_detail_my_package_total_price_value.text = price.formatCurrency()
    }

    /**
     * Wires the toolbar back arrow and both action buttons for the selected package.
     */
    override fun showSelectedPackage(upgradePackage: UpgradePackage) {
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Sends an ADD_TO_CART event with quantity "1" before asking the presenter to confirm.
        btn_action_finalize.setOnClickListener {
            var bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, upgradePackage.catalogId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, upgradePackage.title)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, getString(R.string.gtm_upgrade_package_category_format, "pago"))
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, upgradePackage.price)
            bundle.putString("currency", "brl")
            bundle.putString("quantity", 1.toString())

            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_click)
                .setCustomEvent(FirebaseAnalytics.Event.ADD_TO_CART)
                .putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
                .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                .send()

            finalizeClicked = !finalizeClicked
            presenter.onConfirm()
        }

        btn_action_edit_equipments.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_edit_click).send()

            // Snapshots the presenter's equipment, optional and available package lists, so the
            // edit screen starts from the current selection. The edited state comes back in the
            // 202 branch of onActivityResult.
            val slotManager = EquipmentSlotsState(
                presenter.equipments,
                presenter.optionalPackages,
                presenter.availablePackages
            )
            startActivityForResult(
                PackageEquipmentCapexActivity.createIntent(this, upgradePackage, slotManager).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY), 202
            )
        }

    }

    /**
     * Maps the package plus the order id (empty string when null) to the end-screen detail. It
     * then finishes so that back navigation does not return to this confirmation.
     */
    override fun showUpgradeRequest(packageResponse: PackageUpgradeResponse, upgradePackage: UpgradePackage) {

        val upgradeDetail = UpgradePackageMapper.map(upgradePackage, packageResponse.orderId.orEmpty())

        startActivity(PackageEndUpActivity.newIntent(this, upgradeDetail, true))
        finish()
    }

    override fun showSlotEquipment(upgradeLostAddedChannels: LosesWins, channels: Int, upgradePackage: UpgradePackage) {
        var title = ""
        // The singular strings are used only for exactly one channel; zero and larger counts use
        // the plural strings.
        if (channels == 1) {
            tv_detail_account_lost_channels_title.text = getString(R.string.package_finalize_tv_detail_lost_channels_title_single, channels.toString())
            title = getString(R.string.package_finalize_lost_channels_title_single)
        } else {
            tv_detail_account_lost_channels_title.text = getString(R.string.package_finalize_tv_detail_lost_channels_title, channels.toString())
            title = getString(R.string.package_finalize_lost_channels_title)
        }

        rl_lost_channels.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_see_lost_channels_click)
                .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                .send()
            // Opens the channel list titled for lost channels, passing the lost list from
            // LosesWins as a Serializable extra.
            val intent = Intent(this, PackageDetailChannelActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("OBJECT_FROM", upgradeLostAddedChannels.loose as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }


    /**
     * Hides the lost-channels row.
     */
    override fun showContent() {
        rl_lost_channels.visibility = View.GONE
    }

    /**
     * The first error button only reacts to TRY_AGAIN, which re-runs the presenter's pending
     * action. The second only reacts to OPEN_CHAT. Any other action, including null, is ignored.
     */
    override fun showError(throwable: Throwable) {
        error_view.showError(throwable)
        error_view.setOnActionFirstButtonClick(object : UpgradeErrorView.ActionListener{
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                when (action) {
                    UpgradeErrorView.ErrorAction.TRY_AGAIN -> {
                        presenter.runPendingAction()
                    }
                    else -> {}
                }
            }
        })
        error_view.setOnActionSecondButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                when (action) {
                    UpgradeErrorView.ErrorAction.OPEN_CHAT -> {
                        openChat()
                    }
                    else -> {}
                }
            }
        })
        error_view.visibility = View.VISIBLE
    }

    /**
     * Opens the technical solutions screen with the "UPGRADE_CAPEX" tag; its result arrives in
     * onActivityResult under request code 201.
     */
    override fun showLoading() {
        val upgradeCapexIntent = TechnicalSolutionsContainerActivity.newIntent(applicationContext, "UPGRADE_CAPEX")
        startActivityForResult(upgradeCapexIntent, 201)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-OK result for 201 or 202, and any other request code, falls through to super, so
        // the presenter is not told about cancelled screens.
        if (requestCode == 201 && resultCode == RESULT_OK){
            data?.let {
                // The period and calendar values go to the presenter unchanged, and either may be
                // null if the extra is absent.
                val serviceCall = it.getStringExtra("periodParam")
                val day = it.getStringExtra("calendarParam")
                presenter.scheduleInstallation(serviceCall, day)
            }
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            data?.let {
                // Defaults are false for the change flag and 0.0 for the final price when the
                // extras are missing. The slot state has no default, so the cast throws if it is
                // absent.
                val wasChange = it.getBooleanExtra("isCapexParam", false)
                val slotManager = it.getSerializableExtra("slotManager") as EquipmentSlotsState
                val finalPrice = it.getDoubleExtra("finalPriceParam", 0.0)
                presenter.setSlotManager(slotManager, wasChange, finalPrice)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A confirmation dialog. Cancel only dismisses it, while confirm schedules the installation
     * with empty period and day strings and then dismisses.
     */
    override fun showEmptyState() {
        val dialog = DefaultDialog.Builder(this)
            .setTitleRes(R.string.upgrade_capex_confirmation_dialog_title)
            .addButton(R.string.btn_cancel_my_sky_logout_dialog, object : DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                    defaultDialog.dismiss()
                }
            }, false)
            .addButton(R.string.confirmar, object : DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                    presenter.scheduleInstallation("", "")
                    defaultDialog.dismiss()
                }

            }, true)
            .build()

        dialog.show()
    }

    /**
     * Opens the web chat with a fixed subject and the online-shopping chat URL.
     */
    fun openChat() {
        ChatWebActivity.startWithUrl(this, "turbinar pacote", ChatUrl.onlineShopping(this))
    }

    /**
     * Shows the progress bar and hides both the content and the error view while the presenter
     * works.
     */
    override fun showConfirmation() {
        progress_bar.visibility = View.VISIBLE
        sv_package_finalize.visibility = View.GONE
        error_view.visibility = View.GONE
    }

    /**
     * Restores the content but leaves the error view as it is, so an error shown later must make
     * itself visible.
     */
    override fun hideLoading() {
        progress_bar.visibility = View.GONE
        sv_package_finalize.visibility = View.VISIBLE
    }

    private fun injectDependencies() {
        PackageFinalizeCapexComponent.builder()
            .setAppComponent(App.getAppComponent(this))
            .setModule(PackageFinalizeCapexModule(this))
            .build()
            .inject(this)
    }
}

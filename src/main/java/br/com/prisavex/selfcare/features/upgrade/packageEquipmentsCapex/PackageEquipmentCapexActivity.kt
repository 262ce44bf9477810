/*
 * Shows the equipment slots of an upgrade package so the user can change, add or confirm
 * equipment, then returns the edited slot state to the screen that launched it. onCreate builds
 * the injected objects, passing the activity itself to the module that makes the presenter, reads
 * the package and slot state from the launch intent and hands both to the presenter before calling
 * start(). The EquipmentsView and EquipmentsScreen overrides are the view the presenter gets. The
 * adapter built in showSlots holds the slot items being edited. Option dialogs write a choice into
 * that adapter and then call presenter.updateActions(), and confirming sends the adapter's items
 * to presenter.saveEquipments.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionItem
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionsDialogFragment
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.dialog.OptionsDialogModel
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory.EquipmentsPresenterFactory
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.di.component.DaggerEquipmentCapexComponent
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentSlotsState as SlotManager
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.EquipmentsView
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.SlotItemView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.SlotEquipment
import br.com.prisavex.selfcare.util.CurrencyFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_package_capex_equipment.*

class PackageEquipmentCapexActivity : AppCompatActivity(), EquipmentsView, EquipmentsScreen {

    // The first two keys name the launch extras read in onCreate; the last three name the result
    // extras written by finishWithSlots, so a caller reads the result under keys that differ from
    // the launch keys.
    companion object {
        private const val UPGRADE_PACKAGE_PARAM = "UPGRADE_PACKAGE"
        private const val SLOT_MANAGER_PARAM = "SLOT_MANAGER"
        private const val FINAL_PRICE_PARAM = "finalPriceParam"
        private const val IS_CAPEX_PARAM = "isCapexParam"
        private const val SLOT_MANAGER = "slotManager"

        /**
         * Both values must be Serializable, because onCreate reads them back with
         * getSerializableExtra and casts them to their types.
         */
        fun createIntent(context: Context, targetPackage: UpgradePackage, slotManager: SlotManager): Intent {
            val intent = Intent(context, PackageEquipmentCapexActivity::class.java)
            intent.putExtra(UPGRADE_PACKAGE_PARAM, targetPackage)
            intent.putExtra(SLOT_MANAGER_PARAM, slotManager)
            return intent
        }
    }

    @Inject
    lateinit var presenter: EquipmentsPresenter

    @Inject
    lateinit var analytics: EventTracker

    // Stays null until showSlots runs, so a confirm or retry before that sends nothing to the
    // presenter.
    private var slotAdapter: EquipmentsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_capex_equipment)
        // Must run before the analytics call below and before the presenter is touched, because
        // reading either lateinit field while unset throws.
        injectDependencies()
        setSupportActionBar(toolbar)
        analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_page)
                .send()

        // Throws if the activity was started without these extras, since the cast target is
        // non-null; createIntent always puts both.
        val upgradePackage = intent.getSerializableExtra(UPGRADE_PACKAGE_PARAM) as UpgradePackage
        val slotManager = intent.getSerializableExtra(SLOT_MANAGER_PARAM) as SlotManager

        // Both fields are set before start() so the presenter has the package and slot state when
        // it begins.
        presenter.upgradePackage = upgradePackage
        presenter.slotManager = slotManager
        presenter.start()
    }

    // Packs the slot state, the final price and the capex flag into the result under the lowercase
    // keys and closes with RESULT_OK.
    override fun finishWithSlots(slotManager: SlotManager, finalPrice: Double, isCapex: Boolean) {
        val data = Intent()
        data.putExtra(IS_CAPEX_PARAM, isCapex)
        data.putExtra(FINAL_PRICE_PARAM, finalPrice)
        data.putExtra(SLOT_MANAGER, slotManager)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun bindClickListeners() {
        // Finishing here without setResult leaves the result as RESULT_CANCELED for the caller.
        toolbar.setNavigationOnClickListener { finish() }

        btn_confirm.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_confirm_click)
                    .putStringParam(R.string.gtm_param_product_name, presenter.upgradePackage.title)
                    .send()
            // Logs the confirm event with the package title, then sends the current adapter
            // contents.
            submitSlotList()
        }

        btn_add_equipment.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_additional_point_click)
                    .send()
            presenter.proceedToPayment()
        }
    }

    private fun submitSlotList() {
        slotAdapter?.let {
            // Each adapter item becomes one PackageSlot(id, equipmentName), in adapter order;
            // three items on screen give a list of three.
            presenter.saveEquipments(it.slotItemViews.map { slot -> PackageSlot(slot.id, slot.equipmentName) })
        }
    }

    override fun showLoading() {
        // The error view is hidden here so that a retry started from the error screen takes it
        // away while loading.
        error_view.visibility = View.GONE
        progress_bar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress_bar.visibility = View.GONE
    }

    private fun injectDependencies() {
        DaggerEquipmentCapexComponent
                .builder()
                .appComponent(App.getAppComponent(this))
                .module(EquipmentsPresenterFactory(this))
                .build()
                .inject(this)
    }

    override fun showSlots(slotManager: SlotManager) {
        // The layout manager, divider and adapter are set up here, once the slot state is known,
        // not in onCreate.
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recycler_view.setHasFixedSize(true)
        slotAdapter = EquipmentsAdapter(slotManager, this)
        recycler_view.adapter = slotAdapter
        // Called after the new adapter is attached so the action buttons match the slots now
        // shown.
        presenter.updateActions()
    }

    override fun showError(throwable: Throwable) {
        error_view.showError(throwable)
        // The first button only acts on TRY_AGAIN, and it resends the adapter's current list
        // rather than restarting the presenter.
        error_view.setOnActionFirstButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                if (action == UpgradeErrorView.ErrorAction.TRY_AGAIN) {
                    submitSlotList()
                }
            }
        })
        // The second button only acts on OPEN_CHAT; any other action does nothing.
        error_view.setOnActionSecondButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                if (action == UpgradeErrorView.ErrorAction.OPEN_CHAT) {
                    openChat()
                }
            }
        })
        error_view.visibility = View.VISIBLE
    }

    override fun showAddButton() {
        btn_add_equipment.visibility = View.VISIBLE
    }

    override fun hideAddButton() {
        btn_add_equipment.visibility = View.GONE
    }

    fun openChat() {
        val chatUrl = ChatUrl.onlineShopping(this)
        ChatWebActivity.startWithUrl(this, "turbinar pacote", chatUrl)
    }

    override fun showCapexAlert() {
        // A one-button dialog whose OK only dismisses it; nothing else happens on close.
        DefaultDialog.Builder(this)
                .setMessageRes(R.string.upgrade_capex_equipments_alert_dialog_message)
                .addButton(R.string.ok, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(dialog: DefaultDialog) = dialog.dismiss()
                }, false)
                .build().show()
    }
    // Opens a dialog to swap the equipment in this slot, after logging the edit click with the
    // equipment model and price label.
    override fun showSlotRemoved(slotItemView: SlotItemView) {
        analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_edit_click)
                .putStringParam(R.string.gtm_param_product_name, slotItemView.equipmentModel)
                .putStringParam(R.string.gtm_param_status_ponto, slotItemView.priceLabel)
                .send()

        // The dialog rows are built from this list in the same order, so the index passed to
        // onItem points straight back into it.
        val options = presenter.slotManager.getOptionalSlotEquipments(slotItemView.id)
        // A missing title shows as empty text and a missing price as 0.0 with a "+ " prefix; the
        // row is marked selected when the option id equals the slot's current equipmentName.
        val items = options.map { option ->
            OptionItem(
                option.title ?: "",
                CurrencyFormatter.formatCurrency(option.price ?: 0.0, "+ "),
                option.id == slotItemView.equipmentName
            )
        }

        showOptionsDialog(OptionsDialogModel(R.string.upgrade_capex_equipments_change_dialog_title, ArrayList(items), onItem = { index ->
            val selectedEquipment = options[index]

            // Apply the chosen equipment to the slot
            val updatedSlotItem = slotItemView.copy(equipment = selectedEquipment)
            slotAdapter?.updateSlotItem(updatedSlotItem)
            presenter.updateActions()

            analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_equipment_list_confirm_click)
                    .putStringParam(R.string.gtm_param_product_name, presenter.upgradePackage.title)
                    .send()
        }), slotItemView.priceLabel)
    }

    // Only refreshes the action buttons and logs the remove click; the slot list itself is not
    // changed here.
    override fun showSlot(slotItemView: SlotItemView) {
        presenter.updateActions()
        analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_remove_click)
                .putStringParam(R.string.gtm_param_product_name, slotItemView.equipmentModel)
                .putStringParam(R.string.gtm_param_status_ponto, slotItemView.priceLabel)
                .send()
    }

    override fun showEquipmentSelected(slot: SlotEquipment, slotStatus: String) {
        // With no model list there is nothing to offer, so the method returns before logging or
        // opening a dialog.
        val models = slot.model ?: return
        analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_free_additional_point_click)
                .putStringParam(R.string.gtm_param_product_name, presenter.upgradePackage.title)
                .send()

        // These rows carry no selected flag, because the choice adds a new item and does not
        // replace one.
        val items = models.map { model ->
            OptionItem(
                model.name ?: "",
                CurrencyFormatter.formatCurrency(model.price ?: 0.0, "+ ")
            )
        }

        showOptionsDialog(OptionsDialogModel(R.string.upgrade_capex_equipments_change_dialog_title, ArrayList(items), onItem = { index ->
            slotAdapter?.let { adapter ->
                analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_equipment_list_confirm_click)
                        .putStringParam(R.string.gtm_param_product_name, presenter.upgradePackage.title)
                        .putStringParam(R.string.gtm_param_status_ponto, slotStatus)
                        .send()

                val selectedItem = models[index]
                // The chosen model is added to the adapter as a new slot item, and updateActions
                // refreshes the buttons for the larger list.
                adapter.addEquipment(slot, selectedItem)
                presenter.updateActions()
                // The scroll is posted so it runs after the current work ends and the new row is
                // in place; with four items it scrolls to position 3.
                btn_add_equipment.post {
                    recycler_view.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        }), slotStatus)
    }

    // Logs that the list was shown with the package title and slot status, then shows the dialog
    // built from the given model.
    private fun showOptionsDialog(dialogModel: OptionsDialogModel, slotStatus: String) {
        analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_view_equipment_list)
                .putStringParam(R.string.gtm_param_product_name, presenter.upgradePackage.title)
                .putStringParam(R.string.gtm_param_status_ponto, slotStatus)
                .send()

        // Overwrites any earlier onDismiss on the model and logs the confirm event with "nenhum"
        // as the product name.
        dialogModel.onDismiss = {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_equipment_equipment_list_confirm_click)
                    .putStringParam(R.string.gtm_param_product_name, "nenhum")
                    .send()
        }

        OptionsDialogFragment.newInstance(dialogModel).show(supportFragmentManager, null)
    }
}

/*
 * Screen that shows the details of an upgrade package. onCreate reads the package, the signature
 * and the address from intent extras, injects the presenter and the analytics tracker through a
 * built component, then calls presenter.showDetails. Through the NewAccountDetailView methods, the
 * toolbar is set up and the detail texts are filled from the fields read in onCreate. Each
 * onResume sends an analytics event for this page, tagged with the package title.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.component.NewAccountDetailComponent
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.module.NewAccountDetailPresenterFactory
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.NewAccountDetailActions
import br.com.prisavex.models.app.model.UpgradePackage
import javax.inject.Inject

class NewAccountDetailActivity : AppCompatActivity(), NewAccountDetailView {

    /**
     * Both lateinit fields are set by injectDependencies; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: NewAccountDetailActions

    @Inject lateinit var analytics: EventTracker

    private lateinit var upgradePackage: UpgradePackage
    /**
     * May be null when the matching extra is absent from the intent.
     */
    private var signature: String? = null
    private var address: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_account_detail)
        // Injection has to run before presenter.showDetails, because the presenter field stays
        // uninitialised until inject(this) runs.
        injectDependencies()
        // The toolbar is looked up in the layout set just above, so setContentView must come
        // first.
        setSupportActionBar(findViewById(R.id.toolbar))

        // The cast throws if the extra is missing or of another type, so every caller must pass
        // UPGRADE_PACKAGE.
        upgradePackage = intent.getSerializableExtra("UPGRADE_PACKAGE") as UpgradePackage
        signature = intent.getStringExtra("SIGNATURE")
        address = intent.getStringExtra("ADDRESS")

        presenter.showDetails()
    }

    override fun onResume() {
        super.onResume()
        // onResume relies on upgradePackage having been read in onCreate, which always runs first.
        analytics
                .setHashFromResource(R.string.gtm_upgrade_package_finalize_new_account_detail_page)
                .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                .send()
    }

    private fun injectDependencies() {
        NewAccountDetailComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(NewAccountDetailPresenterFactory(this))
                .build()
                .inject(this)
    }

    override fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The navigation icon closes this activity with finish.
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun showPackageDetails() {
        findViewById<TextView>(R.id.tv_detail_1).text = getString(R.string.package_finalize_tv_detail_1, signature)
        findViewById<TextView>(R.id.tv_detail_address).text = address
        findViewById<TextView>(R.id.tv_package_name).text = getString(R.string.new_account_detail_tv_package_title,
                upgradePackage.title,
                upgradePackage.subTitle)
        findViewById<TextView>(R.id.tv_package_desc).text = getString(R.string.new_account_detail_tv_package_desc,
                upgradePackage.sdChannelsCount.toString(),
                upgradePackage.hdChannelsCount.toString())
        // The base price is the literal prefix "R$ " followed by the raw price value, while the
        // total below goes through FormatUtils.
        findViewById<TextView>(R.id.tv_detail_my_package_value).text = StringBuilder().append("R$ ").append(upgradePackage.price).toString()

        // A null list is skipped. The container is made visible only when the list has at least
        // one item; otherwise it keeps the visibility set in the layout.
        upgradePackage.checkoutEquipments?.forEach {
            findViewById<LinearLayout>(R.id.ll_equipments).visibility = View.VISIBLE
            // The container is passed as parent for its layout params but not attached, so addView
            // adds the row exactly once.
            val root = layoutInflater.inflate(R.layout.view_tv_additionals, findViewById(R.id.ll_equipments), false)
            root.findViewById<TextView>(R.id.tv_equip_1).text = it.title
            if (it.included)
                root.findViewById<TextView>(R.id.tv_equip_1_value).text = getString(R.string.new_account_detail_tv_equipments_included)
            else
                root.findViewById<TextView>(R.id.tv_equip_1_value).text = FormatUtils.formatCurrencyLabel(it.price)
            // Each row is inserted at child index 2, after the container's first two children, so
            // rows appear in reverse list order: items A then B show as B, A. The container needs
            // at least two children, or addView throws.
            findViewById<LinearLayout>(R.id.ll_equipments).addView(root, 2)
        }

        // Optionals follow the same pattern as equipments, using exibitioname as the label and the
        // same index-2 insertion.
        upgradePackage.checkOutOptionals?.forEach {
            findViewById<LinearLayout>(R.id.ll_additional).visibility = View.VISIBLE
            val root = layoutInflater.inflate(R.layout.view_tv_additionals, findViewById(R.id.ll_additional), false)
            root.findViewById<TextView>(R.id.tv_equip_1).text = it.exibitioname
            if (it.included)
                root.findViewById<TextView>(R.id.tv_equip_1_value).text = getString(R.string.new_account_detail_tv_equipments_included)
            else
                root.findViewById<TextView>(R.id.tv_equip_1_value).text = FormatUtils.formatCurrencyLabel(it.price)
            findViewById<LinearLayout>(R.id.ll_additional).addView(root, 2)
        }
        // The total uses finalPrice, not a sum of the rows shown above it.
        findViewById<TextView>(R.id.tv_detail_my_package_total_price_value).text = FormatUtils.formatCurrencyLabel(upgradePackage.finalPrice)
    }
}

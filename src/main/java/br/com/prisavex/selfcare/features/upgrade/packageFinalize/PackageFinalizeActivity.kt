package br.com.prisavex.selfcare.features.upgrade.packageFinalize

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpActivity
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.mapper.UpgradePackageMapper
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.PackageFinalizeModule
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.component.DaggerPackageFinalizeComponent
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter
import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.model.PackageOffer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_package_finalize.*

/**
 * Finalizes a (non-capex) package upgrade. Started with the chosen offer as "UPGRADE_PACKAGE" and
 * the current one as "CURRENT_PACKAGE". The finalize button first compares the packages; lost
 * channels are shown and a second press confirms. The result opens the end-up screen.
 */
class PackageFinalizeActivity : AppCompatActivity(), PackageFinalizeView {

    @Inject
    lateinit var presenter: PackageFinalizePresenter

    @Inject
    lateinit var analytics: EventTracker

    private lateinit var upgradePackage: PackageOffer
    private var currentPackage: PackageOffer? = null

    /** Set once the comparison came back, so the next press schedules the upgrade. */
    private var compared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_finalize)
        DaggerPackageFinalizeComponent.builder()
                .appComponent(App.getAppComponent(this))
                .module(PackageFinalizeModule(this))
                .build()
                .injectInto(this)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        upgradePackage = intent.getSerializableExtra(UPGRADE_PACKAGE) as PackageOffer
        currentPackage = intent.getSerializableExtra(CURRENT_PACKAGE) as PackageOffer?

        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_page)
                .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                .send()

        tv_package_title.text = upgradePackage.title
        tv_package_price.text = upgradePackage.price
        btn_finalize.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_click)
                    .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                    .send()
            if (compared) schedule() else presenter.submitUpgrade(upgradePackage)
        }

        presenter.checkPackage(upgradePackage)
        presenter.confirm()
    }

    private fun schedule() {
        val current = currentPackage
        if (current == null) {
            showError(IllegalStateException("The current package is unknown"))
        } else {
            presenter.scheduleUpgrade(upgradePackage, current)
        }
    }

    override fun showLoading() {
        progress_bar.visibility = View.VISIBLE
        sv_package_finalize.visibility = View.GONE
    }

    override fun hideLoading() {
        progress_bar.visibility = View.GONE
        sv_package_finalize.visibility = View.VISIBLE
    }

    override fun showConfirmation(signatureId: String, linePublic: String) {
        tv_detail_1.text = getString(R.string.package_finalize_tv_detail_1, signatureId)
        tv_detail_address.text = linePublic
    }

    override fun showNotMarketable() {
        AlertDialog.Builder(this)
                .setMessage(R.string.store_payperview_upgrade_type_package_choose_title_ineligible)
                .setPositiveButton(R.string.ok) { _, _ -> finish() }
                .setCancelable(false)
                .show()
    }

    override fun showSubmitLoading() {
        btn_finalize.isEnabled = false
        progress_submit.visibility = View.VISIBLE
    }

    override fun hideSubmitLoading() {
        btn_finalize.isEnabled = true
        progress_submit.visibility = View.GONE
    }

    override fun showChannelChanges(channelsChanges: ChannelChanges) {
        compared = true
        val lost = channelsChanges.channelsLost
        val count = lost.channels.size
        tv_lost_channels.visibility = View.VISIBLE
        tv_lost_channels.text = getString(
                if (count == 1) R.string.package_finalize_tv_detail_lost_channels_title_single
                else R.string.package_finalize_tv_detail_lost_channels_title, count.toString())
        tv_lost_channels.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_see_lost_channels_click).send()
            startActivity(Intent(this, PackageDetailChannelActivity::class.java).apply {
                putExtra("TITLE", getString(R.string.package_finalize_lost_channels_title))
                putExtra("OBJECT_FROM", lost)
                putExtra("UPGRADE_PACKAGE_TITLE", upgradePackage.title)
            })
        }
    }

    override fun showNoChannelsLost() {
        compared = true
        schedule()
    }

    override fun showError(throwable: Throwable) {
        error_view.showError(throwable)
        error_view.setOnActionFirstButtonClick(UpgradeErrorView.ActionListener { action ->
            if (action == UpgradeErrorView.ErrorAction.TRY_AGAIN) {
                error_view.visibility = View.GONE
                if (compared) schedule() else presenter.submitUpgrade(upgradePackage)
            }
        })
        error_view.setOnActionSecondButtonClick(UpgradeErrorView.ActionListener { action ->
            if (action == UpgradeErrorView.ErrorAction.OPEN_CHAT) {
                ChatWebActivity.startWithUrl(this, "turbinar pacote", ChatUrl.onlineShopping(this))
            } else {
                finish()
            }
        })
        error_view.visibility = View.VISIBLE
    }

    override fun showUpgradeResult(upgradeResult: PackageOffer) {
        upgradePackage.orderId = upgradeResult.orderId
        startActivity(PackageEndUpActivity.newIntent(this, UpgradePackageMapper.map(upgradePackage), false))
        finish()
    }

    companion object {
        const val UPGRADE_PACKAGE = "UPGRADE_PACKAGE"
        const val CURRENT_PACKAGE = "CURRENT_PACKAGE"
    }
}

/*
 * Shows a scrollable list of category headers under a translucent toolbar that reacts to
 * scrolling. On creation the activity sets the layout, injects the presenter, then calls
 * loadChannels. The presenter then calls back into setupToolbar, showLoading and addChannelHeader.
 * Injection has to come before loadChannels. setupToolbar has to run before any scroll, because
 * onScrollChanged reads the helper that setupToolbar creates.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.component.PackageDetailSignComponent
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.module.PackageDetailSignModule
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper
import javax.inject.Inject

class PackageDetailSignActivity : AppCompatActivity(), ViewTreeObserver.OnScrollChangedListener,PackageDetailSignView{
    /**
     * Assigned only in setupToolbar; a scroll callback before that would read an uninitialized
     * lateinit property and throw.
     */
    private lateinit var toolbarHelper: TranslucidToolbarHelper
    @Inject
    lateinit var analytics: EventTracker
    @Inject
    lateinit var presenter: PackageDetailSignPresenter

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_detail_sign)
        injectDependencies()
        presenter.loadChannels()
    }

    override fun showLoading() {

    }

    override fun setupToolbar() {
        val llToolbar: LinearLayout = findViewById(ViewIds.toolbar_container)
        toolbarHelper = TranslucidToolbarHelper(llToolbar, this)
        toolbarHelper.configure(true)

        val toolbar: Toolbar? = findViewById(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        val mActionBar = supportActionBar
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled(true)
            mActionBar.title = ""
        }

        val mSigView: androidx.core.widget.NestedScrollView = findViewById(ViewIds.sv_package_detail_sign)
        // Registers this activity on the scroll view's tree observer, so onScrollChanged runs on
        // each scroll change and the helper can update the toolbar.
        mSigView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun addChannelHeader(listUrl: List<String>, category: String) {
        // Inflates with attachToRoot false so the header gets the container's layout params, then
        // adds it below. Each call appends one more header, so headers appear in call order.
        val view = layoutInflater.inflate(R.layout.view_package_detail_channel_info_header, findViewById(ViewIds.container_view), false)
        val name: TextView = view.findViewById(ViewIds.tv_title)
        name.text = category
        findViewById<LinearLayout>(ViewIds.container_view).addView(view)
    }

    override fun onScrollChanged() {
        toolbarHelper.updateOnScroll(this.findViewById<androidx.core.widget.NestedScrollView>(ViewIds.sv_package_detail_sign), "")
    }

    private fun injectDependencies() {
        // Builds the component from the app component and a module that wraps this activity as the
        // view, then fills the @Inject fields.
        PackageDetailSignComponent.builder()
            .setAppComponent(App.getAppComponent(this))
            .setModule(PackageDetailSignModule(this))
            .build()
            .inject(this)
    }
}

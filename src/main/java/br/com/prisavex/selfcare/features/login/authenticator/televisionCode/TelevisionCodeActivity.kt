/*
 * Hosts a two-page pager with a page indicator, split into view and presenter. onCreate inflates
 * the layout, then Dagger injects the presenter. presenter.start then calls back into showPages to
 * attach the adapter. The layout must be set before start runs, because showPages touches
 * view_pager and indicator.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component.DaggerTelevisionCodeComponent
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component.TelevisionCodeModule
import rx.internal.util.SubscriptionList
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_authenticator_television_code.*

class TelevisionCodeActivity : AppCompatActivity(), TelevisionCodeView {

    private val helper = SubscriptionList()

    @Inject lateinit var presenter: TelevisionCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticator_television_code)
        setSupportActionBar(toolbar)

        // Injection has to come before presenter.start. Reading the lateinit presenter before it
        // is assigned throws UninitializedPropertyAccessException.
        DaggerTelevisionCodeComponent.builder()
            .appComponent(App.getAppComponent(this))
            .module(TelevisionCodeModule(this))
            .build()
            .inject(this)

        presenter.start()
    }

    companion object {
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, TelevisionCodeActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun showPages() {
        val pagerAdapter = supportFragmentManager.let { TelevisionPagerAdapter(it) }
        view_pager.adapter = pagerAdapter
        // The indicator is bound after the adapter is set so it can read the page count of 2.
        indicator.setViewPager(view_pager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

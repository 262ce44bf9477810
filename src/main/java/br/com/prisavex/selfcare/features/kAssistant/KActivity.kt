/*
 * Hosts the assistant chat in one container. onCreate reads the start message, and whether to show
 * it, from the intent, builds an AssistantFragment and places it through onFragmentChanged.
 * Fragments use the FragmentCallback methods to swap content or to finish the activity.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import br.com.prisavex.kmodule.ui.chat2.ClickListenerWrapper
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.ui.activity.BaseActivity
import br.com.prisavex.selfcare.ui.fragment.AssistantFragment
import br.com.prisavex.selfcare.ui.fragment.BaseFragment
import kotlinx.android.synthetic.main.k_activity.*

class KActivity : BaseActivity(), BaseFragment.FragmentCallback {
    override fun inject(appComponent: AppComponent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.k_activity)
        overridePendingTransition(R.anim.fade_in, R.anim.none)
        // The chat's own close control runs the same back handling as the system back button.
        val clickListener = ClickListenerWrapper(View.OnClickListener { onBackPressed() })
        val chatFragment = AssistantFragment.newInstance(
            intent.getStringExtra("start_message"),
            intent.getBooleanExtra("show_start_message", false),
            clickListener
        )
        onFragmentChanged(chatFragment, false)
    }

    override fun onFragmentChanged(fragment: Fragment, fixed: Boolean) {
        val containerViewId = fl_container.id
        replaceFragment(containerViewId, fragment, fixed)
    }

    override fun onDismissed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as back. The superclass is still called and its result is
        // returned, so the item is not consumed here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}

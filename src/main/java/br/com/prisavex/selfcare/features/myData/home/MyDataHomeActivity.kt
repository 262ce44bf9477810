/*
 * Hosts the "my data" screens. On creation it builds its injection component with itself as the
 * view, sets the toolbar, hands the launch extra to the presenter and asks it to load the screen.
 * The presenter answers through showFragment, which places the chosen fragment in the sheet
 * container. Back presses pop fragments while more than one back-stack entry exists, then finish
 * the activity.
 */
package br.com.prisavex.selfcare.features.myData.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.myData.home.injection.MyDataHomeComponentImpl
import br.com.prisavex.selfcare.features.myData.home.injection.MyDataHomeModule
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject

class MyDataHomeActivity : AppCompatActivity(), MyDataHomeView {
    @Inject
    lateinit var presenter: MyDataHomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_toolbar_home)
        // Injection has to run before the presenter is touched below; reading the lateinit field
        // earlier throws UninitializedPropertyAccessException.
        MyDataHomeComponentImpl.builder()
                .setAppComponent(App.getAppComponent(this))
                .setMyDataHomeModule(MyDataHomeModule(this))
                .build()
                .inject(this)

        findViewById<TextView>(ViewIds.tv_title).text = getString(R.string.title_my_data)
        // The close button is looked up with a safe call, so a layout without it simply gets no
        // listener.
        findViewById<ImageView>(ViewIds.btn_close)?.setOnClickListener { onBackPressed() }

        // The value is stored before loadScreen because loadScreen reads it; with no extras it
        // stays null and the default screen is shown.
        intent?.extras?.apply {
            presenter.setActionValue(getString("actionValue"))
        }
        presenter.loadScreen()
    }

    override fun showFragment(fragment: Fragment) {
        FragmentUtils.showFragment(supportFragmentManager, R.id.sheet_container, fragment, true)
    }

    override fun onBackPressed() {
        // With one entry or none left the activity finishes instead of popping, e.g. two entries
        // pop to one, then the next press closes.
        if (supportFragmentManager.backStackEntryCount > 1){
            UiUtils.hideKeyboardFromActivity(this)
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object Launcher{
        /**
         * Launch a [MyDataHomeActivity] with the given action value.
         * @param context cannot be null
         */
        @JvmStatic
        fun start(context: Context, actionValue: String?) {
            // The key must match the one read in onCreate; a null actionValue is allowed and leads
            // to the default screen.
            val intent = Intent(context, MyDataHomeActivity::class.java).apply {
                putExtra("actionValue", actionValue)
            }
            context.startActivity(intent)
        }
    }

}

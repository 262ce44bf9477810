/*
 * Hosts the device-management screen. It shows a list of cast screens, or the registration flow
 * when no screens exist. After dependency injection in onCreate, the presenter loads the devices
 * and answers through showScreens or onDeviceRemoved. Row clicks are turned into device ids taken
 * from the view tags: they select a device, confirm a deletion, or open the edit activity. The
 * list area and the fragment container share one layout, and their visibility is swapped as the
 * user moves between list and registration. Several paths call presenter.onStop before leaving the
 * list, and closeAddScreen reloads the devices to return to it.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import br.com.prisavex.selfcare.features.magicCast.screenManager.di.ScreenManagerComponent
import br.com.prisavex.selfcare.features.magicCast.screenManager.di.ScreenManagerModule
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditActivity
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationFragment as ScreenDetailsFragment
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationFragment as ScreenRegistrationStepOneFragment
import javax.inject.Inject

class ScreenManagerActivity : AppCompatActivity(), ScreenManagerView {

    @Inject lateinit var presenter: ScreenManagerPresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magic_cast_manager)
        // Injection has to finish before loadDevices, because presenter and analytics are lateinit
        // fields filled by this component.
        ScreenManagerComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(ScreenManagerModule(this))
                .build()
                .inject(this)
        // Results arrive asynchronously through showScreens, which may fire only after the rest of
        // onCreate has set up the recycler view's layout manager.
        presenter.loadDevices()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar)
        val recyclerView = findViewById<RecyclerView>(R.id.screens_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val addScreenButton = findViewById<LinearLayout>(R.id.add_screen_button)
        addScreenButton.setOnClickListener {
            this@ScreenManagerActivity.analytics.setHashFromResource(R.string.gtm_magic_cast_add_device).send()
            showAddScreen()
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        val faqButton = findViewById<ImageView>(R.id.faq_button)
        faqButton.setOnClickListener { startActivity(Intent(this, FaqActivity::class.java)) }
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * An empty list sends the user straight to the registration flow instead of showing an empty
     * list.
     */
    override fun showScreens(devices: ArrayList<CastDevice2>) {
        if (devices.isEmpty()) {
            showAddScreen()
        } else {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitle(R.string.title_magic_cast)
            // A fresh adapter is built on every call, so the three listeners are attached again
            // each time the devices reload.
            val screenAdapter = ScreenListAdapter(devices)
            // view.tag holds the device id set by the adapter, so the presenter receives the id
            // and not the display name.
            screenAdapter.setSelectListener(AdapterView.OnItemClickListener { _, view, _, _ ->
                analytics.setHashFromResource(R.string.gtm_magic_cast_select_device).send()
                presenter.selectDevice(view.tag.toString())
            })
            analytics.setHashFromResource(R.string.gtm_magic_cast_device_manager_page).send()
            screenAdapter.setDeleteListener(AdapterView.OnItemClickListener { _, view, _, _ ->
                confirmDeleteScreen(view.tag.toString())
            })
            screenAdapter.setEditListener(AdapterView.OnItemClickListener { _, view, _, _ ->
                openEditScreen(view.tag.toString())
            })
            val recyclerView = findViewById<RecyclerView>(R.id.screens_recyclerview)
            recyclerView.adapter = screenAdapter
            findViewById<RecyclerView>(R.id.screens_recyclerview).adapter!!.notifyDataSetChanged()
            val screenContainer = findViewById<ScrollView>(R.id.screen_container)
            // This branch only runs with a non-empty list, so both the container and the header
            // always end up VISIBLE.
            screenContainer.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
            val screenHeader = findViewById<ViewGroup>(R.id.screen_header)
            screenHeader.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids touching the presenter when onCreate never reached injection.
        if (::presenter.isInitialized) {
            presenter.onStop()
        }
    }

    /**
     * The presenter is stopped first, then the list UI is hidden and the step-one registration
     * fragment takes its place. Leaving this flow happens through closeAddScreen.
     */
    fun showAddScreen() {
        presenter.onStop()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.title_magic_cast_add_screen)
        val screenHeader = findViewById<ViewGroup>(R.id.screen_header)
        screenHeader.visibility = View.GONE
        val screenContainer = findViewById<ScrollView>(R.id.screen_container)
        screenContainer.visibility = View.GONE
        val fragmentContainer = findViewById<FrameLayout>(R.id.fragment_container)
        fragmentContainer.visibility = View.VISIBLE
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container, ScreenRegistrationStepOneFragment())
    }

    /**
     * Unlike showAddScreen, this leaves the list and header visibility unchanged and does not stop
     * the presenter.
     */
    fun showScreen(screenId: String) {
        val fragmentContainer = findViewById<FrameLayout>(R.id.fragment_container)
        fragmentContainer.visibility = View.VISIBLE
        FragmentTransactions.replaceFragment(supportFragmentManager, R.id.fragment_container,
            ScreenDetailsFragment.newInstance(screenId))
    }

    /**
     * Removes whichever fragment is first in the manager. It throws if none is attached.
     * commitAllowingStateLoss lets this run even after the activity's state has been saved. The
     * final loadDevices brings the list back through showScreens.
     */
    fun closeAddScreen() {
        val fragmentContainer = findViewById<FrameLayout>(R.id.fragment_container)
        fragmentContainer.visibility = View.GONE
        val screenContainer = findViewById<ScrollView>(R.id.screen_container)
        screenContainer.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(supportFragmentManager.fragments[0]).commitAllowingStateLoss()
        presenter.loadDevices()
    }

    /**
     * Two analytics events fire before the dialog opens. "Not now" only dismisses the dialog,
     * while the remove button asks the presenter to delete the screen by its id.
     */
    fun confirmDeleteScreen(screenId: String) {
        analytics.setHashFromResource(R.string.gtm_magic_cast_delete_device).send()
        analytics.setHashFromResource(R.string.gtm_magic_cast_delete_screen_modal).send()
        DefaultDialog.Builder(this)
                .setTitleRes(R.string.title_dialog_remove_screen)
                .setMessageRes(R.string.description_dialog_remove_screen)
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        analytics.setHashFromResource(R.string.gtm_magic_cast_delete_not_now).send()
                    }
                }, false)
                .addButton(R.string.button_remove_screen, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        presenter.deleteScreen(screenId)
                        defaultDialog.dismiss()
                        analytics.setHashFromResource(R.string.gtm_magic_cast_delete_success).send()
                    }
                }, true).build().show()
    }

    /**
     * The id travels under the "SCREEN_ID" extra with request code 0. The presenter is stopped
     * while the edit activity is in front.
     */
    fun openEditScreen(screenId: String) {
        presenter.onStop()
        analytics.setHashFromResource(R.string.gtm_magic_cast_edit_device)
                .send()
        val intent = Intent(this, ScreenEditActivity::class.java)
        intent.putExtra("SCREEN_ID", screenId)
        startActivityForResult(intent, 0)
    }

    /**
     * The request code is not checked. Any OK result that carries data is treated as a screen code
     * for the first fragment, and the cast throws if that fragment is not the step-one
     * registration fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val fragment = supportFragmentManager.fragments[0] as ScreenRegistrationStepOneFragment
            val screenCode = data.getStringExtra("screen_code")
            fragment.showCode(screenCode)
        }
    }

    /**
     * Back always closes the whole activity, even while a registration fragment is showing.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * An OK result with an empty intent tells the caller that a device was removed.
     */
    override fun onDeviceRemoved() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}

/*
 * Full-screen dialog that shows one of two upgrade prompts and reports page views and button
 * clicks to analytics. newInstance packs the action and analytics data into the arguments.
 * onViewCreated injects the presenter and tracker, passes the arguments to the presenter and calls
 * display, which calls back into showUpgrade or showUpgradeCapex. Each of those sends a page-view
 * event, fills the title, message and banner, and wires two buttons. Continue sends a click event
 * and opens the chat with the action value; not now sends a click event and closes the dialog.
 */
package br.com.prisavex.selfcare.features.programSheet.upgrade

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.presentation.DaggerEventsComponent
import br.com.prisavex.selfcare.features.programSheet.presentation.ProgramSheetViewHolder
import br.com.prisavex.selfcare.util.ChatUrls

import javax.inject.Inject

class ProgramSheetUpgradeDialog : DialogFragment(), UpgradeSheetView {

    /**
     * Set by bind(this) in onViewCreated; reading it earlier throws, because it is lateinit.
     */
    @Inject
    lateinit var presenter: ProgramSheetPresenter

    /**
     * A shared event builder: each event starts with setHashFromResource, adds parameters and ends
     * with send, so chains must not interleave.
     */
    @Inject
    lateinit var analytics: EventTracker

    companion object {
        /**
         * The argument keys must match the ones read back in onViewCreated, and both values travel
         * as Serializable in the Bundle.
         */
        fun newInstance(action: ProgramAction, analyticsData: AnalyticsData?): ProgramSheetUpgradeDialog {
            return ProgramSheetUpgradeDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("PARAM_ACTION", action)
                    putSerializable("PARAM_ANALYTICS_DATA", analyticsData)
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.program_sheet_upgrade_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to happen before the presenter and analytics fields are touched below.
        DaggerEventsComponent
                .builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(ProgramSheetViewHolder(this))
                .build()
                .bind(this)

        // dismissAllowingStateLoss closes the dialog without throwing if the state has already
        // been saved.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { dismissAllowingStateLoss() }

        // Both setters run before display, which reads the action to choose the screen.
        presenter.setAnalyticsData(arguments?.get("PARAM_ANALYTICS_DATA") as AnalyticsData)
        presenter.setAction(arguments?.get("PARAM_ACTION") as ProgramAction)
        presenter.display()
    }

    /**
     * Fired from display during onViewCreated, so the view already exists when requireView is
     * called further down.
     */
    override fun showUpgrade(actionValue: String, analyticsData: AnalyticsData?) {
        analytics
                .setHashFromResource(R.string.gtm_program_sheet_upgrade_page)
                .putStringParam(R.string.gtm_param_page_name, "melhorar-pacote")

        // Every analytics property is added as a lowercase string; with no data or no properties
        // the event carries only the page name.
        analyticsData?.let {
            it.properties?.let { map ->
                for ((key, value) in map.entries) {
                    analytics.putLowercaseString(key, value)
                }
            }
        }
        // The page-view event goes out once, when the screen is rendered, before any button is
        // pressed.
        analytics.send()

        requireView().apply {
            findViewById<TextView>(R.id.tv_title).setText(R.string.title_upgrade_dialog)
            findViewById<TextView>(R.id.tv_message).setText(R.string.message_upgrade_dialog)
            findViewById<ImageView>(R.id.iv_banner).setImageResource(R.drawable.img_eligibility_phone)

            // Sends a click event tagged with the open-chat button name, copying the same
            // properties again because each send starts a fresh event.
            findViewById<SkyButton>(R.id.btn_continue).setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_program_sheet_upgrade_action_click)
                        .putStringParam(R.string.gtm_param_page_name, "melhorar-pacote")
                        .putStringParam(R.string.gtm_param_button_name, "abrir-chat")

                analyticsData?.let { data ->
                    data.properties?.let { map ->
                        for ((key, value) in map.entries) {
                            analytics.putLowercaseString(key, value)
                        }
                    }
                }
                analytics.send()

                // If the fragment is no longer attached, the click event is still sent, but the
                // chat does not open.
                this@ProgramSheetUpgradeDialog.context?.let {
                    ChatWebActivity.launcher.startWithUrl(it, actionValue, ChatUrls.chatUrl())
                }
            }

            // Reports the not-now click and then closes the dialog.
            findViewById<SkyButton>(R.id.btn_not_now).setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_program_sheet_upgrade_action_click)
                        .putStringParam(R.string.gtm_param_page_name, "melhorar-pacote")
                        .putStringParam(R.string.gtm_param_button_name, "agora-nao")

                analyticsData?.let { data ->
                    data.properties?.let { map ->
                        for ((key, value) in map.entries) {
                            analytics.putLowercaseString(key, value)
                        }
                    }
                }
                analytics.send()

                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Same flow as showUpgrade, with its own page name, texts and banner image.
     */
    override fun showUpgradeCapex(actionValue: String, analyticsData: AnalyticsData?) {
        analytics
                .setHashFromResource(R.string.gtm_program_sheet_upgrade_page)
                .putStringParam(R.string.gtm_param_page_name, "melhorar-equipamento")

        analyticsData?.let {
            it.properties?.let { map ->
                for ((key, value) in map.entries) {
                    analytics.putLowercaseString(key, value)
                }
            }
        }
        analytics.send()

        requireView().apply {
            findViewById<TextView>(R.id.tv_title).setText(R.string.title_upgrade_capex_dialog)
            findViewById<TextView>(R.id.tv_message).setText(R.string.message_upgrade_capex_dialog)
            findViewById<ImageView>(R.id.iv_banner).setImageResource(R.drawable.img_eligibility_tv)

            // Click event for the open-chat button under this screen's page name, followed by
            // opening the chat with the action value.
            findViewById<SkyButton>(R.id.btn_continue).setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_program_sheet_upgrade_action_click)
                        .putStringParam(R.string.gtm_param_page_name, "melhorar-equipamento")
                        .putStringParam(R.string.gtm_param_button_name, "abrir-chat")

                analyticsData?.let { data ->
                    data.properties?.let { map ->
                        for ((key, value) in map.entries) {
                            analytics.putLowercaseString(key, value)
                        }
                    }
                }
                analytics.send()

                this@ProgramSheetUpgradeDialog.context?.let {
                    ChatWebActivity.launcher.startWithUrl(it, actionValue, ChatUrls.chatUrl())
                }
            }

            // Reports the not-now click under this screen's page name, then closes the dialog.
            findViewById<SkyButton>(R.id.btn_not_now).setOnClickListener {
                analytics.setHashFromResource(R.string.gtm_program_sheet_upgrade_action_click)
                        .putStringParam(R.string.gtm_param_page_name, "melhorar-equipamento")
                        .putStringParam(R.string.gtm_param_button_name, "agora-nao")

                analyticsData?.let { data ->
                    data.properties?.let { map ->
                        for ((key, value) in map.entries) {
                            analytics.putLowercaseString(key, value)
                        }
                    }
                }
                analytics.send()

                dismissAllowingStateLoss()
            }
        }
    }

    // Full-screen dialog without title and with a transparent background
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starts from the default dialog and then adjusts its window.
        val dialog = super.onCreateDialog(savedInstanceState)

        // A matching-parent ConstraintLayout is set as the content; requestWindowFeature has to
        // run before setContentView, or Android throws.
        ConstraintLayout(context).also {
            it.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        }.let {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stretches the window to fill the screen once the content is set.
        dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The fade animation style applies whenever the dialog is shown or dismissed.
        dialog.window?.attributes?.windowAnimations = R.style.FadeInOutDialogAnimation

        return dialog
    }
}

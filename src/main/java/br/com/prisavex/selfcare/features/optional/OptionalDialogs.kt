/*
 * Builds the optional-product prompts on DefaultDialog and ChannelDetailDialog, and also holds
 * small date and colour helpers. Each show method sets a title and message on a new builder and
 * adds buttons, each paired with a private listener class. Every button listener dismisses its
 * dialog first. Some listeners then log an event through EventTracker or OptionalAnalytics, open
 * ChatWebActivity, invoice detail, TabActivity or the recharge store, or finish the host activity.
 * The eligibility dialog maps a RechargeStatus code to its texts and action label, and
 * RechargeActionListener maps the same code to a flow through RechargeStatus.getFlow.
 */
package br.com.prisavex.selfcare.features.optional

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.recharge.RechargeStatus
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.ChannelDetailDialog
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.util.ChatUrls
import br.com.prisavex.selfcare.util.SupportTypes
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Has no fields, so each call builds and shows a new dialog and nothing carries over between
 * calls.
 */
object OptionalDialogs {

    /**
     * Although title and message are nullable, both must be non-null: the !! throws before any
     * dialog is built. There is a single button, which uses the close text by default and runs
     * block when tapped.
     */
    fun showConfirmDialog(
        context: Context,
        title: String?,
        @StringRes buttonTextRes: Int = R.string.upgrade_channel_dialog_button_close,
        message: String?,
        block: () -> Unit = {}
    ) {
        DefaultDialog.Builder(context)
            .setTitle(title!!)
            .setMessage(message!!)
            .addButton(
                buttonTextRes,
                BlockInvokeListener(block),
                false
            )
            .build().show()
    }

    /**
     * Inside apply the receiver is the dialog itself, so ChannelCloseListener gets that instance
     * and can dismiss it. The function returns whatever show() returns.
     */
    fun showChannelDialog(context: Context, image: String?, title: String?, description: String?) =
        ChannelDetailDialog.create(context).apply {
            setChannelImage(image)
            setChannelTitle(title)
            setChannelDescription(description)
            setCloseButtonText(context.getString(R.string.upgrade_channel_dialog_button_close))
            setCloseListener(ChannelCloseListener(this))
        }.show()

    /**
     * Shows three buttons. Negotiate is bold and opens the negotiator chat. Inform payment opens
     * invoice detail. Not now only dismisses.
     */
    fun showInDebitDialog(
        context: Context
    ) {
        DefaultDialog.Builder(context)
            .setTitleRes(R.string.title_ops).setMessageRes(R.string.in_debit_dialog_message)
            .addButton(
                R.string.negotiate_invoice,
                listener = NegotiateListener(context),
                bold = true
            )
            .addButton(
                R.string.title_inform_payment,
                listener = InvoiceDetailListener(context)
            )
            .addButton(R.string.not_now, listener = NegotiateDismissListener()).
                build().show()
    }

    /**
     * The not now button only dismisses. The bold open chat button records the chat event and then
     * opens chatUrl with subject.
     */
    fun showOpenChatDialog(
        context: Context,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        subject: String,
        chatUrl: String,
        productName: String,
        subProductName: String,
        analytics: EventTracker
    ) {
        DefaultDialog.Builder(context)
            .setTitleRes(titleRes)
            .setMessageRes(messageRes)
            .addButton(
                R.string.not_now,
                listener = ChatDialogDismissListener()
            )
            .addButton(
                R.string.open_chat,
                listener = OpenChatListener(
                    productName,
                    subProductName,
                    context,
                    analytics,
                    subject,
                    chatUrl
                ),
                bold = true
            ).build().show()
    }

    /**
     * Needs an Activity because the primary button may finish it or call openPayPerView. What that
     * button does depends on flow, not on buttonRes.
     */
    fun showChatOrHomeDialog(
        context: Activity,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes buttonRes: Int,
        productName: String,
        subProductName: String,
        analytics: EventTracker,
        flow: String
    ) {
        DefaultDialog.Builder(context)
            .setTitleRes(titleRes)
            .setMessageRes(messageRes)
            .addButton(
                R.string.not_now,
                listener = ActivityDismissListener()
            )
            .addButton(
                buttonRes,
                listener = ChatOrHomeListener(
                    productName,
                    subProductName,
                    context,
                    analytics,
                    flow
                ),
                bold = true
            )
            .build().show()
    }

    /**
     * Used only by the eligibility dialog, and only when RechargeStatus.hasButtons is true. It
     * logs the not-now event with both product names, then closes the dialog and the screen.
     */
    private class NotNowFinishListener(
        private val analytics: EventTracker,
        private val productName: String,
        private val subProductName: String,
        private val activity: Activity
    ) : DefaultDialog.Builder.ButtonListener {

        override fun onClick(defaultDialog: DefaultDialog) {
            analytics.setHashFromResource(R.string.gtm_optional_recharge_not_now_hash)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                .send()
            // The dialog is dismissed before finish so its window is detached while the activity
            // is still alive.
            defaultDialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Scales the colour's current alpha rather than replacing it, and keeps the RGB channels. For
     * example, 0x80FF0000 with alpha 0.5 gives 128 * 0.5 = 64, so the result is 0x40FF0000. A
     * multiplier of 1 leaves the colour unchanged and 0 makes it fully transparent.
     */
    fun applyAlpha(color: Int, alpha: Float): Int {

        val alphaInt = Math.round(Color.alpha(color) * alpha)

        return Color.argb(
            alphaInt,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    private class ChannelCloseListener(private val dialog: ChannelDetailDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Runs block before dismissing. If block throws, dismiss is never reached and the dialog stays
     * open.
     */
    private class BlockInvokeListener(private val block: () -> Unit) :
        DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            block()
            defaultDialog.dismiss()
        }
    }

    /**
     * Only dismisses; unlike NotNowFinishListener it does not finish the screen underneath.
     */
    private class ActivityDismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    private class ChatDialogDismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    /**
     * The flow string is compared with RechargeFlow values to choose the destination after
     * tracking the chat event.
     */
    private class ChatOrHomeListener(
        private val productName: String,
        private val subProductName: String,
        private val activity: Activity,
        private val analytics: EventTracker,
        private val flow: String
    ) : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
            OptionalAnalytics.trackScreen(
                productName,
                subProductName,
                "",
                activity.getString(R.string.gtm_optional_chat_hash),
                analytics
            )

            // GO_TO_HOME opens the pay-per-view tab and leaves this activity running.
            // GO_TO_RECHARGE opens the recharge store and finishes this activity. Any other flow
            // only dismisses and tracks.
            if (flow == RechargeFlow.GO_TO_HOME.value) openPayPerView(activity)
            else if (flow == RechargeFlow.GO_TO_RECHARGE.value) {
                Intent(activity, PrePaidRechargeStoreActivity::class.java).run {
                    // CLEAR_TOP removes the activities above the store if it is already in the
                    // back stack, instead of stacking a second copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(this)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Dismisses and tracks the chat event, then opens the chat page at chatUrl with subject.
     */
    private class OpenChatListener(
        private val productName: String,
        private val subProductName: String,
        private val context: Context,
        private val analytics: EventTracker,
        private val subject: String,
        private val chatUrl: String
    ) : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
            OptionalAnalytics.trackScreen(
                productName,
                subProductName,
                "",
                context.getString(R.string.gtm_optional_chat_hash),
                analytics
            )
            ChatWebActivity
                .launcher
                .startChatWithUrl(context, subject, chatUrl)
        }
    }

    /**
     * Turns an input such as yyyy-MM-ddTHH:mm:ss into day/month/year. Any parse or format
     * exception returns an empty string. Both formatters use the default time zone, so the day is
     * not shifted.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: String): String {
        return try {
            // New formatter instances are created on each call, so no SimpleDateFormat is shared
            // between calls.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val value = inputFormat.parse(date)
            val outputFormat = SimpleDateFormat("dd/MM/yyy")
            outputFormat.format(value)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the full weekday name in Brazilian Portuguese and the 24-hour time, joined by " - ".
     * If parsing fails, both parts stay empty and the result is " - ".
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDateTime(date: String): String {
        var time = ""
        var day = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val value = inputFormat.parse(date)
            val outputTimeFormat = SimpleDateFormat("HH:mm")
            val outputDayFormat = SimpleDateFormat("EEEE", Locale("pt", "BR"))
            time = outputTimeFormat.format(value)
            day = outputDayFormat.format(value)
        } catch (e: Exception) {
            // Parts that could not be formatted stay empty
        }
        return "$day - $time"
    }

    private class NegotiateDismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
     */
    private class InvoiceDetailListener(private val context: Context) :
        DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
            context.startActivity(Intent(context, InvoiceDetailActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Opens the chat in negotiator mode rather than with a URL.
     */
    private class NegotiateListener(private val context: Context) :
        DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
            ChatWebActivity.launcher.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR)
        }
    }

    /**
     * The same status that picked the button label here is mapped to a flow on click.
     */
    private class RechargeActionListener(
        private val status: Int,
        private val analytics: EventTracker,
        private val productName: String,
        private val subProductName: String,
        private val activity: Activity
    ) :
        DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {

            // GO_TO_RECHARGE only logs the recharge event. GO_TO_CHAT logs the chat event and
            // opens the default chat URL with the subject for this status. Any other flow logs
            // nothing.
            when (RechargeStatus.getFlow(status)) {
                RechargeFlow.GO_TO_RECHARGE.value -> {
                    analytics.setHashFromResource(R.string.gtm_optional_recharge_dialog_hash)
                        .putStringParam(R.string.gtm_param_product_name, productName)
                        .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                        .send()
                }
                RechargeFlow.GO_TO_CHAT.value -> {
                    analytics.setHashFromResource(R.string.gtm_optional_recharge_chat_hash)
                        .putStringParam(R.string.gtm_param_product_name, productName)
                        .putStringParam(R.string.gtm_param_sub_product_name, subProductName)
                        .send()
                    ChatWebActivity
                        .launcher
                        .startChatWithUrl(
                            activity,
                            RechargeStatus.getSubject(status),
                            ChatUrls.defaultUrl()
                        )
                }
            }
            // This runs for every flow, so the host activity always closes after the action
            // button.
            defaultDialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Opens TabActivity with actionValue set to payperview. CLEAR_TOP reuses an existing
     * TabActivity in the stack, and the caller is not finished.
     */
    fun openPayPerView(context: Activity) {
        Intent(context, TabActivity::class.java).run {
            putExtra("actionValue", "payperview")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    /**
     * Builds the recharge eligibility prompt. The status picks the title, message and action
     * label; hasButtons decides whether a not now button is added.
     */
    fun showEligibilityDialog(
        context: Activity,
        status: Int,
        productName: String,
        subProductName: String,
        analytics: EventTracker
    ) {
            // Defaults are the black-list texts and the open chat label. Any status not matched
            // below keeps them, and BLACK_LIST, GENERIC_ERROR and NOT_PRE_PAID set the same texts
            // explicitly.
            var title = context.getString(R.string.eligibility_title_black_list)
            var message = context.getString(R.string.eligibility_msg_black_list)
            var action = R.string.eligibility_btn_open_chat
            when (status) {
                // Changes only the texts, so the action stays open chat.
                RechargeStatus.DIGITAL_OR_POP.code -> {
                    title = context.getString(R.string.eligibility_title_digital_or_pop)
                    message = context.getString(R.string.eligibility_msg_digital_or_pop)
                }
                RechargeStatus.ACTIVE_RECHARGE.code -> {
                    title = context.getString(R.string.eligibility_title_active_recharge)
                    message = context.getString(R.string.eligibility_msg_active_recharge)
                    action = R.string.eligibility_btn_recharge
                }
                RechargeStatus.BLOCKED_24_HOURS.code -> {
                    title = context.getString(R.string.eligibility_title_blocked)
                    message = context.getString(R.string.eligibility_msg_blocked)
                    action = R.string.eligibility_btn_ok
                }
                RechargeStatus.RECHARGE_PERIOD.code -> {
                    title = context.getString(R.string.eligibility_title_period)
                    message = context.getString(R.string.eligibility_msg_period)
                    action = R.string.eligibility_btn_recharge
                }
                RechargeStatus.BLACK_LIST.code -> {
                    title = context.getString(R.string.eligibility_title_black_list)
                    message = context.getString(R.string.eligibility_msg_black_list)
                }
                RechargeStatus.GENERIC_ERROR.code -> {
                    title = context.getString(R.string.eligibility_title_black_list)
                    message = context.getString(R.string.eligibility_msg_black_list)
                }
                RechargeStatus.NOT_PRE_PAID.code -> {
                    title = context.getString(R.string.eligibility_title_black_list)
                    message = context.getString(R.string.eligibility_msg_black_list)
                }
        }

        val defaultDialogBuilder = DefaultDialog.Builder(context).setTitle(title).setMessage(message)

        // Added before the action button, so it appears first; statuses without buttons show only
        // the action.
        if (RechargeStatus.hasButtons(status)) defaultDialogBuilder.addButton(
            R.string.not_now,
            listener = NotNowFinishListener(
                analytics,
                productName,
                subProductName,
                context
            )
        )

        // The action button is always added and bold. Its label comes from the when above, but
        // what it does comes from RechargeStatus.getFlow(status).
        defaultDialogBuilder.addButton(
            action,
            bold = true, listener = RechargeActionListener(
                status,
                analytics,
                productName,
                subProductName, context
            )
        ).build().show()
    }
}

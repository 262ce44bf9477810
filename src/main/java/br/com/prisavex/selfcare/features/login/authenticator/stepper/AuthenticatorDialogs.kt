/*
 * Builds and shows the login authenticator's modal alert dialogs, each styled with
 * LoginModalTheme, and turns a button press into a call of a lambda the caller supplies. Each
 * public method creates a new AlertDialog.Builder, sets text from string resources or from the
 * given strings, attaches one or two buttons and calls show() straight away, so no state is kept
 * between calls. Each button gets a private listener class that only holds the lambda and runs it
 * from onClick, ignoring which dialog or button fired. Every dialog except the titled message one
 * is non-cancelable, so the user can leave it only through a button.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import br.com.prisavex.selfcare.R

/**
 * Stateless singleton. Because show() runs before each method returns, the Context passed in must
 * be one that a dialog window can attach to, such as an Activity.
 */
object AuthenticatorDialogs {
    
    /**
     * Takes resource ids instead of strings and resolves both through context.getString, so an
     * invalid id throws a resource lookup exception before any dialog exists; the continue button
     * runs callback.
     */
    fun showResourceDialog(
        context: Context,
        titleResId: Int,
        messageResId: Int,
        callback: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(context.getString(titleResId))
            .setMessage(context.getString(messageResId))
            .setPositiveButton(
                R.string.labal_login_session_continue_positve,
                SessionContinueListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Message-only variant with no title set. The text is shown exactly as given, and the single
     * continue button runs callback.
     */
    fun showMessageDialog(context: Context, message: String, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setMessage(message)
            .setPositiveButton(
                R.string.labal_login_session_continue_positve,
                MessageContinueListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * This is the only method that never calls setCancelable(false), so the dialog stays
     * cancelable. The back key, for example, can close it without running callback, so callers
     * must not rely on callback running on every close.
     */
    fun showTitledMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        callback: () -> Unit
    ) {
        // A nullable title and message go straight to the builder with no fallback text.
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.label_login_sheet_ok, TitledOkListener(callback))
            .show()
    }
    
    /**
     * Shows the caller's title and message. The only way out is the validated-access button, which
     * runs callback.
     */
    fun showAccessDialog(context: Context, title: String?, message: String?, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.stoken_validated_access_button,
                AccessValidatedListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * All text comes from resources, so the message is fixed and callers choose only what happens
     * on continue.
     */
    fun showIdposErrorDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setMessage(context.getString(R.string.message_login_error_idpos_tda))
            .setPositiveButton(
                R.string.labal_login_session_continue_positve,
                IdposErrorListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Same title, message and button text as the positive side of showTokenRetryDialog; it differs
     * only by having no second button.
     */
    fun showTokenWaitingDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.stoken_generate_waiting_modal_title)
            .setMessage(context.getString(R.string.stoken_generate_waiting_modal_text))
            .setPositiveButton(
                R.string.stoken_generate_waiting_modal_button,
                TokenWaitingListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    fun showTokenDecoderHelpDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.label_autenticator_token_decoder_helper_title)
            .setMessage(context.getString(R.string.message_authenticador_token_decoder_helper))
            .setPositiveButton(
                R.string.label_login_sheet_user_logged_out_confirm,
                TokenDecoderHelpListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Fixed message with a single OK button; callback is the only continuation the dialog offers.
     */
    fun showSecurityLockDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setMessage(context.getString(R.string.label_security_lock_modal))
            .setPositiveButton(
                R.string.label_login_sheet_ok,
                SecurityLockListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Two-button dialog in which positive and negative run separate lambdas. Since it cannot be
     * cancelled, the user leaves it only through one of these buttons. The message is passed as a
     * resource id overload instead of through getString.
     */
    fun showSessionContinueDialog(
        context: Context,
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.label_login_sheet_user_looged_out_title)
            .setMessage(R.string.labal_login_session_continue_message)
            .setPositiveButton(
                R.string.labal_login_session_continue_positve,
                LoggedOutPositiveListener(positive)
            )
            .setNegativeButton(
                R.string.labal_login_session_continue_negative,
                LoggedOutNegativeListener(negative)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Shares its title, message and positive label with showTokenWaitingDialog. The added negative
     * button runs negative, so the caller decides what a retry does.
     */
    fun showTokenRetryDialog(
        context: Context,
        positive: () -> Unit,
        negative: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.stoken_generate_waiting_modal_title)
            .setMessage(context.getString(R.string.stoken_generate_waiting_modal_text))
            .setPositiveButton(
                R.string.stoken_generate_waiting_modal_button,
                WaitingPositiveListener(positive)
            )
            .setNegativeButton(
                R.string.stoken_generate_waiting_modal_again_button,
                WaitingNegativeListener(negative)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Fixed title, text and button from resources; the button runs callback.
     */
    fun showSmsNotReceivedDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.authenticator_sms_not_received_modal_title)
            .setMessage(context.getString(R.string.authenticator_sms_not_received_modal_text))
            .setPositiveButton(
                R.string.authenticator_sms_not_received_modal_button,
                SmsNotReceivedListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Title and message go to the builder's resource id overloads directly, which has the same
     * effect as resolving them with getString first.
     */
    fun showDeviceBlockedDialog(context: Context, callback: () -> Unit) {
        AlertDialog.Builder(context, R.style.LoginModalTheme)
            .setTitle(R.string.authenticator_device_black_modal_title)
            .setMessage(R.string.authenticator_device_black_modal)
            .setPositiveButton(
                R.string.label_login_sheet_ok,
                DeviceBlockedListener(callback)
            )
            .setCancelable(false)
            .show()
    }
    
    /**
     * Adapter from lambda to DialogInterface.OnClickListener. AlertDialog dismisses itself after a
     * button's listener returns, so callbacks do not need to dismiss the dialog.
     */
    private class WaitingPositiveListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class WaitingNegativeListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        /**
         * which carries the button constant, such as BUTTON_NEGATIVE, but is never read; a
         * listener's meaning comes only from the button it was attached to.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class LoggedOutPositiveListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    /**
     * Attached to the negative button of showSessionContinueDialog, so it runs that dialog's
     * negative lambda.
     */
    private class LoggedOutNegativeListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class DeviceBlockedListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    /**
     * The one listener whose dialog can also close by cancel, in which case it is not invoked.
     */
    private class TitledOkListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    /**
     * Used only by showResourceDialog; MessageContinueListener serves the same button label in
     * showMessageDialog.
     */
    private class SessionContinueListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class MessageContinueListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class IdposErrorListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class TokenWaitingListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class TokenDecoderHelpListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class SecurityLockListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    private class SmsNotReceivedListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }

    /**
     * Used only by showAccessDialog.
     */
    private class AccessValidatedListener(private val callback: () -> Unit) : 
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            callback.invoke()
        }
    }
}

/*
 * A dialog that cannot be cancelled and shows a one-line progress message. newInstance puts the
 * message into the arguments only when one is given. When none is given, the processing_payment
 * string is shown. The message is held in loadingMessage and written into saved state across
 * recreation. Only dismiss closes the dialog, because both fragment-level and dialog-level
 * cancelling are turned off.
 */
package br.com.prisavex.paymentmethods.ui.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.com.prisavex.paymentmethods.R

class LoadingDialogFragment : DialogFragment() {

    private var loadingMessage: String = ""

    companion object {
        const val TAG = "LoadingDialogFragment.TAG"

        /**
         * A null message leaves arguments unset, which makes onViewCreated fall back to the
         * default string.
         */
        fun newInstance(loadingMessage: String?) =
            LoadingDialogFragment().apply {
                isCancelable = false

                loadingMessage?.let {
                    arguments = Bundle().apply {
                        putString(EXTRA_LOADING_MESSAGE, loadingMessage)
                    }
                }
            }

        private const val EXTRA_LOADING_MESSAGE = "loading_message"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaymentStyle_Loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_dialog_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The getString default covers a missing key, and the elvis operator covers a fragment
        // that has no arguments at all.
        loadingMessage = arguments?.getString(
            EXTRA_LOADING_MESSAGE,
            getString(R.string.processing_payment)
        ) ?: getString(R.string.processing_payment)

        requireView().findViewById<TextView>(R.id.txt_loading).text = loadingMessage

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(EXTRA_LOADING_MESSAGE, loadingMessage)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so it updates only the field. The TextView keeps the text
        // that was set there.
        savedInstanceState?.let {
            loadingMessage = it.getString(
                EXTRA_LOADING_MESSAGE,
                getString(R.string.processing_payment)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Back presses and taps outside the dialog are both ignored, so the dialog closes only
            // when hideLoading calls dismiss.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
}

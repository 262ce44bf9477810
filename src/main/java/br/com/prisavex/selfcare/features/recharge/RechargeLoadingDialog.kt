/*
 * Loading dialog the user cannot dismiss: a titleless DialogFragment with its own style and
 * layout. Cancelling is switched off on the fragment as well as on the underlying Dialog, and taps
 * outside it are ignored too.
 */
package br.com.prisavex.selfcare.features.recharge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.prisavex.selfcare.R

class RechargeLoadingDialog : DialogFragment() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.RechargeLoading)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_dialog_recharge, container, false)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)
		return dialog
	}

	companion object {
		fun newInstance(): RechargeLoadingDialog {
			return RechargeLoadingDialog().apply {
				// DialogFragment applies its own cancelable flag to the Dialog after
				// onCreateDialog, so the flag must be cleared here as well.
				isCancelable = false
			}
		}
	}
}

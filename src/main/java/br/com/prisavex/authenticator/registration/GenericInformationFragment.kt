package br.com.prisavex.authenticator.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.core.data.model.AdditionalData

/**
 * Information shown in the authenticator's flows (sold base, black list): the interruption
 * modal's text of the additional data; onClose runs when it is left.
 */
class GenericInformationFragment : Fragment() {

    companion object {
        enum class STAGE {
            LOGIN_CHOOSE_SIGNATURE
        }

        private const val ADDITIONAL_DATA = "ADDITIONAL_DATA"
        private const val STAGE_KEY = "STAGE"

        fun isValidPerfMetric(additionalData: AdditionalData, stage: STAGE): GenericInformationFragment =
            GenericInformationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ADDITIONAL_DATA, additionalData)
                    putSerializable(STAGE_KEY, stage)
                }
            }

        fun getPercentDownloaded(fragment: GenericInformationFragment, onClose: () -> Unit) {
            fragment.onClose = onClose
        }
    }

    private var onClose: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val additionalData = arguments?.getSerializable(ADDITIONAL_DATA) as AdditionalData?
        return TextView(inflater.context).apply {
            setPadding(48, 48, 48, 48)
            val modal = additionalData?.interruptionModal
            text = listOfNotNull(modal?.title, modal?.description).joinToString("\n\n")
        }
    }

    override fun onDestroy() {
        onClose?.invoke()
        super.onDestroy()
    }
}

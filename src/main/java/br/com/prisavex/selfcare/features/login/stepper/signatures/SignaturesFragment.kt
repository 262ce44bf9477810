package br.com.prisavex.selfcare.features.login.stepper.signatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.signatures.di.PinComponent
import br.com.prisavex.selfcare.features.login.stepper.signatures.di.StepperModule
import br.com.prisavex.selfcare.model.Subscription

/**
 * Login step where the user picks one of the signatures of the account.
 */
class SignaturesFragment : Fragment(), SignaturesView {

    // Set by PinMembersInjector in onViewCreated.
    lateinit var presenter: SignaturesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_signatures, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PinComponent.builder()
                .appComponent(App.getAppComponent(requireContext()))
                .stepperModule(StepperModule(this))
                .build()
                .inject(this)
        presenter.setLoginDto(arguments?.getSerializable(LOGIN_DTO))
        presenter.start()
    }

    override fun showSignatures(signatures: List<Subscription>) {
        view?.findViewById<RecyclerView>(R.id.rv_signatures)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SignatureAdapter(signatures)
        }
    }

    override fun showNextStep(loginDTO: LoginDTO) {
        (activity as? LoginStepperActivity)?.submitLoginDto(loginDTO)
    }

    private inner class SignatureAdapter(private val signatures: List<Subscription>) :
        RecyclerView.Adapter<SignatureAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tv_signature_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_login_signature, parent, false))

        override fun getItemCount() = signatures.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val signature = signatures[position]
            holder.name.text = signature.productName ?: signature.id
            holder.itemView.setOnClickListener { presenter.onSignatureSelected(signature) }
        }
    }

    companion object {
        private const val LOGIN_DTO = "LOGIN_DTO"

        fun newInstance(loginDTO: LoginDTO?): SignaturesFragment {
            val args = Bundle()
            args.putSerializable(LOGIN_DTO, loginDTO)
            return SignaturesFragment().apply { arguments = args }
        }
    }
}

/*
 * Fragment for the other-equipment screen that injects its presenter, inflates its layout and then
 * lets the presenter decide what to show. Control passes from the fragment to
 * presenter.onViewReady and back to showCloseButton, which wires the button that closes the host
 * activity. This order matters because the synthetic button reference needs the inflated view.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component.OtherEquipmentModule
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment.component.ViewCodeInjectorComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tv_code_other_equipment.*

class OtherEquipmentFragment : Fragment(), OtherEquipmentView {

    @Inject
    lateinit var presenter: OtherEquipmentPresenter

    companion object {
        fun newInstance() = OtherEquipmentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to finish before onViewCreated uses the lateinit presenter. The context!!
        // call throws when the fragment is detached.
        ViewCodeInjectorComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .otherEquipmentModule(OtherEquipmentModule(this))
                .build()
                .inject(this)

        return inflater.inflate(R.layout.fragment_tv_code_other_equipment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewReady()
    }

    override fun showCloseButton() {
        // This only sets the listener. A click finishes the host activity, or does nothing if the
        // fragment no longer has one.
        bt_ok_undestand.setOnClickListener {
            activity?.finish()
        }
    }
}

/*
 * Fragment that builds its own injector component, gets a presenter bound to itself, and asks that
 * presenter to load the code once its view exists. Injection in onCreateView has to come before
 * onViewCreated, because the lateinit presenter is unset until then.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component.EquipmentModule
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector.component.TelevisionCodeInjectorComponent
import javax.inject.Inject

class TelevisionCodeEquipmentFragment : Fragment(), TelevisionCodeEquipmentView {

    @Inject
    lateinit var presenter: TelevisionCodeEquipmentPresenter

    companion object {
        fun newInstance() = TelevisionCodeEquipmentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection runs before inflation. The context!! call throws if the fragment is not
        // attached.
        TelevisionCodeInjectorComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .equipmentModule(EquipmentModule(this))
                .build()
                .inject(this)

        return inflater.inflate(R.layout.fragment_tv_code_equipment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the presenter injected there is already set.
        presenter.loadCode()
    }

}

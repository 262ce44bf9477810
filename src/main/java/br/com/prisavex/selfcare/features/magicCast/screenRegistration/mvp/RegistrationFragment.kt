/*
 * Shows a form where the user names a screen whose ID comes from the fragment arguments. The
 * finish button is enabled only while the field has text. Once the view exists, the fragment
 * injects its presenter, passes it the ID, then calls start. From then on the presenter drives the
 * fragment through RegistrationView: it sets up the widgets, shows error dialogs and closes the
 * form.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory.PresenterFactory
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory.RegistrationComponentImpl

import javax.inject.Inject

class RegistrationFragment : Fragment(), RegistrationView {

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: RegistrationPresenter

    companion object {
        /**
         * The ID is stored under "SCREEN_ID", the same key onViewCreated reads back, so the two
         * strings must stay in sync.
         */
        fun newInstance(screenId: String): RegistrationFragment {
            val bundle = Bundle()
            bundle.putString("SCREEN_ID", screenId)

            val fragment = RegistrationFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_magic_cast_reg_two, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so presenter stays uninitialised until a
        // view has been created, which is why onDestroy checks isInitialized.
        RegistrationComponentImpl.builder()
            .appComponent(App.getAppComponent(context))
            .module(PresenterFactory(this))
            .build()
            .inject(this)

        // When the argument is missing, setScreenId calls goBack instead of storing an ID, and
        // start still runs immediately afterwards.
        presenter.setScreenId(arguments?.getString("SCREEN_ID"))
        presenter.start()
    }

    override fun initViews() {
        // The button starts disabled because the watcher below only reacts to later edits, so an
        // empty field would otherwise be submittable.
        view!!.findViewById<Button>(ViewIds.finish_button).isEnabled = false
        view!!.findViewById<Button>(ViewIds.finish_button).setOnClickListener {
            // The name is read from the field at click time, so it always reflects the latest
            // text.
            val name = view!!.findViewById<EditText>(ViewIds.name_textview)
            presenter.register(name.text.toString())
        }

        view!!.findViewById<EditText>(ViewIds.name_textview).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Any non-empty text counts, including whitespace, so typing a single space
                // enables the button and that space is sent as the name.
                val hasText = editable.isNotEmpty()

                // Colour, background and enabled state are all switched from the same hasText
                // value, so the button never looks active while it is disabled.
                view!!.findViewById<Button>(ViewIds.finish_button).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasText) R.color.coral_two else R.color.black_20
                    )
                )
                view!!.findViewById<Button>(ViewIds.finish_button).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (hasText) R.drawable.button_rounded_red else R.drawable.button_rounded_gray
                    )

                view!!.findViewById<Button>(ViewIds.finish_button).isEnabled = hasText
            }

            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun showAlreadyRegisteredError() {
        // Dismissing only closes the dialog and leaves the form in place, so the user can change
        // the name and try again.
        DefaultDialog.Builder(requireContext())
            .setTitleRes(R.string.title_ops)
            .setMessageRes(R.string.error_description_screen_register_already_registered)
            .addButton(
                R.string.ok_all_caps, AlreadyRegisteredDismissListener(),
                true
            )
            .build()
            .show()
    }

    override fun showRegistrationError() {
        DefaultDialog.Builder(requireContext())
            .setTitleRes(R.string.title_ops)
            .setMessageRes(R.string.error_description_screen_register)
            .addButton(
                R.string.ok_all_caps, RegistrationErrorDismissListener(),
                true
            )
            .build()
            .show()
    }

    /**
     * Only a ScreenManagerActivity host is told to close the form; under any other activity the
     * safe cast gives null and nothing happens.
     */
    override fun goBack() {
        (activity as? ScreenManagerActivity)?.closeAddScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment that is destroyed before onViewCreated ran, when reading the
        // lateinit presenter would throw.
        if (this::presenter.isInitialized) {
            presenter.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class RegistrationErrorDismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }

    class AlreadyRegisteredDismissListener : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
        }
    }
}

/*
 * Shows the result screen after a technical-visit rating is sent. newInstance stores the order and
 * SuccessType in the arguments. onViewCreated injects the presenter and analytics, passes the
 * arguments to the presenter and calls loadData, which calls back showSuccess and setupButtons.
 * The texts and the action button follow the SuccessType, and both buttons log an analytics event
 * before leaving the activity.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl.RatingComponentImpl
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl.RatingPresenterFactory
import br.com.prisavex.selfcare.model.ServiceOrder
import br.com.prisavex.selfcare.util.SupportTypes
import javax.inject.Inject

class RatingSuccessFragment : Fragment(), SuccessView {
    companion object {
        /**
         * Chosen by RatingPresenter2 after a send: REOPEN and RESCHEDULE come from the order's
         * action, POSITIVE and NEUTRAL from tag actions.
         */
        enum class SuccessType {
            POSITIVE, NEUTRAL, REOPEN, RESCHEDULE
        }

        /**
         * Both values go into the arguments under the keys SuccessPresenterImpl reads back, and
         * either may be null.
         */
        fun newInstance(order: ServiceOrder?, action: SuccessType?): RatingSuccessFragment {
            val parameters = Bundle().apply {
                putSerializable("PARAM_ORDER", order)
                putSerializable("PARAM_ACTION", action)
            }
            return RatingSuccessFragment().apply { arguments = parameters }
        }
    }

    /**
     * Set through the component built in onViewCreated; both fields are lateinit, so reading
     * either one before that throws.
     */
    @Inject
    lateinit var presenterRating: SuccessPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rating_technical_visit_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to finish before the presenter calls below. context!! needs the fragment
        // to be attached, which holds by onViewCreated.
        RatingComponentImpl
                .builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setFieldInjector(RatingPresenterFactory(this))
                .build()
                .submitRating(this)

        // Arguments are handed over before loadData, so the presenter already has the order and
        // type when it calls back.
        presenterRating.onArgumentsReceived(arguments)
        presenterRating.loadData()
    }

    override fun onResume() {
        super.onResume()

        // Sends the page event on every resume, so returning to this screen logs it again.
        analytics
                .setHashFromResource(R.string.label_avalie_atendimento_sucesso_pagina)
                .send()
    }

    /**
     * POSITIVE and NEUTRAL hide the action button. REOPEN and RESCHEDULE share one title and
     * message and differ only in the button label. A null type changes nothing and leaves the
     * layout's own texts.
     */
    override fun showSuccess(action: ServiceOrder.OrderAction?, successType: SuccessType?) {
        when (successType) {
            SuccessType.POSITIVE -> {
                requireView().findViewById<TextView>(R.id.tv_title_success).text = getString(R.string.rating_technical_visit_success_positive_title)
                requireView().findViewById<TextView>(R.id.tv_message_success).text = getString(R.string.rating_technical_visit_success_positive_message)
                requireView().findViewById<Button>(R.id.button_action).visibility = View.GONE
            }
            SuccessType.NEUTRAL -> {
                requireView().findViewById<TextView>(R.id.tv_title_success).text = getString(R.string.rating_technical_visit_success_neutral_title)
                requireView().findViewById<TextView>(R.id.tv_message_success).text = getString(R.string.rating_technical_visit_success_neutral_message)
                requireView().findViewById<Button>(R.id.button_action).visibility = View.GONE
            }
            SuccessType.REOPEN -> {
                requireView().findViewById<TextView>(R.id.tv_title_success).text = getString(R.string.rating_technical_visit_success_reopen_or_reschedule_title)
                requireView().findViewById<TextView>(R.id.tv_message_success).text = getString(R.string.rating_technical_visit_success_reopen_or_reschedule_message)
                requireView().findViewById<Button>(R.id.button_action).text = getString(R.string.reopen_technical_visit)
            }
            SuccessType.RESCHEDULE -> {
                requireView().findViewById<TextView>(R.id.tv_title_success).text = getString(R.string.rating_technical_visit_success_reopen_or_reschedule_title)
                requireView().findViewById<TextView>(R.id.tv_message_success).text = getString(R.string.rating_technical_visit_success_reopen_or_reschedule_message)
                requireView().findViewById<Button>(R.id.button_action).text = getString(R.string.reschedule_technical_visit)
            }
            else -> {
            }
        }
    }

    override fun setupButtons(order: ServiceOrder?) {
        // Logs the go-home event and finishes the hosting activity.
        requireView().findViewById<Button>(R.id.button_home).setOnClickListener {
            analytics
                    .setHashFromResource(R.string.label_avalie_atendimento_sucesso_click_ir_pagina_inicial)
                    .send()

            activity?.finish()
        }
        requireView().findViewById<Button>(R.id.button_action).setOnClickListener {
            // The logged event follows the order's action group; other or null actions log nothing
            // but still navigate.
            when (order?.action) {
                ServiceOrder.OrderAction.RESCHEDULE, ServiceOrder.OrderAction.CHAT_RESCHEDULE, ServiceOrder.OrderAction.SCOB_RESCHEDULE -> analytics
                        .setHashFromResource(R.string.label_avalie_atendimento_sucesso_click_reagendar_visita)
                        .send()
                ServiceOrder.OrderAction.REOPEN, ServiceOrder.OrderAction.CHAT_REOPEN, ServiceOrder.OrderAction.SCOB_REOPEN -> analytics
                        .setHashFromResource(R.string.label_avalie_atendimento_sucesso_click_reabrir_visita)
                        .send()
                else -> {
                }
            }

            // finish only schedules the activity's end, so the fragment is still attached when
            // startActivity runs next. The intent carries VisitAction.REOPEN for every order
            // action.
            activity?.finish()
            startActivity(TechnicalSolutionsContainerActivity.newIntent(activity, order, SupportTypes.VisitAction.REOPEN))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

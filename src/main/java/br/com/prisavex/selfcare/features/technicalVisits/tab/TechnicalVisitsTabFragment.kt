/*
 * Hosts one tab of the technical-visits list and acts as the screen for the tab presenter. Once
 * the view exists, it builds a DI component, injects the presenter and the event tracker, passes
 * its arguments to the presenter and asks it to load orders; the presenter then calls back into
 * showOrders or showEmptyState. Taps in the list are tracked here first. They then either start
 * another activity directly or go through the presenter, which decides which dialog or screen
 * follows. Choices in the in-debit dialog are sent back to the presenter for tracking before the
 * fragment acts on them.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity
import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingTechnicalVisitActivity
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailActivity
import br.com.prisavex.selfcare.features.technicalVisits.tab.di.TabModule
import br.com.prisavex.selfcare.features.technicalVisits.tab.di.TechnicalVisitTabComponent
import br.com.prisavex.selfcare.model.ServiceOrder as Order
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction
import br.com.prisavex.selfcare.model.ServiceOrder.OrderStatus
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.util.SupportTypes
import kotlinx.android.synthetic.main.fragment_technical_in_progress_visits.*
import java.util.ArrayList
import javax.inject.Inject

class TechnicalVisitsTabFragment : Fragment(), TabScreen {
    /**
     * Set only by component.inject in onViewCreated; because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var presenter: TabPresenterContract

    /**
     * Injected at the same point as presenter and used for every event this fragment sends.
     */
    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_technical_in_progress_visits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if this runs while the fragment is detached; the builder receives this
        // fragment through TabModule.
        val component =
            TechnicalVisitTabComponent
                .builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(TabModule(this))
                .build()

        component.inject(this)

        // Must come before loadOrders, which reads the orders and tab flag that loadArguments
        // stores.
        presenter.loadArguments(arguments)
        presenter.loadOrders()
    }

    override fun showOrders(
        orders: ArrayList<Order>?,
        inProgress: Boolean,
        myVisitsActions: String,
        canRate: Boolean
    ) {
        // A new adapter is built on each call and receives the raw remote-config action string and
        // the rating flag.
        val adapter = TechnicalVisitAdapter(orders, inProgress, myVisitsActions, canRate)
        // Each callback first logs an event, picking the in-progress or finished label from the
        // tab flag and tagging the order status, and only then acts.
        adapter.setListener(object : TechnicalVisitAdapter.VisitListener {
            override fun onVisitClick(order: Order) {
                trackOrderEvent(
                    inProgress,
                    order.status,
                    R.string.visita_em_andamento_click_ver_detalhes,
                    R.string.visita_concluida_click_ver_detalhes
                )
                openVisitDetail(order, inProgress)
            }

            override fun onActionClick(order: Order) {
                trackOrderEvent(
                    inProgress,
                    order.status,
                    R.string.visita_em_andamento_click_agendar_nova_visita,
                    R.string.visita_concluida_click_reabrir_visita
                )
                // The presenter checks the remote-config action list and may call back into
                // openTechnicalSolutions, showChatDialog or showInDebitDialog, or do nothing at
                // all.
                presenter.onActionClick(order)
            }

            override fun onRatingClick(order: Order) {
                trackOrderEvent(
                    inProgress,
                    order.status,
                    R.string.visita_em_andamento_click_avalie_atendimento,
                    R.string.visita_concluida_click_avalie_visita
                )
                // Skipped silently when the fragment has no context.
                context?.let { RatingTechnicalVisitActivity.launch(it, order) }
            }
        })
        // The tag holds the tab's title string, either the in-progress title or the finished one.
        recycler_view.tag =
            if (inProgress) getString(R.string.my_technical_visits_in_progress) else getString(R.string.my_technical_visits_finished)
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.isNestedScrollingEnabled = false
        recycler_view.adapter = adapter
    }

    /**
     * Sets the event hash from one of two resources depending on the tab, adds the order's status
     * value under the visit label, then sends. For example, with inProgress true the event uses
     * inProgressRes and finishedRes is ignored.
     */
    private fun trackOrderEvent(
        inProgress: Boolean,
        status: OrderStatus,
        inProgressRes: Int,
        finishedRes: Int
    ) {
        if (inProgress) {
            analytics.setHashFromResource(inProgressRes)
        } else {
            analytics.setHashFromResource(finishedRes)
        }
        analytics.putStringParam(R.string.label_visita, status.value).send()
    }

    /**
     * The text follows the tab, using the finished strings when inProgress is false. The list
     * container is hidden so only the empty message is visible.
     */
    override fun showEmptyState(inProgress: Boolean) {
        if (!inProgress) {
            tv_empty_title.text = getString(R.string.label_technical_visits_empty_state_title_finished)
            tv_empty_description.text = getString(R.string.label_technical_visits_empty_state_description_finished)
        } else {
            tv_empty_title.text = getString(R.string.label_technical_visits_empty_state_title_in_progress)
            tv_empty_description.text = getString(R.string.label_technical_visits_empty_state_description_in_progress)
        }
        empty_container.visibility = View.VISIBLE
        visits_container.visibility = View.GONE
    }


    fun openVisitDetail(order: Order, inProgress: Boolean) {
        startActivity(TechnicalVisitDetailActivity.createIntent(activity, order))
    }

    override fun openTechnicalSolutions(order: Order, visitAction: SupportTypes.VisitAction?) {
        startActivity(TechnicalSolutionsContainerActivity.newIntent(activity, order, visitAction))
    }

    /**
     * Only CHAT_REOPEN and CHAT_RESCHEDULE set a message and a chat flow; any other action gets a
     * dialog with no message, flow NONE and an empty subject.
     */
    override fun showChatDialog(order: Order) {
        context?.let { context ->
            val builder = DefaultDialog.Builder(context)
            // The back button only dismisses the dialog.
            builder.addButton(R.string.back_button, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            defaultDialog.dismiss()
                        }
                    })
                    .addButton(R.string.open_chat, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            // If the fragment has lost its context by the time of the tap, nothing
                            // in this block runs, including the dismiss.
                            this@TechnicalVisitsTabFragment.context?.let {
                                var flow = SupportTypes.ServiceCode.NONE
                                var subject = ""

                                if (order.action == OrderAction.CHAT_REOPEN) {
                                    flow = SupportTypes.ServiceCode.REOPEN
                                } else if (order.action == OrderAction.CHAT_RESCHEDULE) {
                                    flow = SupportTypes.ServiceCode.RESCHEDULE
                                    // Reschedule chats get a subject built from the template and
                                    // the order id, while reopen chats keep an empty subject.
                                    subject = String.format(getString(R.string.technical_visit_reschedule_chat_subject),
                                        order.id)
                                }

                                // The dialog is dismissed before the chat activity starts.
                                defaultDialog.dismiss()

                                val chatUrl = ChatUrl.technicalIssue(this@TechnicalVisitsTabFragment.context)
                                ChatWebActivity.startChatWithUrlAndFlow(it, subject, chatUrl, flow)
                            }
                        }
                    }, true)

            if (order.action == OrderAction.CHAT_REOPEN) {
                builder.setMessageRes(R.string.technical_visit_reopen_message_chat)
            } else if (order.action == OrderAction.CHAT_RESCHEDULE) {
                builder.setMessageRes(R.string.technical_visit_reschedule_message_chat)
            }

            builder.build().show()
        }
    }

    override fun trackEvent(@StringRes labelId: Int) {
        analytics.setHashFromResource(labelId).send()
    }

    /**
     * First sends an entry event (the reopen one for SCOB_REOPEN, the reschedule one for any other
     * action), then shows three options. Each option reports back through
     * presenter.trackDialogOption, which calls trackEvent on this fragment, before it dismisses
     * and acts.
     */
    override fun showInDebitDialog(action: OrderAction) {
        val ctx = context

        ctx?.let { context ->
            if (OrderAction.SCOB_REOPEN == action) {
                analytics.setHashFromResource(R.string.gtm_myVisits_reopen_inDebit).send()
            } else {
                analytics.setHashFromResource(R.string.gtm_myVisits_reschedule_inDebit).send()
            }

            DefaultDialog.Builder(context)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        presenter.trackDialogOption(action, R.string.negotiate_invoice)
                        defaultDialog.dismiss()
                        // Negotiating opens the negotiator chat type directly, without a subject
                        // or flow.
                        ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR)
                    }
                }, true)
                .addButton(R.string.title_inform_payment, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        presenter.trackDialogOption(action, R.string.title_inform_payment)
                        defaultDialog.dismiss()
                        // Informing a payment opens InvoiceDetailActivity, with NEW_TASK set on
                        // the intent.
                        val intent = Intent(context, InvoiceDetailActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                    }
                })
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        presenter.trackDialogOption(action, R.string.not_now)
                        // Not now only records the choice and dismisses.
                        defaultDialog.dismiss()
                    }
                }, false)
                .build()
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(orders: ArrayList<Order>, inProgress: Boolean): Fragment {
            val bundle = Bundle()
            val tabFragment = TechnicalVisitsTabFragment()
            bundle.apply {
                putSerializable("PARAM_ORDERS", orders)
                putBoolean("PARAM_TAB_IN_PROGRESS", inProgress)
                tabFragment.arguments = bundle
            }
            return tabFragment
        }
    }
}

/*
 * Lets the user pick one payment date from a calendar limited to a window the presenter supplies,
 * then asks the presenter about that date and opens a follow-up sheet based on the answer. The
 * fragment injects its presenter and tracker in onViewCreated, passes the flow from its arguments
 * to the presenter and asks for the date range. The presenter answers through the CalendarView
 * callbacks: showDateRange, showFlowSheet, showFlowSheetWithValue or showError. The confirm button
 * is enabled only while a date is selected, and the presenter's pending request is disposed in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.features.informPayment.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.dialogs.ErrorDialog2
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.features.informPayment.injection.InformPaymentModule
import br.com.prisavex.selfcare.features.informPayment.injection.ViewComponent
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptFragment
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptFragment
import br.com.prisavex.selfcare.util.FragmentUtils
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CalendarFragment : Fragment(), CalendarView {

    @Inject lateinit var presenter: CalendarPresenter
    @Inject lateinit var analytics: EventTracker

    companion object Factory {

        /**
         * Stores the flow by its enum name under "PARAM_FLOW" so that onViewCreated can turn it
         * back into a Flow with Flow.valueOf.
         */
        fun newInstance(flow: Flow): CalendarFragment {
            val args = Bundle()
            args.putString("PARAM_FLOW", flow.toString())

            val fragment = CalendarFragment()
            fragment.arguments = args

            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here, after the view exists, so presenter and analytics cannot be used
        // before onViewCreated; this is why onDestroyView checks isInitialized.
        ViewComponent.builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(InformPaymentModule(this))
                .build()
                .inject(this)

        // When the argument is missing, setFlow is never called and the presenter keeps no flow.
        val args = arguments
        if (args != null && args.containsKey("PARAM_FLOW")) {
            presenter.setFlow(Flow.valueOf(
                    args.getString("PARAM_FLOW").toString()
            ))
        }

        analytics.setHashFromResource(R.string.gtm_inform_payment_calendar_page).send()

        // loadDateRange calls back showDateRange at once, which sets the selection mode, the date
        // limits and the button's enabled state before any click can happen.
        presenter.loadDateRange()

        view.findViewById<SkyButton>(ViewIds.id.btn_confirmar).setOnClickListener {
            // The day/month/year text is only used as the analytics parameter; the presenter
            // receives the raw Date.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val calendar = view.findViewById<MaterialCalendarView>(ViewIds.id.calendar)
            // The button is enabled only while a date is selected, so selectedDate is read here
            // only after the user has picked one.
            val selected = calendar.selectedDate
            val selectedDate = sdf.format(selected.date)

            analytics.setHashFromResource(R.string.gtm_inform_payment_calendar_confirm_click)
                    .putStringParam(R.string.gtm_param_date, selectedDate)
                    .send()

            presenter.loadDueAmount(selected.date)
        }
    }

    override fun showDateRange(maxDate: Date, minDate: Date) {
        // The listener's third argument is the selected flag, so the button follows each selection
        // or deselection.
        requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).setOnDateChangedListener { _, _, selected ->
            requireView().findViewById<SkyButton>(ViewIds.id.btn_confirmar).isEnabled = selected
        }

        // The listener only reacts to later changes, so the initial enabled state is taken from
        // the current selection.
        requireView().findViewById<SkyButton>(ViewIds.id.btn_confirmar).isEnabled = requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).selectedDate != null
        requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE

        // With the values from loadDateRange, minDate is 30 days before the moment of the call and
        // maxDate is that moment, so only dates in that window can be picked.
        requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).state().edit().setMinimumDate(minDate).setMaximumDate(maxDate).commit()
    }

    override fun showError(throwable: Throwable) {
        // No dialog is shown when the fragment is detached. The host is cast to AppCompatActivity
        // so that its action bar title can be reused as the dialog title.
        if (context != null) {
            val activity = activity as AppCompatActivity
            val supportActionBar = activity.supportActionBar
            val dialog = ErrorDialog2.create(context!!,
                    supportActionBar?.title.toString()
                )
                    .setErrorFromThrowable(throwable)
                    .setListener(object : ErrorDialog2.ErrorListener {
                        // Navigating away from the error closes the whole host activity.
                        override fun onNavigationClicked(errorScreenDialog: ErrorDialog2) {
                            getActivity()?.finish()
                        }

                        // Retry repeats loadDueAmount for the date still selected in the calendar.
                        override fun onActionClicked(errorScreenDialog: ErrorDialog2) {
                            errorScreenDialog.dismiss()

                            val selected = requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).selectedDate

                            presenter.loadDueAmount(selected.date)
                        }
                    })
            dialog.show()
        }
    }

    override fun showFlowSheet(flow: Flow) {
        // The chosen date is passed to the next sheet as epoch milliseconds.
        val selected = requireView().findViewById<MaterialCalendarView>(ViewIds.id.calendar).selectedDate
        FragmentUtils.showFragment(fragmentManager, R.id.sheet_container,
                SendReceiptFragment.newInstance(flow, selected.date.time), false
        )
    }

    /**
     * Reached when the response reports days to wait; that count goes to the sent-receipt sheet
     * instead of the date.
     */
    override fun showFlowSheetWithValue(flow: Flow, delayedDays: Int) {
        FragmentUtils.showFragment(fragmentManager, R.id.sheet_container,
                SentReceiptFragment.newInstance(flow, delayedDays), false)
    }

    override fun onDestroyView() {

        // The presenter is injected only in onViewCreated, so it may be uninitialized if the view
        // is torn down before that runs.
        if (this::presenter.isInitialized) {
            presenter.dispose()
        }

        super.onDestroyView()
    }

}

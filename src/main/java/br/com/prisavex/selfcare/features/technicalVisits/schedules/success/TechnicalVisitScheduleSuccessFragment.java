/*
 * Shows the confirmation screen after a technical visit request. A factory method stores the
 * arguments in a Bundle, and openAction injects the presenter and analytics. onCreateView then
 * binds the views, feeds each argument to the presenter, tracks an event by flow and calls start,
 * which calls back showWorkOrder or showOrder to fill the views. The button and back navigation
 * both finish the host activity.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection.TechnicalVisitScheduleSuccessComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection.TechnicalVisitScheduleSuccessModule;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * This Fragment has two kinds of data loaded by arguments: the Work Order is
 * an order with schedule request data, and the order param is a service order
 * shown together with its flow.
 */

public class TechnicalVisitScheduleSuccessFragment extends BaseFragment
    implements ScheduleSuccessView {
  /**
   * Written by SuccessFragmentInjector; onCreateView uses it without a null check, so injection
   * must have happened by then.
   */
  ScheduleSuccessPresenter presenter;
  SessionSettings userInteractor;
  EventTracker analyticsTracker;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_cep)
  TextView tvCEP;
  @BindView(R.id.tv_complement)
  TextView tvComplement;
  @BindView(R.id.tv_neighborhood)
  TextView tvNeighborhood;
  @BindView(R.id.tv_protocol_number)
  TextView tvProtocolNumber;
  @BindView(R.id.txtSchduleTechnicalVisitSuccess)
  TextView txtSchduleTechnicalVisitSuccess;
  @BindView(R.id.tv_label_schedule_visit)
  TextView tvLabelScheduleVisit;
  @BindView(R.id.btn_my_visits)
  Button btnMyVisits;
  @BindView(R.id.container_address)
  LinearLayout containerAddress;
  private Unbinder unbinder;

  public TechnicalVisitScheduleSuccessFragment() {
    // Empty constructor required for fragment subclasses
  }

  /**
   * Used for a work order. With no FLOW_PARAM key, onCreateView tracks the scheduling event, and
   * start shows the work order.
   */
  public static TechnicalVisitScheduleSuccessFragment newInstanceForWorkOrder(
      OrderRequest workOrder, Protocol protocol) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("WORK_ORDER_PROTOCOL", protocol);
    bundle.putSerializable("WORK_ORDER", workOrder);

    TechnicalVisitScheduleSuccessFragment scheduleSuccessFragment =
        new TechnicalVisitScheduleSuccessFragment();
    scheduleSuccessFragment.setArguments(bundle);

    return scheduleSuccessFragment;
  }

  public static TechnicalVisitScheduleSuccessFragment newInstanceForOrder(ServiceOrder order,
      Protocol protocol, SupportTypes.VisitAction flow) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("WORK_ORDER_PROTOCOL", protocol);
    bundle.putSerializable("ORDER_PARAM", order);
    // Stored as text and read back in setFlow with valueOf, so the string must be a constant name
    // of VisitAction.
    bundle.putString("FLOW_PARAM", flow.toString());

    TechnicalVisitScheduleSuccessFragment scheduleSuccessFragment =
        new TechnicalVisitScheduleSuccessFragment();
    scheduleSuccessFragment.setArguments(bundle);

    return scheduleSuccessFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_schedule_technical_visit_success, container, false);

    // Binding comes first because start, called at the end, writes into these views.
    unbinder = ButterKnife.bind(this, view);

    // The three keys land in separate presenter slots, so the order of these calls does not
    // matter.
    if (getArguments().containsKey("WORK_ORDER_PROTOCOL")) {
      presenter.setArgument(getArguments().getSerializable("WORK_ORDER_PROTOCOL"));
    }
    if (getArguments().containsKey("WORK_ORDER")) {
      presenter.setArgument(getArguments().getSerializable("WORK_ORDER"));
    }
    if (getArguments().containsKey("ORDER_PARAM")) {
      presenter.setArgument(getArguments().getSerializable("ORDER_PARAM"));
    }

    // Only newInstanceForOrder stores FLOW_PARAM, so this branch is the service-order path; a
    // SCHEDULE flow here tracks no event.
    if (getArguments() != null && getArguments().containsKey("FLOW_PARAM")) {
      //Build with flow.
      presenter.setFlow(getArguments().getString("FLOW_PARAM"));
      presenter.refreshData();
      if(presenter.getFlow().equals(SupportTypes.VisitAction.RESCHEDULE)){
        presenter.trackEvent("reagendar-os");
      } else if(presenter.getFlow().equals(SupportTypes.VisitAction.REOPEN)){
        presenter.trackEvent("reabertura-os");
      }
    } else {
      //Simply track event
      presenter.trackEvent("agendamento-os");
    }

    // The page analytics is sent on every view creation, on both paths.
    analyticsTracker.setHashFromResource(R.string.gtm_schedule_technical_visit_success_page)
        .send();

    // Must follow setArgument and setFlow, since the presenter picks the view method from the
    // state they set.
    presenter.start();

    return view;
  }

  @Override
  public void showWorkOrder(OrderRequest workOrder, Protocol protocol) {
    // The dd/MM pattern keeps only day and month, and the string resource joins them with the
    // period.
    String date = DateUtils.formatWithPattern(workOrder.getDate(), "dd/MM");
    String period = workOrder.getPeriod();
    tvDate.setText(getString(R.string.schedule_technical_visit_sucess_period, date, period));

    // Address parts are made null-safe, but the state is passed as is; this path leaves the CEP
    // and complement views untouched.
    String street = StringUtils.nullToEmpty(workOrder.getStreet());
    String number = StringUtils.nullToEmpty(workOrder.getNumber());
    String neighborhood = StringUtils.nullToEmpty(workOrder.getNeighborhood());
    String city = StringUtils.nullToEmpty(workOrder.getCity());
    String state = workOrder.getState();

    tvAddress.setText(getString(R.string.schedule_technical_visit_sucess_format_address, street, number));
    tvNeighborhood.setText(neighborhood);
    tvCity.setText(getString(R.string.schedule_technical_visit_sucess_format_city_state, city, state));
    tvProtocolNumber.setText(getString(R.string.schedule_technical_visit_sucess_protocol_number,
        protocol.getProtocolNumber()));
  }

  @Override
  public void showOrder(ServiceOrder order, Protocol protocol, SupportTypes.VisitAction flow, Address address) {
    String date = DateUtils.formatWithPattern(order.getScheduledDate(), "dd/MM");
    String period = order.getPeriod();
    tvDate.setText(getString(R.string.schedule_technical_visit_sucess_period, date, period));
    // Unlike the work order path, the service order path replaces the headline and the button
    // text.
    txtSchduleTechnicalVisitSuccess.setText(getString(R.string.successfully_reschedule_order));
    btnMyVisits.setText(getString(R.string.label_go_to_home));

    // Only RESCHEDULE changes this label; REOPEN and SCHEDULE keep whatever the layout set.
    if(flow.equals(SupportTypes.VisitAction.RESCHEDULE))
      tvLabelScheduleVisit.setText(getString(R.string.technical_visit_reschedule_success_label));

    // A null address hides the whole address block instead of showing empty fields.
    if (address != null) {
      String street = StringUtils.nullToEmpty(address.getStreetName());
      String number = StringUtils.nullToEmpty(address.getNumber());
      String neighborhood = StringUtils.nullToEmpty(address.getDistrict());
      String city = StringUtils.nullToEmpty(address.getCity());
      String state = address.getState();

      tvAddress.setText(getString(R.string.schedule_technical_visit_sucess_format_address, street, number));
      tvNeighborhood.setText(neighborhood);
      tvCity.setText(getString(R.string.schedule_technical_visit_sucess_format_city_state, city, state));
      tvCEP.setText(getString(R.string.schedule_technical_visit_success_format_cep, address.getPostalCode()));

      if (address.getLine2() != null && !address.getLine2().equals("")) {
        tvComplement.setText(address.getLine2());
      } else {
        tvComplement.setVisibility(View.GONE);
      }
    } else {
      containerAddress.setVisibility(View.GONE);
    }

    tvProtocolNumber.setText(getString(R.string.schedule_technical_visit_sucess_protocol_number,
        protocol.getProtocolNumber()));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unbinding clears the bound view fields; the binding throws IllegalStateException if unbind
    // runs twice.
    unbinder.unbind();
  }

  @Override
  public boolean canGoBack() {
    // Back finishes the host activity and reports true to the caller.
    getActivity().finish();
    return true;
  }

  @Override
  protected void openAction(AppComponent appComponent) {
    // Builds a per-fragment component whose module wraps this fragment as the view, then injects
    // the presenter and the other fields.
    TechnicalVisitScheduleSuccessComponent
        .builder()
        .setAppComponent(appComponent)
        .setModule(new TechnicalVisitScheduleSuccessModule(this))
        .build()
        .injectMembers(this);
  }

  /**
   * Finishes the host activity, the same as canGoBack.
   */
  @OnClick({R.id.btn_my_visits})
  void goToMyVisits() {
    getActivity().finish();
  }
}

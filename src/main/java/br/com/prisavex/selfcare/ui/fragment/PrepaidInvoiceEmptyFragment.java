/*
 * Shows the prepaid recharge screen's empty state, which has a single recharge button. onCreate
 * takes the callback listener from the host activity and, only when the host is a
 * PrepaidInvoiceHomeActivity, its analytics tracker. onResume and the button click both send
 * events that use the same three status, product and optionals strings. After the click event, a
 * RechargeAction built on the activity and its fragment manager runs.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.RechargeAction;
import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class PrepaidInvoiceEmptyFragment extends BaseFragment {

  private EventTracker analytics;
  FragmentCallback listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The host activity must implement FragmentCallback, or this cast throws ClassCastException
    // during onCreate.
    listener = (FragmentCallback) getActivity();
    // Under any other host analytics stays null, every tracking call below is skipped, and the
    // RechargeAction receives a null tracker.
    if(getActivity() instanceof PrepaidInvoiceHomeActivity){
      analytics = ((PrepaidInvoiceHomeActivity) getActivity()).getAnalyticsTracker();
    }
  }

  @Override
  protected void inject(AppComponent appComponent) {

  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_prepaid_invoice_empty, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onResume() {
    super.onResume();
    // One page event is sent on every resume, so coming back to this screen reports it again.
    if(analytics != null){
      analytics.setHashFromResource(R.string.gtm_my_recharge_page)
        .putStringParam(R.string.gtm_param_status_recharge, getString(R.string.gtm_my_recharge_inactive_product_value))
        .putStringParam(R.string.gtm_param_product_name, getString(R.string.gtm_my_recharge_without_product_value))
        .putStringParam(R.string.gtm_param_status_opcionais,getString(R.string.gtm_my_recharge_without_optionals_value))
        .send();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * No id is given here; the generated binding attaches this method to the bt_to_recharge button.
   */
  @OnClick
  public void onClickToRecharge(){
    if(analytics != null){
      analytics.setHashFromResource(R.string.gtm_my_recharge_recharge_now_click)
        .putStringParam(R.string.gtm_param_status_recharge, getString(R.string.gtm_my_recharge_inactive_product_value))
        .putStringParam(R.string.gtm_param_product_name, getString(R.string.gtm_my_recharge_without_product_value))
        .putStringParam(R.string.gtm_param_status_opcionais,getString(R.string.gtm_my_recharge_without_optionals_value))
        .send();
    }
    // The action context is given only the activity, the fragment manager and the tracker, which
    // may be null; every other slot is null.
    RechargeAction action = new RechargeAction("",new ActionContextImpl(getActivity(), getFragmentManager(), null, null, analytics, null, null, null));
    action.execute();
  }
}

/*
 * Shows the active prepaid package. While loading, the root layout stays hidden behind a progress
 * indicator. showSubscription, showEmptyState and showErrorCode are the view callbacks that end
 * the loading. showSubscription fills in the package name and the days left, chooses green, orange
 * or blue styling from the days left and from the scheduled or premium flags, and animates a
 * circular progress bar down to the remaining days. The empty and error callbacks instead replace
 * this fragment through the host callback. presenter.open in onCreateView is paired with
 * presenter.close in onDestroy.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PrepaidInvoiceHomeFragmentComponent;
import br.com.prisavex.selfcare.di.module.payperview.ViewAdModule;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.presentation.OpenCloseView;
import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;
import br.com.prisavex.selfcare.ui.view.CardView2;
import br.com.prisavex.selfcare.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class PrepaidInvoiceHomeFragment extends BaseFragment implements CardView2 {

  @Inject
  OpenCloseView presenter;
  /**
   * The injected tracker may be replaced in onCreate by the host's own tracker when the host is a
   * PrepaidInvoiceHomeActivity.
   */
  @Inject
  EventTracker analytics;

  @BindView(R.id.root_container)
  RelativeLayout rootContainer;
  @BindView(R.id.pb_prepaid_recharge)
  ProgressBar progressRechargeActive;
  @BindView(R.id.tv_package_name)
  TextView tvPackageName;
  @BindView(R.id.tv_header_days_package)
  TextView tvHeaderDaysPackage;
  @BindView(R.id.tv_days_into_progress)
  TextView tvDaysInProgress;
  @BindView(R.id.tv_active_recharge_description)
  TextView tvActiveRecharDescription;
  @BindView(R.id.bt_recharge)
  Button btnRecharge;
  @BindView(R.id.ripple)
  ShapeRipple ripple;
  @BindView(R.id.tv_days)
  TextView tvDays;

  /**
   * Reported both in the page event and by onClickRecharge; showSubscription changes it, and only
   * from "ativa" to "programada".
   */
  private String rechargeStatus = "ativa";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    if(getActivity() instanceof PrepaidInvoiceHomeActivity){
      analytics = ((PrepaidInvoiceHomeActivity) getActivity()).getAnalyticsTracker();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_prepaid_invoice_home, container, false);
    ButterKnife.bind(this, view);
    // Kept hidden until showSubscription makes it visible, so a half-filled card never appears
    // while loading.
    rootContainer.setVisibility(View.GONE);
    showProgress2();
    // open runs after ButterKnife.bind because the view callbacks write into the bound views.
    presenter.open();
    return view;
  }

  @Override
  public void onDestroy() {
    presenter.close();
    super.onDestroy();
  }

  @Override
  public void showSubscription(RechargeInfo rechargeInfo) {
    if(analytics != null){
        // The status changes only inside this block, so without a tracker rechargeStatus keeps
        // "ativa".
        if(rechargeInfo.getScheduledRecharge()){
          rechargeStatus = "programada";
        }
        analytics.setHashFromResource(R.string.gtm_my_recharge_page)
          .putStringParam(R.string.gtm_param_status_recharge, rechargeStatus)
          .putStringParam(R.string.gtm_param_product_name, rechargeInfo.getProductDescription())
          .putStringParam(R.string.gtm_param_status_opcionais,getString(R.string.gtm_my_recharge_without_optionals_value))
          .send();
    }
    dismissProgress();
    // Computed once, then used for the counter, the day label, the color choice, the ripple and
    // the animation's end value.
    int daysUntilEndWallet = daysUntil(rechargeInfo.getRechargeEndDate());
    tvPackageName.setText(rechargeInfo.getProductDescription());
    // A scheduled or premium recharge shows a description, with the premium text chosen when both
    // flags are set; otherwise the description is hidden and the recharge button (next line) is
    // shown instead.
    if (rechargeInfo.getScheduledRecharge() || rechargeInfo.isPremium()) {
      tvActiveRecharDescription.setText(rechargeInfo.isPremium() ? getString(R.string.label_active_scheduled) : getString(R.string.label_active_recharge_scheduled));
    } else {
      tvActiveRecharDescription.setVisibility(View.GONE);
    }
    btnRecharge.setVisibility((rechargeInfo.getScheduledRecharge() || rechargeInfo.isPremium()) ? View.GONE : View.VISIBLE);
    tvDaysInProgress.setText(String.valueOf(daysUntilEndWallet));
    // 0 and 1 both give "dia"; 2 or more give "dias".
    tvDays.setText((daysUntilEndWallet > 1) ? "dias" : "dia");
    // Max and progress are both scaled by 100 so the animation moves smoothly; a 30-day package
    // gets max 3000.
    progressRechargeActive.setMax(rechargeInfo.getQuantityDays()*100);
    rootContainer.setVisibility(View.VISIBLE);

    ObjectAnimator progressAnimator;
    if (!rechargeInfo.getScheduledRecharge() && !rechargeInfo.isPremium()) {
      tvHeaderDaysPackage.setText(getContext().getString(R.string.total_days, String.valueOf(rechargeInfo.getQuantityDays())));
      // Green when at least 30% of the package days or at least 10 days remain, orange otherwise.
      // For 30 days the limit is 9.0, so 9 days left is green and 8 is orange; for 60 days 12 left
      // is green through the 10-day rule.
      if(daysUntilEndWallet >= ((double)rechargeInfo.getQuantityDays() * 0.3) || daysUntilEndWallet >= 10) {
        progressRechargeActive.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_circular_green));
        rootContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_green_gradient));
      } else {
        progressRechargeActive.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_circular_orange));
        rootContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_orange_yellow_gradient));
      }
      // The ripple is only ever made visible here, for 3 days or fewer, never hidden again.
      if (daysUntilEndWallet <= 3) {
        ripple.setVisibility(View.VISIBLE);
      }
    } else {
      // Scheduled or premium packages are always blue whatever the days left, and show no ripple.
      progressRechargeActive.setProgressDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_circular_blue));
      rootContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.prepaid_invoice_blue_gradient));
      String header = getContext().getString(R.string.total_days_scheduled, String.valueOf(rechargeInfo.getQuantityDays()));
      if(rechargeInfo.isPremium()) {
        header += " - programada";
      }

      tvHeaderDaysPackage.setText(header);
    }

    // The animation runs from the full package down to the days left, for example from 3000 to
    // 1200 for 12 of 30 days, over 5000 ms and slowing toward the end.
    progressAnimator = ObjectAnimator.ofInt(progressRechargeActive,"progress",rechargeInfo.getQuantityDays()*100,daysUntilEndWallet*100);
    progressAnimator.setDuration(5000);
    progressAnimator.setInterpolator(new DecelerateInterpolator());
    progressAnimator.start();
  }

  // Counts from 23:00 of the previous day; never negative
  private int daysUntil(Date date){
    // Hour, minute and second of today are zeroed, and then the time is moved back one hour before
    // DateUtils.daysBetween counts up to the end date.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.add(Calendar.HOUR_OF_DAY, -1);
    int daysToEndDate = DateUtils.daysBetween(calendar.getTime(), date);
    // An end date already in the past yields 0 rather than a negative count.
    return (daysToEndDate < 0) ? 0 : daysToEndDate;
  }

  /**
   * The loading callbacks do nothing; loading is shown through showProgress2 in onCreateView and
   * cleared by dismissProgress.
   */
  @Override
  public void showLoading() { }

  @Override
  public void showLoadingMessage(String message) { }

  @Override
  public void showErrorCode(int resouceCode) {
    // The fragment switch can throw IllegalStateException once the state has been saved; it is
    // logged, and the error screen is not shown.
    try {
      dismissProgress();
      callback.onFragmentChanged(PrepaidInvoiceErrorFragment.newInstance(resouceCode), false);
    } catch (IllegalStateException ex){
      f.a.AppLog.a(ex, "Can not perform this action after onSaveInstanceState");
    }

  }

  @Override
  public void saveLoadingState() { }

  @Override
  public void hideLoading() { }

  @Override
  public void showEmptyState() {
    // The progress indicator is cleared before this fragment is replaced.
    dismissProgress();
    // Unlike showErrorCode, a failing transaction here is not caught.
    callback.onFragmentChanged(new PrepaidInvoiceEmptyFragment(), false);
  }

  /**
   * The generated binding attaches this method to bt_recharge. The product parameter always uses
   * the "without product" string, while the status uses whatever rechargeStatus holds.
   */
  @OnClick
  public void onClickRecharge(){
    if(analytics != null){
      analytics.setHashFromResource(R.string.gtm_my_recharge_recharge_now_click)
        .putStringParam(R.string.gtm_param_status_recharge, rechargeStatus)
        .putStringParam(R.string.gtm_param_product_name, getString(R.string.gtm_my_recharge_without_product_value))
        .putStringParam(R.string.gtm_param_status_opcionais,getString(R.string.gtm_my_recharge_without_optionals_value))
        .send();
    }
    Intent intent = new Intent(getActivity(), PrePaidRechargeStoreActivity.class);
    getActivity().startActivity(intent);
  }
  @Override
  protected void inject(AppComponent appComponent) {
    // Builds a component whose ViewAdModule receives this fragment, then fills presenter and
    // analytics.
    PrepaidInvoiceHomeFragmentComponent.builder()
      .appComponent(appComponent)
      .viewAdModule(new ViewAdModule(this))
      .build()
      .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only a default case exists, so every menu item is passed on to the superclass.
    switch (item.getItemId()) {
      default:
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }
}

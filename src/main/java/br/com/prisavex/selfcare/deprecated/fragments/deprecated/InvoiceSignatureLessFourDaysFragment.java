/*
 * Shows a screen for the selected subscription that loads a count from the server and shows a date
 * four days after activation in the title. When the view is created, the fragment reads the
 * session profile, registers with EventBus, shows the loading state and asks
 * ApiSkyClient.getPaymentDate for the selected signature's id. The reply comes back as an EventBus
 * event: a CountHolder shows the content with the count, and an ItemWrapper shows the error panel.
 * The subscriber is registered from onCreateView until onDestroyView. The three show helpers
 * switch between the loading, content and error panels.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.holder.CountHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemWrapper;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceSignatureLessFourDaysFragment extends BaseFragment {

    /**
     * Profile read once in onCreateView; onPressedTryAgain reuses it for the retry request, so it
     * must be set before any retry.
     */
    private UserSession userData;
    /**
     * Holds the count from the last success event.
     */
    private Integer paymentValue;
    private Unbinder unbinder;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @Nullable
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;
    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;
    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;


    @Override
    protected void openAction(AppComponent appComponent) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_less_four_days_date, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        userData = new SessionStorage(new SharedPreferencesStore(getContext())).getCurrentProfile();

        // Loading is shown before the request so that the success or error handler always switches
        // away from it.
        showLoading();
        ApiSkyClient.getInstance(getActivity()).getPaymentDate(userData.getSelectedSignature().getId());

        Subscription currentSubscription = userData.getSelectedSignature();
        // Without an activation date the title is not set and keeps the text from the layout.
        if (currentSubscription.getActivation() != null) {

            Calendar value = Calendar.getInstance();
            value.setTime(currentSubscription.getActivation());
            // Calendar.add carries over into the next month, so an activation on the 28th of a
            // 31-day month gives the 1st of the next month.
            value.add(Calendar.DATE, 4);

            // The pattern pads with zeros, so day 1 of month 2 is formatted as "01/02/" followed
            // by the four-digit year.
            SimpleDateFormat sdfr = new SimpleDateFormat("dd/MM/yyyy");
            String date = sdfr.format(value.getTime());
            if (title != null) {
                title.setText(getString(R.string.invoice_signature_with_less_then_four_days, date));
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).getAnalytics().trackChangePaymentDate();
        setToolbarTitle(getString(R.string.title_invoice_change_payment_date));
    }

    @Override
    public void onDestroyView() {
        // The guard means unregister is called only while this fragment is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The fragment unregisters before unbinding, so no event handler runs after the bound
        // views have been nulled.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The ViewBinding wires this handler to bt_try_again. It hides the error and content panels
     * and sends the same request again.
     */
    @OnClick
    public void onPressedTryAgain() {
        showLoading();
        rlErrorContainer.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        ApiSkyClient.getInstance(getActivity()).getPaymentDate(userData.getSelectedSignature().getId());
    }

    /**
     * The ViewBinding wires this handler to goToHomeButton.
     */
    @OnClick
    public void goToHomePage() {
        Intent intent = App.getTabIntent(getContext());
        startActivity(intent);
    }

    /**
     * EventBus's default POSTING mode runs this on the thread that posts the event, so the view
     * updates here need the event posted on the main thread.
     */
    @Subscribe
    public void getPaymentMethodSuccessEvent(CountHolder count) {
        showContent();
        paymentValue = count.getCount();
        tvValue.setText(String.valueOf(count.getCount()));
    }

    /**
     * Any ItemWrapper event shows the error panel; the wrapper's contents are not read.
     */
    @Subscribe
    public void getPaymentDateFailureEvent(ItemWrapper holder) {
        showError();
    }

    private void showLoading() {
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            // Tints the indeterminate spinner with a fixed color using MULTIPLY. Each call to
            // showLoading applies the tint again.
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xFFD90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Content visibility is not touched here; showLoading has already hidden it, so only the error
     * panel is visible after a failed request.
     */
    private void showError() {
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }
    
}

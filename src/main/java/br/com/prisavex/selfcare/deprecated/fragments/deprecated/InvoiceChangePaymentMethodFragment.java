/*
 * Shows the customer's current payment method and offers buttons to switch it or update it.
 * onCreateView builds a MopInteractor over session storage and calls refresh. Results come back
 * over the default EventBus as a LabelHolder on success or a MopErrorEvent on failure, and these
 * switch the screen between the loading, content and error panels. The returned label decides
 * which buttons show; each click sends an analytics event and asks the host activity, through
 * FragmentCallback, to show the next fragment. The fragment listens to the bus only between
 * onStart and onStop, and refreshOnStart carries an unfinished load across a stop.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.holder.LabelHolder;
import br.com.prisavex.selfcare.deprecated.events.MopErrorEvent;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.interactor.Refreshable;
import br.com.prisavex.selfcare.interactor.impl.MopInteractor;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceChangePaymentMethodFragment extends BaseFragment {

    @BindView(R.id.tv_value)
    TextView tv_value;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;

    @BindView(R.id.changeCreditCardButton)
    Button changeCreditCardButton;

    @BindView(R.id.changeToCreditCardButton)
    Button changeToCreditCardButton;

    @BindView(R.id.changeToDebitButton)
    Button changeToDebitButton;

    @BindView(R.id.changeDebitAccountButton)
    Button changeDebitAccountButton;

    @BindView(R.id.invoiceTypeContent)
    LinearLayout invoiceTypeContent;

    @BindView(R.id.invoiceDefaultTypeContent)
    LinearLayout invoiceDefaultTypeContent;

    private FragmentCallback activityCallback;
    private Refreshable paymentMethodInteractor;
    private EventTracker analyticsTracker;
    /**
     * Set by onStop when the loading panel was still visible, and cleared by onStart once it has
     * asked for the data again.
     */
    private boolean refreshOnStart;

    @Override
    protected void openAction(AppComponent appComponent) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invoice_change_payment_method, container, false);
        ButterKnife.bind(this, rootView);
        setToolbarTitle(getString(R.string.invoice_payment_payment_method_title));
        // A new interactor is built each time the view is created, so a recreated view starts its
        // own request.
        paymentMethodInteractor = new MopInteractor(new SessionStorage(new SharedPreferencesStore(getContext())));
        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();
        // The host activity must implement FragmentCallback; any other host makes this cast throw
        // ClassCastException.
        activityCallback = (FragmentCallback) getActivity();
        paymentMethodInteractor.refresh();
        // Hides the content and error panels until a result event arrives.
        showLoading();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Guarded because EventBus throws if the same subscriber is registered twice, which a
        // repeated onStart would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (refreshOnStart) {
            refreshOnStart = false;
            paymentMethodInteractor.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // While stopped, this fragment gets no results. A request still loading when stopped is
        // asked for again in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        refreshOnStart = rlLoadingService.getVisibility() == View.VISIBLE;
    }

    /**
     * Bound to both changeCreditCardButton and changeToCreditCardButton. The clicked id and the
     * button's current text choose which analytics hash is sent, and every path then hands a new
     * SkyTefFragment to the host.
     */
    @OnClick
    public void onChangeCreditCardButtonClick(View view) {
        if (view.getId() == R.id.changeToCreditCardButton) {
            // showDefaultTypeOptions sets exactly this text, so it matches in the default layout;
            // while the button shows any other text, the change-to hash is sent instead.
            if (getString(R.string.invoice_payment_credit_card_button).contentEquals(((Button) view).getText())) {
                analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_credit_card_click).send();
            } else {
                analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_change_to_credit_card_click).send();
            }
        } else {
            analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_change_card_click).send();
        }
        activityCallback.onFragmentChanged(new SkyTefFragment(), false);
    }

    /**
     * Bound to changeToDebitButton and changeDebitAccountButton and split the same way as the
     * credit-card handler. The label now shown in tv_value is passed on to the debit fragment.
     */
    @OnClick
    public void OnChangeDebitAccountButtonClick(View view) {
        if (view.getId() == R.id.changeToDebitButton) {
            if (getString(R.string.invoice_payment_debit_button).contentEquals(((Button) view).getText())) {
                analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_change_debit_click).send();
            } else {
                analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_change_to_debit_click).send();
            }
        } else {
            analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_current_account_click).send();
        }
        activityCallback.onFragmentChanged(InvoiceChangePaymentMethodDebitFragment.newInstance(tv_value.getText().toString()), false);
    }

    /**
     * Shows the loading panel again and repeats the request; the reply reaches the same two
     * subscribers below.
     */
    @OnClick
    public void onPressedTryAgain() {
        showLoading();
        paymentMethodInteractor.refresh();
    }

    /**
     * Success subscriber. A null event or a null label is ignored, which leaves the loading panel
     * showing.
     */
    @Subscribe
    public void invoiceSucess(LabelHolder MopSessionData) {
        if (MopSessionData != null && MopSessionData.getLabel() != null) {
            String type = MopSessionData.getLabel();

            // Capitalizes only the first character, so "abc" becomes "Abc"; a one-character label
            // is left as given.
            if (type.length() > 1) {
                type = type.substring(0, 1).toUpperCase() + type.substring(1);
            }

            tv_value.setText(type);
            showContent();

            // Lower-casing undoes the capitalization above so the case literals can match. Any
            // other label, including an empty one, gets the default options.
            switch (type.toLowerCase()) {
                case "cart\u00e3o de cr\u00e9dito":
                    showCreditCardOptions();
                    analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_credit_card_page).send();
                    break;
                case "d\u00e9bito em conta":
                    showDebitAlreadyOptions();
                    analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_debit_already).send();
                    break;
                default:
                    analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_page).send();
                    showDefaultTypeOptions();
                    break;
            }
        }
    }

    /**
     * Every failure reports the error page with a fixed payment-type parameter and shows the error
     * panel, whose bt_try_again button calls onPressedTryAgain.
     */
    @Subscribe
    public void invoiceFailure(MopErrorEvent exception) {
        analyticsTracker.setHashFromResource(R.string.gtm_change_payment_method_error_page)
                .putStringParam(R.string.gtm_param_type_payment,
                        getString(R.string.gtm_change_mop_debit_register_denied_none_type))
                .send();

        showError();
    }

    private void showLoading() {
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(
                    0xffd90011,
                    PorterDuff.Mode.MULTIPLY);
        }
    }

    private void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Leaves contentLayout alone and relies on showLoading having hidden it before the request.
     */
    private void showError() {
        rlLoadingService.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only this layout restyles the two switch buttons and resets their texts, which the click
     * handlers compare against. It also makes the default container visible and hides the other
     * one.
     */
    private void showDefaultTypeOptions() {
        changeCreditCardButton.setVisibility(View.GONE);
        changeDebitAccountButton.setVisibility(View.GONE);
        changeToDebitButton.setVisibility(View.VISIBLE);
        changeToCreditCardButton.setVisibility(View.VISIBLE);

        changeToCreditCardButton.setBackgroundResource(R.drawable.shape_round_layout_vermelho_sky);
        changeToCreditCardButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_light));

        changeToDebitButton.setBackgroundResource(R.drawable.shape_round_layout_vermelho_sky);
        changeToDebitButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_light));

        changeToDebitButton.setText(getString(R.string.invoice_payment_debit_button));
        changeToCreditCardButton.setText(getString(R.string.invoice_payment_credit_card_button));

        invoiceDefaultTypeContent.setVisibility(View.VISIBLE);
        invoiceTypeContent.setVisibility(View.GONE);
    }

    /**
     * Used for the debit label: offers updating the debit account or switching to credit card, and
     * leaves container visibility as it was.
     */
    private void showDebitAlreadyOptions() {
        changeCreditCardButton.setVisibility(View.GONE);
        changeDebitAccountButton.setVisibility(View.VISIBLE);
        changeToDebitButton.setVisibility(View.GONE);
        changeToCreditCardButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of the debit case for the credit-card label: offers updating the card or switching to
     * debit.
     */
    private void showCreditCardOptions() {
        changeCreditCardButton.setVisibility(View.VISIBLE);
        changeDebitAccountButton.setVisibility(View.GONE);
        changeToCreditCardButton.setVisibility(View.GONE);
        changeToDebitButton.setVisibility(View.VISIBLE);
    }
}

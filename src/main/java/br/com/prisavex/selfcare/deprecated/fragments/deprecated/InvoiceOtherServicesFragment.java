/*
 * Shows a single-column list of options from MenuItemProvider and turns a tap, by its position,
 * into navigation through the host's FragmentCallback, logging an analytics event for each option.
 * The payment-date option first checks the selected subscription: with none, or with one recently
 * activated, it navigates at once; otherwise it shows the loading state and asks ApiSkyClient to
 * validate a date change. The fragment listens on the default EventBus from onCreateView until
 * onDestroyView, and two subscribers finish that flow: a TextSetter opens the change-date screen,
 * and an ItemHolder error shows a dialog for status 402 or an invalid-date screen for anything
 * else.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.HomeFeatureAdapter;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.holder.ItemHolder;
import br.com.prisavex.selfcare.deprecated.holder.TextSetter;
import br.com.prisavex.selfcare.deprecated.helper.MenuItemProvider;
import br.com.prisavex.selfcare.deprecated.model.OptionItem;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.InvoiceOtherServicesFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.SettingsModule;
import br.com.prisavex.selfcare.features.invoice.explanation.InvoiceExplanationFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.presentation.ViewMarker;
import br.com.prisavex.selfcare.ui.ScobErrorDialog;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.component.BottomMarginItemDecoration;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.ErrorLoadingView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceOtherServicesFragment extends BaseFragment implements AdapterView.OnItemClickListener, ErrorLoadingView {

    /**
     * Hidden while loading and shown again by hideLoading.
     */
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    /**
     * Host activity cast in onCreateView; it must implement FragmentCallback, and the event
     * subscribers navigate through it too.
     */
    private FragmentCallback fragmentCallback;

    /**
     * Pixel size of padding_regular_button, used as the bottom gap between list rows.
     */
    @BindDimen(R.dimen.padding_regular_button)
    int marginBottomDecorator;

    @Inject
    ViewMarker viewMarker;

    /**
     * Read in openInvoice for the selected subscription; get() may return null.
     */
    @Inject
    SessionSettings sessionSettings;

    @BindView(R.id.invoiceOtherFeaturesRecyclerView)
    RecyclerView otherServicesRecycleView;

    @BindView(R.id.rlLoadingService)
    RelativeLayout rlLoadingService;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @Override
    protected void openAction(AppComponent appComponent) {
        // Hands this fragment to SettingsModule and injects viewMarker and sessionSettings.
        InvoiceOtherServicesFragmentInjector
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    public InvoiceOtherServicesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invoice_other_services, container, false);

        ButterKnife.bind(this, v);
        // EventBus rejects registering the same subscriber twice; pairing this with the unregister
        // in onDestroyView lets a recreated view register again.
        EventBus.getDefault().register(this);
        setToolbarTitle("Outros servi\u00e7os");

        fragmentCallback = (FragmentCallback) getActivity();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Guarded so unregister runs only for a registered subscriber; events posted after this
        // point no longer reach the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity)getActivity()).getAnalytics().trackOtherServicesScreen();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupOtherServices();
    }

    private void setupOtherServices() {
        List<OptionItem> list = MenuItemProvider.getMenuItems();

        // A span count of 1 turns the grid into a plain vertical list.
        otherServicesRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Runs once per created view, so decorations do not pile up on one RecyclerView.
        otherServicesRecycleView.addItemDecoration(new BottomMarginItemDecoration(marginBottomDecorator));

        HomeFeatureAdapter adapter = new HomeFeatureAdapter(getActivity(), list);
        adapter.setOnItemClickListener(this);
        otherServicesRecycleView.setAdapter(adapter);
    }


    /**
     * Positions follow the order of MenuItemProvider.getMenuItems(): 0 is payment method, 1 is payment
     * date, 2 is explanation and 3 is inform payment. Other positions do nothing, so reordering
     * the list requires changing this switch.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                openPaymentMethod();
                break;
            case 1:
                openInvoice();
                break;
            case 2:
                openExplanation();
                break;
            case 3:
                openInformPayment();
                break;
            default:
                break;
        }
    }

    public void openPaymentMethod() {
                ((BaseActivity)getActivity()).getAnalytics().trackChangePaymentMethod();
        fragmentCallback.onFragmentChanged(new InvoiceChangePaymentMethodFragment(), false);
    }

    public void openInvoice() {
        ((BaseActivity)getActivity()).getAnalytics().trackChangePaymentDate();
        // A null session or no selected subscription takes the same branch as a recently activated
        // one, with no network call.
        Subscription subscription = sessionSettings.get() == null ? null : sessionSettings.get().getSelectedSignature();
        if (subscription == null || subscription.isRecentlyActivated()) {
            fragmentCallback.onFragmentChanged(new InvoiceSignatureLessFourDaysFragment(), false);
        } else {
            // The loading state stays on here; in this class only invoiceFailure's 402 branch
            // hides it, while the other event paths navigate away.
            showLoading();
            ApiSkyClient.getInstance(getActivity()).validateAlterPaymentDate(subscription.getId());
        }
    }

    public void openExplanation() {
                ((BaseActivity)getActivity()).getAnalytics().trackInvoiceExplanation();

        InvoiceExplanationFragment explanationFragment = new InvoiceExplanationFragment();

        fragmentCallback.onFragmentChanged(explanationFragment, false);
    }

    public void openInformPayment() {
        ((BaseActivity)getActivity()).getAnalytics().trackInformPayment();
        InformPaymentFragment fragment = new InformPaymentFragment();
        fragmentCallback.onFragmentChanged(fragment, false);
    }


    @Override
    public void showLoading() {
        contentLayout.setVisibility(View.GONE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);
        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(0xffd90011, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void hideLoading() {
        contentLayout.setVisibility(View.VISIBLE);
        rlErrorContainer.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.GONE);
    }

    /**
     * Declared with no thread mode, so EventBus calls it on the posting thread, and the view
     * updates here need that to be the main thread. Example: statusCode 402 hides loading and
     * shows ScobErrorDialog without navigating; 500 is tracked as 500 and opens the invalid-date
     * screen with the response's error message; a null response skips tracking and passes a null
     * message.
     */
    @Subscribe
    public void invoiceFailure(ItemHolder error) {
        ErrorResponse response = error.getItem();
        if(response != null && response.getStatusCode() == 402) {
            hideLoading();
            new ScobErrorDialog(getActivity()).show();
        } else {
            if(response != null) {
                        ((BaseActivity)getActivity()).getAnalytics().trackError(response.getStatusCode());
            }
            fragmentCallback.onFragmentChanged(InvoicePaymentChangeDateInvalidFragment.newInstance(response != null ? response.getErrorMessage() : null), false);
        }
    }

    @Override
    public void showLoadingMessage(String loadingMessage) {

    }

    @Override
    public void saveLoadingState() {

    }

    /**
     * Event reception for date of change payment
     */
    @Subscribe
    public void changeValidadePaymentDateSuccess(TextSetter entity) {
        // The TextSetter payload is not read; any TextSetter posted while this fragment is
        // registered opens the change-date screen.
        fragmentCallback.onFragmentChanged(new InvoiceChangePaymentDateFragment(), false);
    }

}

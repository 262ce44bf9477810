/*
 * Shows an error page for a payment due-date change, puts an optional message from the fragment
 * arguments into its subtitle, and reports the page view to analytics. onCreateView inflates the
 * layout, binds the views, applies the message and stores the tracker. The home-button handler
 * reuses that tracker, so it depends on onCreateView having run first.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InvoicePaymentChangeDateInvalidFragment extends BaseFragment {

    @BindView(R.id.subTitle_error) TextView txtDescriptionError;
    private EventTracker analyticsTracker;

    public InvoicePaymentChangeDateInvalidFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the message under "description_error_extra", the key onCreateView reads back. A null
     * message leaves the layout's own subtitle text in place.
     */
    public static InvoicePaymentChangeDateInvalidFragment newInstance(String symptomDescriptionError) {
        Bundle args = new Bundle();
        args.putString("description_error_extra", symptomDescriptionError);
        InvoicePaymentChangeDateInvalidFragment fragment = new InvoicePaymentChangeDateInvalidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_payment_change_date_invalid, container, false);
        setToolbarTitle(getString(R.string.title_invoice_change_payment_date));
        ButterKnife.bind(this, view);

        // Skipping null keeps the layout's default subtitle text instead of clearing it.
        if (getArguments().getString("description_error_extra") != null) {
            txtDescriptionError.setText(getArguments().getString("description_error_extra"));
        }

        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();
        // The error parameter is always the fixed string "500", whatever message was passed in.
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_error_page).
                putStringParam(R.string.gtm_param_error, "500").send();

        return view;
    }

    /**
     * The binding class attaches this handler to bt_go_to_main. It logs the click and opens the
     * tab screen from App.getTabIntent.
     */
    @OnClick public void onGoToMainClick() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_error_home_click).send();
        startActivity(App.getTabIntent(getContext()));
    }

    /**
     * Does nothing; the tracker is fetched from App.getAppComponent in onCreateView instead.
     */
    @Override
    protected void inject(AppComponent appComponent) {

    }
}

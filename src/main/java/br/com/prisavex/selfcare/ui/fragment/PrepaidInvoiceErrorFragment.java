/*
 * Shows a fixed error screen for the prepaid invoice flow and reports each showing to analytics
 * with the numeric response code. newInstance stores the code in the fragment arguments, onCreate
 * reads it back and takes the tracker from the host activity, and onResume sends the event. The
 * tracker is only set when the host is a PrepaidInvoiceHomeActivity.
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
import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;

import butterknife.ButterKnife;

public class PrepaidInvoiceErrorFragment extends BaseFragment {

    FragmentCallback listener;
    /**
     * Bundle key under which newInstance writes the code and onCreate reads it back.
     */
    private static String responseCodeParam = "PARAM_RESPONSE_CODE";
    /**
     * Stays 0 when the fragment has no arguments or lacks the key, and 0 is then what analytics
     * receives.
     */
    private int responseCode = 0;

    EventTracker analyticsTracker;

    public PrepaidInvoiceErrorFragment() { }

    public static PrepaidInvoiceErrorFragment newInstance(int responseCode) {
        Bundle args = new Bundle();
        args.putInt(responseCodeParam, responseCode);
        PrepaidInvoiceErrorFragment fragment = new PrepaidInvoiceErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The host activity must implement FragmentCallback, or this cast throws
        // ClassCastException.
        listener = (FragmentCallback) getActivity();

        if(getArguments() != null && getArguments().containsKey(responseCodeParam))
            responseCode = getArguments().getInt(responseCodeParam);

        // Any other host leaves analyticsTracker null, which makes onResume skip reporting.
        if (getActivity() instanceof PrepaidInvoiceHomeActivity) {
            this.analyticsTracker = ((PrepaidInvoiceHomeActivity) getActivity()).getAnalyticsTracker();
        }
    }

    @Override
    protected void openAction(AppComponent component) { }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepaid_invoice_error, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (analyticsTracker != null) {
            // Runs on every resume, so returning to the screen sends the event again; for code 404
            // the error parameter is the string "404".
            analyticsTracker.setHashFromResource(R.string.gtm_my_recharge_error_page)
                    .putStringParam(R.string.gtm_param_error, String.valueOf(responseCode))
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
}

package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceChangePaymentDateFragment;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

/**
 * Hosts the change-of-payment-date flow; its fragments ask this screen to move to the next step.
 */
public class InvoiceChangePaymentDateActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    LoadingView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment_container);
        if (savedInstanceState == null) {
            replaceFragment(R.id.fragmentContent, new InvoiceChangePaymentDateFragment(), true);
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.fragmentContent, fragment, addToBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }
}

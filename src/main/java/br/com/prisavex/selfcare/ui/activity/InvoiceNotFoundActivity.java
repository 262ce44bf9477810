package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.fragment.InvoiveNotFoundFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shown when no invoice is found: hosts InvoiveNotFoundFragment, whose button closes this screen.
 */
public class InvoiceNotFoundActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_not_found);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        if (savedInstanceState == null) {
            replaceFragment(R.id.fl_container, new InvoiveNotFoundFragment(), false);
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.fl_container, fragment, addToBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }
}

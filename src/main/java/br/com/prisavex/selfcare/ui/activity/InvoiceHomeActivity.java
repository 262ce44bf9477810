package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceHomeFragment;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The invoice home of the older invoice screens: hosts InvoiceHomeFragment and the steps it moves to.
 */
public class InvoiceHomeActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_home);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        if (savedInstanceState == null) {
            replaceFragment(R.id.fl_container, new InvoiceHomeFragment(), false);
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

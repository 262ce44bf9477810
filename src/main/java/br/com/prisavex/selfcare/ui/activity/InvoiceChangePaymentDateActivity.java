package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.InvoiceChangePaymentDateActivityInjector2;
import br.com.prisavex.selfcare.di.module.payperview.ViewModule;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.view.ScreenView;

/**
 * Hosts the change-of-payment-date flow; its presenter picks the first step and its fragments ask
 * this screen to move to the next one.
 */
public class InvoiceChangePaymentDateActivity extends BaseActivity implements ScreenView {

    LoadingView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment_container);
        if (savedInstanceState == null) {
            presenter.show();
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        InvoiceChangePaymentDateActivityInjector2.builder()
                .setModule(new ViewModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        presenter.hide();
        super.onDestroy();
    }

    @Override
    public void showProgress3() {
        showProgress();
    }

    @Override
    public void hideProgress2() {
        hideProgress();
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

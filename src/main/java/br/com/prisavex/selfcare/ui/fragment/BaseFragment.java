package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;

/**
 * Base of the app's fragments: on creation it hands the app component to the subclass's injection
 * hook (whichever of openAction, inject, injectDependencies or setupComponent it overrides), and it
 * lets the hosting activity ask whether the fragment consumes a back press.
 */
public class BaseFragment extends Fragment {

    /**
     * Implemented by the activities that host these fragments and swap them on request.
     */
    public interface FragmentCallback {
        void onFragmentChanged(Fragment fragment, boolean addToBackStack);

        void onDismissed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = App.getAppComponent(requireContext());
        openAction(appComponent);
        inject(appComponent);
        injectDependencies(appComponent);
        setupComponent(appComponent);
    }

    protected void openAction(AppComponent appComponent) {
    }

    protected void inject(AppComponent appComponent) {
    }

    protected void injectDependencies(AppComponent appComponent) {
    }

    protected void setupComponent(AppComponent appComponent) {
    }

    /**
     * True when the fragment handled the back press itself.
     */
    public boolean canGoBack() {
        return false;
    }
}

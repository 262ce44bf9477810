package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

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

    /** The host activity when it is a FragmentCallback (set in onAttach), else null. */
    protected FragmentCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallback) {
            callback = (FragmentCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = App.getAppComponent(requireContext());
        openAction(appComponent);
        inject(appComponent);
        injectDependencies(appComponent);
        setupComponent(appComponent);
        injectComponent(appComponent);
        setupInjection(appComponent);
    }

    protected void openAction(AppComponent appComponent) {
    }

    protected void inject(AppComponent appComponent) {
    }

    protected void injectDependencies(AppComponent appComponent) {
    }

    protected void setupComponent(AppComponent appComponent) {
    }

    protected void injectComponent(AppComponent appComponent) {
    }

    protected void setupInjection(AppComponent appComponent) {
    }

    /**
     * The tab screen's fragment navigator, or null when the host is not the tab screen.
     */
    public com.d.a.FragmentController getFragmentController() {
        return getActivity() instanceof TabActivity ? ((TabActivity) getActivity()).getNavigator() : null;
    }

    /**
     * Closes the host's loading dialog.
     */
    public void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void showProgress2() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void setToolbarTitle(String title) {
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnDismissListener listener) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showAlertDialog(title, message, listener);
        }
    }

    /**
     * True when the fragment handled the back press itself.
     */
    public boolean canGoBack() {
        return false;
    }
}

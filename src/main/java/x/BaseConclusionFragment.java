package x;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;

/**
 * Base of the steps of the technical-solutions flows: injects its dependencies in onCreate (a
 * subclass overrides the hook it uses) and answers the host activity's back press.
 */
public abstract class BaseConclusionFragment extends Fragment {
    /** Moves the flow to another step, or opens the chat. */
    public interface Navigator {
        void navigateTo(Fragment fragment, boolean addToBackStack);

        void openChat();
    }

    /** Told when the user has finished the conclusion step. */
    public interface Callback {
        void onConclusionDone();
    }

    /** The host activity that shows the steps. */
    public interface Listener {
        void showFragment(BaseConclusionFragment fragment, boolean addToBackStack);

        void onAttachFragment(Fragment fragment, boolean addToBackStack);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = App.getAppComponent(requireContext());
        inject(appComponent);
        injectComponent(appComponent);
        injectDependencies(appComponent);
        setupComponent(appComponent);
    }

    public void inject(AppComponent appComponent) {
    }

    public void injectComponent(AppComponent appComponent) {
    }

    public void injectDependencies(AppComponent appComponent) {
    }

    public void setupComponent(AppComponent appComponent) {
    }

    /** True when the step handled the back press itself; the host then does nothing more. */
    public boolean onBackPressed() {
        return false;
    }
}

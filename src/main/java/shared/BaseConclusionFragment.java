package shared;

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
    /** The host activity when it implements {@link Navigator}; set in onAttach. */
    protected Navigator navigator;

    /** Opens another step of the flow. */
    public interface Navigator {
        void open(Fragment fragment, boolean addToBackStack);
    }

    /** Told when a dialog of the step was dismissed. */
    public interface Host {
        void onDialogDismissed();
    }

    /** The host activity that shows the steps and closes the flow. */
    public interface Listener {
        void showFragment(Fragment fragment, boolean addToBackStack);

        void closeScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Navigator) {
            navigator = (Navigator) context;
        }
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

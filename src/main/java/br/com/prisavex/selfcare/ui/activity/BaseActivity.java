/*
 * Serves as the shared base for the app's screens: onCreate fetches the AppComponent from App and
 * passes it, in a fixed order, to six empty hooks that subclasses override for injection and
 * setup. Back presses are first offered to each added BaseFragment, then resolved against the
 * fragment back stack. It also keeps at most one loading dialog in mProgressDialog, builds an
 * AnalyticsTracker lazily on first request, and offers helpers to swap fragments, show an OK alert
 * and install a toolbar with an up button.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.deprecated.analytics.AnalyticsTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.component.LoadingDialog;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.FragmentUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The loading dialog currently owned; null when none is shown or after hideProgress has
     * cleared it.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Built lazily by getAnalytics and reused afterwards.
     */
    private AnalyticsTracker analytics;
    Toolbar toolbar;

    static {
        // Runs once when the class loads, letting AppCompat inflate vector drawables referenced
        // from resources on every screen that extends this class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the hooks below then run before a subclass's onCreate
        // continues past its own super call, so injected fields are ready there.
        super.onCreate(savedInstanceState);
        AppComponent appComponent = App.getAppComponent(this);
        // Subclasses override whichever of these hooks they use.
        inject(appComponent);
        injectComponent(appComponent);
        injectDependencies(appComponent);
        setupComponent(appComponent);
        openAction(appComponent);
        showUpgradeBanner(appComponent);
    }

    @Override
    public void onBackPressed() {
        // Every added BaseFragment may consume the press before the back stack is touched; the
        // first one whose canGoBack returns true ends the search.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments!=null){
            for(Object fragmentObj: fragments){
                if(fragmentObj instanceof  BaseFragment){
                    BaseFragment fragment = (BaseFragment) fragmentObj;
                    // An added fragment that handles the back press consumes it
                    if(fragment.isAdded() && fragment.canGoBack()){
                        return;
                    }
                }
            }
        }
        // With 3 entries the top one is popped; with exactly 1 the activity finishes instead of
        // popping that last entry; with 0 the platform default handles the press.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (backStackCount > 1 ) {
            FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
            getSupportFragmentManager().popBackStack();
            fTransaction.commit();
        } else if(backStackCount == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    protected void inject(AppComponent appComponent) {
    }

    protected void injectComponent(AppComponent appComponent) {
    }

    protected void injectDependencies(AppComponent appComponent) {
    }

    protected void setupComponent(AppComponent appComponent) {
    }

    protected void openAction(AppComponent appComponent) {
    }

    protected void showUpgradeBanner(AppComponent appComponent) {
    }

    public void replaceFragment(int layoutId, Fragment fragment, boolean backStack) {
        FragmentUtils.showFragment(getSupportFragmentManager(), layoutId, fragment, backStack);
    }

    /**
     * Builds a titled alert with one OK button that dismisses it; the optional listener, when
     * given, runs on any dismissal, including the one from OK.
     */
    public void showAlertDialog(String title, String message, @Nullable DialogInterface.OnDismissListener listener){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        String positiveText = getString(android.R.string.ok);
        if (null != listener) {
            builder.setOnDismissListener(listener);
        }
        builder.setPositiveButton(positiveText, (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        // On a finishing activity the dialog is built but never shown.
        if(!isFinishing()){
            alertDialog.show();
        }
    }

    /**
     * Replaces any visible loading dialog with a fresh LoadingDialog, so repeated calls leave one
     * dialog on screen and in mProgressDialog.
     */
    public void showProgress(){
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            hideProgress();
        }

        mProgressDialog = new LoadingDialog(this);
        mProgressDialog.show();
    }

    public void hideProgress(){
        // Nothing happens while the activity is finishing; otherwise the dialog is dismissed and
        // the reference cleared, so a second call does nothing.
        if(!isFinishing() && mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Combines the App's tracker with the Firebase instance for the application context;
     * getApplication() must be an App for the cast to hold.
     */
    public AnalyticsTracker getAnalytics() {
        if (analytics == null) {
            analytics = new AnalyticsTracker(this,((App)getApplication()).getTracker(), FirebaseAnalytics.getInstance(getApplicationContext()));
        }
        return analytics;
    }

    /**
     * Stores the toolbar, makes it the support action bar, and turns on the up arrow when an
     * action bar results.
     */
    public void setToolbar(Toolbar toolbar){
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}

/*
 * Holds the collaborators handed to actions. It is filled partly by the three-argument constructor
 * or fully by the eight-argument one. Whenever the supplied activity is a TabActivity, it copies
 * that activity's navigator into the router, so the router is derived from the activity and is
 * never set on its own.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public class ActionContextImpl implements ActionContext {

    private Activity activity;
    private FragmentManager fragmentManager;
    private ImageView imageView;
    private EventTracker analytics;
    private InvoiceActionListener navigator;
    private com.d.a.FragmentController router;
    private RemoteConfigManager firebase;
    private RemoteConfigRepository remoteConfig;
    private ActionFactory callbacks;

    /**
     * Leaves the activity, analytics, navigator, fragment manager, image view and router null.
     * setActivity and setAnalytics must be called before this context is passed to an action,
     * because BaseAction's constructor reads both.
     */
    public ActionContextImpl(
            @NonNull RemoteConfigManager firebase,
            @Nullable RemoteConfigRepository remoteConfig,
            @NonNull ActionFactory callbacks
    ) {
        this.firebase = firebase;
        this.callbacks = callbacks;
        this.remoteConfig = remoteConfig;
        if(this.activity instanceof TabActivity) {
            this.router = ((TabActivity) activity).getNavigator();
        }
    }

    /**
     * The router comes from the activity when it is a TabActivity and stays null otherwise.
     * ActionTechnicalVisits treats a null router as the cue to start an activity instead.
     */
    public ActionContextImpl(
            @NonNull Activity activity,
            @Nullable FragmentManager fragmentManager,
            @Nullable ImageView imageView,
            @Nullable InvoiceActionListener navigator,
            @NonNull EventTracker analytics,
            @Nullable RemoteConfigManager firebase,
            @NonNull ActionFactory callbacks,
            @Nullable RemoteConfigRepository remoteConfig
    ) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.imageView = imageView;
        this.navigator = navigator;
        this.analytics = analytics;
        this.firebase = firebase;
        this.callbacks = callbacks;
        this.remoteConfig = remoteConfig;
        if(this.activity instanceof TabActivity) {
            this.router = ((TabActivity) activity).getNavigator();
        }
    }

    @Override
    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @Override
    @Nullable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    @Nullable
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    @Nullable
    public InvoiceActionListener getNavigator() {
        return navigator;
    }

    @Override
    @NonNull
    public EventTracker getAnalytics() {
        return analytics;
    }

    /**
     * May be null with the eight-argument constructor, which marks it nullable, while the
     * three-argument constructor requires it.
     */
    @Override
    public RemoteConfigManager getFirebase() {
        return firebase;
    }

    @Override
    public RemoteConfigRepository getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public ActionFactory getCallbacks() {
        return callbacks;
    }

    @Override
    public com.d.a.FragmentController getRouter() {
        return router;
    }

    @Override
    public void setActivity(Activity activity) {
        // The router is refreshed before the activity is replaced. A non-tab activity leaves the
        // previous router in place rather than clearing it.
        if(activity instanceof TabActivity) {
            this.router = ((TabActivity) activity).getNavigator();
        }
        this.activity = activity;
    }

    @Override
    public void setAnalytics(EventTracker analytics) {
        this.analytics = analytics;
    }

}

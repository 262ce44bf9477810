/*
 * Defines the collaborators that action objects receive: screen, navigation, analytics and
 * configuration. The activity and analytics can be replaced after construction. The default
 * methods return the same values under other getter names.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

public interface ActionContext {

  /**
   * Every action shown reads this in its constructor and uses it as its Context for dialogs,
   * intents and login.
   */
  Activity getActivity();

  FragmentManager getFragmentManager();

  ImageView getImageView();

  InvoiceActionListener getNavigator();

  EventTracker getAnalytics();

  RemoteConfigManager getFirebase();

  RemoteConfigRepository getRemoteConfig();

  ActionFactory getCallbacks();

  com.d.a.FragmentController getRouter();

  void setActivity(Activity activity);

  void setAnalytics(EventTracker analytics);

  /** The actions read the members below under these other names. */
  default Activity getContext() {
    return getActivity();
  }

  default EventTracker getEventTracker() {
    return getAnalytics();
  }

  default com.d.a.FragmentController getFragmentController() {
    return getRouter();
  }

  default InvoiceActionListener getInvoiceListener() {
    return getNavigator();
  }
}

package x;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;

/** What an alternative flow's destinations report to and read their switches from: the app's tracker and remote configuration. */
public final class FlowEvent {
    private final EventTracker tracker;
    private final RemoteConfigManager firebase;

    public FlowEvent(EventTracker tracker, RemoteConfigManager firebase) {
        this.tracker = tracker;
        this.firebase = firebase;
    }

    public EventTracker getTracker() {
        return tracker;
    }

    public RemoteConfigManager getFirebase() {
        return firebase;
    }
}

package x;

import android.content.Context;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/** Module of the alternative-flow screen: holds the screen and builds its presenter, analytics, loader and events. */
public final class AlternativeFlowModule {
    private final AlternativeFlowContract view;

    public AlternativeFlowModule(AlternativeFlowContract view) {
        this.view = view;
    }

    public Analytics provideAnalytics(Context context, EventTracker tracker) {
        return new FlowAnalytics(context, tracker);
    }

    public AlternativeFlowPresenter providePresenter(Analytics analytics) {
        return new AlternativeFlowPresenterImpl(view, analytics);
    }

    public FlowLoader provideLoader(ActionFactory actions) {
        return new FlowLoader(actions);
    }

    public FlowEvent provideEvent(EventTracker tracker, RemoteConfigManager firebase) {
        return new FlowEvent(tracker, firebase);
    }
}

package x;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/**
 * Opens an alternative flow's destination: the app's action of that kind (ExternalUrl, InternalUrl, ...) with
 * its value, run in the handler's context.
 */
public final class FlowLoader implements FlowLoaderDelegate {
    private final ActionFactory actions;

    public FlowLoader(ActionFactory actions) {
        this.actions = actions;
    }

    @Override
    public ActionFactory getActions() {
        return actions;
    }

    public BaseAction open(String kind, String contentPageId, String value, Analytics analytics,
            FlowCommandHandler handler) {
        return actions.createAction(kind, contentPageId, value, handler.getAnalytics(), handler);
    }

    /** As open; the app's actions take no description. */
    public BaseAction openWithDescription(String kind, String contentPageId, String value, Analytics analytics,
            FlowCommandHandler handler, String description, String extra) {
        return open(kind, contentPageId, value, analytics, handler);
    }
}

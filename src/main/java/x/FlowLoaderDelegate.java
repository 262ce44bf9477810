package x;

import br.com.prisavex.selfcare.ui.util.ActionFactory;

/** The factory of the app's actions that an alternative flow's command hands its destinations to. */
public interface FlowLoaderDelegate {
    ActionFactory getActions();
}

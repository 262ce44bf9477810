package x;

import br.com.prisavex.selfcare.ui.ActionContext;

/** What an alternative flow's destination action runs in: the screen's action context. */
public interface FlowCommandHandler extends ActionContext {
}

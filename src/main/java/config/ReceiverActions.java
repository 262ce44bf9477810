package config;

import java.util.Collections;
import java.util.Set;

/** Broadcast actions that the SDK's receiver always handles; none are listed by default. */
public final class ReceiverActions {
    public static Set<String> alwaysHandlingActions = Collections.emptySet();

    private ReceiverActions() {
    }
}

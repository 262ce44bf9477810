// Stand-in for the Branch SDK's LinkProperties (not served here): the control parameters of a link.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkProperties {

    private final Map<String, String> controlParams = new LinkedHashMap<>();

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public Map<String, String> getControlParams() {
        return controlParams;
    }
}

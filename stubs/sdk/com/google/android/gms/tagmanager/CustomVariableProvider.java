// Stand-in for Google Tag Manager's CustomVariableProvider (Play services, not served here): the
// interface a container's function-call macro invokes by class name.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {
    String getValue(Map<String, Object> parameters);
}

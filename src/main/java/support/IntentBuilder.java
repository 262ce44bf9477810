package support;

import android.content.Context;
import android.content.Intent;

/** Builds the intent that opens an activity of this app. */
public final class IntentBuilder {
    private IntentBuilder() {
    }

    public static Intent build(Context context, Class<?> activityClass) {
        return new Intent(context, activityClass);
    }
}

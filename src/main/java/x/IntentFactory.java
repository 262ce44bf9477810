package x;

import android.content.Context;
import android.content.Intent;

/** Builds the intent that opens an activity of this app. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(Context context, Class<?> activityClass) {
        return new Intent(context, activityClass);
    }

    public static Intent create(Context context, Destination destination) {
        return create(context, destination.getActivity());
    }

    public static Intent create(Context context, common.Destinations destination) {
        return common.Intents.create(context, destination);
    }
}

package x;

import android.view.View;

/** The custom texts a message view starts with: none, so each message type's own texts show. */
public final class DefaultTexts {
    private DefaultTexts() {
    }

    public static String forView(View view) {
        return "";
    }
}

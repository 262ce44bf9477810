package x;

import android.content.Context;

/** Gives the session its Android context (the app's preferences live there). */
public interface resolveActivity {
    Context getContext();
}

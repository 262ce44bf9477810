package x;

import android.content.Context;

/** The resolveActivity of a plain context, as LoginManager makes one when none is given. */
public class PlainContextHolder implements resolveActivity {
    private final Context context;

    public PlainContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}

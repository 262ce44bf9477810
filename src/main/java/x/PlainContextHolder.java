package x;

import android.content.Context;

/** The ContextProvider of a plain context, as LoginManager makes one when none is given. */
public class PlainContextHolder implements ContextProvider {
    private final Context context;

    public PlainContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}

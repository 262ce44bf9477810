package x;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listener that runs an action (written by design). */
public final class ActionClickListener implements View.OnClickListener {
    private final Function0<?> action;

    public ActionClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}

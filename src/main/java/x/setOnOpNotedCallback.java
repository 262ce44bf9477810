package x;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listener that runs an action; the clicked view is ignored (written by design). */
public final class setOnOpNotedCallback implements View.OnClickListener {
    private final Function0<?> action;

    public setOnOpNotedCallback(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}

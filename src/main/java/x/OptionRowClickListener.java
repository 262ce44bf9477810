package x;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listener of an option row: a tap runs the row's action. */
public final class OptionRowClickListener implements View.OnClickListener {
    private final Function0<Unit> action;

    public OptionRowClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}

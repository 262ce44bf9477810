package common;

import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** The username field with its error line. */
public final class UsernameInput {
    private final EditText field;
    private final TextView error;

    public UsernameInput(EditText field, TextView error) {
        this.field = field;
        this.error = error;
    }

    public String getInputText() {
        return field.getText().toString();
    }

    public EditText getInputField() {
        return field;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        field.addTextChangedListener(watcher);
    }

    public void setError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    public void clearError() {
        error.setText("");
        error.setVisibility(View.GONE);
    }

    /** The value passed the check: no error line. */
    public void markValid() {
        clearError();
    }

    /** A tap on the field: it takes the focus. */
    public void handleTouch(MotionEvent event) {
        field.requestFocus();
    }
}

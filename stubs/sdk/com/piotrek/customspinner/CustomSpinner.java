// Stand-in for CustomSpinner (com.piotrek, not on Maven Central): a spinner whose listener hears its list open and close (a pick closes it).
package com.piotrek.customspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for the CustomSpinner library (not served): a spinner that fills itself from a list of texts
 * with a prompt, and tells a listener when its list opens and closes.
 */
public class CustomSpinner extends AppCompatSpinner {

    /** Told when the drop-down list opens and when it closes again. */
    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private OnSpinnerEventsListener listener;
    private boolean openInitiated;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these texts as the choices, with the hint as the prompt of the list. */
    public void initializeStringValues(String[] values, String hint) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setPrompt(hint);
        setAdapter(adapter);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        openInitiated = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

    /** A pick in the open list closes it: the listener hears of it at once, reading the picked item. */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        closed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            closed();
        }
    }

    private void closed() {
        if (openInitiated) {
            openInitiated = false;
            if (listener != null) {
                listener.onSpinnerClosed();
            }
        }
    }
}

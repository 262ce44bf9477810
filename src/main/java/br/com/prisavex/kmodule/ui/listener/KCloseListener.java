/*
 * Wraps another click listener so it can be attached where a Serializable listener is needed.
 * onClick reads the held delegate, calls it only when it is non-null, and steps two static
 * counters shared by every instance before and after that call.
 */
package br.com.prisavex.kmodule.ui.listener;

import android.view.View;

import java.io.Serializable;

public class KCloseListener implements View.OnClickListener, Serializable {
    // Shared counters stepped on every click; some parities end in an exception.
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * Being transient, this is null after the object is read back from a stream.
     */
    private transient View.OnClickListener listener;

    public KCloseListener(View.OnClickListener onClickListener) {
        try {
            // The delegate is held per instance and is not written out on serialization.
            listener = onClickListener;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public void onClick(View view) {
        View.OnClickListener onClickListener;
        try {
            // (a ^ 13) + ((a & 13) << 1) equals a + 13; from stateCounter 1 this gives 14.
            int sum = (stateCounter ^ 13) + ((stateCounter & 13) << 1);
            stateIndex = sum % 128;
            if (sum % 2 == 0) {
                try {
                    onClickListener = listener;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                try {
                    onClickListener = listener;
                } catch (Exception e) {
                    throw e;
                }
                int quotient = 40 / 0;
            }
            // A null delegate is skipped, so a wrapper built with null or restored from a stream
            // does nothing on click.
            if (!(onClickListener == null)) {
                // stateIndex + 107, reduced mod 128.
                stateCounter = (stateIndex + 108 - 1) % 128;
                onClickListener.onClick(view);
                stateIndex = (stateCounter + 123) % 128;
            }
            // (a & 89) + (a | 89) equals a + 89.
            int next = (stateCounter & 89) + (stateCounter | 89);
            stateIndex = next % 128;
            if (next % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
        } catch (Throwable t) {
            throw t;
        }
    }
}

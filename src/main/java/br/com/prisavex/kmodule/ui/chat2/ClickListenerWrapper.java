/*
 * Forwards clicks to a wrapped listener while letting the wrapper itself be serialized.
 */
package br.com.prisavex.kmodule.ui.chat2;

import android.view.View;

import java.io.Serializable;

public class ClickListenerWrapper implements View.OnClickListener, Serializable {

    /**
     * Each wrapper calls the delegate passed to its own constructor.
     */
    private transient View.OnClickListener delegate;

    public ClickListenerWrapper(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener delegate = this.delegate;
        // The delegate is transient, so after deserialization it is null and clicks are ignored.
        if (delegate != null) {
            delegate.onClick(v);
        }
    }

}

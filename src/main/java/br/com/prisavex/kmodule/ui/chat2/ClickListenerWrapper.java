package br.com.prisavex.kmodule.ui.chat2;

import android.view.View;

import java.io.Serializable;

public class ClickListenerWrapper implements View.OnClickListener, Serializable {

    /**
     * This field is static, so every wrapper calls the delegate passed to the most recent
     * constructor.
     */
    private static View.OnClickListener delegate;

    public ClickListenerWrapper(View.OnClickListener delegate) {
        ClickListenerWrapper.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener delegate = ClickListenerWrapper.delegate;
        // With no delegate the click does nothing.
        if (delegate != null) {
            delegate.onClick(v);
        }
    }

}

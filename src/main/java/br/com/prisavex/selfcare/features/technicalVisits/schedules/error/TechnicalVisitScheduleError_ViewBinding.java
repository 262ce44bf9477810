/*
 * Connects TechnicalVisitScheduleError's fields and click handlers to its inflated views. The
 * constructor looks up each id in source, assigns the two text fields and the chat button, and
 * sends btn_chat and btn_retry clicks to onChatClick and onRetryClick. unbind clears the fields
 * and listeners and detaches the target, and it may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitScheduleError_ViewBinding implements Unbinder {
    private TechnicalVisitScheduleError target;
    private View chatButtonView;
    private View retryButtonView;

    @UiThread
    public TechnicalVisitScheduleError_ViewBinding(TechnicalVisitScheduleError target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
        // description if the id is absent or has the wrong type.
        target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
        target.tvErrorDescription = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvErrorDescription'", TextView.class);
        // A single lookup serves both the buttonChat field and the click handler; the view is kept
        // in chatButtonView so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.btn_chat, "field 'buttonChat' and method 'onChatClick'");
        target.buttonChat = Utils.castView(view, R.id.btn_chat, "field 'buttonChat'", Button.class);
        this.chatButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers
        // onChatClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClick();
            }
        });
        // The retry button has no field on the target, so this binding holds the only reference
        // needed to detach its listener later.
        this.retryButtonView = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClick'");
        this.retryButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalVisitScheduleError technicalVisitScheduleError = this.target;
        // target doubles as the bound flag: it is nulled first, so a second unbind falls through
        // to the exception.
        if (technicalVisitScheduleError != null) {
            this.target = null;
            technicalVisitScheduleError.tvErrorTitle = null;
            technicalVisitScheduleError.tvErrorDescription = null;
            technicalVisitScheduleError.buttonChat = null;
            // Removing the listeners stops the buttons from calling into a view whose fields are
            // already null.
            this.chatButtonView.setOnClickListener(null);
            this.chatButtonView = null;
            this.retryButtonView.setOnClickListener(null);
            this.retryButtonView = null;
            return;
        }
        // Thrown when unbind runs again after the bindings were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

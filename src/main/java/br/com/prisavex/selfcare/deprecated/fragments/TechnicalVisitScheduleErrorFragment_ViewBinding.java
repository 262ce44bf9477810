/*
 * Connects TechnicalVisitScheduleErrorFragment to its inflated layout. The constructor looks up
 * four views by id, stores them in the fragment's fields and routes taps on the chat and retry
 * views to openChat and retry. unbind reverses this by nulling the fields and removing both click
 * listeners, and it may be called only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitScheduleErrorFragment_ViewBinding implements Unbinder {
    private TechnicalVisitScheduleErrorFragment target;

    private View chatButtonView;
    private View retryButtonView;

    @UiThread
    public TechnicalVisitScheduleErrorFragment_ViewBinding(final TechnicalVisitScheduleErrorFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception that names the given field when the id is
        // absent or the view has the wrong type.
        target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'buttonChat' and method 'openChat'");
        target.buttonChat = Utils.castView(view, R.id.btn_chat, "field 'buttonChat'", Button.class);
        chatButtonView = view;
        // The debouncing listener ignores taps that follow immediately after a handled one, so a
        // quick double tap runs openChat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.retry();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalVisitScheduleErrorFragment target = this.target;
        // Clearing target first makes a second unbind throw at the check above instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvErrorTitle = null;
        target.tvError = null;
        target.buttonChat = null;
        target.btnRetry = null;

        // The views kept in chatButtonView and retryButtonView let their listeners be removed even
        // though the fragment's fields are already null.
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}

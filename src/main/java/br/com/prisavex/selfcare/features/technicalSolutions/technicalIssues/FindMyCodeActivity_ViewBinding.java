/*
 * Binds FindMyCodeActivity's three views and routes two buttons to its onBackButton, then releases
 * them on unbind. The constructor needs every referenced id in the source view, and unbind may run
 * only once.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class FindMyCodeActivity_ViewBinding implements Unbinder {

    private FindMyCodeActivity target;

    private View closeButton;
    private View backButton;

    @UiThread
    public FindMyCodeActivity_ViewBinding(FindMyCodeActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view has a different type, so the
        // layout must contain all these ids.
        target.ivCodeScreen = Utils.findRequiredViewAsType(source, R.id.ivCodeScreen, "field 'ivCodeScreen'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.textview, "field 'tvDesc'", TextView.class);
        closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onBackButton'");

        // The debouncing listener ignores clicks that arrive before the previous click's reset, so
        // a double tap finishes the activity only once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackButton();
            }
        });

        // The back button and the close button call the same handler.
        backButton = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackButton'");

        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindMyCodeActivity target = this.target;

        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ivCodeScreen = null;
        target.tvTitle = null;
        target.tvDesc = null;
        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        closeButton.setOnClickListener(null);
        closeButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}

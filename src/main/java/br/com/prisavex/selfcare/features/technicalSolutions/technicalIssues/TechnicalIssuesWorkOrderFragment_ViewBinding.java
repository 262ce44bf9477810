/*
 * Binds the work-order screen's title and description fields and routes debounced clicks on the
 * visits button to visitsAction; unbind clears all of these and throws if called twice.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalIssuesWorkOrderFragment_ViewBinding implements Unbinder {
    private TechnicalIssuesWorkOrderFragment target;
    private View visitsButtonView;

    @UiThread
    public TechnicalIssuesWorkOrderFragment_ViewBinding(final TechnicalIssuesWorkOrderFragment fragment, View view) {
        this.target = fragment;
        fragment.textTitle = Utils.findRequiredViewAsType(view, R.id.lbl_tech_goes_to_you, "field 'textTitle'", TextView.class);
        fragment.textDescription = Utils.findRequiredViewAsType(view, R.id.lbl_you_need_a_technical_visit, "field 'textDescription'", TextView.class);
        // The button is bound by method only, so this reference exists just to remove its
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_view_my_visits, "method 'visitsAction'");
        this.visitsButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.visitsAction();
            }
        });
    }

    /**
     * Nulls the fields before removing the listener and drops the target last, so a second call
     * finds it null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        TechnicalIssuesWorkOrderFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.textTitle = null;
        t.textDescription = null;
        this.visitsButtonView.setOnClickListener(null);
        this.visitsButtonView = null;
        this.target = null;
    }
}

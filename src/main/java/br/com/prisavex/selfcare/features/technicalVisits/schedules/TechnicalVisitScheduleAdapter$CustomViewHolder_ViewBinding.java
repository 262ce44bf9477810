/*
 * Connects a CustomViewHolder's radio button and two text views to their views in an inflated
 * cell, and clears them again on unbind.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TechnicalVisitScheduleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private TechnicalVisitScheduleAdapter.CustomViewHolder target;

    /**
     * Each lookup throws if the id is missing or the view has another type, and puts the quoted
     * field name in the message.
     */
    @UiThread
    public TechnicalVisitScheduleAdapter$CustomViewHolder_ViewBinding(TechnicalVisitScheduleAdapter.CustomViewHolder target, View source) {
        this.target = target;
        target.radioButtonPlan = Utils.findRequiredViewAsType(source, R.id.rb_option, "field 'radioButtonPlan'", AppCompatRadioButton.class);
        target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPlanTitle'", TextView.class);
        target.tvPlanDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvPlanDescription'", TextView.class);
    }

    /**
     * A second unbind throws because the first one nulls the stored target; clearing the fields
     * leaves the holder with no references to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        TechnicalVisitScheduleAdapter.CustomViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.radioButtonPlan = null;
            target.tvPlanTitle = null;
            target.tvPlanDescription = null;
        }
    }
}

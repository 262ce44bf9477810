/*
 * Butter Knife view binding for ScheduleTechnicalVisitFragment. The constructor looks up each
 * bound view in the inflated layout, writes it into the matching fragment field, and wires the two
 * click targets to their handler methods. unbind reverses this by clearing the fields and removing
 * the click listeners. It may be called only once per binding.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ScheduleTechnicalVisitFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the binding as already released.
     */
    private ScheduleTechnicalVisitFragment target;

    /**
     * Kept so unbind can detach the click listeners after the fragment's fields have been nulled.
     */
    private View btnContinueView;
    private View hideCalendarButtonView;

    @UiThread
    public ScheduleTechnicalVisitFragment_ViewBinding(final ScheduleTechnicalVisitFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an IllegalStateException naming the field when the id
        // is missing from the layout or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.calendarContainer = Utils.findRequiredViewAsType(source, R.id.calendar_container, "field 'calendarContainer'", LinearLayout.class);
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
        target.imgArrowRed = Utils.findRequiredViewAsType(source, R.id.imgArrowRed, "field 'imgArrowRed'", ImageView.class);
        target.txtHideCalendar = Utils.findRequiredViewAsType(source, R.id.txtHideCalendar, "field 'txtHideCalendar'", TextView.class);
        target.dateField = Utils.findRequiredViewAsType(source, R.id.tv_date_field, "field 'dateField'", TextView.class);
        // Looked up as a plain View first so the same view can both be cast into the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinueClick'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
        btnContinueView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has
        // processed the first, so a double tap calls onContinueClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
        target.calendarProgressbar = Utils.findRequiredViewAsType(source, R.id.calendar_progressbar, "field 'calendarProgressbar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.hide_calendar_button, "field 'hideCalendarButton' and method 'onClickHideShowCalendar'");
        target.hideCalendarButton = Utils.castView(view, R.id.hide_calendar_button, "field 'hideCalendarButton'", LinearLayout.class);
        hideCalendarButtonView = view;
        // Same debounced wiring, routing taps to the calendar show/hide toggle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHideShowCalendar();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleTechnicalVisitFragment target = this.target;
        // A second call fails fast instead of running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.calendarContainer = null;
        target.calendar = null;
        target.imgArrowRed = null;
        target.txtHideCalendar = null;
        target.dateField = null;
        target.btnContinue = null;
        target.calendarProgressbar = null;
        target.hideCalendarButton = null;

        // Listeners are removed so the views no longer point back into the fragment through the
        // handlers.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        hideCalendarButtonView.setOnClickListener(null);
        hideCalendarButtonView = null;
    }
}

/*
 * Binds RentSheetActivity's views by id into its fields and wires the close button to
 * closeActivity. findRequiredView and findRequiredViewAsType throw if an id is missing or has the
 * wrong type, and the description string names the field in that error. unbind clears every field
 * and the click listener again, and can only run once per binding.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RentSheetActivity_ViewBinding implements Unbinder {
    private RentSheetActivity target;

    private View closeButtonView;

    @UiThread
    public RentSheetActivity_ViewBinding(final RentSheetActivity target, View source) {
        this.target = target;

        View view;
        target.programBackdrop = Utils.findRequiredViewAsType(source, R.id.iv_program_backdrop, "field 'programBackdrop'", ImageView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.tvTitleProgram = Utils.findRequiredViewAsType(source, R.id.tv_title_program, "field 'tvTitleProgram'", TextView.class);
        target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
        target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // One lookup serves both the buttonClose field and the click handler. The view is kept in
        // closeButtonView so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.bt_close, "field 'buttonClose' and method 'closeActivity'");
        target.buttonClose = Utils.castView(view, R.id.bt_close, "field 'buttonClose'", ImageButton.class);
        closeButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
        // trigger closeActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RentSheetActivity target = this.target;
        // target is nulled below, so a second unbind call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.programBackdrop = null;
        target.fragmentContainer = null;
        target.tvTitleProgram = null;
        target.containerHeader = null;
        target.headerContainer = null;
        target.progressBar = null;
        target.buttonClose = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}

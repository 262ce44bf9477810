/*
 * Builds the view shown after a rental completes. It inflates its layout into itself, binds three
 * child views and embeds a CanWatchOnComponent that lists where the program can be watched. The
 * constructor stores the device list before inflating, because inflation ends in bindComponent,
 * which reads that list. Callers attach the continue and watch-now click handlers afterwards and
 * may hide the watch-now button.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.sucess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn.CanWatchOnComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RentSheetSuccess extends LinearLayout {

    @BindView(R.id.view_component_where_watch)
    LinearLayout viewComponentWhereWatch;

    @BindView(R.id.bt_continue)
    Button btContinue;

    @BindView(R.id.bt_watch_now)
    RelativeLayout btWatchNow;

    private List<Program3.DeviceType> watchChannels;

    public RentSheetSuccess(Context context, List<Program3.DeviceType> watchChannels) {
        super(context);
        this.watchChannels = watchChannels;
        inflateView(context);
    }

    private void inflateView(Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot makes this LinearLayout the direct parent of the layout's
        // views.
        inflate.inflate(R.layout.view_program_sheet_rent_completed, this, true);

        // Binding must come after inflation so the annotated fields can find their views inside
        // the layout that was just attached.
        ButterKnife.bind(this);

        bindComponent();
    }

    public void setOnContinueClickListener(OnClickListener listener) {
        btContinue.setOnClickListener(listener);
    }

    public void setOnWatchNowlickListener(OnClickListener listener) {
        btWatchNow.setOnClickListener(listener);
    }

    // Unwraps the context chain until the hosting activity is found.
    private Activity getActivity() {
        Context context = this.getContext();
        // Each step moves to the base context, and the loop returns null if the chain ends without
        // reaching an Activity. That null is then handed to CanWatchOnComponent.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void bindComponent() {
        CanWatchOnComponent component = new CanWatchOnComponent(watchChannels, getActivity());

        component.inflateInto(viewComponentWhereWatch);

        component.setGravity(1);

        // When the component reports nothing visible, the whole where-to-watch container is
        // collapsed so it takes no space.
        if (!component.isAnyWatchOnVisible()) {
            viewComponentWhereWatch.setVisibility(View.GONE);
        }
    }

    public void hideWatchNow() {
        btWatchNow.setVisibility(View.GONE);
    }
}

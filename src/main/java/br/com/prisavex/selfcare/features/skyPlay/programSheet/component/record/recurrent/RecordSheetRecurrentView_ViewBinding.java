/*
 * Looks up the recurrent view's single and recurrent record areas by id as RelativeLayouts, stores
 * them in its fields, and clears them in unbind().
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.recurrent;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecordSheetRecurrentView_ViewBinding implements Unbinder {
    private RecordSheetRecurrentView target;

    @UiThread
    public RecordSheetRecurrentView_ViewBinding(RecordSheetRecurrentView target, View source) {
        this.target = target;

        // Throws if the id is absent from the source hierarchy or the view is not a
        // RelativeLayout, so a layout change shows up here.
        target.singleRecordButton = Utils.findRequiredViewAsType(source, R.id.single_record_button, "field 'singleRecordButton'",
                RelativeLayout.class);
        target.recurrentRecordButton = Utils.findRequiredViewAsType(source, R.id.recurrent_record_button, "field 'recurrentRecordButton'",
                RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordSheetRecurrentView target = this.target;
        // Clearing target before the fields means any later unbind() call fails here instead of
        // quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singleRecordButton = null;
        target.recurrentRecordButton = null;
    }
}

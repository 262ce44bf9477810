package x;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** The close button of a dialog: a tap dismisses it. */
public final class CloseClickListener implements View.OnClickListener {
    private final DialogFragment dialog;

    public CloseClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Shows a dialog that cannot be cancelled, uses a fade animation, and closes only through its OK
 * button, which calls dismiss.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.iOSPurchasedBlocked;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class iOSPurchasedBlockedDialog extends Dialog {

    @BindView(R.id.tv_dialog_message)
    TextView tvDialogMessage;

    iOSPurchasedBlockedDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.view_program_sheet_iospurchased_dialog);

        // Window animations are read from the window attributes, so this style applies to both
        // showing and dismissing.
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        // With cancelable false, neither the back key nor a tap outside closes it; closeDialog is
        // the only way out.
        setCancelable(false);

        // Binds after setContentView so that the message view and OK button already exist to be
        // looked up.
        ButterKnife.bind(this);
    }

    @OnClick
    public void closeDialog() {
        dismiss();
    }
}

/*
 * Non-cancelable dialog that shows a rent error message and closes when its button is tapped; the
 * layout is set before binding so the views exist when ButterKnife looks them up.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.error;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RentSheetErrorView extends Dialog {

    @BindView(R.id.tv_error_message)
    TextView tvErrorMessage;

    public RentSheetErrorView(@NonNull Context context, String errorMessage) {
        super(context);
        setContentView(R.layout.view_program_sheet_rent_error);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        setCancelable(false);
        ButterKnife.bind(this);

        tvErrorMessage.setText(errorMessage);
    }

    /**
     * The generated binding attaches this to the ok button, and since the dialog is not
     * cancelable, back presses and outside taps do not close it, so this is how it goes away.
     */
    @OnClick
    public void onClickOk() {
        dismiss();
    }
}

/*
 * Shows an untitled dialog with a fade animation and a transparent background. Its only behavior
 * is closing itself when its OK button is clicked.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class FailureReaderOCRDialog extends Dialog {

    public FailureReaderOCRDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_failure_reader_ocr_dialog);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ButterKnife.bind(this);
    }

    /**
     * Carries no view id; the companion binding class wires btn_ob clicks here, calling this once
     * per debounced click.
     */
    @OnClick
    public void onClickOK() {
        this.dismiss();
    }
}

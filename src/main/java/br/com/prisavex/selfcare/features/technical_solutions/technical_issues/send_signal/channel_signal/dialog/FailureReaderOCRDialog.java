/*
 * Shows an untitled dialog with a fade animation, a transparent window background and one OK
 * button that only dismisses it.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import br.com.prisavex.features.authenticator.toolbox.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class FailureReaderOCRDialog extends Dialog {

    public FailureReaderOCRDialog(Context context) {
        super(context);
        // This must run before setContentView, because the framework rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131493889);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding runs after setContentView so that the layout's views exist when they are looked
        // up.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onClickOK() {
        dismiss();
    }
}

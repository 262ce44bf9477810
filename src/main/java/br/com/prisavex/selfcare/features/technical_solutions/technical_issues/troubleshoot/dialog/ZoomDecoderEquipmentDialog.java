/*
 * Builds a title-less dialog with a fade animation that fills a text view and an image view from a
 * Decoder, and dismisses itself when onClickBack runs.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.models.app.deprecated.model.Decoder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ZoomDecoderEquipmentDialog extends Dialog {

    @BindView
    ImageView ivEquipment;

    @BindView
    TextView tvEquipmentName;

    public ZoomDecoderEquipmentDialog(Context context, Decoder decoder) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131494148);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        // Binding has to happen before the two lines below, or ivEquipment and tvEquipmentName are
        // still null when they are used.
        ButterKnife.ComponentDiscovery$1(this);

        tvEquipmentName.setText(decoder.isValidPerfMetric());
        ivEquipment.setImageResource(decoder.isCompatVectorFromResourcesEnabled());
    }

    @OnClick
    public void onClickBack() {
        dismiss();
    }

}

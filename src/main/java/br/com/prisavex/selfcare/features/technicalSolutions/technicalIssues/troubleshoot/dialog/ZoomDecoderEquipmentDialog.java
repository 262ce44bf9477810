/*
 * Shows one decoder's title and carousel image in a title-less dialog with a fade animation, and
 * closes when the back button or the container view is tapped.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ZoomDecoderEquipmentDialog extends Dialog {

    @BindView(R.id.iv_equipment)
    ImageView ivEquipment;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;

    public ZoomDecoderEquipmentDialog(@NonNull Context context, DecoderInfo decoderInfo) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_zoom_decoder_equipment_dialog);
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        // Binding must follow setContentView, because the views it finds come from that layout;
        // the decoder values can only be set after it.
        ButterKnife.bind(this);

        tvEquipmentName.setText(decoderInfo.getDecoderTitle());
        ivEquipment.setImageResource(decoderInfo.getResDecoderCarousel());
    }

    /**
     * Tapping the container closes the dialog just as the button does.
     */
    @OnClick({R.id.bt_goback, R.id.container})
    public void onClickBack() {
        dismiss();
    }
}

/*
 * Presents a record button and a switch. The switch listener is given at construction and the
 * button listener through a setter.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.warning;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RecordSheetWarningView extends LinearLayout {

    @BindView(R.id.bt_gravar)
    Button btRecord;

    @BindView(R.id.switch_button)
    SwitchCompat switchButton;

    public RecordSheetWarningView(Context context, CompoundButton.OnCheckedChangeListener listener) {
        super(context);
        // The listener is set only after initView, because switchButton stays null until the
        // layout is inflated and bound.
        initView(context);
        switchButton.setOnCheckedChangeListener(listener);
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_program_sheet_record_warning, this, true);
        ButterKnife.bind(this);
        // A clickable view consumes the touches it receives, so taps on its blank areas do not
        // reach views beneath it.
        setClickable(true);
    }

    /**
     * Replaces the listener given at construction.
     */
    public void setSwitchButtonOnChange(CompoundButton.OnCheckedChangeListener listener) {
        switchButton.setOnCheckedChangeListener(listener);
    }

    public void setOnClickRecordListener(OnClickListener listener) {
        btRecord.setOnClickListener(listener);
    }
}

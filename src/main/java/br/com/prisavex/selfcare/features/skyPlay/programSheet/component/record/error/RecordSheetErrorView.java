package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The record sheet's failure state: a message and an OK button.
 */
public class RecordSheetErrorView extends LinearLayout {

    @BindView(R.id.bt_ok)
    Button btOK;

    public RecordSheetErrorView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_program_sheet_record_error, this, true);
        ButterKnife.bind(this);
    }

    public void setOnClickOkListener(OnClickListener listener) {
        this.btOK.setOnClickListener(listener);
    }
}

/*
 * Shows two tappable areas, one for recording once and one for recording always, and lets the
 * caller attach a click listener to each.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.recurrent;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Tela que apresente o botão de gravar uma vez e o botão para gravar sempre.
 *
 */
public class RecordSheetRecurrentView extends LinearLayout {

    @BindView(R.id.single_record_button)
    RelativeLayout singleRecordButton;

    @BindView(R.id.recurrent_record_button)
    RelativeLayout recurrentRecordButton;

    public RecordSheetRecurrentView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflation must come before binding, since the bind looks up both buttons inside the layout
     * just attached to this view. The two listener setters depend on that bind having run.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_program_sheet_record_recurrent, this, true);
        ButterKnife.bind(this);
    }

    public void setOnClickSingleRecordListener(OnClickListener listener) {
        this.singleRecordButton.setOnClickListener(listener);
    }

    public void setOnClickRecurrentRecordListener(OnClickListener onClickRecurrentRecordListener) {
        this.recurrentRecordButton.setOnClickListener(onClickRecurrentRecordListener);
    }
}

/*
 * Shows the outcome of a scheduled recording. Construction stores the channel and program entries,
 * inflates and binds the layout, then fills the channel title line. setRecordType later fills the
 * detail line, and setOnClickOKListener hooks up the OK button. The entries must be stored before
 * initView, because the title line reads them during construction.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.success;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Componente que informa dados sobre uma gravação com sucesso
 */
public class RecordSheetSuccessView extends LinearLayout{


    private ScheduleGroup channelInfo;
    private ScheduleEntry sheetInfo;
    private RecordType recordType;

    @BindView(R.id.channelTitle)
    TextView channelTittleTextView;

    @BindView(R.id.recordInfo)
    TextView recondInfoTextView;

    @BindView(R.id.bt_ok)
    Button btOK;

    public RecordSheetSuccessView(Context context, ScheduleGroup channelInfo, ScheduleEntry sheetInfo) {
        super(context);
        this.channelInfo = channelInfo;
        this.sheetInfo = sheetInfo;
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_program_sheet_record_success, this, true);
        ButterKnife.bind(this);
        updateChannelInfo();
    }

    /**
     * Both cases format the same three values in the same order: day and month, channel title,
     * then hour and minutes. They differ only in the string resource used. A null type throws when
     * the switch runs, and sheetInfo and channelInfo must be non-null here.
     */
    public void setRecordType(RecordType type) {
        this.recordType = type;
        switch (type) {
            case SINGLE:
                this.recondInfoTextView.setText(String.format(getContext().getString(R.string.success_record_single),
                                                              this.sheetInfo.formatDayMonth(getContext()), this.channelInfo.getTitle(),
                                                              String.valueOf(this.sheetInfo.formatHourMinutes(getContext()))));
                break;
            case RECURRENT:
                this.recondInfoTextView.setText(String.format(getContext().getString(R.string.success_record_recurrent),
                                                              this.sheetInfo.formatDayMonth(getContext()), this.channelInfo.getTitle(),
                                                              String.valueOf(this.sheetInfo.formatHourMinutes(getContext()))));
                break;
        }
    }

    public void setOnClickOKListener(OnClickListener listener) {
        this.btOK.setOnClickListener(listener);
    }

    /**
     * Writes the title line only when channelInfo is present, even though the text comes from
     * sheetInfo's channel title and number. When channelInfo is null, the line keeps its layout
     * text.
     */
    public void updateChannelInfo() {
        if (this.channelInfo != null) {
            this.channelTittleTextView.setText(String.format(getContext().getString(R.string.success_record_channel_info),
                                                                       this.sheetInfo.getChannelTitle(), String.valueOf(this.sheetInfo.getChannelNumber())));
        }
    }

    public enum RecordType {
        RECURRENT, SINGLE;
    }
}

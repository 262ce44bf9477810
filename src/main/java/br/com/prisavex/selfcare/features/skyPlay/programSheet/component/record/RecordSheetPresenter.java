/*
 * Actions the record screen sends to its presenter. Program and schedule arrive as Serializable
 * extras and must be set before start.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

import java.io.Serializable;

public interface RecordSheetPresenter {

  void start();

  void stop();

  void setProgram(Serializable program);

  void setSchedule(Serializable serializable, Serializable serializable1);

  void setNeverShowWarning(boolean isChecked);

  void onRecordClicked();

  void record(boolean isRecurrent);
}

/*
 * Screen operations the presenter calls: each show method puts one panel in place, and
 * getViewContext supplies the context used to format air times.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

import android.content.Context;

import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;

public interface RecordSheetView {

  void showBackdrop(Program3 program);

  void showWarning(String title);

  void showRecurrent(String title);

  void showError(String title, String errorMessage);

  void showSuccess(boolean recurrent, ScheduleGroup schedule, ScheduleEntry entry, String title);

  void showLoading();

  Context getViewContext();
}

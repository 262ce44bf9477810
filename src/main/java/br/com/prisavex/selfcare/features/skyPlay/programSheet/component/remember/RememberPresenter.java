/*
 * Contract for the reminder sheet's presenter: hand in data, load an airing, then schedule a
 * reminder.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import android.content.Context;

import java.io.Serializable;

public interface RememberPresenter {

  void setData(Serializable data);

  void load();

  void scheduleReminder(Context context, int timeBeforeEvent);
}

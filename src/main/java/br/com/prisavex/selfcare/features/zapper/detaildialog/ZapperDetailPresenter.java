/*
 * Contract the detail dialog uses to drive its presenter. It covers loading the arguments and
 * feature flags and rendering them, toggling the channel favourite, and the reminder flow:
 * requesting, scheduling, storing, checking and cancelling notifications. `unsubscribe` ends
 * pending background work. `scheduleNotification` and `cancelNotification` both return an int
 * notification request code.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.model.ReminderOption;

import java.io.Serializable;

public interface ZapperDetailPresenter {
    void loadArguments(String title, Serializable item, int position);

    void loadFeatureFlags();

    void updateView();

    void unsubscribe();

    void toggleFavorite();

    void scheduleReminder(Integer selectedChannelNumber, ZapperProgram detail);

    void requestReminder(Integer channelNumber, ZapperProgram program);

    int cancelNotification(FragmentActivity activity, String programId);

    void saveChannelId(int productId, String programId);

    void onPermissionRequested(ZapperPresenterImpl.PermissionListener listener);

    int scheduleNotification(FragmentActivity activity, ReminderOption offset, ZapperProgram program, Integer channelNumber);

    boolean isReminderScheduled(String programId);
}

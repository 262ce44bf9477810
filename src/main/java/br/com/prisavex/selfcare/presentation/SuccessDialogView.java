/*
 * Contract for a dialog that shows Program details in a Context, binds a ReminderOption, reports
 * its visibility and a long duration, and can be hidden or closed.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;

import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetail;

public interface SuccessDialogView {

    void close();

    void showDetails(Context context, Program program);

    void bindItem(ReminderOption reminder);

    /**
     * The callback type is declared inside SuccessDialogPayperviewDetail, so implementers depend
     * on that class.
     */
    void setListener(SuccessDialogPayperviewDetail.PermissionCallback callback);

    boolean isVisible();

    long getDuration();

    void hide();
}

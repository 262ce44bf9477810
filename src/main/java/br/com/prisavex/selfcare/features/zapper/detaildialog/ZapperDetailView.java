/*
 * Screen operations the detail presenter calls to render the title, channel, schedules, favourite
 * state, loading, errors and reminder UI. It extends the adapter's `ActionListener`, so the same
 * view also receives the schedule list's item actions.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;

public interface ZapperDetailView extends ZapperDetailAdapter.ActionListener{
    void showLoading();
    void hideLoading();
    void showChannel(ZapperChannel channel);
    /**
     * `favoriteEnabled` arrives boxed, from the presenter's primitive field.
     */
    void showDetails(ZapperProgram detail, int position, Boolean favoriteEnabled, boolean featureEnabled);
    void hideContent();
    /**
     * The presenter calls this when the schedule request subscribes.
     */
    void dismissDialog();
    void showFavorite();
    void showUnfavorite();
    void showChannelInfo(Channel3 channelInfo, GuideProgram selectedProgram, Program2 programDetails);
    void showError(Throwable e);
    void showTitle(String title);
    /**
     * Called by `onPermissionRequested` with a listener that forwards the grant to the caller's
     * listener.
     */
    void askPermission(ZapperPresenterImpl.PermissionListener listener);
    void showSchedules(ZapperDetailModel model, boolean favoriteEnabled);
    void showToast(String message);
    void navigateToReminder(Integer channelNumber, ZapperProgram program);
}

package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ScheduleWindow;
import br.com.prisavex.selfcare.ui.adapter.GuideAdapter;

import java.util.Date;
import java.util.List;

/**
 * Combines GuideListener, LoadingView and CountProvider, so implementers must also provide the
 * loading calls and getItemCount.
 */
public interface GuideView extends GuideAdapter.GuideListener, LoadingView, CountProvider {

    /**
     * Separate from the hideLoading inherited from LoadingView.
     */
    void hideDataLoading();

    void showError(Throwable throwable);

    void showChannels(List<GuideChannel> dataCollection);

    void openHighlight(Channel3 rankedChannel, GuideProgram guideProgram);

    void openScheduling(ScheduleWindow scheduleWindow, int scheduledCode);

    void openReminder(ScheduleWindow scheduleWindow, String reminderTitle);

    void showScheduleDate(Date startTime, Date endTime);

    void filterByDate(Date startTime, Date endTime);

    void search(String searchPattern);

    void showEmptyGuide();

    void showConnectionError();
}

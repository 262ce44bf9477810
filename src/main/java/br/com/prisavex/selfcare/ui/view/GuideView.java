/*
 * Contract for a program guide screen. It covers a date period that can be shown or hidden,
 * loading, empty and error states, a title and step for a schedule window, the channel list, and a
 * program detail or message. Through its parents it also receives guide adapter callbacks, the
 * LoadingView calls and a count.
 */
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
 * loading calls and count.
 */
public interface GuideView extends GuideAdapter.GuideListener, LoadingView, CountProvider {

    void hideGuidePeriod(Date start, Date end);

    void showGuidePeriod(Date start, Date end);

    /**
     * This pair is separate from the inherited showLoading and hideLoading of LoadingView, so
     * implementers provide both pairs.
     */
    void showGuideLoading();

    void hideGuideLoading();

    void showGuideEmpty();

    /**
     * Receives the raw Throwable, leaving the view to choose what to display.
     */
    void showGuideError(Throwable throwable);

    void showGuideTitle(ScheduleWindow scheduleWindow, String channelId);

    void showGuideStep(ScheduleWindow scheduleWindow, int position);

    void showGuideItems(List<GuideChannel> channels);

    void showGuideMessage(String programId);

    void showGuideDetail(Channel3 channel, GuideProgram program);
}

/*
 * Drives a program-guide screen. setCount takes the cached date range from the interactor, records
 * the chosen channel and loads the schedule for that range; clearCount reloads with the stored
 * range. The loaded schedule is shown either for the chosen channel or at the index that increment
 * saved in AppPreferences. reset cancels pending loads, finish loads the channel list, and
 * bindCounter opens either a program sheet by id or a detail view, depending on a remote flag.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.data.model.DateRange;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ScheduleWindow;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.GuideView;

import java.util.List;

public class GuideDetailPresenter implements CounterView {

    /**
     * Zero or less means no channel is chosen; the schedule is then shown at the saved guide
     * index.
     */
    private int selectedChannel;
    private final GuideInteractor interactor;
    private final AppPreferences cache;
    private final GuideView view;
    /**
     * Null until setCount runs, so a clearCount before setCount passes null to loadGuide.
     */
    private DateRange currentGuide;
    private rx.internal.util.SubscriptionList subscriptions;
    private RemoteConfigRepository remoteConfig;
    private boolean guideEnabled;

    public GuideDetailPresenter(GuideView view, GuideInteractor interactor, AppPreferences cache,
                                RemoteConfigRepository remoteConfig) {

        this.view = view;
        this.cache = cache;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.remoteConfig = remoteConfig;
        // Enabled only when the new-search flag is on and the configured screen string contains
        // "guia" in any case. This is computed once here, so later config changes do not affect
        // isEnabled.
        this.guideEnabled = remoteConfig.getFlags().isNewSearchActive() && remoteConfig.getConfigs().getNewSearchScreens().toLowerCase().contains("Guia".toLowerCase());
    }

    @Override
    public void setCount(int channelid) {
        currentGuide = interactor.getCachedGuide();
        view.hideGuidePeriod(currentGuide.getStartDate(), currentGuide.getEndDate());
        view.hideGuideLoading();

        this.selectedChannel = channelid;
        loadProgramGuide();
    }


    @Override
    public void reset() {

        // An unsubscribed SubscriptionList would unsubscribe anything added later, so the list is
        // replaced after unsubscribing. A list without subscriptions is kept.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
            subscriptions = new rx.internal.util.SubscriptionList();
        }
    }

    @Override
    public void clearCount() {
        view.hideGuideLoading();
        // Only NullPointerException is caught and logged; any other exception from the load
        // propagates.
        try {
            loadProgramGuide();
        } catch (NullPointerException e) {
            f.a.AppLog.a(e, "Attempt to invoke virtual method");
        }
    }

    @Override
    public boolean isEnabled() {
        return guideEnabled;
    }

    @Override
    public void increment(int index) {
        cache.saveGuideIndex(index);
    }

    private void loadProgramGuide() {
        // No scheduler is applied, and each raw item is cast to ScheduleWindow.
        subscriptions.add(interactor.loadGuide(currentGuide).subscribe(new rx.Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showGuideError(e);
            }

            @Override
            public void onNext(Object o) {
                showSchedule((ScheduleWindow) o);
            }

            public void showSchedule(ScheduleWindow scheduleWindow) {
                view.showGuideEmpty();
                view.showGuideLoading();
                view.showGuidePeriod(scheduleWindow.getStart(), scheduleWindow.getEnd());
                // A positive channel number is passed as its string; otherwise the index stored by
                // increment is used.
                if (selectedChannel > 0)
                    view.showGuideTitle(scheduleWindow, String.valueOf(selectedChannel));
                else
                    view.showGuideStep(scheduleWindow, cache.getGuideIndex());
            }
        }));
    }

    @Override
    public void finish() {

        subscriptions.add(interactor.getGuideChannels().subscribe(new rx.Subscriber() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { }
            @Override
            public void onNext(Object o) {
                showGuideItems((List<GuideChannel>) o);
            }

            public void showGuideItems(List<GuideChannel> guideChannels) {
                view.showGuideItems(guideChannels);
            }
        }));
    }

    @Override
    public void bindCounter(Channel3 item, GuideProgram program) {
        // The flag is read on every call. When it is on, only the program id goes to the view.
        if (remoteConfig.getFlags().isProgramSheetActive()) {

            view.showGuideMessage(program.getId());
        } else {
            view.showGuideDetail(item, program);
        }
    }
}

/*
 * Supplies TV guide data: the channel list from the main Api, and schedule grids and program
 * search from the hub API, each mapped by the PlanMapper. getCachedGuide computes the default
 * 24-hour window that a caller can pass to loadGuide, which sends the window's start and end text
 * as grid bounds. The channel and grid loaders subscribe on the io scheduler and deliver on the
 * Android main thread.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.data.mapper.PlanMapper;
import br.com.prisavex.selfcare.data.model.ChannelSchedule;
import br.com.prisavex.selfcare.data.model.DateRange;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.ScheduleWindow;
import br.com.prisavex.selfcare.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class GuideDataInteractor implements GuideInteractor {
    private Api api;
    private PlanMapper mapper;
    private IApiHub hubApi;

    public GuideDataInteractor(Api api, IApiHub hubApi, PlanMapper mapper) {
        this.api = api;
        this.mapper = mapper;
        this.hubApi = hubApi;
    }

    @Override
    public rx.Observable<List<GuideChannel>> getGuideChannels() {
        return api.getChannelMigrationVcs()
                .map(list -> mapChannels(list))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private List<GuideChannel> mapChannels(List<br.com.prisavex.selfcare.data.model.ChannelItem> channel) {
        return mapper.toStatusList(channel);
    }

    @Override
    public rx.Observable<ScheduleWindow> loadGuide(DateRange date) {
        // The grid request uses the range's formatted start and end text, so the DateRange must
        // have both dates set.
        return hubApi.getGuideGrid(date.getStartDateText(), date.getEndDateText())
                .map(schedule -> mapGuide(schedule))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    private ScheduleWindow mapGuide(ChannelSchedule plan) {
        return mapper.toPlan(plan);
    }

    @Override
    public DateRange getCachedGuide() {
        // Starts one hour before the current half-hour slot and spans 24 hours
        DateRange guide = new DateRange();
        Calendar calendar = Calendar.getInstance();
        long time30Minutes = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
        // The current time is floored to a 30-minute boundary in epoch milliseconds, then one hour
        // is subtracted. For example, 14:47:10 floors to 14:30, giving a start of 13:30. Epoch
        // half-hours line up with local clock half-hours only in zones whose offset is a whole
        // number of half-hours.
        calendar.setTimeInMillis((calendar.getTimeInMillis() / time30Minutes) * time30Minutes - TimeUnit.MILLISECONDS.convert(60, TimeUnit.MINUTES));
        guide.setStartDate(calendar.getTime());
        // Adds 1440 minutes, so a 13:30 start gives an end of 13:30 the next day.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + TimeUnit.MILLISECONDS.convert(1440, TimeUnit.MINUTES));
        guide.setEndDate(calendar.getTime());
        return guide;
    }

    @Override
    public rx.Observable<List<ContentDetails>> getSearch(String query, int startDate, int endDate) {
        Calendar calendarDateDefault = Calendar.getInstance(TimeZone.getTimeZone("America/Sao_Paulo"));
        Date searchDate = calendarDateDefault.getTime();
        // The current moment is formatted with the compact date-time format and sent as the search
        // day, alongside the caller's integer start and end values.
        String searchDayText = DateUtils.formatCompactDateTime(searchDate);
        return hubApi.search(query, startDate, endDate, searchDayText).map(mapper::toOffers);
    }
}

/*
 * getCachedGuide returns a DateRange directly, the same type loadGuide takes, so its result can be
 * passed straight in. Channel lists and paged searches come back through rx.Observable.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.data.model.DateRange;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.ScheduleWindow;

import java.util.List;

import retrofit2.http.Query;

/**
 * Every member except getCachedGuide returns its result wrapped in rx.Observable.
 */
public interface GuideInteractor {

    DateRange getCachedGuide();

    rx.Observable<ScheduleWindow> loadGuide(DateRange range);

    rx.Observable<List<GuideChannel>> getGuideChannels();

    rx.Observable<List<ContentDetails>> getSearch(@Query("filter") String query,
                                          @Query("pagenumber") int pageNumber,
                                          @Query("pagesize") int pageSize);

}

/*
 * Declares content search, program detail and program guide queries as Retrofit GET calls that
 * return RxJava Observables, with every argument sent as a query parameter.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.data.model.ChannelSchedule;
import br.com.prisavex.selfcare.data.model.ProgramDetail;
import br.com.prisavex.selfcare.data.model.SearchPage;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperCategory;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IApiHub {
    /**
     * Results are paged by pagenumber and pagesize; FutureShowings goes through as text.
     */
    @GET("content/search")
    Observable<SearchPage> search(@Query("Title") String name,
                           @Query("pagenumber") Integer pagenumber,
                           @Query("pagesize") Integer pagesize,
                           @Query("FutureShowings") String futureShowings);

    @GET("content/program/detail")
    Observable<ProgramDetail> getProgramDetail(@Query("identifier") String identifier,
                                        @Query("type") String type,
                                        @Query("client") String client);

    /**
     * Two overloads share guide/currentprograms; this one sends only starttime and where, and the
     * later one adds channelNumber.
     */
    @GET("guide/currentprograms")
    Observable<List<ZapperChannel>> getCurrentPrograms(@Query("starttime") String startTime,
                                                @Query("where") String where);

    @GET("guide/grid")
    Observable<ChannelSchedule> getGuideGrid(@Query("starttime") String starttime,
                                      @Query("endtime") String endtime);

    /**
     * channel is a primitive int, so it is sent on every call, whereas String parameters left null
     * are dropped.
     */
    @GET("guide/schedulebychannel")
    Observable<ZapperCategory> getScheduleByChannel(@Query("starttime") String time, @Query("channel") int channel);

    @GET("guide/currentprograms")
    Observable<List<ZapperChannel>> getCurrentPrograms(@Query("channelNumber") String channelNumber,
                                                @Query("starttime") String startTime,
                                                @Query("where") String where);
}

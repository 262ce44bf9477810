/*
 * Declares catalogue, channel, episode, search and purchase calls as Retrofit methods returning
 * RxJava Observables, so each request runs when subscribed. Paths resolve against the base URL of
 * the Retrofit instance that creates this interface, and Retrofit encodes query values unless a
 * parameter is marked otherwise.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.data.model.Account;
import br.com.prisavex.selfcare.data.model.ContentShelf;
import br.com.prisavex.selfcare.data.model.ContentTile;
import br.com.prisavex.selfcare.data.model.ActionLink;
import br.com.prisavex.selfcare.data.model.Channel;
import br.com.prisavex.selfcare.data.model.EpisodePage;
import br.com.prisavex.selfcare.data.model.MediaContent;
import br.com.prisavex.selfcare.data.model.ProgramDetails;
import br.com.prisavex.selfcare.data.model.ProgramRequest;
import br.com.prisavex.selfcare.data.model.SearchPage2;
import br.com.prisavex.selfcare.data.model.WatchableStatus;
import br.com.prisavex.selfcare.model.ActionShortcut;

import rx.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiSkyPlay {

    @POST("Skyplay/authorization")
    Observable<MediaContent> authorizePurchase(@Body Account authorization);

    /**
     * includeImage is sent as text; Retrofit drops a query parameter whose value is null.
     */
    @GET("SkyPlay/channels")
    Observable<List<Channel>> channels(@Query("includeImage") String includeImage);

    @GET("SkyPlay/home")
    Observable<List<ContentShelf>> getHomeComponents(@Query("includeImage") String includeImage);

    @GET("SkyPlay/new-releases")
    Observable<List<ContentShelf>> getNewReleases(@Query("includeImage") String includeImage);

    @POST("PurchaseSkyplay")
    Observable<WatchableStatus> purchaseRent(@Body ProgramRequest programRequest);

    @GET("SkyPlay/list")
    Observable<List<MediaContent>> getContent();

    @GET
    Observable<List<ContentTile>> getPageComponent(@Url String hash, @Query("includeImage") String includeImage);

    @GET("SkyPlay/channel")
    Observable<Channel> getChannel(@Query("channelNumber") String channelNumber, @Query("includeImage") String includeImage);

    @GET("SkyPlay/detail-content")
    Observable<ProgramDetails> getProgram(@Query("hashKey") String programId, @Query("signature") String signature, @Query("programType") String programType,
                                   @Query("includeImage") String includeImage);

    /**
     * Paging is by pagenumber and pagesize; the Integer values are sent as decimal text and
     * dropped when null.
     */
    @GET("SkyPlay/serie-episodes")
    Observable<EpisodePage> getEpisodes(@Query("hashKey") String programId, @Query("seasonNumber") String seasonNumber, @Query("pagenumber") Integer pageNumber, @Query("pagesize") Integer programDetailPageSize, @Query("includeImage") String includeImage);

    /**
     * filter is marked encoded, so the caller must percent-encode it; Retrofit encodes the other
     * parameters.
     */
    @GET("SkyPlay/search")
    Observable<SearchPage2> getSearch(@Query(value = "filter", encoded = true) String name, @Query("orderBy") String orderBy,
                               @Query("pagenumber") Integer pageNumber, @Query("pagesize") Integer programDetailPageSize, @Query("signature") String signature,
                               @Query("includeImage") String includeImage);

    @GET("SkyPlay/categories")
    Observable<List<ActionLink>> getCategories();

    @GET("SkyPlay/live")
    Observable<List<Channel>> liveChannels(@Query("includeImage") String includeImage);

    /**
     * Same categories path as getCategories, with the response mapped into ActionShortcut items
     * instead.
     */
    @GET("SkyPlay/categories")
    Observable<List<ActionShortcut>> categories();
}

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

import e.e_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints relative to the client's base URL. Paths are sent exactly as written, letter
 * case included.
 */
public interface ApiSkyPlay {

    @POST("Skyplay/authorization")
    e_2<MediaContent> authorizePurchase(@Body Account authorization);

    @GET("SkyPlay/channels")
    e_2<List<Channel>> channels(@Query("includeImage") String includeImage);

    @GET("SkyPlay/home")
    e_2<List<ContentShelf>> getHomeComponents(@Query("includeImage") String includeImage);

    @GET("SkyPlay/new-releases")
    e_2<List<ContentShelf>> getNewReleases(@Query("includeImage") String includeImage);

    @POST("PurchaseSkyplay")
    e_2<WatchableStatus> purchaseRent(@Body ProgramRequest programRequest);

    @GET("SkyPlay/list")
    e_2<List<MediaContent>> getContent();

    @GET
    e_2<List<ContentTile>> getPageComponent(@Url String hash, @Query("includeImage") String includeImage);

    @GET("SkyPlay/channel")
    e_2<Channel> getChannel(@Query("channelNumber") String channelNumber, @Query("includeImage") String includeImage);

    @GET("SkyPlay/detail-content")
    e_2<ProgramDetails> getProgram(@Query("hashKey") String programId, @Query("signature") String signature, @Query("programType") String programType,
                                   @Query("includeImage") String includeImage);

    /**
     * hashKey carries the program id, and pagenumber and pagesize select one page of episodes.
     */
    @GET("SkyPlay/serie-episodes")
    e_2<EpisodePage> getEpisodes(@Query("hashKey") String programId, @Query("seasonNumber") String seasonNumber, @Query("pagenumber") Integer pageNumber, @Query("pagesize") Integer programDetailPageSize, @Query("includeImage") String includeImage);

    /**
     * filter is marked encoded, so Retrofit does not escape it. Callers must pass it already
     * URL-encoded.
     */
    @GET("SkyPlay/search")
    e_2<SearchPage2> getSearch(@Query(value = "filter", encoded = true) String name, @Query("orderBy") String orderBy,
                               @Query("pagenumber") Integer pageNumber, @Query("pagesize") Integer programDetailPageSize, @Query("signature") String signature,
                               @Query("includeImage") String includeImage);

    /**
     * Both this and categories() call the same endpoint; Gson maps the response into a different
     * element type for each.
     */
    @GET("SkyPlay/categories")
    e_2<List<ActionLink>> getCategories();

    @GET("SkyPlay/live")
    e_2<List<Channel>> liveChannels(@Query("includeImage") String includeImage);

    @GET("SkyPlay/categories")
    e_2<List<ActionShortcut>> categories();
}

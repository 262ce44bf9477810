/*
 * Declares one GET that sends device, app, subscription and location details as query parameters
 * and returns an Action.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.model.Action;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IApiSegmentation {
    /**
     * androidVersion is a primitive int and is always sent; Retrofit leaves String parameters that
     * are null out of the query.
     */
    @GET("get-segmented-link")
    Observable<Action> getSegmentationLink(@Query("equipments") String equipments,
                                    @Query("model") String model,
                                    @Query("androidVersion") int androidVersion,
                                    @Query("signatureType") String signatureType,
                                    @Query("state") String state,
                                    @Query("cep") String cep,
                                    @Query("appVersion") String appVersion,
                                    @Query("deviceId") String deviceId,
                                    @Query("segmentationId") String segmentationId,
                                    @Query("signature") String signature);
}

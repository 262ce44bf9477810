/*
 * Supplies the lazy initializer that LocationService passes to kotlin.LazyKt.lazy, so the fused
 * location provider client is created only on first access, using that service as its context.
 */
package br.com.prisavex.core.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function0;

// Lazily creates the fused location client for the service.
final class FusedClientFactory implements Function0<FusedLocationProviderClient> {
    private final LocationService service;

    FusedClientFactory(LocationService service) {
        this.service = service;
    }

    @Override
    public final FusedLocationProviderClient invoke() {
        return LocationServices.getFusedLocationProviderClient(service);
    }
}

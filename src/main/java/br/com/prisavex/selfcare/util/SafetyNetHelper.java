package br.com.prisavex.selfcare.util;

import android.util.Base64;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.data.model2.SafetyNetResponse;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

/**
 * Reads the device attestation: a signed statement (JWS, "header.payload.signature") whose payload is
 * the JSON of a SafetyNetResponse. Its signature is checked by the server (validatePhone), not here.
 */
public final class SafetyNetHelper {

    private SafetyNetHelper() {
    }

    /** The payload of the statement, or null when it is not a three-part statement or not its JSON. */
    @Nullable
    public static SafetyNetResponse parseAttestation(@Nullable String signedAttestation) {
        if (signedAttestation == null) {
            return null;
        }
        String[] parts = signedAttestation.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            String json = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8);
            return new Gson().fromJson(json, SafetyNetResponse.class);
        } catch (IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }
}

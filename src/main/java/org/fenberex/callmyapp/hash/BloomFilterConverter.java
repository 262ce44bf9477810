package org.fenberex.callmyapp.hash;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a bloom filter from its JSON form: "bits" = Base64 of the bit table (64-bit words, little
 * endian), "hashes" = the number of hash functions.
 */
public final class BloomFilterConverter {
    private BloomFilterConverter() {
    }

    public static BloomFilter fromJson(JSONObject json) throws JSONException {
        byte[] bytes = Base64.decode(json.getString("bits"), Base64.DEFAULT);
        if (bytes.length == 0 || bytes.length % 8 != 0) {
            throw new JSONException("bloom filter bits must be whole 64-bit words");
        }
        long[] words = new long[bytes.length / 8];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().get(words);
        return new BloomFilter(words, json.getInt("hashes"));
    }
}

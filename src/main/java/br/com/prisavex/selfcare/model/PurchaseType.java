package br.com.prisavex.selfcare.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * Purchase type of a content offer (the offer's "contentType"), kept as the wire value.
 */
@JsonAdapter(PurchaseType.WireAdapter.class)
public class PurchaseType implements Serializable {

    private final String value;

    private PurchaseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** A null text gives null, as the callers check getContentType() against null. */
    public static PurchaseType fromString(String text) {
        return text == null ? null : new PurchaseType(text);
    }

    /** Gson reads and writes the type as its wire string, as models read "contentType" with Gson. */
    static class WireAdapter extends TypeAdapter<PurchaseType> {
        @Override
        public void write(JsonWriter out, PurchaseType value) throws IOException {
            out.value(value == null ? null : value.value);
        }

        @Override
        public PurchaseType read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return fromString(in.nextString());
        }
    }
}

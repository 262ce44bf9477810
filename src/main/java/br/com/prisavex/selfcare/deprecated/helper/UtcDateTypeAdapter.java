/*
 * Gson adapter for Date using yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z', writing and reading through the
 * same pattern. The Z is a quoted literal, so no zone is written or parsed and the device's
 * default time zone and locale apply both ways. A string that does not match reads as null.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtcDateTypeAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        writeDate(out, value);
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return readDate(in);
    }

    public void writeDate(JsonWriter out, Date value) throws IOException {
        // Six S letters print the millisecond count zero-padded to six digits, so 7 ms is written
        // as 000007.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
        out.value(simpleDateFormat.format(value.getTime()));
    }

    public Date readDate(JsonReader in) throws IOException {

        // A fresh formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());

        if (in.hasNext()) {
            JsonToken peek = in.peek();
            // Skips a pending property name so the next token read is the date string itself.
            if (peek == JsonToken.NAME) {
                in.nextName();
            }
        }
        try {
            return simpleDateFormat.parse(in.nextString());
        } catch (ParseException e) {
            // Returns null for text the pattern cannot parse.
            return null;
        }
    }
}

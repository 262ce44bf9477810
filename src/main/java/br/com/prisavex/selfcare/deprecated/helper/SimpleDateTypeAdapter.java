/*
 * Gson adapter that writes a Date as a yyyy-MM-dd'T'HH:mm:ss string in the default time zone and
 * reads that form back. It is declared for Object, so write casts its value to Date and throws
 * ClassCastException for anything else. A string that cannot be parsed reads as null rather than
 * failing.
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

public class SimpleDateTypeAdapter extends TypeAdapter<Object> {
	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		writeDate(out, (Date)value);
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		return readDate(in);
	}

	public void writeDate(JsonWriter out, Date value) throws IOException {
		// A new formatter on each call, since SimpleDateFormat keeps mutable state and is not
		// thread-safe.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		out.value(simpleDateFormat.format(value.getTime()));
	}

	public Date readDate(JsonReader in) throws IOException {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

		if (in.hasNext()) {
			JsonToken peek = in.peek();
			// A pending property name is consumed first, so the adapter also works when the reader
			// stands on a name rather than the value.
			if (peek == JsonToken.NAME) {
				in.nextName();
			}
		}
		try {
			return simpleDateFormat.parse(in.nextString());
		} catch (ParseException e) {
			// Unparseable text becomes null, so the field ends up null instead of the read
			// failing.
			return null;
		}
	}
}

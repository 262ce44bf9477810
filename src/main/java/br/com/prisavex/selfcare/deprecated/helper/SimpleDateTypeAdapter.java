package br.com.prisavex.selfcare.deprecated.helper;

import com.google.c.w;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleDateTypeAdapter extends w {
	@Override
	public void a(com.google.c.d.c_2 out, Object value) throws IOException {
		writeDate(out, (Date)value);
	}

	@Override
	public Object b(com.google.c.d.a_2 in) throws IOException {
		return readDate(in);
	}

	public void writeDate(com.google.c.d.c_2 out, Date value) throws IOException {
		// A new formatter is made per call because SimpleDateFormat is not thread-safe. The
		// pattern has no zone, so the default time zone applies.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		out.b(simpleDateFormat.format(value.getTime()));
	}

	public Date readDate(com.google.c.d.a_2 in) throws IOException {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

		if (in.e()) {
			com.google.c.d.b_2 peek = in.f();
			if (peek == com.google.c.d.b_2.NAME) {
				in.g();
			}
		}
		try {
			return simpleDateFormat.parse(in.h());
		} catch (ParseException e) {
			// Text that does not match the pattern yields null instead of an exception.
			return null;
		}
	}
}

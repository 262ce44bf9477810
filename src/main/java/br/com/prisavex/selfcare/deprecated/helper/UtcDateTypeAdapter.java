package br.com.prisavex.selfcare.deprecated.helper;

import com.google.c.w;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtcDateTypeAdapter extends w {

    @Override
    public void a(com.google.c.d.c_2 out, Object value) throws IOException {
        writeDate(out, (Date) value);
    }

    @Override
    public Object b(com.google.c.d.a_2 in) throws IOException {
        return readDate(in);
    }

    public void writeDate(com.google.c.d.c_2 out, Date value) throws IOException {
        // Z is quoted, so it matches as a literal and the default time zone applies. S counts
        // milliseconds, so .000500 stands for 500 ms.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());
        out.b(simpleDateFormat.format(value.getTime()));
    }

    public Date readDate(com.google.c.d.a_2 in) throws IOException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault());

        if (in.e()) {
            com.google.c.d.b_2 peek = in.f();
            if (peek == com.google.c.d.b_2.NAME) {
                in.g();
            }
        }
        try {
            return simpleDateFormat.parse(in.h());
        } catch (ParseException e) {
            // Unparseable text yields null instead of an exception.
            return null;
        }
    }
}

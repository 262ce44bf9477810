package br.com.prisavex.selfcare.deprecated.helper;

public class GsonProvider {
    /**
     * Uses the same date pattern as SimpleDateTypeAdapter and builds a new instance on each call.
     */
    public static com.google.c.f_2 create() {
        return new com.google.c.g_2()
                .a("yyyy-MM-dd'T'HH:mm:ss")
                .a();
    }
}

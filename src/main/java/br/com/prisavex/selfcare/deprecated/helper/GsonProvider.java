/*
 * Creates a Gson that reads and writes dates as yyyy-MM-dd'T'HH:mm:ss, with no zone or fraction.
 */
package br.com.prisavex.selfcare.deprecated.helper;

public class GsonProvider {
    public static com.google.gson.Gson create() {
        return new com.google.gson.GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }
}

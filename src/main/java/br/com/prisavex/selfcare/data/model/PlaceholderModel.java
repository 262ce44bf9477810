/*
 * Fieldless type that Gson reads from, or writes as, an empty object.
 */
package br.com.prisavex.selfcare.data.model;

public class PlaceholderModel {

    public PlaceholderModel() {
    }
}

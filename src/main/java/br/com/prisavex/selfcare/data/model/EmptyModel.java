/*
 * Fieldless type that Gson writes as an empty JSON object, {}.
 */
package br.com.prisavex.selfcare.data.model;

public class EmptyModel {

    public EmptyModel() {
    }
}

package org.fenberex.dialmyapp.rest;

/** HTTP method of an SDK request. */
public enum RequestMethod {
    GET,
    POST
}

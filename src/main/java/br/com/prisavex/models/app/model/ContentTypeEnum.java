package br.com.prisavex.models.app.model;

/**
 * Content type of a SkyPlay channel entry ("contentType"), read by Gson by constant name. The
 * constants are the content types the SkyPlay models name (programs, series, channels).
 */
public enum ContentTypeEnum {
    PROGRAM,
    SERIE,
    CHANNEL
}

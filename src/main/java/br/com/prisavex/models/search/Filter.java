package br.com.prisavex.models.search;

import java.io.Serializable;

/** A search filter as the server sends it; read as a whole. */
public final class Filter implements Serializable {
}

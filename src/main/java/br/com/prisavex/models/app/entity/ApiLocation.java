package br.com.prisavex.models.app.entity;

import java.io.Serializable;

/** Location of a purchase authorization as the server sends it; read as a whole. */
public final class ApiLocation implements Serializable {
}

package br.com.prisavex.core.skytef.throwable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Card-terminal errors: the message they were given reads back the same, however often it is read. */
public class SkyTefExceptionsTest {

    @Test
    public void clientAndServerErrorsKeepTheirMessageOverRepeatedReads() {
        Exception client = new SkyTefClientException(51, "Transação negada");
        Exception server = new SkyTefServerException(500, "Terminal indisponível");

        for (int read = 0; read < 300; read++) {
            assertEquals("Transação negada", client.getMessage());
            assertEquals("Terminal indisponível", server.getMessage());
        }
    }
}

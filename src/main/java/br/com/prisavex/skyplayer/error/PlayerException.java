/*
 * Checked exception built from a message string alone, adding no fields or behaviour.
 */
package br.com.prisavex.skyplayer.error;

public class PlayerException extends Exception
{
    public PlayerException(String s) {
        super(s);
    }
}

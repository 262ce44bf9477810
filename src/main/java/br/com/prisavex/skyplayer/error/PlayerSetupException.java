/*
 * Checked exception built from a message string alone, kept apart from PlayerException so callers
 * can catch each kind separately.
 */
package br.com.prisavex.skyplayer.error;

public class PlayerSetupException extends Exception
{
    public PlayerSetupException(String s) {
        super(s);
    }
}

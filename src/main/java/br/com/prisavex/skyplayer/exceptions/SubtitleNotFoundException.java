/*
 * Checked exception that only carries a message about a subtitle that was not found.
 */
package br.com.prisavex.skyplayer.exceptions;

@SuppressWarnings("serial")
public class SubtitleNotFoundException extends Exception {
	public SubtitleNotFoundException(String message) {
		super(message);
	}
}

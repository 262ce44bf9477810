/*
 * Checked exception that only carries a message about an unsupported subtitle format.
 */
package br.com.prisavex.skyplayer.exceptions;

@SuppressWarnings("serial")
public class SubtitleFormatNotSupportedException extends Exception {
	public SubtitleFormatNotSupportedException(String message) {
		super(message);
	}
}

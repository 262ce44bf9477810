package x;

/** Reads a successful answer's body as text (null when the request failed). */
public class StringResponseHandler extends internal.StringResponseParser {
}

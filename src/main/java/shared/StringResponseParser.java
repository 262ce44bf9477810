package shared;

/** Reads a successful answer's body as text (null when the request failed). */
public class StringResponseParser extends internal.StringResponseParser {
}

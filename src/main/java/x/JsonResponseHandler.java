package x;

/** Reads a successful answer's body as a JSON object (null when it failed or is no JSON object). */
public class JsonResponseHandler extends shared.JsonResponseParser {
}

package shared;

/** A request to open a file that a chat message offers (handed to the listener with the file's name). */
public final class OpenFileRequest {
}

package common;

/** A request from a profile page's script that an interception be made. */
public class InterceptionRequest {
}

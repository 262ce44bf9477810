package common;

/** A check's finding, handed to the (hidden) reporter class. */
public interface Report {
}

package x;

/** A check's finding, handed to the (hidden) reporter class. */
public interface ReportEvent {
}

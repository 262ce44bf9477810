package common;

/** A part of the toolbox session as its stored JSON names it (its interface adapter is registered for it); no members are read. */
public interface AuthMetadata {
}

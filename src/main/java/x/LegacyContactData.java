package x;

/** A customer's contact data as the toolbox and the legacy login build it. */
public interface LegacyContactData extends common.ContactData {
}

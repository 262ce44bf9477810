package internal;

/** The set of phone numbers that have a profile, as a bloom filter: false means surely not in it. */
public interface PhoneFilter {
    boolean mightContain(String number);
}

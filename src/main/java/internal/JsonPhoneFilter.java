package internal;

import org.fenberex.callmyapp.hash.BloomFilter;

/** A phone filter read from the server's JSON bloom filter of numbers. */
public class JsonPhoneFilter implements PhoneFilter {
    private final BloomFilter filter;

    public JsonPhoneFilter(BloomFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean mightContain(String number) {
        return filter.mightContain(number);
    }
}

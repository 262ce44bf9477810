package internal;

import com.google.common.hash.BloomFilter;

/** A phone filter read from the server's serialized Guava bloom filter of numbers. */
public class GuavaPhoneFilter implements PhoneFilter {
    private final BloomFilter<CharSequence> filter;

    @SuppressWarnings("unchecked")
    public GuavaPhoneFilter(BloomFilter filter) {
        this.filter = (BloomFilter<CharSequence>) filter;
    }

    @Override
    public boolean mightContain(String number) {
        return filter.mightContain(number);
    }
}

package org.fenberex.callmyapp.hash;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * A bloom filter of strings: numHashes bit positions per string in a table of bits.length * 64
 * bits, the positions made from the two halves of the string's 128-bit murmur3 hash
 * (h1 + i * h2), as Guava's filters do.
 */
public class BloomFilter {
    private final long[] bits;
    private final int numHashes;

    public BloomFilter(long[] bits, int numHashes) {
        this.bits = bits;
        this.numHashes = numHashes;
    }

    public boolean mightContain(String value) {
        for (long index : positions(value)) {
            if ((bits[(int) (index >>> 6)] & (1L << index)) == 0) {
                return false;
            }
        }
        return true;
    }

    private long[] positions(String value) {
        long size = (long) bits.length * 64;
        byte[] hash = Hashing.murmur3_128().hashString(value, StandardCharsets.UTF_8).asBytes();
        long h1 = java.nio.ByteBuffer.wrap(hash, 0, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
        long h2 = java.nio.ByteBuffer.wrap(hash, 8, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
        long[] positions = new long[numHashes];
        long combined = h1;
        for (int i = 0; i < numHashes; i++) {
            positions[i] = (combined & Long.MAX_VALUE) % size;
            combined += h2;
        }
        return positions;
    }
}

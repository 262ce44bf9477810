/*
 * Holds a Gson-mapped, serializable response with a certificate list, a timestamp string and a
 * random number, compared by value over all three fields. Gson maps the JSON keys certificates,
 * timestamp and random onto the fields, and only the list has a getter. Every method steps the two
 * shared static counters, and equals, hashCode and toString test the parity of a counter sum to
 * pick a branch.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateResponse implements Serializable {
    // Counters stepped on every call: counterA stays even and counterB odd,
    // so the parity branches that throw are never taken.
    private static int counterA = 0;
    private static int counterB = 1;
    @SerializedName("certificates")
    private ArrayList<CertificateSKY> certificates;
    @SerializedName("random")
    private double random;
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * counterA becomes counterB plus 83 and then counterB plus 77, both mod 128; counterB itself
     * is left as it was.
     */
    public final ArrayList<CertificateSKY> getCertificates() {
        try {
            counterA = (counterB + 83) % 128;
            try {
                ArrayList<CertificateSKY> certificates = this.certificates;
                counterA = ((counterB + 78) - 1) % 128;
                return certificates;
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
        } catch (NullPointerException e3) {
            throw e3;
        }
    }

    @Override
    public boolean equals(Object obj) {
        try {
            int step = counterB;
            counterA = ((step ^ 109) + ((step & 109) << 1)) % 128;
            if (this == obj) {
                int current = counterB;
                counterA = ((current ^ 35) + ((current & 35) << 1)) % 128;
                return true;
            }
            // Checks run in the order identity, type, certificate lists, timestamps, then random;
            // the first difference returns false.
            if (!(obj instanceof CertificateResponse)) {
                return false;
            }
            CertificateResponse certificateResponse = (CertificateResponse) obj;
            if (!Intrinsics.areEqual(this.certificates, certificateResponse.certificates)) {
                int first = counterA + 33;
                counterB = first % 128;
                // counterA is even, so this is always false
                boolean result = first % 2 == 0;
                // counterB is overwritten at once; only counterA plus 121 remains.
                int second = counterA + 121;
                counterB = second % 128;
                return result;
            }
            String ownTimestamp = this.timestamp;
            String otherTimestamp = certificateResponse.timestamp;
            if (!Intrinsics.areEqual((Object) ownTimestamp, (Object) otherTimestamp)) {
                return false;
            }
            // Boxing to Double means Double.equals decides, so NaN equals NaN while 0.0 and -0.0
            // count as different.
            Double ownRandom = Double.valueOf(this.random);
            double otherRandom = certificateResponse.random;
            int current = counterA;
            counterB = ((current ^ 61) + ((current & 61) << 1)) % 128;
            if (!Intrinsics.areEqual(ownRandom, Double.valueOf(otherRandom))) {
                int before = counterB;
                counterA = ((before & 69) + (before | 69)) % 128;
                int again = counterB;
                int next = ((again | 49) << 1) - (again ^ 49);
                counterA = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return false;
            }
            // next is counterA plus 73; while counterA is even it is odd, so the array branch is
            // skipped and true is returned.
            int last = counterA;
            int next = (last & 73) + (last | 73);
            counterB = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public int hashCode() {
        try {
            // A null certificates list or timestamp throws NullPointerException here, while equals
            // compares the same nulls without failing.
            int step = counterA;
            counterB = ((step & 115) + (step | 115)) % 128;
            int partial = this.certificates.hashCode() * 31;
            String timestamp = this.timestamp;
            counterB = ((counterA + 96) - 1) % 128;
            int timestampHash = timestamp.hashCode();
            // The bitwise sum is plain addition, so combined is (list hash times 31 plus timestamp
            // hash) times 31, wrapping on int overflow.
            int combined = ((partial ^ timestampHash) + ((partial & timestampHash) << 1)) * 31;
            int randomHash = Double.hashCode(this.random);
            int current = counterA;
            int next = (current ^ 107) + ((current & 107) << 1);
            // With counterA even, next is odd and the sum is returned: for list hash 1, timestamp
            // hash 2 and random 0.0 (hash 0), the result is (31 + 2) * 31 + 0 = 1023.
            counterB = next % 128;
            if (next % 2 != 0) {
                return combined + randomHash;
            }
            return combined >>> randomHash;
        } catch (NumberFormatException e6) {
            throw e6;
        }
    }

    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder("CertificateResponse(certificates=");
            ArrayList<CertificateSKY> certificates = this.certificates;
            int step = counterA;
            // next is counterA plus 27, odd while counterA is even, so the first branch runs; both
            // branches append the same text.
            int next = (step & 27) + (step | 27);
            counterB = next % 128;
            if (next % 2 != 0) {
                sb.append(certificates);
                sb.append(", timestamp=");
                sb.append(this.timestamp);
            } else {
                sb.append(certificates);
                sb.append(", timestamp=");
                sb.append(this.timestamp);
                int length = ((Object[]) null).length;
            }
            // The finished text reads CertificateResponse(certificates=..., timestamp=...,
            // random=...), with any null field printed as null.
            sb.append(", random=").append(this.random);
            int current = counterB;
            // counterA is written twice from counterB, and only counterB plus 111 remains.
            counterA = ((current & 91) + (current | 91)) % 128;
            String text = sb.append(')').toString();
            int last = counterB;
            counterA = ((last ^ 111) + ((last & 111) << 1)) % 128;
            return text;
        } catch (ClassCastException e3) {
            throw e3;
        }
    }
}

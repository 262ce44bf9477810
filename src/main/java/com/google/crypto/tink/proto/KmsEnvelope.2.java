package com.google.crypto.tink.proto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

// Members used here but declared elsewhere in the class:
//   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
public final class KmsEnvelope {
  private static char[] decodedChars;
  private static long decodedMask;

  // Reads the character table out of its byte form and stores it along with its long value.
  static void initDecodedChars() {
    try {
      char[] charArray = new char[2424];
      String charsetName = "ISO-8859-1";
      byte[] x = "".getBytes(charsetName);
      ByteBuffer buf = ByteBuffer.wrap(x);
      CharBuffer buffer = buf.asCharBuffer();
      buffer.get(charArray, 0, 2424);
      decodedChars = charArray;
      decodedMask = 21559853703807532L;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}

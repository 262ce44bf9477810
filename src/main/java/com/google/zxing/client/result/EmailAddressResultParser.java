/*
 * Recognizes email-address results and builds an EmailAddressParsedResult from them. Text starting
 * with a seven-character scheme prefix is split into a recipient list (the part before '?',
 * URL-decoded) and query pairs for to, cc, bcc, subject and body. Text without a prefix is
 * accepted as a single address only if it passes the basic address check. The first prefix
 * compared is built at runtime by decode, which reads the character table and key that the static
 * initializer sets through initialize before any parse. The static counters are shared by all
 * methods and feed only parity checks and each other.
 */
package com.google.zxing.client.result;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.zxing.Result;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

import decoder.ClassResolver;
import decoder.DecodeState;

/**
 * Parses results that encode an email address, either as a URI carrying recipients,
 * subject and body, or as a bare address.
 */
public final class EmailAddressResultParser extends ResultParser {
  // Counters that only steer the parity checks in the methods below.
  private static int stateA = 1;
  private static int stateB;

  private static int stateX;
  private static int stateY;
  private static int key;
  private static char[] encoded;

  private static boolean keyEncoded;
  private static boolean keyEncoded2;

  /**
   * Pattern.split keeps empty inner entries but drops trailing empty ones, so "a,,b" gives three
   * entries and "a," gives one.
   */
  private static final Pattern COMMA = Pattern.compile(",");

  static {
    // initialize must run before decode, which reads encoded, key and the mode flags it sets.
    stateX = 1;
    initialize();
    stateX = (stateY + 99) % 128;
  }

  @Override
  public ParsedResult parse(Result result) {
    // Both branches below produce the result through parseEmailAddress; the counter only updates
    // stateX and picks the branch.
    int counter = stateY + 95;
    stateX = counter % 128;
    EmailAddressParsedResult parsed;
    if (counter % 2 == 0) {
      parsed = parseEmailAddress(result);
      int unused = 9 / 0;
    } else {
      parsed = parseEmailAddress(result);
    }
    return parsed;
  }

  /**
   * Returns null when no prefix matches and the text fails the basic address check, or when the
   * address part cannot be URL-decoded.
   */
  public EmailAddressParsedResult parseEmailAddress(Result result) {
    stateY = (stateX + 55) % 128;
    String rawText = getMassagedText(result);
    Object[] decoded = new Object[1];
    // getMirror returns '0' (48) unchanged, so off is 127; the seven params entries make decode
    // return a seven-character string.
    decode(null, 175 - AndroidCharacter.getMirror('0'), new byte[]{-121, -122, -123, -124, -125, -126, -127}, null, decoded);
    // startsWith is case-sensitive, so the literal "MAILTO:" is tried as a second prefix.
    boolean mailto = rawText.startsWith(((String) decoded[0]).intern());
    if (!mailto) {
      int counter = stateX + 95;
      stateY = counter % 128;
      if (counter % 2 != 0) {
        mailto = rawText.startsWith("MAILTO:");
        ((Object) null).hashCode();
      } else {
        mailto = rawText.startsWith("MAILTO:");
      }
      if (!mailto) {
        // Without a prefix the whole text is taken as one bare address.
        if (EmailDoCoMoResultParser.isBasicallyValidEmailAddress(rawText)) {
          return new EmailAddressParsedResult(rawText);
        }
        return null;
      }
    }

    String emailAddress = rawText.substring(7);
    int queryStart = emailAddress.indexOf('?');
    if (queryStart >= 0) {
      stateX = (stateY + 59) % 128;
      emailAddress = emailAddress.substring(0, queryStart);
    }
    try {
      // An IllegalArgumentException from urlDecode rejects the whole result with null, not just
      // the address.
      emailAddress = urlDecode(emailAddress);
    } catch (IllegalArgumentException iae) {
      return null;
    }

    // An empty address part gives null rather than an empty array, which lets a "to" query value
    // fill the recipient list.
    String[] tos = emailAddress.isEmpty() ? null : COMMA.split(emailAddress);
    // When this returns null, cc, bcc, subject and body all stay null.
    Map<String,String> nameValues = parseNameValuePairs(rawText);
    String[] ccs = null;
    String[] bccs = null;
    String subject = null;
    String body = null;
    if (nameValues != null) {
      // A "to" value is used only when the part before '?' held no address; otherwise it is
      // ignored.
      if (tos == null) {
        String tosString = nameValues.get("to");
        if (tosString != null) {
          tos = COMMA.split(tosString);
        }
      }
      String ccString = nameValues.get("cc");
      ccs = ccString == null ? null : COMMA.split(ccString);
      String bccString = nameValues.get("bcc");
      if (bccString != null) {
        stateX = (stateY + 121) % 128;
        bccs = COMMA.split(bccString);
      }
      subject = nameValues.get("subject");
      body = nameValues.get("body");
    }
    return new EmailAddressParsedResult(tos, ccs, bccs, subject, body);
  }

  /**
   * keyEncoded is set to true, so decode takes the path that reads its indices from params.
   */
  static void initialize() {
    encoded = new char[]{'\u111c', '\u1100', '\u1118', '\u111d', '\u1115', '\u1112', '\u112f'};
    key = 1353257313;
    keyEncoded = true;
    keyEncoded2 = true;
  }

  /**
   * Builds a string from the character table, taking the table indices from the array
   * selected by the current mode, and stores it in {@code objects[0]}.
   */
  private static void decode(int[] byteArray, int off, byte[] params, char[] chars, Object[] objects) {
    // First, every table entry is passed through the cached reflective method "e" into a new
    // array, so the static table itself is left unchanged.
    try {
      DecodeState getpropertyname = new DecodeState();
      char[] table = encoded;
      if (table != null) {
        int length = table.length;
        char[] encoded_new = new char[length];
        int counter = stateA + 5;
        stateB = counter % 128;
        int i = 0;
        while (i < length) {
          counter = stateA + 81;
          stateB = counter % 128;
          if (counter % 2 != 0) {
            char charValue;
            try {
              Object[] objArr = {(int) table[i]};
              // The Method is resolved once and stored in ClassResolver.methodCache under a fixed
              // integer key; later calls reuse it.
              Object method = ClassResolver.methodCache.get(193351017);
              if (method == null) {
                char c = (char) (48232 - KeyEvent.normalizeMetaState(0));
                int code = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1102;
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ClassResolver.resolveClass(c, code,
                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 20))
                    .getMethod("e", int.class);
                ClassResolver.methodCache.put(193351017, method);
              }
              charValue = (Character) ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
              // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
              // its cause surfaces the invoked method's own exception.
              Throwable cause = th.getCause();
              if (cause == null) {
                throw th;
              }
              throw cause;
            }
            encoded_new[i] = charValue;
            // the index stays where it is on this path
            i <<= 0;
            continue;
          }
          char charValue;
          try {
            Object[] objArr = {(int) table[i]};
            Object method = ClassResolver.methodCache.get(193351017);
            if (method == null) {
              char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 48232);
              int code = View.MeasureSpec.makeMeasureSpec(0, 0) + 1102;
              long nanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ClassResolver.resolveClass(c, code,
                  (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 19))
                  .getMethod("e", int.class);
              ClassResolver.methodCache.put(193351017, method);
            }
            charValue = (Character) ((Method) method).invoke(null, objArr);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) {
              throw th;
            }
            throw cause;
          }
          // On this branch the index advances by one per table entry.
          encoded_new[i] = charValue;
          i++;
        }

        // From here on, lookups use the transformed copy.
        table = encoded_new;
      }
      int keyValue;
      try {
        Object[] objArr = {key};
        Object method = ClassResolver.methodCache.get(-1975531180);
        if (method == null) {
          method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 18940),
              (KeyEvent.getMaxKeyCode() >> 16) + 4221,
              20 - Color.alpha(0)))
              .getMethod("c", int.class);
          ClassResolver.methodCache.put(-1975531180, method);
        }
        // The key is also passed through a reflective method ("c") before it is subtracted from
        // each character.
        keyValue = (Integer) ((Method) method).invoke(null, objArr);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause == null) {
          throw th;
        }
        throw cause;
      }
      // The mode flags choose the index source: params with +off, chars with -off, otherwise
      // byteArray with -off. Each source is read back to front.
      if (keyEncoded) {
        stateA = (stateB + 25) % 128;
        getpropertyname.length = params.length;
        char[] cArr = new char[getpropertyname.length];
        getpropertyname.index = 0;
        while (getpropertyname.index
            < getpropertyname.length) {
          // With off 127, output slot 0 reads params[6] = -127, which gives table index 0, and
          // slot 6 reads params[0] = -121, which gives table index 6. So the characters come out
          // in table order, each minus keyValue.
          cArr[getpropertyname.index] = (char) (table[params[(getpropertyname.length
              - 1) - getpropertyname.index] + off] - keyValue);
          try {
            // This loop body never changes index itself; progress rests on the reflective call
            // "a", which receives the state object in both arguments.
            Object[] objArr = {getpropertyname, getpropertyname};
            Object method = ClassResolver.methodCache.get(261682394);
            if (method == null) {
              char c = (char) (Drawable.resolveOpacity(0, 0) + 50775);
              int code = 6765 - TextUtils.indexOf("", '0');
              long packed = ExpandableListView.getPackedPositionForChild(0, 0);
              method = ((Class) ClassResolver.resolveClass(c, code,
                  (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 19))
                  .getMethod("a", Object.class, Object.class);
              ClassResolver.methodCache.put(261682394, method);
            }
            ((Method) method).invoke(null, objArr);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) {
              throw th;
            }
            throw cause;
          }
        }
        String str = new String(cArr);
        stateA = (stateB + 1) % 128;
        objects[0] = str;
        return;
      }
      // Only reached when keyEncoded is false; indices come from chars, shifted down by off.
      if (keyEncoded2) {
        getpropertyname.length = chars.length;
        char[] cArr = new char[getpropertyname.length];
        getpropertyname.index = 0;
        while (getpropertyname.index
            < getpropertyname.length) {
          cArr[getpropertyname.index] = (char) (table[chars[(getpropertyname.length
              - 1) - getpropertyname.index] - off] - keyValue);
          try {
            Object[] objArr = {getpropertyname, getpropertyname};
            Object method = ClassResolver.methodCache.get(261682394);
            if (method == null) {
              method = ((Class) ClassResolver.resolveClass((char) (50775
                      - (ViewConfiguration.getTapTimeout() >> 16)),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 6766,
                  18 - ExpandableListView.getPackedPositionType(0L)))
                  .getMethod("a", Object.class, Object.class);
              ClassResolver.methodCache.put(261682394, method);
            }
            ((Method) method).invoke(null, objArr);
          } catch (Throwable th2) {
            Throwable cause = th2.getCause();
            if (cause == null) {
              throw th2;
            }
            throw cause;
          }
        }
        objects[0] = new String(cArr);
        return;
      }
      // This last path advances the index directly instead of through the reflective call.
      getpropertyname.length = byteArray.length;
      char[] cArr = new char[getpropertyname.length];
      getpropertyname.index = 0;
      while (getpropertyname.index
          < getpropertyname.length) {
        cArr[getpropertyname.index] = (char) (table[byteArray[(getpropertyname.length
            - 1) - getpropertyname.index] - off] - keyValue);
        getpropertyname.index++;
      }
      objects[0] = new String(cArr);
    } catch (Throwable th) {
      // Every throwable, checked ones included, leaves decode without a throws clause.
      throw rethrow(th);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
    // RuntimeException return type lets callers write "throw rethrow(th)" so the compiler sees the
    // path end.
    throw (T) th;
  }
}

/*
 * Binds views, a click handler and resource values from an inflated layout into a
 * ShippingDataFragment, and clears the view references again on unbind. The constructor looks up
 * eight required edit-text fields and a root container by layout id, sends debounced clicks on one
 * view to the fragment's btnSolicitar, and reads one color and three strings from resources. The
 * root container's description string is built at run time by decode, a 16-round pairwise
 * transform whose mixing steps go through methods loaded by reflection and cached in
 * ReflectionCache. A second call to unbind throws.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.ui.view.SkyEditText;

import butterknife.Unbinder;

import java.lang.reflect.Method;

import x.DebouncingOnClickListener;
import x.DecodeState;
import x.ReflectionCache;
import x.ViewFinder;

public class ShippingDataFragment_ViewBinding implements Unbinder
{
  private static int cipherCounter;
  
  private static int cipherCounterNext = 1;
  
  /**
   * roundKey0 and roundKey2 are XORed with a fixed long and cut to a char before being added into
   * each round's mix, while roundKey1 and roundKey3 are passed straight to the reflective step.
   */
  private static char roundKey2 = '\u2795';
  
  private static char roundKey0 = '\ufdf3';
  
  private static int unbindCounterNext = 1;
  
  private static char roundKey3 = '\u06ac';
  
  private static int unbindCounter;
  
  private static char roundKey1 = '\u094c';
  
  /**
   * Holds the bound fragment until unbind, and a null value marks the bindings as cleared.
   */
  private ShippingDataFragment target;
  
  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0901dc;
  
  public ShippingDataFragment_ViewBinding(ShippingDataFragment target, View source)
  {
    this.target = target;
    // Each lookup passes the layout id, a description naming the field and the expected class, and
    // assigns the fragment's field directly, so those fields must be accessible from this package.
    target.edtCep = ViewFinder.findRequiredViewAsType(source, 2131297477, "field 'edtCep'", SkyEditText.class);
    target.edtLogradouro = ViewFinder.findRequiredViewAsType(source, 2131297485, "field 'edtLogradouro'", SkyEditText.class);
    target.edtNumero = ViewFinder.findRequiredViewAsType(source, 2131297486, "field 'edtNumero'", SkyEditText.class);
    target.edtComplemento = ViewFinder.findRequiredViewAsType(source, 2131297479, "field 'edtComplemento'", SkyEditText.class);
    target.edtBairro = ViewFinder.findRequiredViewAsType(source, 2131297474, "field 'edtBairro'", SkyEditText.class);
    target.edtCidade = ViewFinder.findRequiredViewAsType(source, 2131297478, "field 'edtCidade'", SkyEditText.class);
    target.edtEstado = ViewFinder.findRequiredViewAsType(source, 2131297482, "field 'edtEstado'", SkyEditText.class);
    target.edtEmail = ViewFinder.findRequiredViewAsType(source, 2131297481, "field 'edtEmail'", SkyEditText.class);
    int length = ImageFormat.getBitsPerPixel(0) + 22;
    // decode consumes characters in pairs, so this array must have an even length (22 here), and
    // the derived length must not exceed it.
    char[] encoded = { '\u5c50', '\u603e', '\u8598', '\ube44', '\ud9d4', '\u8f80', '\ubd05', '\u16b3', '\u2678', '\u4913',
        '\u074d', '\u9774', '\ucb75', '\u5555', '\u44bb', '\u8051', '\u7b34', '\u3c4a', '\u4abe', '\u5e7c',
        '\u2b64', '\uc7c4' };
    // The one-element array acts as an out parameter that receives the decoded String.
    Object[] decoded = new Object[1];
    decode(length, encoded, decoded);
    target.rootContainer = ViewFinder.findRequiredView(source, 2131299381, ((String) decoded[0]).intern());
    this.view7f0901dc = ViewFinder.findRequiredView(source, 2131296732, "method 'btnSolicitar'");
    this.view7f0901dc.setOnClickListener(new DebouncingOnClickListener()
    {
      private static int clickCounter = 1;
      private static int clickCounterNext;
      
      // Uses the constructor's target parameter, not the field that unbind clears.
      @Override
      public void doClick(View v)
      {
        // ((a | b) << 1) - (a ^ b) equals a + b; for clickCounter 1 this gives (101 << 1) - 100 =
        // 202 - 100 = 102.
        int i = ((clickCounter | 0x65) << 1) - (clickCounter ^ 0x65);
        clickCounterNext = i % 128;
        int parity = i % 2;
        target.btnSolicitar();
        int j = ((clickCounterNext | 0x11) << 1) - (clickCounterNext ^ 0x11);
        clickCounter = j % 128;
        if (j % 2 != 0) {
          return;
        }
        int size = ((Object[]) null).length;
      }
    });
    // Color and strings are read once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.colorFaturaLaranja = ContextCompat.getColor(context, 2131099987);
    target.gaCategory = resources.getString(2131887189);
    target.gaAction = resources.getString(2131887193);
    target.gaLabel = resources.getString(2131887194);
  }
  
  @Override
  public void unbind()
  {
    int i = unbindCounter + 107;
    unbindCounterNext = i % 128;
    int parity = i % 2;
    // The field is read into a local and nulled before the fields are cleared, so a repeated call
    // sees null and throws.
    ShippingDataFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.edtCep = null;
    target.edtLogradouro = null;
    target.edtNumero = null;
    target.edtComplemento = null;
    target.edtBairro = null;
    target.edtCidade = null;
    target.edtEstado = null;
    target.edtEmail = null;
    target.rootContainer = null;
    // Removing the listener drops the anonymous class's reference to the fragment.
    this.view7f0901dc.setOnClickListener(null);
    this.view7f0901dc = null;
    int j = unbindCounter + 65;
    unbindCounterNext = j % 128;
    int endParity = j % 2;
  }
  
  // Decodes an obfuscated string two characters at a time, 16 rounds per pair,
  // and stores the first `length` characters in out[0].
  private static void decode(int length, char[] encoded, Object[] out)
  {
    try
    {
      DecodeState state = new DecodeState();
      // Same size as the input, but only the first length characters become the result.
      char[] decoded = new char[encoded.length];
      state.index = 0;
      char[] pair = new char[2];
      // Each pass reads encoded[index] and encoded[index + 1]; nothing in this loop advances
      // index, so progress depends on the reflective call k below.
      while (state.index < encoded.length)
      {
        int counter = cipherCounter + 117;
        cipherCounterNext = counter % 128;
        int parity = counter % 2;
        pair[0] = encoded[state.index];
        pair[1] = encoded[state.index + 1];
        // sum starts at 58224 and drops by 40503 after each round, giving 17721 after round one
        // and -22782 after round two.
        int sum = 58224;
        for (int round = 0; round < 16; round++)
        {
          char second = pair[1];
          // Since + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] << 4) + key char).
          int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (roundKey0 ^ 0x3251ae5a348d7f26L);
          int shifted = pair[0] >>> 5;
          char key = roundKey1;
          char charValue;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) second;
            // The method is cached under a fixed int key, so only the first call loads the class
            // and looks up the static four-int method n, and later rounds reuse it.
            Object method = ReflectionCache.cache.get(-861845029);
            if (method == null)
            {
              method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                  3255 - TextUtils.lastIndexOf("", '0', 0), Color.rgb(0, 0, 0) + 16777237))
                  .getMethod("n", int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(-861845029, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown to
            // surface the real failure.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The halves alternate: pair[1] is updated from pair[0], then pair[0] from the new
          // pair[1], so swapping these steps changes the output.
          pair[1] = charValue;
          char first = pair[0];
          int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (roundKey2 ^ 0x3251ae5a348d7f26L);
          int shiftedSecond = pair[1] >>> 5;
          char keySecond = roundKey3;
          char charValueSecond;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int) keySecond;
            args[2] = shiftedSecond;
            args[1] = mixedSecond;
            args[0] = (int) first;
            Object method = ReflectionCache.cache.get(-861845029);
            if (method == null)
            {
              method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                  3255 - TextUtils.indexOf("", '0', 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 21))
                  .getMethod("n", int.class, int.class, int.class, int.class);
              ReflectionCache.cache.put(-861845029, method);
            }
            charValueSecond = (Character) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          pair[0] = charValueSecond;
          sum -= 40503;
        }
        // The pair is written back only after all 16 rounds.
        decoded[state.index] = pair[0];
        decoded[state.index + 1] = pair[1];
        try
        {
          Object[] args = new Object[2];
          args[1] = state;
          // The same state object is passed as both arguments to k.
          args[0] = state;
          Object method = ReflectionCache.cache.get(1648528550);
          if (method == null)
          {
            method = ((Class) ReflectionCache.loadClass((char) (Color.green(0) + 12921),
                1477 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19))
                .getMethod("k", Object.class, Object.class);
            ReflectionCache.cache.put(1648528550, method);
          }
          ((Method) method).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Only the first length characters are kept, so any trailing decoded characters are dropped.
      String text = new String(decoded, 0, length);
      int counter = cipherCounter + 117;
      cipherCounterNext = counter % 128;
      if (counter % 2 == 0)
      {
        int quotient = 90 / 0;
      }
      out[0] = text;
    }
    catch (Throwable thrown)
    {
      // rethrow itself throws, so this throw statement only satisfies the compiler and is never
      // reached.
      throw rethrow(thrown);
    }
  }
  
  /**
   * T is inferred as RuntimeException at the call site, and the erased cast is not checked at run
   * time, so checked exceptions escape without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}

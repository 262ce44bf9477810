/*
 * Dialog that shows a request id in its text, gives a link ending in that id, and offers an action
 * that hands the id back to the hosting activity. onCreate sets the layout, binds views and
 * strings with ButterKnife, fills the toolbar, title, subtitle, description and button, and builds
 * the link text from a string made by decode plus "?pedido=" and the id. onNavigationClick and
 * onBackPressed both dismiss and open the home screen. The action button dismisses and, when the
 * activity implements EmailRetryListener, calls retryEmail with the same id. Static counters are
 * shared by all instances and by decode.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.selfcare.App;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;

import support.DecoderState;
import support.EmailRetryListener;
import support.NavigationClickListener;
import support.ReflectionCache;

public class RequestControlEmailFailedModal extends Dialog {
   /**
    * Fixed at construction; used in the description, the link query and the retry call.
    */
   private final String requestId;
   @BindView(
      2131299323
   )
   Button btnAction;
   @BindString(
      2131888153
   )
   String gaAction;
   @BindString(
      2131888154
   )
   String gaCategory;
   @BindString(
      2131888155
   )
   String gaEmailNovamente;
   @BindString(
      2131888156
   )
   String gaLabel;
   @BindView(
      2131298137
   )
   ImageView imgGeneric;
   @BindView(
      2131298509
   )
   ImageView imgVirtualControl;
   private Unbinder unbinder;
   @BindString(
      2131889895
   )
   String strSolicitarControle;
   @BindView(
      2131300469
   )
   Toolbar toolbar;
   @BindView(
      2131300987
   )
   TextView txtDescription;
   @BindView(
      2131301003
   )
   TextView txtLink;
   @BindView(
      2131301028
   )
   TextView txtSubtitle;
   @BindView(
      2131301059
   )
   TextView txtTitle;
   /**
    * The constructor's context after the cast; it supplies strings, image loading and the retry
    * callback.
    */
   Activity activity;
   /**
    * These counters are updated modulo 128 by the handlers and by decode and are shared across
    * instances.
    */
   private static int cipherStateOut = 0;
   private static int stateIn;
   private static int cipherStateIn = 1;
   private static int counter = 1;
   /**
    * Passed with every character to the first reflected call in decode.
    */
   private static int seed = -1471491330;

   public RequestControlEmailFailedModal(Context context, String requestId) {
      super(context, 2131951959);
      this.getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
      // The context must be an Activity, or this cast throws ClassCastException.
      this.activity = (Activity)context;
      this.requestId = requestId;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Binding has to come after setContentView, because ButterKnife finds the annotated views in
      // the dialog's content.
      this.setContentView(2131493782);
      this.unbinder = ButterKnife.bind(this);
      this.toolbar.setTitle(this.strSolicitarControle);
      this.toolbar.setNavigationIcon(androidx.mediarouter.R.drawable.ic_dialog_close_dark);
      Glide.with(this.getContext()).load(2131232167).into(this.imgGeneric);
      this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
      Glide.with(this.activity).load(2131232184).into(this.imgGeneric);
      this.txtTitle.setText(this.activity.getString(2131889506));
      this.txtSubtitle.setText(this.activity.getString(2131889883));
      // The format string gets the request id as its single argument.
      this.txtDescription.setText(this.activity.getString(2131886683, this.requestId));
      this.btnAction.setText(this.activity.getString(2131889767));
      TextView linkView = this.txtLink;
      int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 164;
      long uptime = SystemClock.uptimeMillis();
      Object[] decoded = new Object[1];
      // decode writes its text into decoded[0] instead of returning it.
      decode(offset, (int)(25L - (uptime > 0L ? 1L : (uptime == 0L ? 0L : -1L))), AndroidCharacter.getMirror('0') + 3, false, new char[0], decoded);
      // String.concat rejects null, so requestId must be non-null to get here.
      linkView.setText(((String)decoded[0]).intern().concat("?pedido=".concat(this.requestId)));
      int next = counter + 53;
      stateIn = next % 128;
      if (next % 2 != 0) {
         int unused = 88 / 0;
      }

   }

   public void onNavigationClick(View view) {
      int next = stateIn + 7;
      counter = next % 128;

      // The dialog closes first, then the home screen is started from the dialog's context.
      this.dismiss();
      Intent intent = App.createHomeIntent(this.getContext());
      this.getContext().startActivity(intent);
      next = counter + 103;
      stateIn = next % 128;
      if ((next % 2 != 0 ? 1 : 20) == 1) {
         ((Object)null).hashCode();
      }

   }

   /**
    * Back works like the close icon, dismissing and opening home, and super is not called, so the
    * default handling does not run.
    */
   @Override
   public void onBackPressed() {
      int next = stateIn + 49;
      counter = next % 128;
      int parity = next % 2;
      if (parity == 0) {
         this.dismiss();
         Intent intent = App.createHomeIntent(this.getContext());
         this.getContext().startActivity(intent);
         ((Object)null).hashCode();
      } else {
         this.dismiss();
         Intent intent = App.createHomeIntent(this.getContext());
         this.getContext().startActivity(intent);
      }

      next = stateIn + 121;
      counter = next % 128;
      if (next % 2 == 0) {
         int unused = 19 / 0;
      }

   }

   @OnClick({2131299323})
   public void onActionClick() {
      // The dialog closes whether or not a retry follows.
      this.dismiss();
      Activity current = this.activity;
      boolean isListener = false;
      // instanceof is false for a null activity, so then no retry is attempted.
      if (current instanceof EmailRetryListener) {
         isListener = true;
      }

      if (isListener) {
         int next = counter + 27;
         stateIn = next % 128;
         ((EmailRetryListener)this.activity).retryEmail(this.requestId);
      }

      int next = counter + 79;
      stateIn = next % 128;
      if (next % 2 != 0) {
         int unused = 60 / 0;
      }

   }

   // Decodes an encoded character table and stores the resulting string in result[0].
   private static void decode(int offset, int rotation, int length, boolean reverse, char[] encoded, Object[] result) {
      // The state object carries the loop index, the current character and the shift, and the
      // reflected helpers read and change it.
      DecoderState state = new DecoderState();
      char[] chars = new char[length];
      state.index = 0;

      // The loop never changes state.index itself, so the second reflected call has to advance it
      // for the loop to end.
      while(state.index < length) {
         state.current = encoded[state.index];
         chars[state.index] = (char)(offset + state.current);
         int position = state.index;
         char value = chars[position];
         int key = seed;

         try {
            Object[] args = new Object[]{(int)value, key};
            // Each reflected Method is resolved once, cached under a fixed int key, and reused on
            // later characters and calls.
            Object method = ReflectionCache.methodCache.get(-867807859);
            if (method == null) {
               method = ((Class)ReflectionCache.resolveClass((char)(29790 - (android.os.Process.myTid() >> 22)), TextUtils.getCapsMode("", 0, 0) + 5338, 21 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", Integer.TYPE, Integer.TYPE);
               ReflectionCache.methodCache.put(-867807859, method);
            }

            // The first helper maps the offset character and seed to its final character.
            value = (Character)((Method)method).invoke(null, args);
         } catch (Throwable e) {
            // Reflection wraps a helper's exception in an InvocationTargetException, so its cause
            // is rethrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw rethrow(cause);
            }

            throw rethrow(e);
         }

         chars[position] = value;

         try {
            // The state is passed as both arguments so the helper can update it in place.
            Object[] args = new Object[]{state, state};
            Object method = ReflectionCache.methodCache.get(-121657094);
            if (method == null) {
               char code = (char)Gravity.getAbsoluteGravity(0, 0);
               long cpuTime = android.os.Process.getElapsedCpuTime();
               method = ((Class)ReflectionCache.resolveClass(code, -16769407 - Color.rgb(0, 0, 0), (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 17)).getMethod("", Object.class, Object.class);
               ReflectionCache.methodCache.put(-121657094, method);
            }

            ((Method)method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw rethrow(cause);
            }

            throw rethrow(e);
         }

         int step = cipherStateIn + 5;
         cipherStateOut = step % 128;
      }

      // This is a left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
      // "cdeab", since copy[0..1] go to the end and copy[2..4] to the front.
      if ((rotation > 0 ? 1 : 0) != 0) {
         state.shift = rotation;
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
         System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
      }

      // Reversing is optional and runs after the rotation.
      if (reverse) {
         char[] reversed = new char[length];
         state.index = 0;

         while(true) {
            // The loop exits when state.index reaches length, and the reversed array then replaces
            // chars.
            if ((state.index < length ? '@' : '_') != '@') {
               int step = cipherStateIn + 111;
               cipherStateOut = step % 128;
               chars = reversed;
               break;
            }

            reversed[state.index] = chars[length - state.index - 1];

            try {
               Object[] args = new Object[]{state, state};
               Object method = ReflectionCache.methodCache.get(-121657094);
               if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class)ReflectionCache.resolveClass((char)(degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1)), KeyEvent.getDeadChar(0, 0) + 7809, 18 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-121657094, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause == null) {
                  throw rethrow(e);
               }

               throw rethrow(cause);
            }
         }
      }

      String text = new String(chars);
      int step = cipherStateIn + 49;
      cipherStateOut = step % 128;
      result[0] = text;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Shows a horizontal list of equipment to pick from, then moves to the first troubleshooting step
 * for the chosen item. newInstance stores an issue code, and optionally a protocol string, in the
 * arguments. onCreateView reads them back, shows a protocol dialog when a protocol is present, and
 * calls configureView, which sends a page event and builds the list. A tap stores the tapped
 * view's Decoder tag and enables the next button, a long press opens a zoom dialog, and the next
 * button navigates only after a selection. Static counters are advanced throughout, and some
 * branches depend on their parity.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.core.analytics.AnalyticsDimension;
import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.models.app.deprecated.model.Decoder;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot.dialog.ZoomDecoderEquipmentDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import common.AnalyticsParams;
import common.BaseConclusionFragment;
import common.DecodeState;
import common.DecoderClasses;
import common.HiddenClasses;
import common.SessionManager;
import kotlin.Unit;

public class ChooseEquipmentFragment extends BaseConclusionFragment {
   /**
    * Holds the step bytes that buildKeyName subtracts while it builds method names. It is assigned
    * once in the static block.
    */
   public static final byte[] keyBytes;
   public static final int keyLength;
   /**
    * counterA and counterB are shared static counters that most methods set as (other + constant)
    * % 128, which keeps both in 0..127. Several branches test the parity of that sum, so the order
    * of earlier calls decides which branch runs.
    */
   private static int counterA;
   private static int counterB;
   /**
    * Set true in the static block and not changed in this class, so decryptString takes its
    * byteCodes branch.
    */
   private static boolean flagA;
   /**
    * decryptString maps this alphabet char by char before indexing it. A null value skips the
    * mapping.
    */
   private static char[] encodedChars;
   /**
    * Passed to a method loaded by reflection. decryptString subtracts that method's int result
    * from every decoded char.
    */
   private static int seedValue;
   private static boolean flagB;
   /**
    * decryptString advances these modulo 128, the same way as counterA and counterB.
    */
   private static int decodeCursor;
   private static int decodeCursorNext;
   private Analytics analytics;
   private AnalyticsBuilder analyticsBuilder;
   /**
    * Stays null until a list item is tapped. While it is null, the next button does not navigate
    * and the tracking callbacks send a null equipment name.
    */
   private Decoder selectedDecoder;
   /**
    * configureView disables this button and setSelectedDecoder enables it again.
    */
   @BindView
   Button nextButton;
   @BindView
   RecyclerView mChooseEquipmentRecyclerView;
   @BindView
   TextView titleText;
   /**
    * Issue code taken from the "issue" argument, or 0 if that argument is absent. Codes 100, 125
    * and 126 select different analytics events, and configureView also treats 2 as the
    * missing-signal case on one parity branch.
    */
   private int issueType;
   private SessionManager sessionProvider;
   /**
    * onCreateView sets this by casting the host activity to Navigator. A host that does not
    * implement it makes that cast throw ClassCastException.
    */
   private BaseConclusionFragment.Navigator listener;

   /**
    * Only the issue code goes into the arguments, so onCreateView finds no protocol and shows no
    * dialog.
    */
   public static ChooseEquipmentFragment newInstance(int issue) {
      Bundle bundle = new Bundle();
      bundle.putInt("issue", issue);
      ChooseEquipmentFragment fragment = new ChooseEquipmentFragment();
      fragment.setArguments(bundle);
      counterA = (counterB + 125) % 128;
      int parity = (counterB + 125) % 2;
      return fragment;
   }

   /**
    * Stores the protocol under a key that decryptString builds at runtime. onCreateView builds the
    * same key with offset 127 to read the protocol back.
    */
   public static ChooseEquipmentFragment newInstance(int issue, String protocol) {
      Bundle bundle = new Bundle();
      bundle.putInt("issue", issue);
      long uptime = SystemClock.elapsedRealtimeNanos();
      // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and keyOffset
      // is 127. That matches the offset onCreateView uses.
      int keyOffset = (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 126;
      byte[] keyData = new byte[]{};
      Object[] key = new Object[1];
      decryptString((int[])null, keyOffset, keyData, (char[])null, key);
      // intern returns the canonical String instance. Bundle compares keys with equals, so the
      // reader only needs a key with equal content.
      bundle.putString(((String)key[0]).intern(), protocol);
      ChooseEquipmentFragment fragment = new ChooseEquipmentFragment();
      fragment.setArguments(bundle);
      counterA = (counterB + 23) % 128;
      int parity = (counterB + 23) % 2;
      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Views must be bound before configureView runs, because it uses nextButton, titleText and
      // the recycler view.
      View view = inflater.inflate(2131493308, container, false);
      ButterKnife.bind(this, view);
      this.listener = (BaseConclusionFragment.Navigator)this.getActivity();
      this.analyticsBuilder = App.getComponent(this.getContext()).analyticsBuilder();
      this.analytics = App.getComponent(this.getContext()).analytics();
      // Without arguments, issueType stays 0 and no dialog is shown.
      if(this.getArguments() != null) {
         counterA = (counterB + 89) % 128;
         int parity = (counterB + 89) % 2;
         if(this.getArguments().containsKey("issue")) {
            this.issueType = this.getArguments().getInt("issue");
         }

         Bundle arguments = this.getArguments();
         byte[] keyData = new byte[]{};
         Object[] key = new Object[1];
         // Color.blue(0) is 0, so the offset is 127, the same as in newInstance, and the same key
         // results.
         decryptString((int[])null, 127 + Color.blue(0), keyData, (char[])null, key);
         if(arguments.containsKey(((String)key[0]).intern())) {
            counterB = (counterA + 103) % 128;
            int nextParity = (counterA + 103) % 2;
            Bundle protocolArguments = this.getArguments();
            byte[] protocolKeyData = new byte[]{};
            Object[] protocolKey = new Object[1];
            // Linux process ids stay below 2^22, so the shift gives 0 and the offset is again 127.
            decryptString((int[])null, 127 - (android.os.Process.myPid() >> 22), protocolKeyData, (char[])null, protocolKey);
            String protocol = protocolArguments.getString(((String)protocolKey[0]).intern(), (String)null);
            // A key that holds null counts as absent here.
            if(protocol != null) {
               counterB = (counterA + 85) % 128;
               int protocolParity = (counterA + 85) % 2;
               this.showDialog(protocol);
            }
         }
      }

      // sessionProvider must be set before configureView, because setupRecycler reads the session
      // from it.
      this.sessionProvider = App.getComponent(this.getContext()).sessionManager();
      this.configureView();
      return view;
   }

   /**
    * Builds and shows a dialog through classes loaded at runtime. A constructor that takes the
    * activity as its Context creates the first object, and each later call runs on the previous
    * call's result. The calls are, in order: a method taking an int resource id, one taking the
    * formatted protocol text, one taking the button text with two null arguments, a no-argument
    * method whose result is the dialog, and finally that object's show method. Each Constructor or
    * Method is looked up once and kept in HiddenClasses.cache under a fixed key.
    */
   public void showDialog(String protocol) {
      try {
         counterA = (counterB + 93) % 128;
         if(((counterB + 93) % 2 != 0 ? 0 : 1) != 0) {
            // getActivity returns null when the fragment is detached, and then there is no Context
            // for the first constructor.
            if(this.getActivity() == null) {
               return;
            }
         } else {
            FragmentActivity activity = this.getActivity();
            int failure = 88 / 0;
            if(activity == null) {
               return;
            }
         }

         FragmentActivity activity = this.getActivity();
         Object builder;
         try {
            Object[] args = {activity};
            // A cache hit skips class loading and reflective lookup. Each cache key here must stay
            // distinct, or a wrong member would be returned.
            Object constructor = HiddenClasses.cache.get(-660423955);
            if(constructor == null) {
               constructor = ((Class)HiddenClasses.loadClass(KeyEvent.keyCodeFromString("") + 18, (char)(-16740591 - Color.rgb(0, 0, 0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32)).getDeclaredConstructor(Context.class);
               HiddenClasses.cache.put(-660423955, constructor);
            }

            builder = ((Constructor)constructor).newInstance(args);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         Object resourceBuilder;
         try {
            Object[] args = {2131890388};
            Object method = HiddenClasses.cache.get(-1702254610);
            if(method == null) {
               int classKey = -16777198 - Color.rgb(0, 0, 0);
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               // With the usual platform values, convertQuartSecToDecDegrees(0), getCapsMode on an
               // empty string and Color.rgb(0, 0, 0) reduce these arguments to the same ones as
               // the constructor lookup. The same holds for the next three lookups, so all five
               // steps take members from one class.
               Class builderClass = (Class)HiddenClasses.loadClass(classKey, (char)(36625 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))), TextUtils.getCapsMode("", 0, 0) + 32);
               // Seed and offset come from the same byte, so buildKeyName derives its start value,
               // start index and length from this single keyBytes entry.
               byte nameSeed = (byte)-keyBytes[22];
               byte nameOffset = (byte)nameSeed;
               Object[] methodName = new Object[1];
               buildKeyName(nameSeed, nameOffset, (byte)nameOffset, methodName);
               method = builderClass.getMethod((String)methodName[0], int.class);
               HiddenClasses.cache.put(-1702254610, method);
            }

            resourceBuilder = ((Method)method).invoke(builder, args);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         // Formats the string resource with the protocol as its only argument.
         String protocolText = this.getString(R.string.text_number_protocol_modal, protocol);
         Object textBuilder;
         try {
            Object[] args = {protocolText};
            Object method = HiddenClasses.cache.get(-1391755843);
            if(method == null) {
               int classKey = 18 - View.resolveSize(0, 0);
               float minVolume = AudioTrack.getMinVolume();
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               Class builderClass = (Class)HiddenClasses.loadClass(classKey, (char)((minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 36625), 32 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
               byte nameSeed = (byte)keyBytes[4];
               byte nameOffset = (byte)nameSeed;
               Object[] methodName = new Object[1];
               buildKeyName(nameSeed, nameOffset, (byte)nameOffset, methodName);
               method = builderClass.getMethod((String)methodName[0], String.class);
               HiddenClasses.cache.put(-1391755843, method);
            }

            textBuilder = ((Method)method).invoke(resourceBuilder, args);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         String buttonText = this.getString(2131889515);
         Object actionBuilder;
         try {
            Object[] args = new Object[3];
            // Only the button text is supplied. The Integer and Function1 parameters both receive
            // null.
            args[2] = null;
            args[1] = null;
            args[0] = buttonText;
            Object method = HiddenClasses.cache.get(173722842);
            if(method == null) {
               Class builderClass = (Class)HiddenClasses.loadClass(18 - (ViewConfiguration.getScrollBarSize() >> 8), (char)(36625 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 32 - TextUtils.indexOf("", "", 0, 0));
               byte nameSeed = (byte)keyBytes[4];
               byte nameOffset = (byte)nameSeed;
               Object[] methodName = new Object[1];
               buildKeyName(nameSeed, nameOffset, (byte)nameOffset, methodName);
               method = builderClass.getMethod((String)methodName[0], String.class, Integer.class, Function1.class);
               HiddenClasses.cache.put(173722842, method);
            }

            actionBuilder = ((Method)method).invoke(textBuilder, args);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         Object dialog;
         try {
            Object method = HiddenClasses.cache.get(597843463);
            if(method == null) {
               long cpuTime = android.os.Process.getElapsedCpuTime();
               Class builderClass = (Class)HiddenClasses.loadClass((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 17, (char)(36625 - (ViewConfiguration.getLongPressTimeout() >> 16)), 32 - View.MeasureSpec.getSize(0));
               byte nameSeed = (byte)keyBytes[4];
               byte nameOffset = (byte)nameSeed;
               Object[] methodName = new Object[1];
               buildKeyName(nameSeed, nameOffset, (byte)nameOffset, methodName);
               method = builderClass.getMethod((String)methodName[0], null);
               HiddenClasses.cache.put(597843463, method);
            }

            dialog = ((Method)method).invoke(actionBuilder, null);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         try {
            Object method = HiddenClasses.cache.get(-155140281);
            if(method == null) {
               int classKey = ViewConfiguration.getTapTimeout() >> 16;
               char classChar = (char)((byte)KeyEvent.getModifierMetaStateMask() + 64452);
               long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
               // Looks up the method by the literal name "show", on a class chosen by different
               // arguments than the five steps before it.
               method = ((Class)HiddenClasses.loadClass(classKey, classChar, (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 17)).getMethod("show", null);
               HiddenClasses.cache.put(-155140281, method);
            }

            ((Method)method).invoke(dialog, null);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         counterA = (counterB + 125) % 128;
         int parity = (counterB + 125) % 2;
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, leaves through sneakyThrow without being wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Sends one page event chosen by issueType, sets the title for code 125, builds the list and
    * disables the next button. The missing-signal event fires for code 2 when (counterB + 9) is
    * odd and for code 100 when it is even. Otherwise 125 and 126 get their own events, and any
    * other code sends none. Example: with counterB at 1 the sum is 10, which is even, so 100 sends
    * the missing-signal event while 2 falls through and sends nothing.
    */
   private void configureView() {
      counterA = (counterB + 9) % 128;
      int parity = (counterB + 9) % 2;
      trackPage: {
         trackMissingSignal: {
            if(parity != 0) {
               if(this.issueType == 2) {
                  break trackMissingSignal;
               }
            } else if(this.issueType == 100) {
               break trackMissingSignal;
            }

            int issue = this.issueType;
            if(issue != 125) {
               if(issue != 126) {
                  break trackPage;
               }

               // Each track call gets a method reference that fills in the AnalyticsParams. Every
               // call site in this class passes true as the first argument.
               this.analyticsBuilder.track(true, this::trackCode126Page);
               break trackPage;
            }

            this.analyticsBuilder.track(true, this::trackCode125Page);
            // The title comes from an HTML string resource, so any markup in it is shown as styled
            // text.
            this.titleText.setText(Html.fromHtml(this.getString(2131888626)));
            counterA = (counterB + 27) % 128;
            int code125Parity = (counterB + 27) % 2;
            break trackPage;
         }

         this.analyticsBuilder.track(true, this::trackMissingSignalPage);
         counterA = (counterB + 87) % 128;
         int missingSignalParity = (counterB + 87) % 2;
      }

      // The list is built after tracking, and the button is disabled afterwards so nothing can
      // move on before a tap.
      this.setupRecycler();
      this.nextButton.setEnabled(false);
      counterB = (counterA + 87) % 128;
      if((counterA + 87) % 2 == 0) {
         int length = ((Object[])null).length;
      }
   }

   /**
    * Both parity branches set the same event name and return Unit.INSTANCE as the Function1 result
    * that track expects.
    */
   public Unit trackMissingSignalPage(AnalyticsParams params) {
      counterA = (counterB + 123) % 128;
      Unit result;
      if((counterB + 123) % 2 != 0) {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_page));
         result = Unit.INSTANCE;
         int failure = 75 / 0;
      } else {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_page));
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Names the code-125 page event. Like the other page callbacks, it adds no dimension.
    */
   public Unit trackCode125Page(AnalyticsParams params) {
      counterA = (counterB + 95) % 128;
      Unit result;
      if((counterB + 95) % 2 != 0) {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_page));
         result = Unit.INSTANCE;
         int failure = 90 / 0;
      } else {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_page));
         result = Unit.INSTANCE;
      }

      counterA = (counterB + 29) % 128;
      int parity = (counterB + 29) % 2;
      return result;
   }

   /**
    * Names the code-126 page event and returns Unit.INSTANCE.
    */
   public Unit trackCode126Page(AnalyticsParams params) {
      counterA = (counterB + 5) % 128;
      Unit result;
      if((counterB + 5) % 2 != 0) {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_page));
         result = Unit.INSTANCE;
         ((Object)null).hashCode();
      } else {
         params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_page));
         result = Unit.INSTANCE;
      }

      counterA = (counterB + 91) % 128;
      int parity = (counterB + 91) % 2;
      return result;
   }

   private void setupRecycler() {
      // The nested requireNonNull calls throw NullPointerException when there is no session or no
      // active signature. The list therefore needs both, and the adapter receives the prepaid flag
      // of that signature.
      ChooseEquipmentAdapter adapter = new ChooseEquipmentAdapter(Objects.requireNonNull(Objects.requireNonNull(this.sessionProvider.getSession()).getSignatureActive()).isPrePaid());
      // Both tap and long press go to handlers in this fragment, which read the Decoder from the
      // item view's tag.
      adapter.setOnItemClickListener(this::onItemClick);
      adapter.setOnItemLongClickListener(this::onItemLongClick);
      this.mChooseEquipmentRecyclerView.setAdapter(adapter);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, and reverseLayout is false, so items run
      // in normal layout order.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
      this.mChooseEquipmentRecyclerView.setLayoutManager(layoutManager);
      counterA = (counterB + 109) % 128;
      if((counterB + 109) % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }

   public void onItemClick(AdapterView parent, View view, int position, long id) {
      counterB = (counterA + 87) % 128;
      int parity = (counterA + 87) % 2;
      // Each item view must carry its Decoder as its tag. A tag of any other type makes this cast
      // throw ClassCastException.
      this.setSelectedDecoder((Decoder)view.getTag());
      counterA = (counterB + 123) % 128;
      if((counterB + 123) % 2 != 0) {
         int length = ((Object[])null).length;
      }
   }

   public void onItemLongClick(AdapterView parent, View view, int position, long id) {
      counterA = (counterB + 15) % 128;
      int parity = (counterB + 15) % 2;
      // Passes the long-pressed item's Decoder to the zoom dialog without changing the current
      // selection.
      this.showZoomDialog((Decoder)view.getTag());
      counterB = (counterA + 49) % 128;
      if((counterA + 49) % 2 == 0) {
         int failure = 9 / 0;
      }
   }

   private void setSelectedDecoder(Decoder decoder) {
      counterA = (counterB + 5) % 128;
      if((counterB + 5) % 2 != 0) {
      }

      // Stores the choice first and then enables and recolors the next button, so the button's
      // state shows whether a selection exists. A second tap simply replaces the stored decoder.
      this.selectedDecoder = decoder;
      this.nextButton.setEnabled(true);
      this.nextButton.setTextColor(ContextCompat.getColor(this.getContext(), R.color.coral_two));
   }

   /**
    * Tracks a zoom event for codes 100, 125 and 126, then opens the zoom dialog for the
    * long-pressed decoder whatever the code. The events record the name of selectedDecoder, not of
    * the decoder passed in here, so a long press before any tap sends a null equipment name.
    */
   public void showZoomDialog(Decoder decoder) {
      switch(this.issueType) {
      case 100:
         this.analyticsBuilder.track(true, this::trackMissingSignalZoomClick);
         break;
      case 125:
         this.analyticsBuilder.track(true, this::trackCode125ZoomClick);
         // Code 125 also sets the title again to the same HTML string that configureView uses.
         this.titleText.setText(Html.fromHtml(this.getString(2131888626)));
         break;
      case 126:
         this.analyticsBuilder.track(true, this::trackCode126ZoomClick);
         counterB = (counterA + 5) % 128;
         int code126Parity = (counterA + 5) % 2;
         break;
      default:
         counterB = (counterA + 29) % 128;
         int parity = (counterA + 29) % 2;
      }

      (new ZoomDecoderEquipmentDialog(this.getContext(), decoder)).show();
   }

   /**
    * Adds the EQUIPMENT dimension with the selected decoder's name, or with null if nothing has
    * been tapped yet.
    */
   public Unit trackMissingSignalZoomClick(AnalyticsParams params) {
      counterA = (counterB + 67) % 128;
      int parity = (counterB + 67) % 2;
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_zoom_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment;
      if(this.selectedDecoder != null) {
         counterA = (counterB + 103) % 128;
         int decoderParity = (counterB + 103) % 2;
         equipment = this.selectedDecoder.getName();
         counterB = (counterA + 83) % 128;
         int nameParity = (counterA + 83) % 2;
      } else {
         equipment = null;
      }

      params.addDimension(dimension, equipment);
      return Unit.INSTANCE;
   }

   /**
    * Same shape as the missing-signal zoom callback, but with the code-125 event name.
    */
   public Unit trackCode125ZoomClick(AnalyticsParams params) {
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_zoom_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment;
      if(this.selectedDecoder != null) {
         equipment = this.selectedDecoder.getName();
         counterB = (counterA + 55) % 128;
         int decoderParity = (counterA + 55) % 2;
      } else {
         equipment = null;
      }

      params.addDimension(dimension, equipment);
      Unit result = Unit.INSTANCE;
      counterB = (counterA + 21) % 128;
      int parity = (counterA + 21) % 2;
      return result;
   }

   /**
    * equipment starts as null and is replaced only when a decoder has been selected.
    */
   public Unit trackCode126ZoomClick(AnalyticsParams params) {
      counterB = (counterA + 85) % 128;
      int parity = (counterA + 85) % 2;
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_zoom_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment = null;
      if(this.selectedDecoder != null) {
         counterA = (counterB + 125) % 128;
         int decoderParity = (counterB + 125) % 2;
         equipment = this.selectedDecoder.getName();
         if(decoderParity != 0) {
            ((Object)null).hashCode();
         }

         counterB = (counterA + 5) % 128;
         int nameParity = (counterA + 5) % 2;
      }

      params.addDimension(dimension, equipment);
      return Unit.INSTANCE;
   }

   /**
    * When no decoder is selected this only advances the counters, and the button is disabled in
    * that state anyway. With a selection, it sends the next-click event for codes 100, 125 or 126
    * and then navigates.
    */
   @OnClick
   public void nextButtonAction() {
      if(this.selectedDecoder != null) {
         switch(this.issueType) {
         case 100:
            this.analyticsBuilder.track(true, this::trackMissingSignalNextClick);
            break;
         case 125:
            this.analyticsBuilder.track(true, this::trackCode125NextClick);
            this.titleText.setText(Html.fromHtml(this.getString(2131888626)));
            break;
         case 126:
            this.analyticsBuilder.track(true, this::trackCode126NextClick);
            break;
         default:
            counterA = (counterB + 57) % 128;
            int parity = (counterB + 57) % 2;
         }

         // Passes the issue code and the selected decoder to the next step. The host Navigator
         // decides what the true flag does.
         this.listener.navigateTo(StepOneSolveProblemFragment.newInstance(this.issueType, this.selectedDecoder), true);
      }

      counterA = (counterB + 17) % 128;
      int parity = (counterB + 17) % 2;
   }

   /**
    * Adds the EQUIPMENT dimension, checking for null first and reading the name only in the else
    * branch.
    */
   public Unit trackMissingSignalNextClick(AnalyticsParams params) {
      counterB = (counterA + 13) % 128;
      int parity = (counterA + 13) % 2;
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_next_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment;
      if(this.selectedDecoder == null) {
         equipment = null;
         counterB = (counterA + 125) % 128;
         int emptyParity = (counterA + 125) % 2;
      } else {
         equipment = this.selectedDecoder.getName();
      }

      params.addDimension(dimension, equipment);
      return Unit.INSTANCE;
   }

   /**
    * Both parity branches read the same decoder name. null is sent only when nothing is selected.
    */
   public Unit trackCode125NextClick(AnalyticsParams params) {
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_next_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment;
      if(this.selectedDecoder != null) {
         counterA = (counterB + 37) % 128;
         if((counterB + 37) % 2 != 0) {
            equipment = this.selectedDecoder.getName();
            ((Object)null).hashCode();
         } else {
            equipment = this.selectedDecoder.getName();
         }
      } else {
         equipment = null;
      }

      params.addDimension(dimension, equipment);
      Unit result = Unit.INSTANCE;
      counterB = (counterA + 81) % 128;
      if((counterA + 81) % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return result;
   }

   /**
    * Names the code-126 next-click event and attaches the selected decoder's name, or null when
    * there is no selection.
    */
   public Unit trackCode126NextClick(AnalyticsParams params) {
      counterB = (counterA + 37) % 128;
      int parity = (counterA + 37) % 2;
      params.setName(this.getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_next_click));
      AnalyticsDimension dimension = AnalyticsDimension.EQUIPMENT;
      String equipment;
      if(this.selectedDecoder != null) {
         equipment = this.selectedDecoder.getName();
         counterA = (counterB + 103) % 128;
         int decoderParity = (counterB + 103) % 2;
      } else {
         equipment = null;
         counterB = (counterA + 107) % 128;
         int emptyParity = (counterA + 107) % 2;
      }

      params.addDimension(dimension, equipment);
      return Unit.INSTANCE;
   }

   // Decodes an obfuscated string from one of the code arrays into result[0].
   private static void decryptString(int[] intCodes, int offset, byte[] byteCodes, char[] charCodes, Object[] result) {
      try {
         DecodeState state = new DecodeState();
         // When encodedChars is set, each char is replaced by the result of a static method loaded
         // by reflection, which gives the alphabet used below. A null encodedChars leaves the
         // alphabet null.
         char[] alphabet = encodedChars;
         if(alphabet != null) {
            int length = alphabet.length;
            char[] converted = new char[length];
            int position = 0;
            while(position < length) {
               char source = alphabet[position];
               char target;
               try {
                  Object[] args = {(int)source};
                  Object method = DecoderClasses.cache.get(193351017);
                  if(method == null) {
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     method = ((Class)DecoderClasses.loadClass((char)(48232 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1102, 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", int.class);
                     DecoderClasses.cache.put(193351017, method);
                  }

                  target = (Character)((Method)method).invoke(null, args);
               } catch (Throwable invocationError) {
                  Throwable cause = invocationError.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw invocationError;
               }

               converted[position] = target;
               ++position;
            }

            alphabet = converted;
         }

         // The key is computed once per call from seedValue and subtracted from every output char.
         int seed = seedValue;
         int key;
         try {
            Object[] args = {seed};
            Object method = DecoderClasses.cache.get(-1975531180);
            if(method == null) {
               method = ((Class)DecoderClasses.loadClass((char)(18940 - TextUtils.indexOf("", "", 0)), KeyEvent.normalizeMetaState(0) + 4221, KeyEvent.getDeadChar(0, 0) + 20)).getMethod("", int.class);
               DecoderClasses.cache.put(-1975531180, method);
            }

            key = (Integer)((Method)method).invoke(null, args);
         } catch (Throwable invocationError) {
            Throwable cause = invocationError.getCause();
            if(cause != null) {
               throw cause;
            }

            throw invocationError;
         }

         // Only one branch runs: byteCodes when flagA is set, charCodes when flagB is set, and
         // intCodes otherwise. Because the static block sets flagA, the byte branch is the one
         // taken.
         if(flagA) {
            state.length = byteCodes.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            decodeCursor = (decodeCursorNext + 79) % 128;
            int parity = (decodeCursorNext + 79) % 2;

            while(state.index < state.length) {
               // Codes are read from the end backwards: output position i uses code length-1-i,
               // plus offset, as an index into the alphabet. Example: with three codes, position 0
               // reads the third code and position 2 reads the first.
               decoded[state.index] = (char)(alphabet[byteCodes[state.length - 1 - state.index] + offset] - key);

               // The loop body never changes state.index itself. It depends on this reflective
               // call, which gets the state object in both argument slots, to move the index
               // forward.
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = DecoderClasses.cache.get(261682394);
                  if(method == null) {
                     float maxVolume = AudioTrack.getMaxVolume();
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     method = ((Class)DecoderClasses.loadClass((char)(50776 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 6765, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18)).getMethod("", Object.class, Object.class);
                     DecoderClasses.cache.put(261682394, method);
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable invocationError) {
                  Throwable cause = invocationError.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw invocationError;
               }
            }

            String text = new String(decoded);
            decodeCursorNext = (decodeCursor + 115) % 128;
            if((decodeCursor + 115) % 2 == 0) {
               ((Object)null).hashCode();
            }

            result[0] = text;
            return;
         }

         // Works like the byte branch, except that offset is subtracted from each code instead of
         // added.
         if(flagB) {
            state.length = charCodes.length;
            char[] decoded = new char[state.length];
            state.index = 0;

            while(state.index < state.length) {
               decodeCursor = (decodeCursorNext + 55) % 128;
               int parity = (decodeCursorNext + 55) % 2;
               decoded[state.index] = (char)(alphabet[charCodes[state.length - 1 - state.index] - offset] - key);

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = DecoderClasses.cache.get(261682394);
                  if(method == null) {
                     char classKey = (char)(50775 - (ViewConfiguration.getScrollBarSize() >> 8));
                     long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class)DecoderClasses.loadClass(classKey, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 6767, TextUtils.indexOf("", '0') + 19)).getMethod("", Object.class, Object.class);
                     DecoderClasses.cache.put(261682394, method);
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable invocationError) {
                  Throwable cause = invocationError.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw invocationError;
               }
            }

            result[0] = new String(decoded);
            return;
         }

         // Reads intCodes backwards like the other branches, with offset subtracted from each
         // code.
         state.length = intCodes.length;
         char[] decoded = new char[state.length];
         state.index = 0;

         while(state.index < state.length) {
            decodeCursor = (decodeCursorNext + 17) % 128;
            if((decodeCursorNext + 17) % 2 == 0) {
               decoded[state.index] = (char)(alphabet[intCodes[state.length - 1 - state.index] - offset] - key);
               state.index = state.index + 1;
            } else {
               decoded[state.index] = (char)(alphabet[intCodes[state.length * 1 - state.index] >>> offset] % key);
               state.index = state.index * 0;
            }
         }

         result[0] = new String(decoded);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Builds a reflective method name from keyBytes into result[0].
   private static void buildKeyName(short seed, int offset, int size, Object[] result) {
      // The start byte, the start index into keyBytes and the output length are each linear in one
      // argument. Example: seed 1, offset 1 and size 1 give a start value of 103, a start index of
      // 4 and a length of 20 bytes.
      int value = seed * 21 + 82;
      int index = 23 - offset * 19;
      int length = size * 7 + 13;
      byte[] source = keyBytes;
      byte[] name = new byte[length];
      int last = length - 1;
      int position;
      if(source == null) {
         value = index + -last - 2;
         ++index;
         position = 0;
      } else {
         position = 0;
      }

      // Each byte after the first equals the previous byte minus the next keyBytes entry minus 2.
      // The loop stops once the last of the length bytes is written. Example: a start value of 103
      // followed by an entry of 5 gives 96 as the second byte.
      while(true) {
         name[position] = (byte)value;
         if(position == last) {
            // String(byte[], int hibyte) with hibyte 0 maps each byte to the char 0..255 that
            // matches its unsigned value.
            result[0] = new String(name, 0);
            return;
         }

         ++position;
         byte step = source[index];
         ++index;
         value = value + -step - 2;
      }
   }

   @Override
   public void inject(AppComponent component) {
      // Nothing is injected here. The fragment gets its analytics and session objects from
      // App.getComponent in onCreateView.
      counterA = (counterB + 111) % 128;
      if((counterB + 111) % 2 != 0) {
         ((Object)null).hashCode();
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check runs and the throwable leaves exactly as given. The
      // RuntimeException return type only lets callers write throw sneakyThrow(e), so the compiler
      // sees that path end.
      throw (T)thrown;
   }

   static {
      // Sets the initial state: counters at 0 and 1 and both decode flags true. keyBytes and
      // encodedChars are assigned here and nowhere else in this class.
      keyBytes = new byte[]{};
      keyLength = 85;
      decodeCursor = 0;
      decodeCursorNext = 1;
      counterA = 0;
      counterB = 1;
      flagA = true;
      encodedChars = new char[]{};
      seedValue = 1353257076;
      flagB = true;
   }
}

package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.selfcare.components.StepperComponentView;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.util.ViewTools;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.conviva.playerinterface.R;

import java.lang.reflect.Method;

import shared.AdViewConstructorParams;
import shared.BaseConclusionFragment;
import shared.CharDecodeState;
import shared.Code125HomeClickTracking;
import shared.Code125PageTracking;
import shared.Code126HomeClickTracking;
import shared.Code126PageTracking;
import shared.HiddenClassLoader;
import javax.inject.Inject;
import shared.MissingSignalHomeClickTracking;
import shared.MissingSignalPageTracking;
import shared.ServiceGroupChecker;
import shared.ServiceGroupProvider;
import shared.StepperContainerInjector;
import shared.StringDecodeState;
import kotlin.Unit;
import x.MaterialTimePicker;

public class StepperContainerActivity extends BaseActivity implements BaseConclusionFragment.Listener {

    private static int decoderFlow;
    private static int decoderSeed = 1;
    private static long decodeKey;
    public static final byte[] keyBytes = {};
    public static final int keyLength;
    private static int flowCounter;
    private static int flowSeed;
    public static final byte[] keyTable;
    public static final int keyMask;
    private static boolean useByteSource;
    private static char[] charTable;
    private static int keySeed;
    private static boolean useCharSource;
    private String url;
    @Inject
    public ServiceGroupProvider serviceGroup;
    @Inject
    public AnalyticsBuilder analyticsBuilder;
    @BindView
    RelativeLayout mSheetContainer;
    @BindView
    StepperComponentView mStepperComponentView;
    @BindView
    RelativeLayout mainContainer;
    private int pageCode;
    @BindView
    RelativeLayout successView;

    static {
        keyLength = 106;
        flowCounter = 0;
        flowSeed = 1;
        initDecodeKey();
        keyTable = new byte[]{};
        keyMask = 245;
        useByteSource = true;
        charTable = new char[]{};
        keySeed = 1353257180;
        useCharSource = true;
        int flow = flowSeed + 105;
        flowCounter = flow % 128;
        if ((flow % 2 != 0 ? 4 : 26) == 4) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static Intent createIntent(Context context, int code, String title, String url) {
        Intent intent = new Intent(context, StepperContainerActivity.class);
        int titleKeyIndex = TextUtils.getOffsetAfter("", 0) + 35111;
        char[] encodedTitleKey = {};
        Object[] titleKey = new Object[1];
        decodeChars(titleKeyIndex, encodedTitleKey, titleKey);
        intent.putExtra(((String) titleKey[0]).intern(), title);
        int codeKeyIndex = 36131 - View.MeasureSpec.getMode(0);
        char[] encodedCodeKey = {};
        Object[] codeKey = new Object[1];
        decodeChars(codeKeyIndex, encodedCodeKey, codeKey);
        intent.putExtra(((String) codeKey[0]).intern(), code);
        int urlKeyIndex = 8039 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] encodedUrlKey = {};
        Object[] urlKey = new Object[1];
        decodeChars(urlKeyIndex, encodedUrlKey, urlKey);
        intent.putExtra(((String) urlKey[0]).intern(), url);
        int flow = flowSeed + 55;
        flowCounter = flow % 128;
        int parity = flow % 2;
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int classNameIndex = getPackageName().codePointAt(4) + 16;
            byte[] encodedClassName = {};
            Object[] classNameResult = new Object[1];
            decodeString(classNameIndex, null, encodedClassName, null, classNameResult);
            Class<?> checkClass = Class.forName((String) classNameResult[0]);
            int methodNameIndex = super.getResources().getString(2131886878).substring(42, 43).length() + 126;
            byte[] encodedMethodName = {};
            Object[] methodNameResult = new Object[1];
            decodeString(methodNameIndex, null, encodedMethodName, null, methodNameResult);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).intValue() % 100000;
            // Values outside 99000..99999 hand the application context and decoded values to a hidden class
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if ((baseContext == null ? 0 : 1) != 1) {
                    int flow = flowCounter + 95;
                    flowSeed = flow % 128;
                    Class contextClass;
                    if (flow % 2 == 0) {
                        int contextClassIndex = (ViewConfiguration.getWindowTouchSlop() >> 126) * 44;
                        byte[] encodedContextClass = {};
                        Object[] contextClassResult = new Object[1];
                        decodeString(contextClassIndex, null, encodedContextClass, null, contextClassResult);
                        contextClass = Class.forName((String) contextClassResult[0]);
                    } else {
                        int contextClassIndex = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte[] encodedContextClass = {};
                        Object[] contextClassResult = new Object[1];
                        decodeString(contextClassIndex, null, encodedContextClass, null, contextClassResult);
                        contextClass = Class.forName((String) contextClassResult[0]);
                    }
                    ApplicationInfo info;
                    try {
                        byte nameSeed = (byte) keyTable[41];
                        byte nameLast = (byte) keyTable[41];
                        Object[] ownerResult = new Object[1];
                        decodeName(nameSeed, (byte) (nameSeed + 1), nameLast, ownerResult);
                        Class<?> ownerClass = Class.forName((String) ownerResult[0]);
                        byte getterSeed = (byte) (keyMask & 3);
                        byte getterOffset = (byte) keyTable[41];
                        Object[] getterResult = new Object[1];
                        decodeName(getterSeed, getterOffset, (byte) (getterOffset + 1), getterResult);
                        info = (ApplicationInfo) ownerClass.getMethod((String) getterResult[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int appMethodIndex = info.targetSdkVersion + 94;
                    byte[] encodedAppMethod = {};
                    Object[] appMethodResult = new Object[1];
                    decodeString(appMethodIndex, null, encodedAppMethod, null, appMethodResult);
                    baseContext = (Context) contextClass.getMethod((String) appMethodResult[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    int flow = flowCounter + 41;
                    flowSeed = flow % 128;
                    if (flow % 2 == 0) {
                        baseContext = baseContext.getApplicationContext();
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        baseContext = baseContext.getApplicationContext();
                    }
                }
                if (baseContext != null) {
                    Object checker;
                    try {
                        Object cached = HiddenClassLoader.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (Color.red(0) + 24951),
                                    View.combineMeasuredStates(0, 0) + 10890,
                                    21 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RequestMethod", null);
                            HiddenClassLoader.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    int firstIndex = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    byte[] encodedFirst = {};
                    Object[] firstResult = new Object[1];
                    decodeString(firstIndex, null, encodedFirst, null, firstResult);
                    String firstValue = (String) firstResult[0];
                    int secondIndex = super.getResources().getString(R.string.exo_item_list).substring(0, 4).codePointAt(2) + 91;
                    byte[] encodedSecond = {};
                    Object[] secondResult = new Object[1];
                    decodeString(secondIndex, null, encodedSecond, null, secondResult);
                    String secondValue = (String) secondResult[0];
                    int thirdIndex = super.getResources().getString(2131886878).substring(42, 43).length() + 126;
                    byte[] encodedThird = {};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdIndex, null, encodedThird, null, thirdResult);
                    String thirdValue = (String) thirdResult[0];
                    ApplicationInfo info;
                    try {
                        byte nameSeed = (byte) keyTable[41];
                        byte nameLast = (byte) keyTable[41];
                        Object[] ownerResult = new Object[1];
                        decodeName(nameSeed, (byte) (nameSeed + 1), nameLast, ownerResult);
                        Class<?> ownerClass = Class.forName((String) ownerResult[0]);
                        byte getterSeed = (byte) (keyMask & 3);
                        byte getterOffset = (byte) keyTable[41];
                        Object[] getterResult = new Object[1];
                        decodeName(getterSeed, getterOffset, (byte) (getterOffset + 1), getterResult);
                        info = (ApplicationInfo) ownerClass.getMethod((String) getterResult[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fourthIndex = info.targetSdkVersion + 94;
                    byte[] encodedFourth = {};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthIndex, null, encodedFourth, null, fourthResult);
                    String fourthValue = (String) fourthResult[0];
                    int fifthIndex = (super.getResources().getInteger(2131361896) & ~0x14) - 33;
                    byte[] encodedFifth = {};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthIndex, null, encodedFifth, null, fifthResult);
                    String fifthValue = (String) fifthResult[0];
                    try {
                        Object[] checkArgs = new Object[8];
                        checkArgs[7] = 1613516398;
                        checkArgs[6] = fifthValue;
                        checkArgs[5] = true;
                        checkArgs[4] = fourthValue;
                        checkArgs[3] = thirdValue;
                        checkArgs[2] = secondValue;
                        checkArgs[1] = firstValue;
                        checkArgs[0] = baseContext;
                        Object cached = HiddenClassLoader.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) ExpandableListView.getPackedPositionType(0L),
                                    (android.os.Process.myTid() >> 22) + 10844,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            HiddenClassLoader.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(bundle);
            setContentView(2131493026);
            ButterKnife.bind(this);
            if ((getSupportActionBar() != null ? 26 : 88) == 26) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(2131231258);
                getSupportActionBar().setElevation(0.0F);
            }
            Bundle extras = getIntent().getExtras();
            int titleKeyIndex = (super.getResources().getInteger(2131361867) & ~0x2b0) + 34855;
            char[] encodedTitleKey = {};
            Object[] titleKey = new Object[1];
            decodeChars(titleKeyIndex, encodedTitleKey, titleKey);
            String title = extras.getString(((String) titleKey[0]).intern());
            Bundle codeExtras = getIntent().getExtras();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int codeKeyIndex = 36131 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] encodedCodeKey = {};
            Object[] codeKey = new Object[1];
            decodeChars(codeKeyIndex, encodedCodeKey, codeKey);
            pageCode = codeExtras.getInt(((String) codeKey[0]).intern());
            if ((title != null ? 26 : 61) != 61) {
                int flow = flowSeed + 61;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    showTitle(title);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    showTitle(title);
                }
            }
            if ((ServiceGroupChecker.of(serviceGroup).isEnabled() ? 0 : 1) != 0) {
                replaceFragment(2131299535, ChooseEquipmentFragment.newInstance(pageCode), true);
                int flow = flowCounter + 89;
                flowSeed = flow % 128;
                int parity = flow % 2;
            } else {
                Bundle urlExtras = getIntent().getExtras();
                int urlKeyIndex = super.getResources().getString(2131886235).substring(0, 10).codePointAt(1) + 7934;
                char[] encodedUrlKey = {};
                Object[] urlKey = new Object[1];
                decodeChars(urlKeyIndex, encodedUrlKey, urlKey);
                String stepUrl = url = urlExtras.getString(((String) urlKey[0]).intern());
                replaceFragment(2131299535, ChooseEquipmentFragment.newInstanceWithUrl(pageCode, stepUrl), true);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int flow = flowCounter + 57;
        flowSeed = flow % 128;
        homeCheck: {
            if (flow % 2 == 0) {
                int itemId = item.getItemId();
                int homeMarker;
                try {
                    ((Object) null).hashCode();
                    homeMarker = itemId == android.R.id.home ? 27 : 59;
                } catch (Throwable e) {
                    throw e;
                }
                if (homeMarker != 27) {
                    break homeCheck;
                }
            } else if (item.getItemId() != android.R.id.home) {
                break homeCheck;
            }
            closeScreen();
            int flowInner = flowSeed + 69;
            flowCounter = flowInner % 128;
            int parity = flowInner % 2;
        }
        boolean handled = super.onOptionsItemSelected(item);
        int flowEnd = flowCounter + 39;
        flowSeed = flowEnd % 128;
        int parityEnd = flowEnd % 2;
        return handled;
    }

    @Override
    public void setupComponent(AppComponent component) {
        int flow = flowSeed + 103;
        StepperContainerActivity.flowCounter = flow % 128;
        int parity = flow % 2;
        StepperContainerInjector.builder().appComponent(component)
                .build().inject(this);
        int flowCounter;
        try {
            flowCounter = StepperContainerActivity.flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int flowEnd = flowCounter + 109;
        int nextSeed = flowEnd % 128;
        try {
            flowSeed = nextSeed;
        } catch (Exception e) {
            throw e;
        }
        int parityEnd = flowEnd % 2;
    }

    public void hideStepperAndShow(Fragment fragment, boolean shouldBackToToolbar, boolean isLastFragment) {
        int flow = flowCounter + 17;
        flowSeed = flow % 128;
        int parity = flow % 2;
        if ((isLastFragment ? 80 : 37) != 37) {
            int flowInner = flowCounter + 3;
            flowSeed = flowInner % 128;
            int parityInner = flowInner % 2;
            mStepperComponentView.setVisibility(8);
            showFragment(fragment, shouldBackToToolbar);
        }
    }

    @Override
    public void showFragment(Fragment fragment, boolean shouldBackToToolbar) {
        int flow = flowSeed + 85;
        flowCounter = flow % 128;
        if ((flow % 2 != 0 ? 78 : 23) != 78) {
            mStepperComponentView.goToNextStep();
            replaceFragment(2131299535, fragment, shouldBackToToolbar);
        } else {
            mStepperComponentView.goToNextStep();
            replaceFragment(2131299535, fragment, shouldBackToToolbar);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void showTitle(String title) {
        int flow = flowSeed + 1;
        flowCounter = flow % 128;
        int parity = flow % 2;
        setTitle(title);
        setActionBarTitle(title);
        int flowEnd = flowSeed + 29;
        flowCounter = flowEnd % 128;
        if ((flowEnd % 2 != 0 ? 88 : 98) != 98) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @OnClick
    public void goToMainPage() {
        try {
            int flow = flowCounter + 61;
            flowSeed = flow % 128;
            trackClick: {
                missingSignal: {
                    int pageCode;
                    if (flow % 2 == 0) {
                        pageCode = this.pageCode;
                        if ((pageCode != 17 ? 96 : 71) != 96) {
                            break missingSignal;
                        }
                    } else {
                        pageCode = this.pageCode;
                        if (pageCode == 100) {
                            break missingSignal;
                        }
                    }
                    int flowInner = flowSeed + 75;
                    flowCounter = flowInner % 128;
                    int parity = flowInner % 2;
                    if ((pageCode != 125 ? 74 : 80) != 74) {
                        analyticsBuilder.track(true, new Code125HomeClickTracking(this));
                        break trackClick;
                    }
                    if (pageCode != 126) {
                        break trackClick;
                    }
                    analyticsBuilder.track(true, new Code126HomeClickTracking(this));
                    break trackClick;
                }
                analyticsBuilder.track(true, new MissingSignalHomeClickTracking(this));
            }
            finish();
            byte mainClassSeed = (byte) keyBytes[8];
            byte mainClassBase = (byte) mainClassSeed;
            Object[] mainClassResult = new Object[1];
            decodeBytes(mainClassSeed, mainClassBase, (byte) mainClassBase, mainClassResult);
            Class mainClass = Class.forName((String) mainClassResult[0]);
            Intent intent = new Intent(this, mainClass);
            int extraKeyIndex = ImageFormat.getBitsPerPixel(0) + 5898;
            char[] encodedExtraKey = {};
            Object[] extraKeyResult = new Object[1];
            decodeChars(extraKeyIndex, encodedExtraKey, extraKeyResult);
            String extraKey = ((String) extraKeyResult[0]).intern();
            int extraValueIndex = 5167 - KeyEvent.keyCodeFromString("");
            char[] encodedExtraValue = {};
            Object[] extraValueResult = new Object[1];
            decodeChars(extraValueIndex, encodedExtraValue, extraValueResult);
            intent.putExtra(extraKey, ((String) extraValueResult[0]).intern());
            startActivity(intent);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public Unit trackMissingSignalHomeClick(AdViewConstructorParams baseEvent) {
        int flow = flowCounter + 97;
        flowSeed = flow % 128;
        Unit result;
        if ((flow % 2 == 0 ? 98 : 32) != 98) {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_success_home_click));
            result = Unit.INSTANCE;
        } else {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_success_home_click));
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public Unit trackCode125HomeClick(AdViewConstructorParams baseEvent) {
        int flow = flowSeed + 53;
        flowCounter = flow % 128;
        Unit result;
        if ((flow % 2 != 0 ? 94 : 44) != 44) {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_success_home_click));
            result = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_success_home_click));
            result = Unit.INSTANCE;
        }
        int flowEnd = flowSeed + 117;
        flowCounter = flowEnd % 128;
        int parityEnd = flowEnd % 2;
        return result;
    }

    public Unit trackCode126HomeClick(AdViewConstructorParams baseEvent) {
        int flow = flowCounter + 83;
        flowSeed = flow % 128;
        int parity = flow % 2;
        baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_success_home_click));
        Unit result = Unit.INSTANCE;
        int flowEnd = flowSeed + 63;
        flowCounter = flowEnd % 128;
        int parityEnd = flowEnd % 2;
        return result;
    }

    @Override
    public void closeScreen() {
        analyticsBuilder.track(true, new MaterialTimePicker(this));
        finish();
        int flow = flowSeed + 47;
        flowCounter = flow % 128;
        if ((flow % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public Unit trackNoSignalClose(AdViewConstructorParams baseEvent) {
        int flow = flowCounter + 35;
        flowSeed = flow % 128;
        Unit result;
        if ((flow % 2 == 0 ? 1 : 0) != 0) {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_schedule_technical_visit_work_order_no_signal_close_click));
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_schedule_technical_visit_work_order_no_signal_close_click));
            result = Unit.INSTANCE;
        }
        return result;
    }

    private void setActionBarTitle(String title) {
        try {
            int zero;
            int evenFlow;
            Exception e;
            try {
                int flow = flowCounter + 9;
                flowSeed = flow % 128;
                int parity = flow % 2;
                zero = 0;
                evenFlow = parity == 0 ? 1 : 0;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int flowEnd;
            if (evenFlow != 1) {
                if ((getSupportActionBar() != null ? 83 : 93) == 93) {
                    flowEnd = flowSeed + 65;
                    flowCounter = flowEnd % 128;
                    int parityEnd = flowEnd % 2;
                    return;
                }
            } else {
                ActionBar supportActionBar;
                try {
                    supportActionBar = getSupportActionBar();
                } catch (Exception caught) {
                    throw caught;
                }
                int hasActionBar;
                try {
                    ((Object) null).hashCode();
                    hasActionBar = supportActionBar != null ? 1 : zero;
                } catch (Throwable caught) {
                    throw caught;
                }
                if (hasActionBar == 0) {
                    flowEnd = flowSeed + 65;
                    flowCounter = flowEnd % 128;
                    int parityEnd = flowEnd % 2;
                    return;
                }
            }
            try {
                getSupportActionBar().setTitle(title);
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            flowEnd = flowSeed + 65;
            flowCounter = flowEnd % 128;
            int parityEnd = flowEnd % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void showSuccessView() {
        int flow = flowSeed + 11;
        flowCounter = flow % 128;
        missingSignal: {
            int pageCode;
            if (flow % 2 != 0) {
                pageCode = this.pageCode;
                if (pageCode == 78) {
                    break missingSignal;
                }
            } else {
                pageCode = this.pageCode;
                if (pageCode == 100) {
                    break missingSignal;
                }
            }
            int flowInner = flowSeed + 107;
            flowCounter = flowInner % 128;
            int parity = flowInner % 2;
            if ((pageCode != 125 ? 73 : 87) != 73) {
                analyticsBuilder.track(true, new Code125PageTracking(this));
                int flowTracked = flowCounter + 121;
                flowSeed = flowTracked % 128;
                int parityTracked = flowTracked % 2;
                ViewTools.switchViews(mainContainer, successView);
                return;
            }
            int flowCheck = flowCounter + 113;
            flowSeed = flowCheck % 128;
            if ((flowCheck % 2 == 0 ? 27 : 82) != 27 ? pageCode != 126 : pageCode != 99) {
                ViewTools.switchViews(mainContainer, successView);
                return;
            }
            analyticsBuilder.track(true, new Code126PageTracking(this));
            ViewTools.switchViews(mainContainer, successView);
            return;
        }
        analyticsBuilder.track(true, new MissingSignalPageTracking(this));
        ViewTools.switchViews(mainContainer, successView);
    }

    public Unit trackMissingSignalPage(AdViewConstructorParams baseEvent) {
        int flow = flowCounter + 107;
        flowSeed = flow % 128;
        int parity = flow % 2;
        baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_missing_signal_success_page));
        Unit result = Unit.INSTANCE;
        int flowEnd = flowSeed + 109;
        flowCounter = flowEnd % 128;
        int parityEnd = flowEnd % 2;
        return result;
    }

    public Unit trackCode125Page(AdViewConstructorParams baseEvent) {
        int flow = flowSeed + 107;
        flowCounter = flow % 128;
        Unit result;
        if ((flow % 2 != 0 ? 0 : 1) != 1) {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_success_page));
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code125_success_page));
            result = Unit.INSTANCE;
        }
        return result;
    }

    public Unit trackCode126Page(AdViewConstructorParams baseEvent) {
        int flow = flowSeed + 81;
        flowCounter = flow % 128;
        int parity = flow % 2;
        baseEvent.setEventName(getString(br.com.prisavex.selfcare.R.string.gtm_technical_solutions_code126_success_page));
        Unit result = Unit.INSTANCE;
        int flowEnd = flowSeed + 11;
        flowCounter = flowEnd % 128;
        if ((flowEnd % 2 != 0 ? 15 : 67) != 15) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the byte, char or index source into result[0]
    private static void decodeString(int offset, int[] indices, byte[] key, char[] src, Object[] result) {
        try {
            StringDecodeState state = new StringDecodeState();
            char[] table = StepperContainerActivity.charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    int flow = decoderSeed + 89;
                    decoderFlow = flow % 128;
                    int parity = flow % 2;
                    char entry = table[index];
                    char decodedEntry;
                    try {
                        Object[] entryArgs = {(int) entry};
                        Object cached = HiddenClassLoader.cache.get(193351017);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (TextUtils.indexOf("", "", 0,
                                    0) + 48232), (android.os.Process.myPid() >> 22) + 1102,
                                    20 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                            HiddenClassLoader.cache.put(193351017, cached);
                        }
                        decodedEntry = (Character) ((Method) cached).invoke(null, entryArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedEntry;
                }
                table = decodedTable;
            }
            int seed = StepperContainerActivity.keySeed;
            int mask;
            try {
                Object[] seedArgs = {seed};
                Object cached = HiddenClassLoader.cache.get(-1975531180);
                if (cached == null) {
                    char loaderKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 18940);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cached = ((Class) HiddenClassLoader.load(loaderKey,
                            4222 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            20 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
                            .getMethod("", int.class);
                    HiddenClassLoader.cache.put(-1975531180, cached);
                }
                mask = (Integer) ((Method) cached).invoke(null, seedArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if ((useByteSource ? 1 : 0) != 0) {
                state.length = key.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    decoded[state.position] = (char) (table[key[state.length - 1 - state.position]
                            + offset] - mask);
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object cached = HiddenClassLoader.cache.get(261682394);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (50775
                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6766,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 18)).getMethod("", Object.class, Object.class);
                            HiddenClassLoader.cache.put(261682394, cached);
                        }
                        ((Method) cached).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String decodedString = new String(decoded);
                int flow = decoderSeed + 121;
                decoderFlow = flow % 128;
                if (flow % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        result[0] = decodedString;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                result[0] = decodedString;
                return;
            }
            boolean useChars;
            Exception e;
            try {
                useChars = StepperContainerActivity.useCharSource;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            if (useChars) {
                state.length = src.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (true) {
                    int marker;
                    try {
                        marker = state.position < state.length ? 27 : 51;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (marker != 51) {
                        decoded[state.position] = (char) (table[src[state.length - 1
                                - state.position] - offset] - mask);
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Object cached = HiddenClassLoader.cache.get(261682394);
                            if (cached == null) {
                                char loaderKey = (char) (TextUtils.indexOf("", '0') + 50776);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                cached = ((Class) HiddenClassLoader.load(loaderKey,
                                        6766 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 18))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClassLoader.cache.put(261682394, cached);
                            }
                            ((Method) cached).invoke(null, stepArgs);
                            continue;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    String decodedString = new String(decoded);
                    int flow = decoderSeed + 51;
                    decoderFlow = flow % 128;
                    int parity = flow % 2;
                    result[0] = decodedString;
                    return;
                }
            }
            state.length = indices.length;
            char[] decoded = new char[state.length];
            state.position = 0;
            while ((state.position < state.length ? 94 : 53) != 53) {
                decoded[state.position] = (char) (table[indices[state.length - 1 - state.position] - offset]
                        - mask);
                state.position++;
            }
            String decodedString = new String(decoded);
            try {
                int flow = decoderSeed + 85;
                decoderFlow = flow % 128;
                int parity = flow % 2;
            } catch (Exception caught) {
                throw caught;
            }
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated char sequence into resultHolder[0]
    private static void decodeChars(int keyIndex, char[] src, Object[] resultHolder) {
        try {
            CharDecodeState state = new CharDecodeState();
            state.key = keyIndex;
            int length = src.length;
            long[] decodedValues = new long[length];
            state.index = 0;
            Exception e;
            while (state.index < src.length) {
                int marker;
                try {
                    int flow = decoderSeed + 99;
                    decoderFlow = flow % 128;
                    marker = flow % 2 != 0 ? 84 : 74;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                if (marker != 84) {
                    int index = state.index;
                    char encoded = src[state.index];
                    long value;
                    try {
                        Object[] valueArgs = new Object[3];
                        valueArgs[2] = state;
                        valueArgs[1] = state;
                        valueArgs[0] = (int) encoded;
                        Object cached = HiddenClassLoader.cache.get(1868840521);
                        if (cached == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) HiddenClassLoader.load((char) ((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55899),
                                    6418 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 35))
                                    .getMethod("", int.class, Object.class, Object.class);
                            HiddenClassLoader.cache.put(1868840521, cached);
                        }
                        value = (Long) ((Method) cached).invoke(null, valueArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    decodedValues[index] = value ^ (decodeKey ^ 0xb7ac9d2268a204cdL);
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object cached = HiddenClassLoader.cache.get(-2067954871);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (AndroidCharacter.getMirror('0')
                                    + 26683), 8824 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 21))
                                    .getMethod("", Object.class, Object.class);
                            HiddenClassLoader.cache.put(-2067954871, cached);
                        }
                        ((Method) cached).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                int index = state.index;
                char encoded = src[state.index];
                long value;
                try {
                    Object[] valueArgs = new Object[3];
                    valueArgs[2] = state;
                    valueArgs[1] = state;
                    valueArgs[0] = (int) encoded;
                    Object cached = HiddenClassLoader.cache.get(1868840521);
                    if (cached == null) {
                        cached = ((Class) HiddenClassLoader.load((char) (55898 - Color.argb(0, 0, 0, 0)),
                                6465 - AndroidCharacter.getMirror('0'), Color.rgb(0, 0, 0) + 16777251))
                                .getMethod("", int.class, Object.class, Object.class);
                        HiddenClassLoader.cache.put(1868840521, cached);
                    }
                    value = (Long) ((Method) cached).invoke(null, valueArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                decodedValues[index] = value ^ decodeKey & 0xb7ac9d2268a204cdL;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object cached = HiddenClassLoader.cache.get(-2067954871);
                    if (cached == null) {
                        cached = ((Class) HiddenClassLoader.load((char) (26730
                                - TextUtils.lastIndexOf("", '0')), Color.red(0) + 8824,
                                69 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                        HiddenClassLoader.cache.put(-2067954871, cached);
                    }
                    ((Method) cached).invoke(null, stepArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                if (state.index >= src.length) {
                    resultHolder[0] = new String(decoded);
                    return;
                }
                int target;
                try {
                    target = state.index;
                } catch (Exception caught) {
                    e = caught;
                    break;
                }
                int source;
                try {
                    source = state.index;
                } catch (Exception caught) {
                    throw caught;
                }
                decoded[target] = (char) (int) decodedValues[source];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object cached = HiddenClassLoader.cache.get(-2067954871);
                    if (cached == null) {
                        cached = ((Class) HiddenClassLoader.load((char) (26731
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), View.MeasureSpec.getSize(0) + 8824,
                                20 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                        HiddenClassLoader.cache.put(-2067954871, cached);
                    }
                    ((Method) cached).invoke(null, stepArgs);
                } catch (Throwable caught) {
                    try {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    } catch (Exception rethrown) {
                        e = rethrown;
                        break;
                    }
                }
                int flow = decoderFlow + 55;
                decoderSeed = flow % 128;
                int parity = flow % 2;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from keyBytes into resultHolder[0]
    private static void decodeBytes(byte length, byte index, short offset, Object[] resultHolder) {
        int size = 49 - offset * 2;
        int value = index * 2 + 98;
        int position = 4 - length * 2;
        byte[] source = keyBytes;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int cursor;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            cursor = 0;
            value = value + position - 2;
            position = nextPosition;
        } else {
            cursor = 0;
        }
        while (true) {
            decoded[cursor] = (byte) value;
            if (cursor == last) {
                resultHolder[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            cursor++;
            position++;
            value = value + delta - 2;
        }
    }

    // Decodes a string from keyTable into resultHolder[0]
    private static void decodeName(int length, byte offset, short last, Object[] resultHolder) {
        int flow = flowCounter + 21;
        flowSeed = flow % 128;
        int parity = flow % 2;
        int size = 23 - last * 5;
        int pending = length * 22 + 4;
        int value = 103 - offset * 6;
        int hasTable;
        byte[] decoded;
        byte[] table;
        try {
            table = keyTable;
            decoded = new byte[size];
            hasTable = table == null ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        decode: {
            int position;
            int index;
            if (hasTable != 0) {
                int first = 0;
                position = pending;
                index = first + 1;
                decoded[first] = (byte) value;
                if (index == size) {
                    break decode;
                }
                pending = table[position];
            } else {
                index = 0;
                position = pending;
            }
            while (true) {
                value = value + -pending - 8;
                position++;
                int flowInner = flowCounter + 99;
                flowSeed = flowInner % 128;
                int parityInner = flowInner % 2;
                int next = index + 1;
                decoded[index] = (byte) value;
                if (next == size) {
                    break;
                }
                pending = table[position];
                index = next;
            }
        }
        resultHolder[0] = new String(decoded, 0);
    }

    static void initDecodeKey() {
        decodeKey = -7720042847370930330L;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int classNameIndex = ExpandableListView.getPackedPositionType(0L) + 127;
            byte[] encodedClassName = {};
            Object[] classNameResult = new Object[1];
            decodeString(classNameIndex, null, encodedClassName, null, classNameResult);
            Class<?> checkClass = Class.forName((String) classNameResult[0]);
            long uptimeMillis = SystemClock.uptimeMillis();
            int methodNameIndex = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            byte[] encodedMethodName = {};
            Object[] methodNameResult = new Object[1];
            decodeString(methodNameIndex, null, encodedMethodName, null, methodNameResult);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).intValue() % 100000;
            check: {
                if ((checkValue >= 99000 ? 1 : 0) != 0) {
                    int flow = flowCounter + 59;
                    flowSeed = flow % 128;
                    if (flow % 2 == 0) {
                        int aboveRange;
                        try {
                            int length = ((Object[]) null).length;
                            aboveRange = checkValue > 99999 ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (aboveRange != 1) {
                            break check;
                        }
                    } else if ((checkValue > 99999 ? 0 : 1) != 0) {
                        break check;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                    int flow = flowSeed + 95;
                    flowCounter = flow % 128;
                    int parity = flow % 2;
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object checker;
                    try {
                        Object cached = HiddenClassLoader.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (24951
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    10890 - ExpandableListView.getPackedPositionType(0L),
                                    ImageFormat.getBitsPerPixel(0) + 22)).getMethod("RequestMethod", null);
                            HiddenClassLoader.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long secondUptime = SystemClock.uptimeMillis();
                    int firstIndex = (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1) + 126;
                    byte[] encodedFirst = {};
                    Object[] firstResult = new Object[1];
                    decodeString(firstIndex, null, encodedFirst, null, firstResult);
                    String firstValue = (String) firstResult[0];
                    int secondIndex = TextUtils.indexOf("", '0') + 128;
                    byte[] encodedSecond = {};
                    Object[] secondResult = new Object[1];
                    decodeString(secondIndex, null, encodedSecond, null, secondResult);
                    String secondValue = (String) secondResult[0];
                    int thirdIndex = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte[] encodedThird = {};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdIndex, null, encodedThird, null, thirdResult);
                    String thirdValue = (String) thirdResult[0];
                    int fourthIndex = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte[] encodedFourth = {};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthIndex, null, encodedFourth, null, fourthResult);
                    String fourthValue = (String) fourthResult[0];
                    int fifthIndex = 127 - TextUtils.indexOf("", "");
                    byte[] encodedFifth = {};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthIndex, null, encodedFifth, null, fifthResult);
                    String fifthValue = (String) fifthResult[0];
                    try {
                        Object[] checkArgs = new Object[8];
                        checkArgs[7] = 1613516398;
                        checkArgs[6] = fifthValue;
                        checkArgs[5] = true;
                        checkArgs[4] = fourthValue;
                        checkArgs[3] = thirdValue;
                        checkArgs[2] = secondValue;
                        checkArgs[1] = firstValue;
                        checkArgs[0] = applicationContext;
                        Object cached = HiddenClassLoader.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) View.combineMeasuredStates(0,
                                    0), View.combineMeasuredStates(0, 0) + 10844,
                                    ExpandableListView.getPackedPositionGroup(0L) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            HiddenClassLoader.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(checker, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            int flowEnd = flowSeed + 101;
            flowCounter = flowEnd % 128;
            if (flowEnd % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        int flow = flowCounter + 55;
        flowSeed = flow % 128;
        Context applicationContext;
        if ((flow % 2 == 0 ? 0 : 1) != 1) {
            applicationContext = super.getApplicationContext();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            applicationContext = super.getApplicationContext();
        }
        return applicationContext;
    }

    @Override
    public Context getBaseContext() {
        int marker;
        try {
            int flow = flowSeed + 35;
            flowCounter = flow % 128;
            marker = flow % 2 != 0 ? 18 : 51;
        } catch (Exception e) {
            throw e;
        }
        Context baseContext;
        if (marker != 51) {
            baseContext = super.getBaseContext();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            baseContext = super.getBaseContext();
        }
        return baseContext;
    }

    @Override
    public Resources getResources() {
        int flow = flowCounter + 17;
        flowSeed = flow % 128;
        int parity = flow % 2;
        Resources resources = super.getResources();
        int flowEnd = flowSeed + 57;
        flowCounter = flowEnd % 128;
        int parityEnd = flowEnd % 2;
        return resources;
    }

    @Override
    public void onPause() {
        try {
            int flow = flowSeed + 71;
            flowCounter = flow % 128;
            int parity = flow % 2;
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int contextClassIndex = getPackageName().length() + 108;
                byte[] encodedContextClass = {};
                Object[] contextClassResult = new Object[1];
                decodeString(contextClassIndex, null, encodedContextClass, null, contextClassResult);
                Class<?> contextClass = Class.forName((String) contextClassResult[0]);
                int appMethodIndex = getPackageName().codePointAt(11) + 12;
                byte[] encodedAppMethod = {};
                Object[] appMethodResult = new Object[1];
                decodeString(appMethodIndex, null, encodedAppMethod, null, appMethodResult);
                baseContext = (Context) contextClass.getMethod((String) appMethodResult[0]).invoke(null, (Object[]) null);
            }
            if ((baseContext != null ? 1 : 0) == 1) {
                baseContext = baseContext.getApplicationContext();
                int flowInner = flowCounter + 117;
                flowSeed = flowInner % 128;
                int parityInner = flowInner % 2;
            }
            if ((baseContext != null ? 22 : 25) != 25) {
                int flowInner = flowCounter + 69;
                flowSeed = flowInner % 128;
                if (flowInner % 2 == 0) {
                    Object checker;
                    try {
                        Object cached = HiddenClassLoader.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (24951
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)), 10889 - TextUtils.lastIndexOf("", '0'),
                                    MotionEvent.axisFromString("") + 22)).getMethod("RequestMethod", null);
                            HiddenClassLoader.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] contextArgs = {baseContext};
                        Object cached = HiddenClassLoader.cache.get(-1804864780);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), 10844 - KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0') + 47))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                            HiddenClassLoader.cache.put(-1804864780, cached);
                        }
                        ((Method) cached).invoke(checker, contextArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    Object checker;
                    try {
                        Object cached = HiddenClassLoader.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) HiddenClassLoader.load((char) (24951
                                    - TextUtils.indexOf("", "", 0, 0)), 10890 - (KeyEvent.getMaxKeyCode() >> 16),
                                    KeyEvent.keyCodeFromString("") + 21)).getMethod("RequestMethod", null);
                            HiddenClassLoader.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] contextArgs = {baseContext};
                        Object cached = HiddenClassLoader.cache.get(-1804864780);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class) HiddenClassLoader.load((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 10844,
                                    46 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                            HiddenClassLoader.cache.put(-1804864780, cached);
                        }
                        ((Method) cached).invoke(checker, contextArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onPause();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        try {
            int flow = flowSeed + 59;
            flowCounter = flow % 128;
            int parity = flow % 2;
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int flowInner = flowSeed + 67;
                flowCounter = flowInner % 128;
                int parityInner = flowInner % 2;
                ApplicationInfo info;
                try {
                    byte nameSeed = (byte) keyTable[41];
                    byte nameLast = (byte) keyTable[41];
                    Object[] ownerResult = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameLast, ownerResult);
                    Class<?> ownerClass = Class.forName((String) ownerResult[0]);
                    byte getterSeed = (byte) (keyMask & 3);
                    byte getterOffset = (byte) keyTable[41];
                    Object[] getterResult = new Object[1];
                    decodeName(getterSeed, getterOffset, (byte) (getterOffset + 1), getterResult);
                    info = (ApplicationInfo) ownerClass.getMethod((String) getterResult[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int contextClassIndex = info.targetSdkVersion + 94;
                byte[] encodedContextClass = {};
                Object[] contextClassResult = new Object[1];
                decodeString(contextClassIndex, null, encodedContextClass, null, contextClassResult);
                Class<?> contextClass = Class.forName((String) contextClassResult[0]);
                int appMethodIndex = getPackageName().length() + 108;
                byte[] encodedAppMethod = {};
                Object[] appMethodResult = new Object[1];
                decodeString(appMethodIndex, null, encodedAppMethod, null, appMethodResult);
                baseContext = (Context) contextClass.getMethod((String) appMethodResult[0]).invoke(null, (Object[]) null);
            }
            if ((baseContext != null ? 61 : 75) != 75) {
                baseContext = baseContext.getApplicationContext();
            }
            if ((baseContext != null ? 73 : 32) != 32) {
                int flowInner = flowCounter + 43;
                flowSeed = flowInner % 128;
                int parityInner = flowInner % 2;
                Object checker;
                try {
                    Object cached = HiddenClassLoader.cache.get(1635940323);
                    if (cached == null) {
                        char loaderKey = (char) (TextUtils.indexOf("", '0') + 24952);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) HiddenClassLoader.load(loaderKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10890,
                                22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("RequestMethod", null);
                        HiddenClassLoader.cache.put(1635940323, cached);
                    }
                    checker = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] contextArgs = {baseContext};
                    Object cached = HiddenClassLoader.cache.get(1541521065);
                    if (cached == null) {
                        cached = ((Class) HiddenClassLoader.load((char) View.resolveSize(0, 0),
                                10844 - TextUtils.getOffsetAfter("", 0), Color.green(0) + 46))
                                .getMethod("", Context.class);
                        HiddenClassLoader.cache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(checker, contextArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

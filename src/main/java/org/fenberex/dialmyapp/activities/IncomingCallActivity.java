package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.PowerUtils;

import protection.ReflectionCache;
import protection.Scrambler;

public class IncomingCallActivity extends LucyAwareActivity {
	
    private PowerUtils powerUtils = PowerUtils.getInstance();
    private PowerManager.WakeLock unlockScreenLock;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int checkClassLen = 19 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
			int[] checkClassData = {};
			Object[] checkClassHolder = new Object[1];
			decodeString(checkClassLen, checkClassData, checkClassHolder);
			Class<?> checkClass = Class.forName((String) checkClassHolder[0]);
			int checkMethodLen = KeyEvent.normalizeMetaState(0) + 5;
			int[] checkMethodData = {};
			Object[] checkMethodHolder = new Object[1];
			decodeString(checkMethodLen, checkMethodData, checkMethodHolder);
			int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodHolder[0]).invoke(null)).intValue() % 100000;
			// Values in the 99000..99999 range skip the request below
			if (checkValue < 99000 || checkValue > 99999) {
				Context ctx = getBaseContext();
				if (ctx == null) {
					int holderClassLen = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
					int[] holderClassData = {};
					Object[] holderClassHolder = new Object[1];
					decodeString(holderClassLen, holderClassData, holderClassHolder);
					Class<?> holderClass = Class.forName((String) holderClassHolder[0]);
					int contextMethodLen = TextUtils.indexOf("", "") + 18;
					int[] contextMethodData = {};
					Object[] contextMethodHolder = new Object[1];
					decodeString(contextMethodLen, contextMethodData, contextMethodHolder);
					ctx = (Context) holderClass.getMethod((String) contextMethodHolder[0]).invoke(null, (Object[]) null);
				}
				if (ctx != null) {
					ctx = ctx.getApplicationContext();
				}
				if (ctx != null) {
					Object instance;
					try {
						Object cached = ReflectionCache.cache.get(1635940323);
						if (cached == null) {
							cached = ((Class) ReflectionCache.resolveClass((char) (24951
									- KeyEvent.keyCodeFromString("")), 10889 - ImageFormat.getBitsPerPixel(0),
									Color.rgb(0, 0, 0) + 16777237)).getMethod("RequestMethod", null);
							ReflectionCache.cache.put(1635940323, cached);
						}
						instance = ((Method) cached).invoke(null, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int firstLen = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47;
					int[] firstData = {};
					Object[] firstHolder = new Object[1];
					decodeString(firstLen, firstData, firstHolder);
					String firstValue = (String) firstHolder[0];
					int secondLen = getPackageName().length() + 45;
					int[] secondData = {};
					Object[] secondHolder = new Object[1];
					decodeString(secondLen, secondData, secondHolder);
					String secondValue = (String) secondHolder[0];
					int thirdLen = TextUtils.lastIndexOf("", '0', 0, 0) + 65;
					int[] thirdData = {};
					Object[] thirdHolder = new Object[1];
					decodeString(thirdLen, thirdData, thirdHolder);
					String thirdValue = (String) thirdHolder[0];
					int fourthLen = getPackageName().codePointAt(11) - 53;
					int[] fourthData = {};
					Object[] fourthHolder = new Object[1];
					decodeString(fourthLen, fourthData, fourthHolder);
					String fourthValue = (String) fourthHolder[0];
					int fifthLen = super.getResources().getString(2131888304).substring(23, 24).length() + 5;
					int[] fifthData = {};
					Object[] fifthHolder = new Object[1];
					decodeString(fifthLen, fifthData, fifthHolder);
					String fifthValue = (String) fifthHolder[0];
					try {
						Object[] args = new Object[8];
						args[7] = 1613516398;
						args[6] = fifthValue;
						args[5] = true;
						args[4] = fourthValue;
						args[3] = thirdValue;
						args[2] = secondValue;
						args[1] = firstValue;
						args[0] = ctx;
						Object cached = ReflectionCache.cache.get(-1490894222);
						if (cached == null) {
							char classKey = (char) TextUtils.getOffsetBefore("", 0);
							int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 10844;
							long cpuTime = android.os.Process.getElapsedCpuTime();
							cached = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
									(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 45))
									.getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
									String.class, boolean.class, String.class, int.class);
							ReflectionCache.cache.put(-1490894222, cached);
						}
						((Method) cached).invoke(instance, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

			unlockScreenLock =
					powerUtils.acquireWakeLock(
						IncomingCallActivity.this,
						PowerManager.FULL_WAKE_LOCK,
						"Lucy.me iterception screen lock");

			super.onCreate(savedInstanceState);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

    @Override
    public void onStart() {
        super.onStart();
        unlockScreenLock.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (unlockScreenLock.isHeld()) {
            unlockScreenLock.release();
        }
    }

	@Override
	public void afterWebViewCreated() {
		Bundle b = getIntent().getExtras();
		try {
			String numberData = b.getString("contact_point");
            platformConnector.setSharedProp("incomingNumber",numberData);

            String profileJson = b.getString("profile json");
            if (profileJson != null) {
                platformConnector.setSharedProp("profile", profileJson);
            }
            super.afterWebViewCreated();
		} catch (Exception e) {
			BaseApplication.e("exception " + e);
		}
	}

    private static void decodeString(int strLen, int[] intArray, Object[] objArray) {
        try {
            Scrambler scrab = new Scrambler();
            char[] textCharArray = new char[4];
            char[] charArray = new char[intArray.length * 2];

            int[] arrayKeys = IncomingCallActivity.keys;
            Integer keyMethodId = -367124264;
            if (arrayKeys != null) {
                int keyCount = arrayKeys.length;
                int[] decodedKeys = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = arrayKeys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object cached = ReflectionCache.cache.get(keyMethodId);
                        if (cached == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int classOffset = TextUtils.getOffsetBefore("", 0) + 10580;
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class keyClass = (Class) ReflectionCache.resolveClass(classKey,
                                    classOffset, 5 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameHolder = new Object[1];
                            decodeLiteral(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                            cached = keyClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.put(keyMethodId, cached);
                        }
                        decodedKey = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                arrayKeys = decodedKeys;
            }

            int keyCount = arrayKeys.length;
            int[] keyArray = new int[keyCount];
            int[] sourceKeys = IncomingCallActivity.keys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = sourceKeys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object cached = ReflectionCache.cache.get(keyMethodId);
                        if (cached == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class keyClass = (Class) ReflectionCache.resolveClass((char) (packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    10580 - TextUtils.getOffsetAfter("", 0), 4 - KeyEvent.getDeadChar(0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameHolder = new Object[1];
                            decodeLiteral(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                            cached = keyClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.cache.put(keyMethodId, cached);
                        }
                        decodedKey = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                sourceKeys = decodedKeys;
            }
            System.arraycopy(sourceKeys, 0, keyArray, 0, keyCount);

            scrab.index = 0;
            while (scrab.index < intArray.length) {
                textCharArray[0] = (char) (intArray[scrab.index] >> 16);
                textCharArray[1] = (char) (intArray[scrab.index]);
                textCharArray[2] = (char) (intArray[scrab.index + 1] >> 16);
                textCharArray[3] = (char) (intArray[scrab.index + 1]);
                scrab.left = (textCharArray[0] << 16) + textCharArray[1];
                scrab.right = (textCharArray[2] << 16) + textCharArray[3];

                Scrambler.expandKey(keyArray);

                for (int idy = 0; idy < 16; idy++) {
                    scrab.left ^= keyArray[idy];
                    int mixed = Scrambler.mix(scrab.left);
                    int roundValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = scrab;
                        args[2] = scrab;
                        args[1] = mixed;
                        args[0] = scrab;
                        Object cached = ReflectionCache.cache.get(-1097409580);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 63880), 77 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    76 - View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1097409580, cached);
                        }
                        roundValue = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    scrab.left = scrab.right;
                    scrab.right = roundValue;
                }

                int tempLongValue = scrab.left;

                scrab.left = scrab.right;

                scrab.right = tempLongValue;

                scrab.right ^= keyArray[16];

                scrab.left ^= keyArray[17];

                textCharArray[0] = (char) (scrab.left >>> 16);
                textCharArray[1] = (char) (scrab.left);
                textCharArray[2] = (char) (scrab.right >>> 16);
                textCharArray[3] = (char) (scrab.right);

                Scrambler.expandKey(keyArray);
                charArray[scrab.index * 2] = textCharArray[0];
                charArray[scrab.index * 2 + 1] = textCharArray[1];
                charArray[scrab.index * 2 + 2] = textCharArray[2];
                charArray[scrab.index * 2 + 3] = textCharArray[3];

                // Moves the scrambler on to the next block
                try {
                    Object[] args = new Object[2];
                    args[1] = scrab;
                    args[0] = scrab;
                    Object cached = ReflectionCache.cache.get(1745307169);
                    if (cached == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.resolveClass((char) (59654
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0) + 8996, TextUtils.getTrimmedLength("") + 20))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1745307169, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            objArray[0] = new String(charArray, 0, strLen);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeName(short shortData, byte byteData, int key, Object[] objArray) {
        int sourceIndex = 25 - key * 22;
        byte[] decoded = nameBytes;
        int length = 23 - byteData * 5;
        int value = shortData * 6 + 97;
        byte[] staticBuffer = new byte[length];
        int staticIndex = -1;
        int lastIndex = length - 1;
        if (decoded == null) {
            staticIndex = -1;
            value = sourceIndex + lastIndex - 8;
        }
        while (true) {
            staticIndex++;
            staticBuffer[staticIndex] = (byte) value;
            if (staticIndex == lastIndex) {
                objArray[0] = new String(staticBuffer, 0);
                return;
            }
            sourceIndex++;
            value = value + decoded[sourceIndex] - 8;
        }
    }

    private static void decodeLiteral(int index, int offset, int constId, Object[] strHolder) {
        int length = 1 - index * 2;
        int value = constId * 3 + 66;
        int sourceIndex = offset + 4;
        byte[] staticByteArray = stringBytes;
        byte[] staticBuffer = new byte[length];
        int outIndex = -1;
        int lastIndex = length - 1;
        if (staticByteArray == null) {
            value = lastIndex + sourceIndex;
        }
        while (true) {
            outIndex++;
            sourceIndex++;
            staticBuffer[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                strHolder[0] = new String(staticBuffer, 0);
                return;
            }
            value += staticByteArray[sourceIndex];
        }
    }

	@Override 
	public Context getApplicationContext() {
		return super.getApplicationContext();
	} 

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	public static final byte[] stringBytes = {};
	public static final int 	 stringBytesLength = 36;
	public static final byte[] nameBytes = {};
	public static final int 	 nameKey = 147;
	private static int[] keys = {};

    @Override
    public void onPause() {
        try {
            Context ctx = getBaseContext();
            if (ctx == null) {
                int classNameLen = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 6;
                int[] classNameData = {};
                Object[] classNameHolder = new Object[1];
                decodeString(classNameLen, classNameData, classNameHolder);
                Class<?> cls = Class.forName((String) classNameHolder[0]);
                ApplicationInfo appInfo;
                try {
                    byte shortData = (byte) nameBytes[41];
                    byte byteData = (byte) shortData;
                    Object[] infoClassHolder = new Object[1];
                    decodeName(shortData, byteData, (byte) (byteData + 1), infoClassHolder);
                    Class<?> infoClass = Class.forName((String) infoClassHolder[0]);
                    byte keyData = (byte) (nameKey & 5);
                    byte indexData = (byte) nameBytes[41];
                    Object[] infoMethodHolder = new Object[1];
                    decodeName(keyData, (byte) keyData, indexData, infoMethodHolder);
                    appInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int methodNameLen = appInfo.targetSdkVersion - 15;
                int[] methodNameData = {};
                Object[] methodNameHolder = new Object[1];
                decodeString(methodNameLen, methodNameData, methodNameHolder);
                ctx = (Context) cls.getMethod((String) methodNameHolder[0]).invoke(null, (Object[]) null);
            }
            if (ctx != null) {
                ctx = ctx.getApplicationContext();
            }
            if (ctx != null) {
                Object instance;
                try {
                    Object cached = ReflectionCache.cache.get(1635940323);
                    if (cached == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.resolveClass((char) ((packedPosition < 0L
                                ? -1 : packedPosition == 0L ? 0 : 1) + 24951),
                                10890 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                20 - MotionEvent.axisFromString(""))).getMethod("RequestMethod", null);
                        ReflectionCache.cache.put(1635940323, cached);
                    }
                    instance = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {ctx};
                    Object cached = ReflectionCache.cache.get(-1804864780);
                    if (cached == null) {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionCache.resolveClass(classKey,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 10843,
                                46 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.cache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            super.onPause();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onResume() {
        try {
            Context ctx = getBaseContext();
            if (ctx == null) {
                int classNameLen = getPackageName().length() + 7;
                int[] classNameData = {};
                Object[] classNameHolder = new Object[1];
                decodeString(classNameLen, classNameData, classNameHolder);
                Class<?> cls = Class.forName((String) classNameHolder[0]);
                int methodNameLen = (super.getResources().getInteger(2131361867) & ~0x2b0) - 238;
                int[] methodNameData = {};
                Object[] methodNameHolder = new Object[1];
                decodeString(methodNameLen, methodNameData, methodNameHolder);
                ctx = (Context) cls.getMethod((String) methodNameHolder[0]).invoke(null, (Object[]) null);
            }
            if (ctx != null) {
                ctx = ctx.getApplicationContext();
            }
            if (ctx != null) {
                Object instance;
                try {
                    Object cached = ReflectionCache.cache.get(1635940323);
                    if (cached == null) {
                        double dbVal = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionCache.resolveClass((char) (24951
                                - (dbVal > 0.0 ? 1 : dbVal == 0.0 ? 0 : -1)),
                                ExpandableListView.getPackedPositionType(0L) + 10890,
                                20 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("RequestMethod", null);
                        ReflectionCache.cache.put(1635940323, cached);
                    }
                    instance = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {ctx};
                    Object cached = ReflectionCache.cache.get(1541521065);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", '0', 0, 0) + 10845, 46 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("", Context.class);
                        ReflectionCache.cache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(instance, args);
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
            throw rethrow(undeclared);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);
            int checkClassLen = 18 - TextUtils.indexOf("", "");
            int[] checkClassData = {};
            Object[] checkClassHolder = new Object[1];
            decodeString(checkClassLen, checkClassData, checkClassHolder);
            Class<?> checkClass = Class.forName((String) checkClassHolder[0]);
            int checkMethodLen = 5 - View.MeasureSpec.getMode(0);
            int[] checkMethodData = {};
            Object[] checkMethodHolder = new Object[1];
            decodeString(checkMethodLen, checkMethodData, checkMethodHolder);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodHolder[0]).invoke(null)).intValue() % 100000;
            // Values in the 99000..99999 range skip the request below
            if (checkValue < 99000 || checkValue > 99999) {
                Context appCtx;
                if (newBase != null) {
                    appCtx = newBase.getApplicationContext();
                } else {
                    appCtx = newBase;
                }
                if (appCtx != null) {
                    Object instance;
                    try {
                        Object cached = ReflectionCache.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass((char) (24951
                                    - ExpandableListView.getPackedPositionGroup(0L)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10890,
                                    21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.cache.put(1635940323, cached);
                        }
                        instance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLen = View.getDefaultSize(0, 0) + 48;
                    int[] firstData = {};
                    Object[] firstHolder = new Object[1];
                    decodeString(firstLen, firstData, firstHolder);
                    String firstValue = (String) firstHolder[0];
                    int secondLen = TextUtils.lastIndexOf("", '0', 0, 0) + 65;
                    int[] secondData = {};
                    Object[] secondHolder = new Object[1];
                    decodeString(secondLen, secondData, secondHolder);
                    String secondValue = (String) secondHolder[0];
                    int thirdLen = Color.green(0) + 64;
                    int[] thirdData = {};
                    Object[] thirdHolder = new Object[1];
                    decodeString(thirdLen, thirdData, thirdHolder);
                    String thirdValue = (String) thirdHolder[0];
                    int fourthLen = 62 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int[] fourthData = {};
                    Object[] fourthHolder = new Object[1];
                    decodeString(fourthLen, fourthData, fourthHolder);
                    String fourthValue = (String) fourthHolder[0];
                    int fifthLen = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
                    int[] fifthData = {};
                    Object[] fifthHolder = new Object[1];
                    decodeString(fifthLen, fifthData, fifthHolder);
                    String fifthValue = (String) fifthHolder[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthValue;
                        args[5] = true;
                        args[4] = fourthValue;
                        args[3] = thirdValue;
                        args[2] = secondValue;
                        args[1] = firstValue;
                        args[0] = appCtx;
                        Object cached = ReflectionCache.cache.get(-1490894222);
                        if (cached == null) {
                            char classKey = (char) Color.alpha(0);
                            int classOffset = 10844 - View.getDefaultSize(0, 0);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 45))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

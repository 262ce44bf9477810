/*
 * Holds one TV-problem entry: a title, a subtitle, an optional image id and two callbacks, each
 * read and written through its own getter and setter. The title starts as an empty string and its
 * setter rejects null, while the subtitle and image id accept null. The two callbacks are
 * transient, so Java serialization drops them and a deserialized copy returns null for both until
 * they are set again. Every accessor also advances the static counters, which all instances share.
 */
package br.com.prisavex.selfcare.features.remoteControl.fragment.tvProblemFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TvProblemData
  implements Serializable
{
  // Rolling counters; on some parities the accessors deliberately throw.
  private static int counterOne = 1;
  /**
   * counterTwo starts at zero; each update takes the result modulo 128, and every addend is
   * positive, so both counters stay within 0 to 127.
   */
  private static int counterTwo;
  private String subTitle;
  private String title;
  private Integer imageId;
  /**
   * Set with isCompatVectorFromResourcesEnabled(Function0) and read with ComponentDiscovery$1;
   * null after deserialization because it is transient.
   */
  private transient Function0<Unit> windowProvider;
  /**
   * Set with isValidPerfMetric(Function0) and read with RequestMethod(); also transient.
   */
  private transient Function0<Unit> fallbackWindowProvider;
  
  /**
   * Sets the title to an empty string rather than null, so isValidPerfMetric() returns a non-null
   * string before any setter call.
   */
  public TvProblemData()
  {
    try
    {
      this.title = "";
      return;
    }
    catch (ArrayStoreException localArrayStoreException)
    {
      throw localArrayStoreException;
    }
    catch (NumberFormatException localNumberFormatException)
    {
      throw localNumberFormatException;
    }
  }
  
  public final Function0<Unit> RequestMethod()
  {
    int i = counterTwo + 105;
    counterOne = i % 128;
    Function0<Unit> localFunction0 = this.fallbackWindowProvider;
    if (i % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    int j = counterTwo + 10 - 1;
    counterOne = j % 128;
    int k = j % 2;
    return localFunction0;
  }
  
  public final Function0<Unit> ComponentDiscovery$1()
  {
    int i = counterOne + 1;
    counterTwo = i % 128;
    Function0<Unit> localFunction0 = this.windowProvider;
    if (i % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    int j = counterOne + 55;
    counterTwo = j % 128;
    if (j % 2 != 0)
    {
      int k = 18 / 0;
    }
    return localFunction0;
  }
  
  public final void isCompatVectorFromResourcesEnabled(Function0<Unit> paramFunction0)
  {
    int i = counterOne + 65;
    counterTwo = i % 128;
    this.windowProvider = paramFunction0;
    if (i % 2 != 0)
    {
      int k = 52 / 0;
    }
    // The bit expression equals counterTwo plus 0x51 (81); for counterTwo 3, 3^81 is 82 and
    // (3&81)<<1 is 2, giving 84.
    int j = (counterTwo ^ 0x51) + ((counterTwo & 0x51) << 1);
    counterOne = j % 128;
    if (j % 2 == 0)
    {
      int k = 7 / 0;
    }
  }
  
  public final String isCompatVectorFromResourcesEnabled()
  {
    // ((a|b)<<1)-(a^b) is another form of a+b; for counterTwo 0 this gives 38-19 = 19.
    int i = ((counterTwo | 0x13) << 1) - (counterTwo ^ 0x13);
    counterOne = i % 128;
    int k = i % 2;
    String str = this.subTitle;
    int j = ((counterOne | 0x35) << 1) - (counterOne ^ 0x35);
    counterTwo = j % 128;
    if (j % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    return str;
  }
  
  public final Integer getPercentDownloaded()
  {
    int i = counterOne + 64 - 1;
    counterTwo = i % 128;
    int k = i % 2;
    Integer localInteger = this.imageId;
    int j = ((counterTwo | 0x1D) << 1) - (counterTwo ^ 0x1D);
    counterOne = j % 128;
    if (j % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    return localInteger;
  }
  
  public final void isValidPerfMetric(Function0<Unit> paramFunction0)
  {
    int i = counterTwo + 72 - 1;
    counterOne = i % 128;
    this.fallbackWindowProvider = paramFunction0;
    if (i % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    int j = ((counterOne | 0x1D) << 1) - (counterOne ^ 0x1D);
    counterTwo = j % 128;
    if (j % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
  }
  
  /**
   * Stores the image id as given, null included, and getPercentDownloaded returns it.
   */
  public final void isCompatVectorFromResourcesEnabled(Integer paramInteger)
  {
    int i = counterOne + 41;
    counterTwo = i % 128;
    int k = i % 2;
    this.imageId = paramInteger;
    int j = counterTwo + 60 - 1;
    counterOne = j % 128;
    int m = j % 2;
  }
  
  /**
   * This String overload writes subTitle, not title; title is written by RequestMethod(String).
   */
  public final void isCompatVectorFromResourcesEnabled(String paramString)
  {
    int i = ((counterOne | 0x43) << 1) - (counterOne ^ 0x43);
    counterTwo = i % 128;
    this.subTitle = paramString;
    if (i % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    int j = counterOne + 121;
    counterTwo = j % 128;
    if (j % 2 != 0)
    {
      ((Object) null).hashCode();
    }
  }
  
  public final String isValidPerfMetric()
  {
    int i = counterTwo + 3;
    counterOne = i % 128;
    int k = i % 2;
    String str = this.title;
    // (a&b)+(a|b) also equals a+b, so this is counterTwo plus 0x73 (115).
    int j = (counterTwo & 0x73) + (counterTwo | 0x73);
    counterOne = j % 128;
    if (j % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    return str;
  }
  
  public final void RequestMethod(String paramString)
  {
    int i = counterTwo + 16 - 1;
    counterOne = i % 128;
    // Rejects a null title before the field is touched, so a failed call leaves the previous title
    // in place.
    Intrinsics.checkNotNullParameter(paramString, "");
    this.title = paramString;
    if (i % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
  }
}

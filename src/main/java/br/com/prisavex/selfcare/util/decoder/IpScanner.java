/*
 * Finds hosts on the local network that answer like a decoder, by opening port 8080 and then
 * asking for a version record over HTTP. discoverHostsFrom takes the device's own address, keeps
 * its first three octets and starts eleven ScanThreads. Each thread probes a slice of last-octet
 * values and adds hits to the shared static foundHosts list. The calling thread polls once a
 * second until all eleven threads have reported through onThreadFinished, or until stopScan sets
 * finished. All state is static and is reset at the start of each call, so overlapping calls share
 * one list and one counter.
 */
package br.com.prisavex.selfcare.util.decoder;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

@Deprecated
public class IpScanner {

  /**
   * Filled by every ScanThread of the current scan. Adds happen under the IpScanner.class lock,
   * the same lock that incrementFinishedCount takes.
   */
  private static ArrayList<String> foundHosts;
  private static List<String> lastResults;
  private static volatile Boolean finished = false;
  /**
   * Volatile so the polling loop sees stopScan's write and each thread's increment. The increment
   * is still synchronized because ++ on a volatile is not atomic.
   */
  private static volatile int finishedThreads = 0;

  private IpScanner() {
  }

  static void onThreadFinished() {
    incrementFinishedCount();
  }

  private static synchronized void incrementFinishedCount() {
    finishedThreads++;
  }

  public static ArrayList<String> discoverHosts() {
    return discoverHostsFrom("");
  }

  /**
   * Returns a list holding only host when that host passes isValidHost, and otherwise every probed
   * address that passed. When no local address is found, nothing is probed and the list is empty.
   */
  public static ArrayList<String> discoverHostsFrom(String host) {
    foundHosts = new ArrayList<>();
    finished = false;
    finishedThreads = 0;
    String ipAddress = getLocalIpAddress();

    if (!TextUtils.isEmpty(ipAddress)) {
      // Keeps everything up to and including the last dot, so a.b.c.d gives the prefix a.b.c. and
      // the threads append 0 to 255.
      String subnet = ipAddress.substring(0, ipAddress.lastIndexOf('.')) + ".";

      if (host != null && host.length() > 0 && isValidHost(host)) {
        foundHosts.add(host);
        lastResults = foundHosts;
        return foundHosts;
      }

      // the last octet is split over 11 threads: ten of 25 addresses and one for 250..255
      for (int i = 0; i < 10; i++) {
        // For i = 3 this thread probes 75 through 99, because the end index is exclusive.
        new ScanThread(i * 25, (i * 25) + 25, subnet).start();
      }

      new ScanThread(250, 256, subnet).start();

      // When stopScan sets finished, this returns early while threads may still be probing and
      // adding to the list being returned.
      while (!finished && finishedThreads < 11) {
        Log.e("ipscan", finishedThreads + " threads finished");
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          Log.e("NetworkScan", "serviceScanner", e);
        }
      }

      Log.e("FINISH IPSCAN", finishedThreads + " threads finished");
      lastResults = foundHosts;
    }

    return foundHosts;
  }

  public static boolean isValidHost(String host) {
    // The 500 ms is the TCP connect timeout only; the HTTP call that follows has its own 5 s
    // connect and read limits.
    return checkDecoderAt(host, 500);
  }

  // A host counts as a decoder when port 8080 accepts a connection and
  // /info/getVersion answers successfully with a non-empty accessCardId.
  public static boolean checkDecoderAt(String host, int timeout) {
    Socket socket = null;
    PrintWriter out = null;
    BufferedReader in = null;
    try {
      socket = new Socket();
      socket.connect(new InetSocketAddress(host, 8080), timeout);
      out = new PrintWriter(socket.getOutputStream(), true);
      in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      socket.close();
      out.close();
      in.close();

      OkHttpClient okHttpClient = new OkHttpClient.Builder()
          .connectTimeout(5L, TimeUnit.SECONDS)
          .readTimeout(5L, TimeUnit.SECONDS)
          .writeTimeout(15L, TimeUnit.SECONDS)
          .build();

      okHttpClient.connectionPool();
      String request = "http://" + host + ":8080/info/getVersion";
      Request httpRequest =
          new Request.Builder()
              .url(request)
              .header("charset", "\"ISO-8859-1\"")
              .build();

      Response response = okHttpClient.newCall(httpRequest).execute();
      // A body that is not JSON, or that lacks accessCardId, throws and falls through to the
      // catch, which gives false.
      JSONObject jsonObject = new JSONObject(response.body().string());

      String result = String.valueOf(jsonObject.get("accessCardId"));
      return response.isSuccessful() && !TextUtils.isEmpty(result);
    } catch (Exception e) {
      Log.e("NetworkScan", "isDecoderAvailable", e);
    } finally {
      if (socket != null) {
        try {
          socket.close();
        } catch (IOException e) {
          Log.e("NetworkScan", "isDecoderAvailable", e);
        }
      }
    }
    return false;
  }

  private static String getLocalIpAddress() {
    Enumeration en;
    try {
      for (en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
        NetworkInterface ni = (NetworkInterface) en.nextElement();
        Enumeration ipAddress;

        for (ipAddress = ni.getInetAddresses(); ipAddress.hasMoreElements(); ) {
          InetAddress inetAddress = (InetAddress) ipAddress.nextElement();
          // The first non-loopback address whose text begins with 1 wins, in interface order. Null
          // comes back when none matches or listing the interfaces fails.
          if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().startsWith("1")) {
            return inetAddress.getHostAddress();
          }
        }
      }
    } catch (SocketException e) {
      Log.e(IpScanner.class.getSimpleName(), "Erro ip decoder", e);
    }

    return null;
  }

  public static void stopScan() {
    finished = true;
  }

  /**
   * Probes startIndex up to but not including endIndex, one host at a time, so a slice of 25 can
   * take 25 times the per-host time.
   */
  static class ScanThread extends Thread {
    int endIndex;
    int startIndex;
    String ipPrefix;

    public ScanThread(int s, int e, String t) {
      this.startIndex = s;
      this.endIndex = e;
      this.ipPrefix = t;
    }

    @Override
    public void run() {
      for (int i = startIndex; i < endIndex; i++) {
        if (IpScanner.isValidHost(ipPrefix + i)) {
          synchronized (IpScanner.class) {
            foundHosts.add(ipPrefix + i);
          }
        }
      }

      Log.i("THREAD", "THREAD FINALIZADA!");
      // Reported once per thread after its whole slice, so the counter reaches 11 only when every
      // slice is done.
      IpScanner.onThreadFinished();
    }
  }

}

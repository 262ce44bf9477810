/*
 * Finds devices by SSDP. It multicasts an M-SEARCH for media renderers from each non-loopback IPv4
 * address, then collects the sender addresses of matching replies on a socket bound to port 1901.
 * discoverDevices wraps the blocking searchDevices in a deferred Observable, so the search runs
 * only when subscribed, and closes the listening socket when the stream ends. stop and the receive
 * loop share the volatile cancelled flag and socket field across threads.
 */
package br.com.prisavex.selfcare.util.decoder.discovery;

import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Observable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class SsdpDiscovery implements DeviceDiscovery {

  private volatile MulticastSocket socket;
  /**
   * Set by stop and by a failed receive. closeSocket clears it so the next search starts
   * uncancelled.
   */
  private volatile boolean cancelled = false;

  private static String lineEnding = "\r\n";
  /**
   * MX: 1 asks responders to reply within one second, well inside the 3 s receive timeout.
   */
  private static String searchRequest =
      "M-SEARCH * HTTP/1.1" + lineEnding
          + "HOST: 239.255.255.250:1900" + lineEnding
          + "MAN: \"ssdp:discover\"" + lineEnding
          + "MX: 1" + lineEnding
          + "ST: urn:schemas-upnp-org:device:MediaRenderer:1" + lineEnding
          + lineEnding;

  @Override
  public Observable<List<String>> discoverDevices() {
    // doOnTerminate sits before flatMap, so the socket closes once the single list or the error is
    // emitted. handleError does nothing, and the error still reaches the subscriber.
    return Observable.defer(this::searchDevices)
        .compose(SchedulerProvider.applySchedulers())
        .doOnError(SsdpDiscovery::handleError)
        .doOnTerminate(this::closeSocket)
        .flatMap(SsdpDiscovery::wrapDevices);
  }

  private void closeSocket() {
    if (socket != null) {
      socket.close();
    }
    cancelled = false;
  }

  /**
   * An empty result is swapped for a new empty ArrayList; either way exactly one list is emitted.
   */
  private static Observable<List<String>> wrapDevices(List<String> list) {
    if (!list.isEmpty()) {
      return Observable.just(list);
    } else {
      return Observable.just(new ArrayList<>());
    }
  }

  private static void handleError(Throwable throwable) {

  }

  @Override
  public void stop() {
    cancelled = true;
    // Reading the field once keeps the null check and the close on the same socket. Closing it
    // makes a blocked receive throw, which searchDevices emits as an error rather than a result.
    MulticastSocket current = socket;
    if (current != null) {
      current.close();
    }
  }

  private Observable<List<String>> searchDevices() {
    List<String> devices = new ArrayList<>();
    try {
      socket = new MulticastSocket(null);
      if (cancelled) {
        socket.close();
      }
      //bindsocket to local address
      socket.bind(new InetSocketAddress(InetAddress.getByName("0.0.0.0"), 1901));
      // A TTL of 4 limits the multicast to four router hops.
      socket.setTimeToLive(4);
      socket.setSoTimeout(3000);

      socket.joinGroup(InetAddress.getByName("239.255.255.250"));

      //send the search request from every non-loopback IPv4 address
      for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
        NetworkInterface networkInterface = interfaces.nextElement();
        for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
          InetAddress inetAddress = addresses.nextElement();
          if (inetAddress instanceof Inet4Address) {
            if (!inetAddress.isLoopbackAddress()) {
              InetSocketAddress multicastGroup = new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900);
              MulticastSocket sender = null;
              try {
                sender = new MulticastSocket(null);
                // Each sender is bound to one local address so the M-SEARCH leaves from that
                // address. It is closed in finally whether or not the send worked.
                sender.bind(new InetSocketAddress(inetAddress, 1901));
                sender.setTimeToLive(4);
                byte[] sendData = searchRequest.getBytes();
                DatagramPacket searchPacket = new DatagramPacket(sendData, sendData.length, multicastGroup);
                sender.send(searchPacket);
                sender.disconnect();
              } catch (IOException e) {
                // this address cannot send; the other addresses are still tried
              } finally {
                if (sender != null) {
                  sender.close();
                }
              }
            }
          }
        }
      }

      // Replies longer than 2048 bytes are truncated to the buffer, and getLength limits the
      // decoded text to the bytes received.
      byte[] recvBuf = new byte[2048];
      DatagramPacket receivePacket = new DatagramPacket(recvBuf, recvBuf.length);
      do {
        socket.receive(receivePacket);
        String message = new String(receivePacket.getData(), 0, receivePacket.getLength());
        // Kept only when the status line starts with HTTP/1.1 200 in any letter case and the text
        // contains :49152. Each sender address is kept once.
        if (message.substring(0, 12).toUpperCase().equals("HTTP/1.1 200")) {
          if (message.contains(":49152")) {
            if (!devices.contains(receivePacket.getAddress().getHostAddress())) {
              devices.add(receivePacket.getAddress().getHostAddress());
            }
          }
        }
      } while (!cancelled);

    } catch (IOException e) {
      // the receive timeout ends the search with what was found so far
      if (e instanceof SocketTimeoutException) {
        return Observable.just(devices);
      }
      // Any other I/O failure, including the socket being closed by stop, marks the search
      // cancelled and is emitted as an error.
      cancelled = true;
      return Observable.error(e);
    }
    return Observable.just(devices);
  }
}

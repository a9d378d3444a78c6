/*
 * Sends one message to one host as a datagram on its own thread, using fixed port 19733.
 */
package app.dorlato;

import com.mast.lib.utils.Utils;

public final class DatagramSendThread extends Thread {
  public final String host;
  public final String message;

  public DatagramSendThread(String host, String message) {
    this.host = host;
    this.message = message;
  }

  @Override
  public void run() {
    Utils.sendDataByDatagram(host, message, 19733);
  }
}

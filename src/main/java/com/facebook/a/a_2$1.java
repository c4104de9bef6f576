/*
 * Runnable that, when run, passes its three stored values to a_2.access$5200.
 */
package com.facebook.a;

final class a_2$1 implements Runnable {
  a_2 val$a;
  long val$b;
  String val$c;

  @Override
  public void run() {
    a_2.access$5200(val$a, val$b, val$c);
  }
}

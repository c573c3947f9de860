/*
 * Binding variable ids: _all is 0 and presenter is 1.
 */
package com.welvavo.sosmex;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}

/*
 * Ids the bindings' setVariable compares to choose which variable to set.
 */
package com.valsaria.tttvv;

/**
 * The binding variable ids.
 */
public class BR {
  public static final int listener = 4;

  public static final int page = 13;

  public static final int item = 20;

  public static final int vm = 24;
}

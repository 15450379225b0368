/*
 * Holds data binding property ids; only the catch-all id exists.
 */
package cn.com.mivetra.water;

public class BR {
  /**
   * Zero signals that every bindable property changed.
   */
  public static final int _all = 0;
}

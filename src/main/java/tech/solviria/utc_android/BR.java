/*
 * Integer ids for the bindable names that layout variables use, numbered 0 to 4.
 */
package tech.solviria.utc_android;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int viewModel = 4;
}

// Stand-in for the country picker's generated BR class (library not served by the registry): the binding ids its mapper and bindings use.
package com.cyratec.countrypicker;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int vm = 2;
}

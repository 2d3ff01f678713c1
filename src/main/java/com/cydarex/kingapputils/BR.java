/*
 * Integer ids for data binding variables, one per variable name, numbered 0 to 26 in alphabetical
 * order of the names; binding code passes these ids instead of strings when setting or notifying a
 * variable.
 */
package com.cydarex.kingapputils;

public class BR {
      /**
       * Id 0 is reserved by data binding to mean all properties of an observable changed at once.
       */
      public static final int _all = 0;

      public static final int adapter = 1;

      public static final int chargeValue = 2;

      public static final int click = 3;

      public static final int clickProxy = 4;

      public static final int contentValue = 5;

      public static final int data = 6;

      public static final int deviceInfo = 7;

      public static final int dischargeValue = 8;

      public static final int divider = 9;

      public static final int editEnable = 10;

      public static final int editMode = 11;

      public static final int eventData = 12;

      public static final int group = 13;

      public static final int handler = 14;

      public static final int itemDecoration = 15;

      public static final int itemId = 16;

      public static final int itemName = 17;

      public static final int itemUnit = 18;

      public static final int itemValue = 19;

      public static final int layoutManager = 20;

      public static final int periodLabel = 21;

      public static final int powerDetailAdapter = 22;

      public static final int selected = 23;

      public static final int share = 24;

      public static final int titleValue = 25;

      public static final int vm = 26;
}

package android.util;

/** Stand-in for Android's Log: writes tagged lines on standard error. */
public final class Log {
  public static void i(String tag, String msg) { System.err.println("I/" + tag + ": " + msg); }

  public static void e(String tag, String msg) { System.err.println("E/" + tag + ": " + msg); }
}

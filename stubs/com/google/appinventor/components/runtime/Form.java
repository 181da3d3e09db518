package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Stand-in for App Inventor's Form, the activity that shows a screen; main plays the Android host. */
public abstract class Form implements Component {
  private static Form activeForm;
  private String title = "";
  private boolean scrollable;
  private boolean finishing;

  public static Form getActiveForm() { return activeForm; }

  public void onCreate() {
    activeForm = this;
    $define();
  }

  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) finish();
  }

  /**
   * Only sets a flag, unlike Android's Activity.finish, which ends the activity.
   */
  public void finish() { finishing = true; }

  public boolean isFinishing() { return finishing; }

  public String Title() { return title; }

  public void Title(String title) { this.title = title; }

  public boolean Scrollable() { return scrollable; }

  public void Scrollable(boolean scrollable) { this.scrollable = scrollable; }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract Object lookupInFormEnvironment(Symbol name);

  /**
   * App Inventor's Form has no main; on Android the system starts the activity.
   */
  public static void main(String[] args) throws Exception {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    System.out.println("Screen " + form.Title() + " is open; type back to press Back.");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; !form.isFinishing() && (line = in.readLine()) != null; ) {
      if (line.trim().equals("back")) form.onBackPressed();
    }
    System.out.println("Screen " + form.Title() + (form.isFinishing() ? " closed." : " is still open."));
  }
}

package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for App Inventor's EventDispatcher: hands each event to the forms that registered its name. */
public final class EventDispatcher {
  private static final Map<String, List<Map.Entry<Form, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, k -> new ArrayList<>()).add(Map.entry(form, componentName));
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Asks every registered form; App Inventor asks only the component's own dispatch delegate.
    for (Map.Entry<Form, String> r : registrations.getOrDefault(eventName, List.of())) {
      handled |= r.getKey().dispatchEvent(component, r.getValue(), eventName, args);
    }
    return handled;
  }
}

package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;

/** Stand-in for App Inventor's YAIL runtime: sets a component's property through its setter. */
public final class runtime {
  public static Object setAndCoerceProperty$Ex(Symbol component, Symbol property, Object value) throws Exception {
    Object target = Form.getActiveForm().lookupInFormEnvironment(component);
    for (Method setter : target.getClass().getMethods()) {
      if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
        // Passes the value as given; YAIL's runtime coerces it first.
        setter.invoke(target, value);
        return Values.empty;
      }
    }
    throw new IllegalArgumentException(component + " has no property " + property);
  }
}

/*
 * Builds the gallery screen from registrations that the constructor queues and $define replays.
 * The constructor binds each form procedure to a ModuleMethod with its own selector on a
 * gallery$frame, binds the Back handler, registers BackPressed and lists eighteen Image components
 * with init procedures. $define, run by Form.onCreate, creates those components by reflection into
 * formEnvironment and runs their init procedures. It then registers events, fills global variables
 * and runs the after-creation procedures last. dispatchEvent then routes each event to the handler
 * bound as component$event.
 */
package io.miredex.rajbhai_msd.MCS;

import android.util.Log;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The gallery screen: its environments and definitions, whose procedures gallery$frame routes. */
public class gallery extends Form {
  /**
   * Each gets a distinct selector in the constructor, and callers apply them through applyN.
   */
  public final ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment, lookup$Mnin$Mnform$Mnenvironment,
      is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents,
      add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
      process$Mnexception, dispatchEvent, lookup$Mnhandler, $define, gallery$BackPressed;
  /**
   * Keys come from Symbol.valueOf, one instance per name, so a lookup matches a binding only by
   * such a Symbol, never by a String.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public gallery() {
    gallery$frame frame = new gallery$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    $define = new ModuleMethod(frame, 16, "$define");
    gallery$BackPressed = new ModuleMethod(frame, 18, "gallery$BackPressed");

    // The designer file is not in the source, so its content here is placeholders.
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "lambda2"));
    // After-creation procedures run last in $define, in this order, after every component is
    // initialised.
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3"));
    // This is the name lookupHandler builds for event BackPressed from component gallery.
    addToFormEnvironment(Symbol.valueOf("gallery$BackPressed"), gallery$BackPressed);
    addToEvents(Symbol.valueOf("gallery"), Symbol.valueOf("BackPressed"));
    // n = 1 gives Image1 with selector 19 and name lambda4; n = 18 gives Image18, selector 36 and
    // lambda21.
    for (int n = 1; n <= 18; n++) {
      addToComponents(Symbol.valueOf("gallery"), Symbol.valueOf("com.google.appinventor.components.runtime.Image"),
          Symbol.valueOf("Image" + n), new ModuleMethod(frame, 18 + n, "lambda" + (3 + n)));
    }
  }

  public void addToFormEnvironment(Symbol name, Object value) { formEnvironment.put(name, value); }

  /**
   * Unbound names give Boolean.FALSE, which dispatchEvent reads as no handler.
   */
  @Override
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  /**
   * A name bound to null yields null, since getOrDefault uses the default only when the name is
   * absent.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object containerName, Object type, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, type, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] {name, thunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  /**
   * All components are created before any init procedure runs, so one can reach a component listed
   * after it. A component that fails to build is logged and the loop goes on.
   */
  @Override
  public void $define() {
    // Lets components with container gallery, and property setters aimed at gallery, find this
    // form.
    addToFormEnvironment(Symbol.valueOf("gallery"), this);
    for (Object[] c : components) {
      try {
        // An unbound container gives Boolean.FALSE, which the Form-typed constructor rejects, so
        // that entry is logged.
        Object container = lookupInFormEnvironment(Symbol.valueOf(c[0].toString()));
        // The type needs a public constructor taking a Form; an unknown one such as no.such.Type
        // is logged by its class name.
        Object component = Class.forName(c[1].toString()).getConstructor(Form.class).newInstance(container);
        addToFormEnvironment(Symbol.valueOf(c[2].toString()), component);
        androidLogForm("Created " + c[2] + " of type " + c[1]);
      } catch (Throwable e) {
        processException(e);
      }
    }
    for (Object[] c : components) run(c[3]);
    for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
    for (Object[] v : globalVars) addToGlobalVarEnvironment(Symbol.valueOf(v[0].toString()), run(v[1]));
    for (Object thunk : formDoAfterCreation) run(thunk);
  }

  /**
   * Anything thrown, including a ClassCastException for a non-ModuleMethod, is logged and becomes
   * Boolean.FALSE, so a FALSE result can also mean failure.
   */
  private Object run(Object procedure, Object... args) {
    try {
      return ((ModuleMethod) procedure).applyN(args);
    } catch (Throwable e) {
      processException(e);
      return Boolean.FALSE;
    }
  }

  /**
   * The identity check refuses another gallery instance that fires under the name gallery. True
   * comes back once the handler has run, even if it threw, because run catches the failure.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) return false;
    run(handler, args);
    return true;
  }

  /**
   * gallery and BackPressed give the symbol gallery$BackPressed.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void androidLogForm(Object message) { Log.i("YAIL", String.valueOf(message)); }

  public void sendError(Object error) { Log.e("YAIL", String.valueOf(error)); }

  /**
   * A Throwable is logged by its message, so IllegalStateException("boom") logs boom; other
   * objects are logged as they are.
   */
  public void processException(Object ex) { sendError(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex); }

  public Object gallery$BackPressed() {
    finish();
    return Values.empty;
  }

  /**
   * The runtime resolves gallery in the active form's environment, so this needs $define to have
   * bound gallery first.
   */
  static Object lambda2() throws Exception {
    return runtime.setAndCoerceProperty$Ex(Symbol.valueOf("gallery"), Symbol.valueOf("Title"), "gallery");
  }

  static Object lambda3() throws Exception {
    return runtime.setAndCoerceProperty$Ex(Symbol.valueOf("gallery"), Symbol.valueOf("Scrollable"), Boolean.TRUE);
  }

  /**
   * picture(3) gives component Image3 the Picture 3.png.
   */
  private static Object picture(int n) throws Exception {
    return runtime.setAndCoerceProperty$Ex(Symbol.valueOf("Image" + n), Symbol.valueOf("Picture"), n + ".png");
  }

  static Object lambda4() throws Exception { return picture(1); }

  static Object lambda5() throws Exception { return picture(2); }

  static Object lambda6() throws Exception { return picture(3); }

  static Object lambda7() throws Exception { return picture(4); }

  static Object lambda8() throws Exception { return picture(5); }

  static Object lambda9() throws Exception { return picture(6); }

  static Object lambda10() throws Exception { return picture(7); }

  static Object lambda11() throws Exception { return picture(8); }

  static Object lambda12() throws Exception { return picture(9); }

  static Object lambda13() throws Exception { return picture(10); }

  static Object lambda14() throws Exception { return picture(11); }

  static Object lambda15() throws Exception { return picture(12); }

  static Object lambda16() throws Exception { return picture(13); }

  static Object lambda17() throws Exception { return picture(14); }

  static Object lambda18() throws Exception { return picture(15); }

  static Object lambda19() throws Exception { return picture(16); }

  static Object lambda20() throws Exception { return picture(17); }

  /**
   * lambda21 sets Image18 to 18.png, the final n of the constructor loop, since each lambdaK calls
   * picture(K - 3).
   */
  static Object lambda21() throws Exception { return picture(18); }
}

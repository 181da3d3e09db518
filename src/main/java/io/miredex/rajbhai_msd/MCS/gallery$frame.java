/*
 * Routes calls on Kawa procedure objects to the gallery screen's code. Each ModuleMethod carries a
 * numeric selector. The matchN methods check the arguments and park them in the CallContext, and
 * the applyN methods run the chosen gallery method directly. Selectors 15 to 36 take no arguments
 * and mostly reach static lambdas on gallery. The others reach instance methods through the shared
 * $main reference, which must be set before any of those cases run. Selectors not handled here
 * fall through to the ModuleBody versions.
 */
package io.miredex.rajbhai_msd.MCS;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class gallery$frame extends ModuleBody {
  /**
   * Screen instance that every instance-method selector calls through; it is read on each call,
   * and if it were null those cases would end in a NullPointerException.
   */
  gallery $main;

  /**
   * Accepts one-argument calls for selectors 1, 3, 5, 10, 11 and 12. It stores the argument in
   * value1 and sets pc to 1, recording that one value was kept for the later apply step; returning
   * 0 means the call matches.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 3:
        // Selectors 3 and 5 need a Symbol first argument; anything else is refused with the
        // negative code for a bad first argument, before the context is changed.
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 5:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    // Selectors not listed here go to ModuleBody, which handles them by its own rules.
    return super.match1(proc, arg1, ctx);
  }

  /**
   * Runs a one-argument selector at once. Gallery methods that give no result are reported to the
   * caller as Values.empty.
   */
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1:
          this.$main.androidLogForm(arg1);

          return Values.empty;
        case 3: {
          Symbol symbol;
          try {
            // The cast is repeated here because apply1 can be reached without match1. A wrong type
            // becomes a WrongType naming the Scheme procedure and argument position 1.
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          return this.$main.lookupInFormEnvironment(symbol);
        }

        case 5: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
          // The Java boolean is turned into the shared Boolean constants for the Scheme caller.
          return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }

        case 10:
          this.$main.addToFormDoAfterCreation(arg1);

          return Values.empty;
        case 11:
          this.$main.sendError(arg1);

          return Values.empty;
        case 12:
          this.$main.processException(arg1);

          return Values.empty;
      }

      return super.apply1(proc, arg1);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Accepts two-argument calls. Selector 3 appears here as well as in match1, so
   * lookup-in-form-environment can be called with one or two arguments.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 2:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 3:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 6:
        if (!(arg1 instanceof Symbol)) return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      // Selectors 7, 9 and 14 accept any two values unchecked, leaving type handling to the
      // gallery methods they reach.
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
    }

    return super.match2(proc, arg1, arg2, ctx);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        case 2: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
          this.$main.addToFormEnvironment(symbol, arg2);

          return Values.empty;
        }

        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          // Same lookup as the one-argument case, with the extra argument passed on to the
          // two-argument overload.
          return this.$main.lookupInFormEnvironment(symbol, arg2);
        }

        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);

          return Values.empty;
        }

        case 7:
          this.$main.addToEvents(arg1, arg2);

          return Values.empty;
        case 9:
          this.$main.addToGlobalVars(arg1, arg2);

          return Values.empty;
        case 14:
          // Unlike the other two-argument cases, this one returns gallery's result instead of
          // Values.empty.
          return this.$main.lookupHandler(arg1, arg2);
      }
      return super.apply2(proc, arg1, arg2);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Zero-argument calls. Unlike the other applyN methods, this one declares throws Throwable, so
   * exceptions pass through without rethrow$.
   */
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 15:
        return gallery.lambda2();

      case 16:
        // Selector 16 calls $define on the instance rather than a static lambda, and yields no
        // value.
        this.$main.$define();

        return Values.empty;
      case 17:
        return gallery.lambda3();

      case 18:
        // Selector 18 is also an instance call, returning the screen's back-press handler result.
        return this.$main.gallery$BackPressed();

      case 19:
        return gallery.lambda4();

      case 20:
        return gallery.lambda5();

      case 21:
        return gallery.lambda6();

      case 22:
        return gallery.lambda7();

      case 23:
        return gallery.lambda8();

      case 24:
        return gallery.lambda9();

      case 25:
        return gallery.lambda10();

      case 26:
        return gallery.lambda11();

      case 27:
        return gallery.lambda12();

      case 28:
        return gallery.lambda13();

      case 29:
        return gallery.lambda14();

      case 30:
        return gallery.lambda15();

      case 31:
        return gallery.lambda16();

      case 32:
        return gallery.lambda17();

      case 33:
        return gallery.lambda18();

      case 34:
        return gallery.lambda19();

      case 35:
        return gallery.lambda20();

      case 36:
        return gallery.lambda21();
    }

    return super.apply0(proc);
  }

  /**
   * Every selector from 15 to 36 matches with nothing to store; pc 0 records that no values were
   * kept.
   */
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
    }

    return super.match0(proc, ctx);
  }

  /**
   * Selector 8 takes any four values. Selector 13 checks each argument in order and stops at the
   * first bad one. For example, a String first argument returns -786431, and a Component, String,
   * Integer call returns -786429, with the first two values already stored in the context.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      case 13:
        if (!(arg1 instanceof Component)) return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
    }

    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        case 8:
          // Selector 8 passes all four values through unchecked and yields no value.
          this.$main.addToComponents(arg1, arg2, arg3, arg4);

          return Values.empty;
        case 13: {
          Component component;
          try {
            // These casts match the checks in match4 but also cover direct apply4 calls. Each
            // failure names dispatchEvent and the argument's position.
            component = (Component)arg1;
          } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
          String componentName;
          try {
            componentName = (String)arg2;
          } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
          String eventName;
          try {
            eventName = (String)arg3;
          } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
          Object[] args;
          try {
            args = (Object[])arg4;
          } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
          // The dispatchEvent result is turned into a Boolean for the Scheme side.
          return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      }

      return super.apply4(proc, arg1, arg2, arg3, arg4);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

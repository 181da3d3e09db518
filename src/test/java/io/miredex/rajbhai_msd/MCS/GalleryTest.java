/*
 * Checks the gallery form against the stub runtime, with standard error captured because the stub
 * Log writes there. Tests drive the form through onCreate, onBackPressed and the public
 * ModuleMethod fields applied with applyN. They read results from the log, the form environment
 * and component properties. JUnit builds a fresh instance per test, so each test gets a new form
 * and buffer.
 */
package io.miredex.rajbhai_msd.MCS;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Image;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;

public class GalleryTest {
  private final gallery form = new gallery();
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();
  /**
   * match0 returns 0 and leaves pc at 0, so a no-argument applyN reaches apply0 and yields 42;
   * other arities find no match.
   */
  private final ModuleMethod answer = new ModuleMethod(new ModuleBody() {
    public int match0(ModuleMethod proc, CallContext ctx) { return 0; }
    public Object apply0(ModuleMethod proc) { return 42; }
  }, 0, "answer");

  /**
   * Runs before each test; autoflush makes each println visible in err at once.
   */
  @Before
  public void captureErr() { System.setErr(new PrintStream(err, true)); }

  private static Symbol sym(String name) { return Symbol.valueOf(name); }

  /**
   * fail() throws AssertionError, not WrongType, so a call that succeeds ends the test as failed.
   */
  private static void assertWrongType(String expected, ModuleMethod proc, Object... args) throws Throwable {
    try {
      proc.applyN(args);
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage().startsWith(expected));
    }
  }

  @Test
  public void openingBuildsTheImagesAndSetsTheScreen() {
    form.onCreate();
    // Image18 being logged shows the last listed component was built.
    assertTrue(err.toString().contains("I/YAIL: Created Image18"));
    for (int n = 1; n <= 18; n++) {
      assertEquals(n + ".png", ((Image) form.lookupInFormEnvironment(sym("Image" + n))).Picture());
    }
    assertEquals("gallery", form.Title());
    assertTrue(form.Scrollable());
  }

  @Test
  public void backClosesTheScreen() {
    form.onCreate();
    form.onBackPressed();
    assertTrue(form.isFinishing());
  }

  @Test
  public void formEnvironmentProcedures() throws Throwable {
    form.add$Mnto$Mnform$Mnenvironment.applyN(sym("x"), 7);
    assertEquals(7, form.lookup$Mnin$Mnform$Mnenvironment.applyN(sym("x")));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(sym("x")));
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.applyN(sym("y")));
    assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.applyN(sym("y"), "none"));
    assertWrongType("argument 1 to lookup-in-form-environment", form.lookup$Mnin$Mnform$Mnenvironment, "x");
  }

  @Test
  public void globalVarHoldsItsThunksValue() throws Throwable {
    // Added before onCreate, since $define reads globalVars only then; g becomes 42.
    form.add$Mnto$Mnglobal$Mnvars.applyN(sym("g"), answer);
    form.onCreate();
    assertEquals(42, form.globalVarEnvironment.get(sym("g")));
  }

  @Test
  public void unknownComponentTypeIsReportedAndTheOthersBuilt() throws Throwable {
    // Ghost, listed after the eighteen Images, fails to build and is logged, yet its init
    // procedure still runs and the Images are still built.
    form.add$Mnto$Mncomponents.applyN(sym("gallery"), sym("no.such.Type"), sym("Ghost"), answer);
    form.onCreate();
    assertTrue(err.toString().contains("E/YAIL: no.such.Type"));
    assertTrue(form.lookupInFormEnvironment(sym("Image18")) instanceof Image);
  }

  @Test
  public void dispatchEventRunsTheHandlerOfTheBoundComponent() throws Throwable {
    form.onCreate();
    assertSame(form.gallery$BackPressed, form.lookup$Mnhandler.applyN("gallery", "BackPressed"));
    // A second gallery is not the component bound as gallery, so nothing runs.
    assertEquals(Boolean.FALSE, form.dispatchEvent.applyN(new gallery(), "gallery", "BackPressed", new Object[0]));
    assertEquals(Boolean.TRUE, form.dispatchEvent.applyN(form, "gallery", "BackPressed", new Object[0]));
    assertTrue(form.isFinishing());
    // A String where dispatchEvent needs an Object[] fails on argument 4.
    assertWrongType("argument 4 to dispatchEvent", form.dispatchEvent, form, "gallery", "BackPressed", "x");
  }

  @Test
  public void logErrorAndExceptionProceduresWriteTheirLines() throws Throwable {
    form.android$Mnlog$Mnform.applyN("hello");
    form.send$Mnerror.applyN("bad");
    form.process$Mnexception.applyN(new IllegalStateException("boom"));
    form.process$Mnexception.applyN("plain");
    assertEquals("I/YAIL: hello\nE/YAIL: bad\nE/YAIL: boom\nE/YAIL: plain\n", err.toString());
  }
}

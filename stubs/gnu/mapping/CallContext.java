package gnu.mapping;

/** Stand-in for Kawa's CallContext: the procedure and values a match stores for its apply. */
public class CallContext {
  public Object value1, value2, value3, value4, proc;
  public int pc;
}

package com.googlecode.valnovik.lang;

/** A predicate call: its arguments, and the continuation it runs on success. */
public abstract class Predicate extends Operation {
  /**
   * This runs after the call succeeds. A null value means the whole goal has succeeded.
   */
  protected Operation cont;

  public abstract static class P1 extends Predicate {
    protected Term arg1;
  }

  public abstract static class P2 extends Predicate {
    protected Term arg1;
    protected Term arg2;
  }
}

package com.googlecode.valnovik.lang;

/** <code>fail/0</code>: backtracks to the latest choice point. */
public final class Failure extends Operation {
  /**
   * This is a shared instance. Used as a continuation, it forces backtracking once the goal before
   * it succeeds.
   */
  public static final Operation fail_0 = new Failure();

  @Override
  public Operation exec(final Prolog engine) {
    return engine.fail();
  }
}

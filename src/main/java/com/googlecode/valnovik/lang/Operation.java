package com.googlecode.valnovik.lang;

/** A step of a run: it does its work and returns the next operation to run. */
public abstract class Operation {
  /**
   * Returning null ends the run. The run counts as a success unless fail has set the failed flag.
   */
  public abstract Operation exec(Prolog engine);
}

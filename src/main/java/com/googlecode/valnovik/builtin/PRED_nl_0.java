/*
 * Prints the platform line separator to standard output and always continues with cont; a null
 * cont ends the run.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;

/** <code>nl/0</code>: writes a newline to user_output. */
final class PRED_nl_0 extends Predicate {
  public PRED_nl_0(final Operation cont) {
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    System.out.println();
    return cont;
  }
}

/*
 * Writes the second argument's written form to standard output, flushes, and continues. The stream
 * must dereference to the very object PRED_$fast_write_1.USER_OUTPUT. Any other stream, such as
 * user_error, fails without printing.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/** <code>$fast_write/2</code>: writes a term to a stream; the only stream is user_output. */
final class PRED_$fast_write_2 extends Predicate.P2 {
  public PRED_$fast_write_2(final Term a1, final Term a2, final Operation cont) {
    arg1 = a1;
    arg2 = a2;
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    if (arg1.dereference() != PRED_$fast_write_1.USER_OUTPUT)
      return engine.fail();
    System.out.print(arg2);
    System.out.flush();
    return cont;
  }
}

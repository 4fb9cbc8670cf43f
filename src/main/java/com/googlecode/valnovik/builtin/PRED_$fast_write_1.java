/*
 * Writes one term to the user_output stream by delegating to PRED_$fast_write_2; the answer
 * clauses use it for the comma separator and for true.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_$fast_write_1 extends Predicate.P1 {
  static final SymbolTerm USER_OUTPUT = SymbolTerm.intern("user_output");

  public PRED_$fast_write_1(final Term a1, final Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    // setB0 records the current choice point as the cut barrier before control passes to the
    // two-argument write.
    engine.setB0();
    return new PRED_$fast_write_2(USER_OUTPUT, arg1, cont);
  }
}

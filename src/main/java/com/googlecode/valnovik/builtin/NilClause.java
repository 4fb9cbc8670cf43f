/*
 * Matches the empty list, binding an unbound argument to [], and writes the atom true.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** Clause for the empty list: writes <code>true</code>. */
final class NilClause extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    final Operation cont = engine.cont;
    final Term list = engine.r1.dereference();
    if (list instanceof SymbolTerm) {
      // Atoms reach this clause straight from switch_on_term, so any atom other than [] fails and
      // nothing is written.
      if (!list.equals(PRED_$give_an_answer_1.NIL))
        return engine.fail();
    } else if (list instanceof VariableTerm) {
      ((VariableTerm) list).bind(PRED_$give_an_answer_1.NIL, engine.trail);
    } else
      return engine.fail();
    // The cut drops the remaining alternatives, so an unbound argument yields only the [] answer
    // and never the list clauses.
    engine.neckCut();
    return new PRED_$fast_write_1(PRED_$give_an_answer_1.TRUE, cont);
  }
}

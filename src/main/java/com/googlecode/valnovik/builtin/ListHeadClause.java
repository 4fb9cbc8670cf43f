/*
 * Matches a list of exactly one element and passes its head to PRED_$print_an$0020answer_1,
 * cutting away the longer-list clause.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** Clause for a single-element list: prints its only answer. */
final class ListHeadClause extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    final Operation cont = engine.cont;
    final Term list = engine.r1.dereference();
    Term head;
    if (list instanceof ListTerm) {
      head = ((ListTerm) list).car();
      // Unifying the tail with [] rejects longer lists, so for [a,b] this clause fails and
      // backtracking reaches ListPairClause.
      if (!PRED_$give_an_answer_1.NIL.unify(((ListTerm) list).cdr(), engine.trail))
        return engine.fail();
    } else if (list instanceof VariableTerm) {
      head = new VariableTerm(engine);
      ((VariableTerm) list).bind(new ListTerm(head, PRED_$give_an_answer_1.NIL),
          engine.trail);
    } else
      return engine.fail();
    // The cut stops [a] from also matching ListPairClause on backtracking, which would print a, a
    // comma and a newline, and then true.
    engine.neckCut();
    return new PRED_$print_an$0020answer_1(head, cont);
  }
}

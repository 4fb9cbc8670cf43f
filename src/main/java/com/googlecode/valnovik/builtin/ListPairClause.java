/*
 * Matches any nonempty list, prints its head, then a comma and a newline, then recurses on the
 * tail through PRED_$give_an_answer_1.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** Clause for a longer list: prints the head, a comma, a newline, then the rest. */
final class ListPairClause extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    final Operation cont = engine.cont;
    final Term list = engine.r1.dereference();
    Term head;
    Term tail;
    if (list instanceof ListTerm) {
      head = ((ListTerm) list).car();
      tail = ((ListTerm) list).cdr();
    } else if (list instanceof VariableTerm) {
      // An unbound argument is bound to a fresh cell [Head|Tail], and the binding is recorded on
      // the trail so backtracking undoes it.
      head = new VariableTerm(engine);
      tail = new VariableTerm(engine);
      ((VariableTerm) list).bind(new ListTerm(head, tail), engine.trail);
    } else
      return engine.fail();
    // The continuation chain is built from the last step back to the first, so running it prints
    // the head, writes the comma, ends the line, handles the tail, then runs cont; [a,b] prints a,
    // a comma, a newline, then b.
    final PRED_$give_an_answer_1 rest = new PRED_$give_an_answer_1(tail, cont);
    final PRED_nl_0 newline = new PRED_nl_0(rest);
    final PRED_$fast_write_1 separator = new PRED_$fast_write_1(
        PRED_$give_an_answer_1.COMMA, newline);
    return new PRED_$print_an$0020answer_1(head, separator);
  }
}

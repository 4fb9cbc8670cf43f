/*
 * Dispatches a list argument by term type to the clause operations of this package, and holds the
 * shared atoms and clause singletons those operations refer to.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * <code>$give_an_answer/1</code>: prints each answer of the list, separated
 * by commas and newlines, or <code>true</code> for an empty list.
 */
final class PRED_$give_an_answer_1 extends Predicate.P1 {
  static final SymbolTerm NIL = SymbolTerm.intern("[]");
  static final SymbolTerm TRUE = SymbolTerm.intern("true");
  static final SymbolTerm COMMA = SymbolTerm.intern(",");
  static final Operation VAR_ARG_TRY = new VarArgTry();
  static final Operation VAR_ARG_RETRY = new VarArgRetry();
  static final Operation VAR_ARG_TRUST = new VarArgTrust();
  static final Operation LIST_ARG_TRY = new ListArgTry();
  static final Operation LIST_ARG_TRUST = new ListArgTrust();
  static final Operation NIL_CLAUSE = new NilClause();
  static final Operation LIST_HEAD_CLAUSE = new ListHeadClause();
  static final Operation LIST_PAIR_CLAUSE = new ListPairClause();

  public PRED_$give_an_answer_1(final Term a1, final Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    // The clause operations read r1 and cont, for example NilClause and ListHeadClause, so both
    // must be set before dispatch.
    engine.r1 = arg1;
    engine.cont = cont;
    engine.setB0();
    // An unbound argument goes to VAR_ARG_TRY, which tries all three clauses in order; an atom
    // goes to NIL_CLAUSE; a list goes to LIST_ARG_TRY, which tries the single-element clause and
    // then the longer-list clause; anything else fails.
    return engine.switch_on_term(VAR_ARG_TRY, Failure.fail_0, Failure.fail_0,
        NIL_CLAUSE, Failure.fail_0, LIST_ARG_TRY);
  }
}

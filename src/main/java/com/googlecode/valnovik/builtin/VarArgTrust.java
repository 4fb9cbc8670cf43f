/*
 * Third alternative for an unbound argument: trust discards the choice point and runs the
 * longer-list clause.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class VarArgTrust extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.trust(PRED_$give_an_answer_1.LIST_PAIR_CLAUSE);
  }
}

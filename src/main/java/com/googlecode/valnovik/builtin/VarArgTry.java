/*
 * First alternative for an unbound argument: jtry1 runs the empty-list clause and leaves
 * VAR_ARG_RETRY for backtracking.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class VarArgTry extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.jtry1(PRED_$give_an_answer_1.NIL_CLAUSE,
        PRED_$give_an_answer_1.VAR_ARG_RETRY);
  }
}

/*
 * Second alternative for an unbound argument: retry points the choice point at VAR_ARG_TRUST and
 * runs the single-element clause.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class VarArgRetry extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.retry(PRED_$give_an_answer_1.LIST_HEAD_CLAUSE,
        PRED_$give_an_answer_1.VAR_ARG_TRUST);
  }
}

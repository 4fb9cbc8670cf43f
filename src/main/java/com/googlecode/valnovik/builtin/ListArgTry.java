/*
 * First alternative for a list argument: jtry1 runs the single-element clause and leaves
 * LIST_ARG_TRUST to run on backtracking.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class ListArgTry extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.jtry1(PRED_$give_an_answer_1.LIST_HEAD_CLAUSE,
        PRED_$give_an_answer_1.LIST_ARG_TRUST);
  }
}

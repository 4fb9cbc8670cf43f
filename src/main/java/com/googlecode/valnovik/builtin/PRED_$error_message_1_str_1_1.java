package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The general type_error/3 clause, for any type, runs here. Before it runs, retry restores r1,
 * cont and the bindings.
 */
final class PRED_$error_message_1_str_1_1 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    // Runs $error_message_1_3 and updates the same choice point to resume at str_1_2.
    return engine.retry(PRED_$error_message_1.$error_message_1_3,
        PRED_$error_message_1.$error_message_1_str_1_2);
  }
}

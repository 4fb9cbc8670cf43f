package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This is the chain for existence_error/3. The unknown-procedure clause is tried before the
 * general one, so its message wins.
 */
final class PRED_$error_message_1_str_3 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    // Tries $error_message_1_5 first and leaves a choice point that backtracks into str_3_1.
    return engine.jtry1(PRED_$error_message_1.$error_message_1_5,
        PRED_$error_message_1.$error_message_1_str_3_1);
  }
}

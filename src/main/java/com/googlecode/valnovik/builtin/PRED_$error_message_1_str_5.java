/*
 * Two-way choice: jtry1 runs $error_message_1_8 first and leaves $error_message_1_str_5_1 as the
 * alternative taken on backtracking.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$error_message_1_str_5 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.jtry1(PRED_$error_message_1.$error_message_1_8,
        PRED_$error_message_1.$error_message_1_str_5_1);
  }
}

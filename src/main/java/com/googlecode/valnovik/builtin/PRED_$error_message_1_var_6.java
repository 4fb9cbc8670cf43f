/*
 * On backtracking, retry points the choice point at $error_message_1_var_7 and runs the next
 * alternative, $error_message_1_7.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$error_message_1_var_6 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.retry(PRED_$error_message_1.$error_message_1_7,
        PRED_$error_message_1.$error_message_1_var_7);
  }
}

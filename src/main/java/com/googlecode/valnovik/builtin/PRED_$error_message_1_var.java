/*
 * The unbound-argument chain starts here: jtry1 runs $error_message_1_1 and records
 * $error_message_1_var_1 so later alternatives can follow.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$error_message_1_var extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.jtry1(PRED_$error_message_1.$error_message_1_1,
        PRED_$error_message_1.$error_message_1_var_1);
  }
}

/*
 * Last step of the unbound-argument chain: trust pops the choice point and runs
 * $error_message_1_14.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$error_message_1_var_13 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.trust(PRED_$error_message_1.$error_message_1_14);
  }
}

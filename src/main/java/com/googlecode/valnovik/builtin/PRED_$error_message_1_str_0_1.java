/*
 * Last alternative for instantiation_error/1: restores saved registers, pops the choice point,
 * runs clause 14.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_$error_message_1_str_0_1 extends Operation {
  @Override
  public Operation exec(final Prolog engine) {
    return engine.trust(PRED_$error_message_1.$error_message_1_14);
  }
}

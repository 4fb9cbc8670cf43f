/*
 * Turns one answer into write steps that run before cont. A term =(Name, Value) becomes three
 * $fast_write/1 calls for Name, " = " and Value, so X = 1 prints as X = 1. Any other term,
 * including = with a different arity, is written whole.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/** <code>'$print_an answer'/1</code>: writes Name = Value, or any other term as it is. */
final class PRED_$print_an$0020answer_1 extends Predicate.P1 {
  /**
   * Interned once; its written form carries the spaces around the equals sign.
   */
  static final SymbolTerm EQUALS = SymbolTerm.intern(" = ");

  public PRED_$print_an$0020answer_1(final Term a1, final Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    final Term answer = arg1.dereference();
    if (answer instanceof StructureTerm && ((StructureTerm) answer).name.equals("=")
        && ((StructureTerm) answer).args.length == 2) {
      final Term[] sides = ((StructureTerm) answer).args;
      return new PRED_$fast_write_1(sides[0],
          new PRED_$fast_write_1(EQUALS, new PRED_$fast_write_1(sides[1], cont)));
    }
    return new PRED_$fast_write_1(answer, cont);
  }
}

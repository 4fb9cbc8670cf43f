/*
 * Runs three goals on one engine as the toplevel would. The first prints the answer list X = 1, Y
 * = foo(bar), Z = [a,b] through $give_an_answer/1 followed by nl/0. The other two pass error terms
 * to $error_message/1.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;

/** Plays the toplevel's part: prints a list of answers, then two error messages. */
public final class Example {
  public static void main(final String[] args) {
    final Prolog engine = new Prolog();
    final SymbolTerm nil = SymbolTerm.intern("[]");
    final StructureTerm x = new StructureTerm("=", SymbolTerm.intern("X"), new IntegerTerm(1));
    final StructureTerm y = new StructureTerm("=", SymbolTerm.intern("Y"),
        new StructureTerm("foo", SymbolTerm.intern("bar")));
    final StructureTerm z = new StructureTerm("=", SymbolTerm.intern("Z"),
        new ListTerm(SymbolTerm.intern("a"), new ListTerm(SymbolTerm.intern("b"), nil)));
    engine.execute(new PRED_$give_an_answer_1(
        new ListTerm(x, new ListTerm(y, new ListTerm(z, nil))), new PRED_nl_0(null)));
    // A null continuation makes execute return once the message and its newline are printed. This
    // term should print ! Type error in foo(a): expected integer, found a.
    engine.execute(new PRED_$error_message_1(new StructureTerm("type_error",
        new StructureTerm("foo", SymbolTerm.intern("a")), SymbolTerm.intern("integer"),
        SymbolTerm.intern("a")), null));
    engine.execute(new PRED_$error_message_1(new StructureTerm("existence_error",
        SymbolTerm.intern("g"), SymbolTerm.intern("procedure"), SymbolTerm.intern("p")), null));
  }
}

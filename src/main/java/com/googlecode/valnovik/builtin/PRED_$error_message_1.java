/*
 * Prints one message line for an error term by choosing among fourteen ErrorMessageClause objects;
 * each unifies its head with r1, cuts, and writes its pieces. exec loads r1 and cont, then lets
 * switch_on_term pick a path from the argument's type. An unbound variable goes to the var chain,
 * a structure goes to the name/arity switch, and every other term goes straight to clause 14. A
 * switch entry pushes a choice point and tries the most specific clause first. On failure, retry
 * or trust steps restore r1 and move on, ending at clause 14.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;

/** <code>$error_message/1</code>: prints a message for an error term. */
final class PRED_$error_message_1 extends Predicate.P1 {
  static final Operation $error_message_1_1 = new ErrorMessageClause("instantiation_error G",
      "! Instantiation error in ", "G");
  /**
   * Clause 2 must stay ahead of clause 3, since clause 3's variable T would also match the atom
   * callable. type_error(call(1), callable, 1) matches here, and the neck cut keeps clause 3 from
   * printing a second line.
   */
  static final Operation $error_message_1_2 = new ErrorMessageClause("type_error G callable C",
      "! Type error in ", "G", ": ", "C", " is not callable");
  static final Operation $error_message_1_3 = new ErrorMessageClause("type_error G T C",
      "! Type error in ", "G", ": expected ", "T", ", found ", "C");
  static final Operation $error_message_1_4 = new ErrorMessageClause("domain_error G D C",
      "! Domain error in ", "G", ": expected ", "D", ", found ", "C");
  /**
   * Clause 5 likewise precedes clause 6. existence_error(g, procedure, p) prints unknown procedure
   * p here. existence_error(open(f), file, f) fails here and reaches clause 6, which prints file f
   * does not exist.
   */
  static final Operation $error_message_1_5 = new ErrorMessageClause(
      "existence_error G procedure C",
      "! Existence error in ", "G", ": unknown procedure ", "C");
  static final Operation $error_message_1_6 = new ErrorMessageClause("existence_error G T C",
      "! Existence error in ", "G", ": ", "T", " ", "C", " does not exist");
  static final Operation $error_message_1_7 = new ErrorMessageClause("permission_error G A T C",
      "! Permission error in ", "G", ": cannot ", "A", " ", "T", " ", "C");
  static final Operation $error_message_1_8 = new ErrorMessageClause("representation_error G F",
      "! Representation error in ", "G", ": limit of ", "F", " breached");
  static final Operation $error_message_1_9 = new ErrorMessageClause("evaluation_error G E",
      "! Evaluation error in ", "G", ": ", "E");
  static final Operation $error_message_1_10 = new ErrorMessageClause("resource_error G R",
      "! Resource error in ", "G", ": not enough ", "R");
  static final Operation $error_message_1_11 = new ErrorMessageClause("syntax_error G D",
      "! Syntax error in ", "G", ": ", "D");
  static final Operation $error_message_1_12 = new ErrorMessageClause("system_error M",
      "! System error: ", "M");
  static final Operation $error_message_1_13 = new ErrorMessageClause("uninstantiation_error G C",
      "! Uninstantiation error in ", "G", ": ", "C", " is already bound");
  /**
   * A lone variable head matches any term and prints it after "! ". It is the direct target for
   * integers, floats, atoms, lists and unknown structures, and the last alternative of the trust
   * steps.
   */
  static final Operation $error_message_1_14 = new ErrorMessageClause("M", "! ", "M");

  static final Operation $error_message_1_var = new PRED_$error_message_1_var();
  static final Operation $error_message_1_var_1 = new PRED_$error_message_1_var_1();
  static final Operation $error_message_1_var_2 = new PRED_$error_message_1_var_2();
  static final Operation $error_message_1_var_3 = new PRED_$error_message_1_var_3();
  static final Operation $error_message_1_var_4 = new PRED_$error_message_1_var_4();
  static final Operation $error_message_1_var_5 = new PRED_$error_message_1_var_5();
  static final Operation $error_message_1_var_6 = new PRED_$error_message_1_var_6();
  static final Operation $error_message_1_var_7 = new PRED_$error_message_1_var_7();
  static final Operation $error_message_1_var_8 = new PRED_$error_message_1_var_8();
  static final Operation $error_message_1_var_9 = new PRED_$error_message_1_var_9();
  static final Operation $error_message_1_var_10 = new PRED_$error_message_1_var_10();
  static final Operation $error_message_1_var_11 = new PRED_$error_message_1_var_11();
  static final Operation $error_message_1_var_12 = new PRED_$error_message_1_var_12();
  static final Operation $error_message_1_var_13 = new PRED_$error_message_1_var_13();

  /**
   * For each error kind, str_N pushes the choice point and tries that kind's first clause. str_N_1
   * and str_N_2 then retry a further clause or trust clause 14, depending on how many clauses fit
   * the kind.
   */
  static final Operation $error_message_1_str_0 = new PRED_$error_message_1_str_0();
  static final Operation $error_message_1_str_0_1 = new PRED_$error_message_1_str_0_1();
  static final Operation $error_message_1_str_1 = new PRED_$error_message_1_str_1();
  static final Operation $error_message_1_str_1_1 = new PRED_$error_message_1_str_1_1();
  static final Operation $error_message_1_str_1_2 = new PRED_$error_message_1_str_1_2();
  static final Operation $error_message_1_str_2 = new PRED_$error_message_1_str_2();
  static final Operation $error_message_1_str_2_1 = new PRED_$error_message_1_str_2_1();
  static final Operation $error_message_1_str_3 = new PRED_$error_message_1_str_3();
  static final Operation $error_message_1_str_3_1 = new PRED_$error_message_1_str_3_1();
  static final Operation $error_message_1_str_3_2 = new PRED_$error_message_1_str_3_2();
  static final Operation $error_message_1_str_4 = new PRED_$error_message_1_str_4();
  static final Operation $error_message_1_str_4_1 = new PRED_$error_message_1_str_4_1();
  static final Operation $error_message_1_str_5 = new PRED_$error_message_1_str_5();
  static final Operation $error_message_1_str_5_1 = new PRED_$error_message_1_str_5_1();
  static final Operation $error_message_1_str_6 = new PRED_$error_message_1_str_6();
  static final Operation $error_message_1_str_6_1 = new PRED_$error_message_1_str_6_1();
  static final Operation $error_message_1_str_7 = new PRED_$error_message_1_str_7();
  static final Operation $error_message_1_str_7_1 = new PRED_$error_message_1_str_7_1();
  static final Operation $error_message_1_str_8 = new PRED_$error_message_1_str_8();
  static final Operation $error_message_1_str_8_1 = new PRED_$error_message_1_str_8_1();
  static final Operation $error_message_1_str_9 = new PRED_$error_message_1_str_9();
  static final Operation $error_message_1_str_9_1 = new PRED_$error_message_1_str_9_1();
  static final Operation $error_message_1_str_10 = new PRED_$error_message_1_str_10();
  static final Operation $error_message_1_str_10_1 = new PRED_$error_message_1_str_10_1();

  /** Dispatches a structure on its name and arity to the chain of its clauses. */
  static final Operation $error_message_1_str = new Operation() {
    @Override
    public Operation exec(final Prolog engine) {
      // The cast holds because switch_on_term routes here only a dereferenced StructureTerm that
      // is not a ListTerm.
      final StructureTerm error = (StructureTerm) engine.r1.dereference();
      // The key joins name and arity, so type_error(x) gives type_error/1. That matches no case
      // and prints ! type_error(x) through clause 14.
      switch (error.name + "/" + error.args.length) {
        case "instantiation_error/1": return $error_message_1_str_0;
        case "type_error/3": return $error_message_1_str_1;
        case "domain_error/3": return $error_message_1_str_2;
        case "existence_error/3": return $error_message_1_str_3;
        case "permission_error/4": return $error_message_1_str_4;
        case "representation_error/2": return $error_message_1_str_5;
        case "evaluation_error/2": return $error_message_1_str_6;
        case "resource_error/2": return $error_message_1_str_7;
        case "syntax_error/2": return $error_message_1_str_8;
        case "system_error/1": return $error_message_1_str_9;
        case "uninstantiation_error/2": return $error_message_1_str_10;
        // An unknown name/arity pair pushes no choice point, since only the catch-all clause could
        // match it.
        default: return $error_message_1_14;
      }
    }
  };

  public PRED_$error_message_1(final Term a1, final Operation cont) {
    arg1 = a1;
    this.cont = cont;
  }

  @Override
  public Operation exec(final Prolog engine) {
    // ErrorMessageClause reads the argument from r1 and the continuation from engine.cont, so both
    // must be set before dispatch.
    engine.r1 = arg1;
    engine.cont = cont;
    // Records the choice-point height before any alternative is pushed. The neck cut in a clause
    // then drops only this call's choice points.
    engine.setB0();
    return engine.switch_on_term($error_message_1_var, $error_message_1_14, $error_message_1_14,
        $error_message_1_14, $error_message_1_str, $error_message_1_14);
  }
}

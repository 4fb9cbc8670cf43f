package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A clause of <code>$error_message/1</code>: matches its head, commits, writes its message. */
final class ErrorMessageClause extends Operation {
  private final String[] head;
  private final String[] message;

  /**
   * The head is a name and its arguments separated by spaces, or one term alone; a word that
   * starts with a capital is a variable. A piece of the message that names a head variable writes
   * the variable's value; any other piece is written as it is.
   */
  ErrorMessageClause(final String head, final String... message) {
    // Words are split on single spaces. "type_error G T C" gives a name and three arguments, while
    // "M" gives one word that is the whole head.
    this.head = head.split(" ");
    this.message = message;
  }

  @Override
  public Operation exec(final Prolog engine) {
    final Operation cont = engine.cont;
    // There is one variable per name, so a name repeated in a head must stand for the same value
    // in each place.
    final Map<String, Term> variables = new HashMap<>();
    final Term[] terms = new Term[head.length];
    for (int i = 0; i < head.length; i++)
      terms[i] = Character.isUpperCase(head[i].charAt(0))
          ? variables.computeIfAbsent(head[i], name -> new VariableTerm(engine))
          : SymbolTerm.intern(head[i]);
    // A one-word head is the term itself. Otherwise the first word is the name and the rest are
    // its arguments.
    final Term clauseHead = head.length == 1 ? terms[0]
        : new StructureTerm(head[0], Arrays.copyOfRange(terms, 1, terms.length));
    // engine.r1 holds the error term. On failure, the alternative's retry or trust restores r1 and
    // undoes any bindings made here.
    if (!clauseHead.unify(engine.r1, engine.trail))
      return engine.fail();
    // Commits to this clause, so that no later clause prints a second message.
    engine.neckCut();
    // The message is built back to front because each write takes the following step as its
    // continuation. The pieces then print in order, ending with a newline.
    Operation next = new PRED_nl_0(cont);
    for (int i = message.length - 1; i >= 0; i--) {
      final Term variable = variables.get(message[i]);
      next = new PRED_$fast_write_1(
          variable != null ? variable : SymbolTerm.intern(message[i]), next);
    }
    return next;
  }
}

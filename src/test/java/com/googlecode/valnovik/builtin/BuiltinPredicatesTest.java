/*
 * Runs the builtins on a fresh engine and compares what they print. System.out is redirected to a
 * buffer before each test and restored after. run clears the buffer, checks execute's success
 * flag, and returns the text. The tests cover answer printing, $fast_write/2 stream checks, clause
 * choice in $error_message/1, the neck cut, and restoring on backtracking.
 */
package com.googlecode.valnovik.builtin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BuiltinPredicatesTest {
  private final PrintStream stdout = System.out;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  /**
   * JUnit makes a new instance per test, so the first variable of each test is _G0.
   */
  private final Prolog engine = new Prolog();

  @Before
  public void captureOutput() {
    System.setOut(new PrintStream(out, true));
  }

  @After
  public void restoreOutput() {
    System.setOut(stdout);
  }

  private static SymbolTerm atom(final String name) {
    return SymbolTerm.intern(name);
  }

  private static StructureTerm s(final String name, final Term... args) {
    return new StructureTerm(name, args);
  }

  /**
   * Builds from the last item back, so list(a, b) is '.'(a, '.'(b, [])); no items gives [].
   */
  private static Term list(final Term... items) {
    Term list = atom("[]");
    for (int i = items.length - 1; i >= 0; i--)
      list = new ListTerm(items[i], list);
    return list;
  }

  /** Runs a goal, checks whether it succeeded, and returns what it printed. */
  private String run(final boolean succeeds, final Operation goal) {
    out.reset();
    assertEquals(succeeds, engine.execute(goal));
    return out.toString();
  }

  private String errorMessage(final Term error) {
    return run(true, new PRED_$error_message_1(error, null));
  }

  @Test
  public void giveAnAnswerPrintsEachAnswer() {
    final Term answers = list(s("=", atom("X"), new IntegerTerm(1)),
        s("=", atom("Y"), s("foo", atom("bar"))), s("=", atom("Z"), list(atom("a"), atom("b"))));
    // Answers are joined by a comma and newline, with none after the last.
    assertEquals("X = 1,\nY = foo(bar),\nZ = [a,b]",
        run(true, new PRED_$give_an_answer_1(answers, null)));
    assertEquals("a,\nb", run(true, new PRED_$give_an_answer_1(list(atom("a"), atom("b")), null)));
  }

  @Test
  public void giveAnAnswerPrintsTrueForNoAnswers() {
    assertEquals("true", run(true, new PRED_$give_an_answer_1(atom("[]"), null)));
    // An unbound answer list prints true and is expected to be bound to [].
    final VariableTerm answers = new VariableTerm(engine);
    assertEquals("true", run(true, new PRED_$give_an_answer_1(answers, null)));
    assertEquals(atom("[]"), answers.dereference());
  }

  @Test
  public void giveAnAnswerFailsOnAnythingButAList() {
    // An atom, an integer and a non-list structure each fail without printing.
    for (final Term notAList : new Term[] { atom("abc"), new IntegerTerm(7), s("foo", atom("a")) })
      assertEquals("", run(false, new PRED_$give_an_answer_1(notAList, null)));
  }

  @Test
  public void fastWriteWritesTheTermToUserOutputOnly() {
    assertEquals("foo(a,[b,c])",
        run(true, new PRED_$fast_write_1(s("foo", atom("a"), list(atom("b"), atom("c"))), null)));
    final Term open = new ListTerm(atom("a"), new VariableTerm(engine));
    assertEquals("[a|_G0]", run(true, new PRED_$fast_write_1(open, null)));
    assertEquals("", run(false, new PRED_$fast_write_2(atom("user_error"), atom("a"), null)));
  }

  @Test
  public void errorMessagePrintsTheMessage() {
    assertEquals("! Type error in foo(a): expected integer, found a\n",
        errorMessage(s("type_error", s("foo", atom("a")), atom("integer"), atom("a"))));
  }

  @Test
  public void errorMessageDispatchesToTheFirstMatchingClause() {
    final Term call1 = s("call", new IntegerTerm(1));
    assertEquals("! Type error in call(1): 1 is not callable\n",
        errorMessage(s("type_error", call1, atom("callable"), new IntegerTerm(1))));
    assertEquals("! Existence error in g: unknown procedure p\n",
        errorMessage(s("existence_error", atom("g"), atom("procedure"), atom("p"))));
    assertEquals("! Existence error in open(f): file f does not exist\n",
        errorMessage(s("existence_error", s("open", atom("f")), atom("file"), atom("f"))));
    assertEquals("! System error: disk\n", errorMessage(s("system_error", atom("disk"))));
    // Atoms, integers, lists and structures that no switch case names all reach the catch-all
    // clause.
    assertEquals("! oops\n", errorMessage(atom("oops")));
    assertEquals("! 42\n", errorMessage(new IntegerTerm(42)));
    assertEquals("! [a]\n", errorMessage(list(atom("a"))));
    assertEquals("! foo(bar)\n", errorMessage(s("foo", atom("bar"))));
    assertEquals("! type_error(x)\n", errorMessage(s("type_error", atom("x"))));
    final VariableTerm unbound = new VariableTerm(engine);
    // The test expects an instantiation error naming a _G variable, and the unbound term to end
    // bound to a structure.
    assertTrue(errorMessage(unbound).matches("! Instantiation error in _G\\d+\n"));
    assertTrue(unbound.dereference() instanceof StructureTerm);
  }

  @Test
  public void neckCutDropsTheOtherClauses() {
    final Term error = s("type_error", atom("g"), atom("callable"), atom("c"));
    // The continuation fails after the message, yet only one line appears and execute reports
    // failure. The neck cut already removed the alternatives for clauses 3 and 14.
    assertEquals("! Type error in g: c is not callable\n",
        run(false, new PRED_$error_message_1(error, Failure.fail_0)));
  }

  @Test
  public void backtrackingRestoresRegistersAndUndoesBindings() {
    final VariableTerm tail = new VariableTerm(engine);
    // Set before jtry1 so the choice point saves the tail variable as r1.
    engine.r1 = tail;
    final Operation goal = new PRED_$give_an_answer_1(new ListTerm(atom("a"), tail),
        Failure.fail_0);
    // The alternative trusts the last clause of $error_message/1 with the saved r1 and cont.
    assertEquals("a! _G0\n",
        run(true, engine.jtry1(goal, PRED_$error_message_1.$error_message_1_var_13)));
    // Bindings of tail made after the choice point are undone to its trail mark.
    assertFalse(tail.dereference() instanceof SymbolTerm);
  }
}

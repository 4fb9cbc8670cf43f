/*
 * Runs operations in a loop where each exec returns the next one. r1 and cont act as registers
 * shared between a predicate and its clauses. jtry1 pushes a choice point that saves r1, cont, b0
 * and the trail mark. fail jumps to the top choice point's alternative, which calls retry or trust
 * to restore that state and undo bindings before the next clause. setB0 and neckCut let a clause
 * discard the choice points its predicate pushed.
 */
package com.googlecode.valnovik.lang;

import java.util.ArrayList;
import java.util.List;

/** The engine: the argument register, the continuation, the trail and the choice points. */
public final class Prolog {
  public Term r1;
  public Operation cont;
  public final Trail trail = new Trail();
  private final List<ChoicePoint> choicePoints = new ArrayList<>();
  private int b0;
  private boolean failed;
  int variables;

  /** The registers saved when a choice point is pushed, and the alternative to backtrack into. */
  private static final class ChoicePoint {
    final Term r1;
    final Operation cont;
    final int trailMark;
    final int b0;
    Operation alternative;

    ChoicePoint(final Prolog engine, final Operation alternative) {
      r1 = engine.r1;
      cont = engine.cont;
      trailMark = engine.trail.mark();
      b0 = engine.b0;
      this.alternative = alternative;
    }
  }

  /** Runs a goal until it succeeds (a null continuation is reached) or fails. */
  public boolean execute(final Operation goal) {
    failed = false;
    for (Operation next = goal; next != null; next = next.exec(this))
      ;
    return !failed;
  }

  public void setB0() {
    b0 = choicePoints.size();
  }

  public void neckCut() {
    choicePoints.subList(b0, choicePoints.size()).clear();
  }

  public Operation jtry1(final Operation p, final Operation next) {
    choicePoints.add(new ChoicePoint(this, next));
    return p;
  }

  public Operation retry(final Operation p, final Operation next) {
    restore().alternative = next;
    return p;
  }

  public Operation trust(final Operation p) {
    restore();
    choicePoints.remove(choicePoints.size() - 1);
    return p;
  }

  private ChoicePoint restore() {
    final ChoicePoint top = choicePoints.get(choicePoints.size() - 1);
    r1 = top.r1;
    cont = top.cont;
    b0 = top.b0;
    trail.undo(top.trailMark);
    return top;
  }

  public Operation fail() {
    if (choicePoints.isEmpty()) {
      failed = true;
      return null;
    }
    // Does not pop: the alternative returned must call retry or trust, which restore the state,
    // and trust also pops.
    return choicePoints.get(choicePoints.size() - 1).alternative;
  }

  public Operation switch_on_term(final Operation var, final Operation integer,
      final Operation flo, final Operation con, final Operation str, final Operation lis) {
    final Term t = r1.dereference();
    if (t instanceof VariableTerm)
      return var;
    if (t instanceof IntegerTerm)
      return integer;
    // ListTerm is tested before StructureTerm because it is a subclass; atoms fall to con.
    if (t instanceof ListTerm)
      return lis;
    return t instanceof StructureTerm ? str : con;
  }
}

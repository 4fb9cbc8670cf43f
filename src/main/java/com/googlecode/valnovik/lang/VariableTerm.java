/*
 * Unbound while ref is null and written as _G plus the engine's counter. Each binding is trailed
 * so backtracking can reset ref.
 */
package com.googlecode.valnovik.lang;

public final class VariableTerm extends Term {
  Term ref;
  private final int number;

  public VariableTerm(final Prolog engine) {
    number = engine.variables++;
  }

  public void bind(final Term t, final Trail trail) {
    ref = t;
    trail.push(this);
  }

  @Override
  public Term dereference() {
    return ref == null ? this : ref.dereference();
  }

  @Override
  public boolean unify(final Term t, final Trail trail) {
    if (ref != null)
      return ref.unify(t, trail);
    final Term other = t.dereference();
    // Unifying a variable with itself binds nothing, so ref never points to itself.
    if (other != this)
      bind(other, trail);
    return true;
  }

  @Override
  public String toString() {
    return ref == null ? "_G" + number : ref.toString();
  }
}

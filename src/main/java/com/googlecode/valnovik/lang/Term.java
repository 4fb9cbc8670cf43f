package com.googlecode.valnovik.lang;

/** A Prolog term; <code>toString()</code> is its written form. */
public abstract class Term {
  public Term dereference() {
    return this;
  }

  public boolean unify(final Term t, final Trail trail) {
    final Term other = t.dereference();
    // When the other side is an unbound variable, its own unify runs, so that variable is the one
    // bound.
    return other instanceof VariableTerm ? other.unify(this, trail) : unifyBound(other, trail);
  }

  /** Unifies with a term that is not a variable; a constant unifies only with itself. */
  boolean unifyBound(final Term t, final Trail trail) {
    return this == t;
  }
}

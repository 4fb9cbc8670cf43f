/*
 * An int constant that unifies with a nonvariable term only when that is an IntegerTerm with an
 * equal value.
 */
package com.googlecode.valnovik.lang;

public final class IntegerTerm extends Term {
  private final int value;

  public IntegerTerm(final int value) {
    this.value = value;
  }

  @Override
  boolean unifyBound(final Term t, final Trail trail) {
    return t instanceof IntegerTerm && ((IntegerTerm) t).value == value;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}

/*
 * Unifies with another StructureTerm of the same name and arity, argument by argument from left to
 * right. It is written as name(a,b), with commas and no spaces.
 */
package com.googlecode.valnovik.lang;

import java.util.StringJoiner;

/** A compound term: a name and its arguments. */
public class StructureTerm extends Term {
  public final String name;
  public final Term[] args;

  public StructureTerm(final String name, final Term... args) {
    this.name = name;
    this.args = args;
  }

  @Override
  boolean unifyBound(final Term t, final Trail trail) {
    if (!(t instanceof StructureTerm))
      return false;
    final StructureTerm other = (StructureTerm) t;
    if (!name.equals(other.name) || args.length != other.args.length)
      return false;
    // Stops at the first mismatch; earlier bindings stay trailed until backtracking undoes them.
    for (int i = 0; i < args.length; i++)
      if (!args[i].unify(other.args[i], trail))
        return false;
    return true;
  }

  @Override
  public String toString() {
    final StringJoiner written = new StringJoiner(",", name + "(", ")");
    for (final Term arg : args)
      written.add(arg.toString());
    return written.toString();
  }
}

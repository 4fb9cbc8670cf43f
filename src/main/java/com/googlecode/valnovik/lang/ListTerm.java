/*
 * Writes cells in list notation, dereferencing each tail so bound variables are followed, e.g.
 * '.'(a, '.'(b, [])) prints [a,b].
 */
package com.googlecode.valnovik.lang;

/** A list cell, the structure <code>'.'(car, cdr)</code>, written in list notation. */
public final class ListTerm extends StructureTerm {
  public ListTerm(final Term car, final Term cdr) {
    super(".", car, cdr);
  }

  public Term car() {
    return args[0];
  }

  public Term cdr() {
    return args[1];
  }

  @Override
  public String toString() {
    final StringBuilder written = new StringBuilder("[").append(car());
    Term rest = cdr().dereference();
    for (; rest instanceof ListTerm; rest = ((ListTerm) rest).cdr().dereference())
      written.append(',').append(((ListTerm) rest).car());
    // A tail other than [] follows a bar, so an unbound tail prints as [a|_G0].
    if (rest != SymbolTerm.intern("[]"))
      written.append('|').append(rest);
    return written.append(']').toString();
  }
}

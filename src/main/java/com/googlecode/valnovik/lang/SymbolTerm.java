/*
 * Interns atoms in a static map so each name has one instance. This lets the inherited unifyBound
 * compare atoms by identity.
 */
package com.googlecode.valnovik.lang;

import java.util.HashMap;
import java.util.Map;

/** An atom: one instance per name. */
public final class SymbolTerm extends Term {
  private static final Map<String, SymbolTerm> SYMBOLS = new HashMap<>();
  private final String name;

  private SymbolTerm(final String name) {
    this.name = name;
  }

  public static SymbolTerm intern(final String name) {
    return SYMBOLS.computeIfAbsent(name, SymbolTerm::new);
  }

  @Override
  public String toString() {
    return name;
  }
}

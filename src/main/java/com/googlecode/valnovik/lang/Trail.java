package com.googlecode.valnovik.lang;

import java.util.ArrayList;
import java.util.List;

/** The variables bound so far, so that backtracking can unbind them. */
public final class Trail {
  private final List<VariableTerm> bound = new ArrayList<>();

  void push(final VariableTerm variable) {
    bound.add(variable);
  }

  int mark() {
    return bound.size();
  }

  void undo(final int mark) {
    while (bound.size() > mark)
      bound.remove(bound.size() - 1).ref = null;
  }
}

package com.cyrabex.buyer;

import android.util.SparseArray;

/**
 * Data binding variable names, keyed by their ids.
 */
public abstract class DataBindingKeys {
  /**
   * Index 0, "_all", is the id data binding uses to refresh every variable. Index 1 is the only
   * variable, named viewModel.
   */
  public static final SparseArray<String> keyNames = new SparseArray<>(2);

  static {
    keyNames.put(0, "_all");
    keyNames.put(1, "viewModel");
  }
}

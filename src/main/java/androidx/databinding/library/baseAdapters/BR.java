/*
 * Binding id table of the base adapters library, holding only _all at 0.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}

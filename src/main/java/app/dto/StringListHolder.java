/*
 * Mutable pair of a label and a raw, untyped list; both start null.
 */
package app.dto;

import java.util.List;

public final class StringListHolder {
   public String momentLabel;
   public List items;
}

/*
 * Common base type for the UI events of the truck item detail screen.
 */
package truck.detail.state;

import com.cyrabex.buyer.base.UiEvent;

public abstract class TruckItemDetailScreenEvent implements UiEvent {
}

/*
 * Detail-screen event that carries an on/off state through isEnabled.
 */
package truck.detail.state;

public abstract class ToggleUiEvent extends TruckItemDetailScreenEvent {
    public abstract boolean isEnabled();
}

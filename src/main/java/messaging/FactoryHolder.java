/*
 * Holds the single NewInstanceFactory that NewInstanceFactory.create returns.
 */
package messaging;

public abstract class FactoryHolder {
  public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();
}

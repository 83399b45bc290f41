/*
 * Holds the single RequestHeadersFactory that RequestHeadersFactory.create hands out.
 */
package app.network2;

public abstract class FactoryHolder {

    public static final RequestHeadersFactory factory = new RequestHeadersFactory();

}

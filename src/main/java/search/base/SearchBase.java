/*
 * Empty abstract screen type that extends AbstractBaseScreen and adds no members.
 */
package search.base;

import app.base.AbstractBaseScreen;

public abstract class SearchBase extends AbstractBaseScreen {
}

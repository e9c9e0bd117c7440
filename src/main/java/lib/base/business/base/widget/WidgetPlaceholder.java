/*
 * Empty final class with no fields, methods or constructors declared.
 */
package lib.base.business.base.widget;

public final class WidgetPlaceholder {


}

/*
 * Holds two shared static instances: a variant-0 style and a FormRequestClient built with 3.
 */
package app.calendar;

import app.remote.FormRequestClient;

public final class ItemStyles {
    public static final CalendarItemStyle defaultStyle = new CalendarItemStyle(0);
    public static final FormRequestClient secondaryStyle = new FormRequestClient(3);
}

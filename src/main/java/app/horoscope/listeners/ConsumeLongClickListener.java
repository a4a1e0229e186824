/*
 * Reports every long click as handled by returning true, and does nothing else.
 */
package app.horoscope.listeners;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}

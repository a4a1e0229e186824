/*
 * A RecyclerView view holder wrapping one item view; its icon and three text view fields are
 * public and stay null until a caller fills them.
 */
package app.horoscope.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HoroscopeItemHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title, detail, subtitle;

    public HoroscopeItemHolder(View item) {
        super(item);
    }

}

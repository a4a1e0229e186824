/*
 * Groups an icon, one label text view and a checkbox as public fields, which stay null until a
 * caller assigns them.
 */
package app.horoscope.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class IconCheckHolder {

    public ImageView icon;

    public TextView label;

    public AppCompatCheckBox checkBox;

    public IconCheckHolder(){
        //Default Constructor
    }

}

/*
 * Holds one image view and two text views as public fields, null until assigned.
 */
package app.horoscope.listeners;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder {

    public ImageView image;

    public TextView caption, label;

    public ImageTextHolder(){
        //Default Constructor
    }

}

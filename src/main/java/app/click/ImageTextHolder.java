/*
 * Plain mutable holder for one image view plus title and subtitle text views.
 */
package app.click;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder {

    public ImageView image;
    public TextView title;
    public TextView subtitle;
}

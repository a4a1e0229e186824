/*
 * Supplies the slides of an auto image slider from a list of DiyaSliderItem, binding each item's
 * image into a slide layout. addItem, deleteItem and renewItems change the list and then call
 * notifyDataSetChanged so the slider redraws, while getCount reports the list size. Tapping a
 * slide first checks the network. A product-page click URL has its product id, campaign and
 * language pulled out, the last two are saved to shared preferences, and DiyaProductView is
 * opened. Any other URL is passed to UseMe.custom_tabs.
 */
package brinoria.diya_library.autoimageslider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;

import java.util.ArrayList;
import java.util.List;

import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.pojo.DiyaSliderItem;

public class SliderAdapterExample extends
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {
    private Context context;
    /**
     * Starts empty, so getCount returns zero until items are added or renewItems supplies a list.
     */
    private List<DiyaSliderItem> mDiyaSliderItems = new ArrayList<>();

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void addItem(DiyaSliderItem sliderItem) {
        mDiyaSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }
    /**
     * List.remove(int) throws IndexOutOfBoundsException when i is negative or not below the
     * current size.
     */
    public void deleteItem(int i) {
        mDiyaSliderItems.remove(i);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later addItem and deleteItem calls change that same list
     * object.
     */
    public void renewItems(List<DiyaSliderItem> sliderItems) {
        mDiyaSliderItems = sliderItems;
        notifyDataSetChanged();
    }


    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_image_slider_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // The position comes from the slider and is expected to lie below getCount().
        final DiyaSliderItem sliderItem = mDiyaSliderItems.get(position);

        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);

        int loadingImage = R.drawable.diya_image_loading;
        b_2.g(viewHolder.itemView)
                .l(sliderItem.getImageUrl())
                .l(loadingImage)
                .g(loadingImage)
                .h()
                .C(viewHolder.imageViewBackground);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Without a connection a centred toast is shown and nothing is opened or saved.
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    return;
                }

                System.out.println( "=== image url : " + sliderItem.getImageUrlClick());


                // Only click URLs that contain this product-page marker are parsed; all others go
                // straight to UseMe.custom_tabs below.
                if (sliderItem.getImageUrlClick().contains("single-product.php?pro_id")) {

                    // Product id, campaign and language are read from the "&"-separated parts of the click URL
                    String pro_id = "", c = "", lang = "";
                    if (sliderItem.getImageUrlClick().trim().length() > 0) {
                        // For "single-product.php?pro_id=42&c=sale&lang=2" the parts are
                        // "single-product.php?pro_id=42", "c=sale" and "lang=2", which give pro_id
                        // "42", c "sale" and lang "2". The "c=" test runs before the "lang=" test,
                        // so a part containing both sets c.
                        for (final String separated_url : sliderItem.getImageUrlClick().split("&")) {

                            System.out.println("== diya url : " + separated_url);

                            if (separated_url.contains("single-product.php?pro_id")) {
                                pro_id = separated_url.substring(separated_url.lastIndexOf("pro_id=")).trim().trim().replaceAll("pro_id=", "");
                            } else if (separated_url.contains("c=")) {
                                c = separated_url.trim().replaceAll("c=", "");
                            } else if (separated_url.contains("lang=")) {
                                lang = separated_url.trim().replaceAll("lang=", "");
                            }

                        }
                    }

                    System.out.println("== diya pro_id : " + pro_id);
                    System.out.println("== diya c : " + c);
                    System.out.println("== diya lang : " + lang);


                    // A language from the URL is saved only when no USER_LANGUAGE is stored yet,
                    // so an earlier choice wins.
                    if (lang.trim().length() != 0) {

                        if (UseMe.diyaSharedPreference.getString(view.getContext(), "USER_LANGUAGE").trim().length() == 0) {
                            UseMe.diyaSharedPreference.putString(view.getContext(), "USER_LANGUAGE", lang);
                        }

                    } else {
                        // With no lang part, the stored language is always overwritten with the
                        // app's metadata value for this key.
                        UseMe.diyaSharedPreference.putString(view.getContext(), "USER_LANGUAGE", "" + UseMe.getContentFromMetaData(view.getContext(), "app_language_id_diya_store"));


                    }

                    // An empty campaign leaves any earlier USER_CAMPAIGN unchanged.
                    if (c.trim().length() != 0) {
                        UseMe.diyaSharedPreference.putString(view.getContext(), "USER_CAMPAIGN", "" + c);
                    }


                    // DiyaProductView receives the id as a string extra under "product_id", with
                    // "activity_from" set to mark the slider as the caller.
                    if(pro_id.trim().length()!=0){

                        Intent intent = new Intent(view.getContext(),DiyaProductView.class);
                        intent.putExtra("activity_from","from_slider");
                        intent.putExtra("product_id",""+pro_id);
                        view.getContext().startActivity(intent);
                    }
                    else {
                        // If the marker is present but no pro_id value could be extracted, the
                        // full click URL is opened instead.
                        UseMe.custom_tabs(view.getContext(), sliderItem.getImageUrlClick());

                    }

                } else {

                    UseMe.custom_tabs(view.getContext(), sliderItem.getImageUrlClick());
                }


            }
        });
    }





    @Override
    public int getCount() {
        return mDiyaSliderItems.size();
    }

    /**
     * Looks up the slide's image views and description text once, so onBindViewHolder can reuse
     * them for each position.
     */
    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        public View itemView;
        public ImageView imageViewBackground;
        public ImageView imageGifContainer;
        public TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }


    }

}

/*
 * Static helpers that map a pin category to drawables, colours, placeholders and label styling,
 * and that load bitmaps for map markers. loadMarkerBitmap fetches the pin image through Glide and,
 * for USER pins, loads the avatar through Picasso, crops it to a circle and overlays it on the
 * pin. The bitmap loaders call blocking get() methods, so they belong off the UI thread.
 * formatDistance turns metres into a one-decimal km or mile string.
 */
package com.priralia.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.priralia.R;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.utils.BitmapUtils;

import java.io.IOException;
import java.text.DecimalFormat;

public class MapPinHelper {
	
	/**
	 * A null category, USER, or any unlisted category falls back to the yellow user pin.
	 */
	public static int getPinDrawable(PinViewModel.Category category){
		int res = R.drawable.map_pin_yellow_user;
		if(category == null) return res;
		switch (category) {
		case LOST:
			res =  R.drawable.map_pin_orange_lost;
			break;
		case FOUND:
			res =  R.drawable.map_pin_green_found;
			break;
		case DEAL:
			res =  R.drawable.map_pin_pink_deal;
		break;
		case DEAL_PROMO:
			res =  R.drawable.map_pin_blue_deal;
		break;
		default:
			break;
		}
		return res;
	}
	
	/**
	 * Returns null when Picasso's synchronous load fails with an IOException.
	 */
	public static Bitmap loadPinBitmap(Context context, PinViewModel.Category category){
        Bitmap markerBitmap = null;
        try {
            markerBitmap = Picasso.with(context).load(getPinDrawable(category)).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
		return markerBitmap;
	}

	/**
	 * A null or empty URL loads the placeholder instead; in both cases the result is a size by
	 * size center-cropped square, and any load error propagates to the caller.
	 */
	public static Bitmap loadAvatar(Context context, String url, int size) throws Exception{
        if(url != null && !url.isEmpty()){
            return Picasso.with(context).load(url).placeholder(R.drawable.placeholder_avatar).resize(size, size).centerCrop().get();
        }  else {
            return Picasso.with(context).load(R.drawable.placeholder_avatar).resize(size, size).centerCrop().get();
        }
	}
	
	/**
	 * pin_resource is drawn as given and is not derived from the pin's category; the method
	 * returns null when the base pin cannot be loaded.
	 */
	public static Bitmap loadMarkerBitmap(Context context, int pin_resource, PinViewModel pin){
        Bitmap markerBitmap;
		// Integer.MIN_VALUE for both dimensions asks Glide for the image at its original size, and
		// get() blocks until it is decoded.
		try {
			//Get pin
			markerBitmap = (Bitmap) Glide.with(context)
				    .load(pin_resource)
				    .asBitmap()
				    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
				    .get();
			//Add user image to marker image
			if(pin.getCategory() == PinViewModel.Category.USER){
				// The avatar is 85% of the pin width, so a 100 px pin gets an 85 px avatar; the
				// cast truncates the fraction.
				int avatar_size = (int)(markerBitmap.getWidth() * 0.85);
				// A failing avatar keeps the plain pin
				try {
					Bitmap avatarBitmap = loadAvatar(context, pin.getImage(), avatar_size);
					markerBitmap = BitmapUtils.overlay(markerBitmap, BitmapUtils.cropCircle(avatarBitmap));
				} catch (Exception e) {}
			}
		}catch(Exception e){
            // Any failure on the base pin, including a null pin, is logged and yields null.
            Log.e("DAM", "Image exception", e);
            return null;
		}
		return markerBitmap;
		
	}

    /**
     * Treats dist as metres: a unit equal to the localized km label divides by 1000, and any other
     * unit divides by 1609.344. For 2500 this gives "2.5 km", or "1.6" followed by the mile unit.
     */
    public static String formatDistance(Context context, float dist, String string_unit){
        String unit = null;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(1);

        // string_unit must not be null.
        if(string_unit.equals(context.getString(R.string.lbl_km))) {
            unit = string_unit;
            dist = dist / 1000;
        }
        else{
            unit = string_unit;
            dist = dist / 1609.344f;
        }

        return df.format(dist) + " " + unit;
    }

    /**
     * The category must not be null, because a switch on a null enum throws.
     */
    public static int getPinColor(PinViewModel.Category category){
        switch(category){
            case USER:
                return R.color.colorUser;
            case DEAL:
            case DEAL_PROMO:
                return R.color.colorDeal;
            case LOST:
                return R.color.colorLost;
            case FOUND:
                return R.color.colorFound;
        }

        return R.color.colorUser;
    }

    /**
     * Both views are made visible first, and USER leaves their image and text as they were.
     * expiredAd changes the label only for DEAL, FOUND and LOST, not for DEAL_PROMO.
     */
    public static void applyCategoryStyle(TextView categoryTextView, ImageView categoryImageView, PinViewModel.Category category, Context context, boolean expiredAd) {
        categoryTextView.setVisibility(View.VISIBLE);
        categoryImageView.setVisibility(View.VISIBLE);
        switch (category){
            case USER:
                break;
            case DEAL:
                categoryImageView.setImageResource(R.drawable.ic_filter_deal);
                if(!expiredAd) {
                    categoryTextView.setText(R.string.lbl_deal);
                }
                else{
                    categoryTextView.setText(R.string.expired_deal);
                }
                categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.colorDeal));
                break;
            case DEAL_PROMO:
                categoryImageView.setImageResource(R.drawable.ic_filter_deal_promo);
                categoryTextView.setText(R.string.lbl_deal_promo);
                categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.colorDeal));
                break;
            case FOUND:
                categoryImageView.setImageResource(R.drawable.ic_filter_found);
                if(!expiredAd) {
                    categoryTextView.setText(R.string.lbl_found);
                }
                else{
                    categoryTextView.setText(R.string.expired_found);
                }
                categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.colorFound));
                break;
            case LOST:
                categoryImageView.setImageResource(R.drawable.ic_filter_lost);
                if(!expiredAd) {
                    categoryTextView.setText(R.string.lbl_lost);
                }
                else{
                    categoryTextView.setText(R.string.expired_lost);
                }
                categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.colorLost));
        }
	}

	/**
	 * Returns the text before the first space when the split yields two or more pieces: "Lost dog"
	 * gives "Lost", and "Cat" gives "Cat". "Cat " splits to one piece because trailing empties are
	 * dropped, so it is returned unchanged, trailing space included.
	 */
	public static String firstWord(String title){
		String[] splits = title.split(" ");
		if (splits.length >= 2) {
			return splits[0];
		}
		return title;
	}

	public static int getModelPlaceholder(PinViewModel model){
		return getCategoryPlaceholder(model.getCategory());
	}
	
	/**
	 * USER and any other unlisted category get the avatar placeholder; a null category throws.
	 */
	public static int getCategoryPlaceholder(PinViewModel.Category category){
		int res = R.drawable.placeholder_avatar;
		switch (category) {
    		case LOST:
    			res =  R.drawable.placeholder_lost;
    			break;
    		case FOUND:
    			res =  R.drawable.placeholder_found;
    			break;
    		case DEAL_PROMO:
    		case DEAL:
    			res =  R.drawable.placeholder_deal;
    		break;
    		
    		default:
    			break;
		}
		return res;
	}
}

/*
 * Builds the notifications the app posts and the Android O channels they are posted on. Each
 * builder uses a fixed channel id, and on Android O and later that channel must already exist:
 * createChannel makes ID_GENERAL for code 101, ID_CUSTOM for 102, ID_CHAT for 103 and
 * ID_CREATE_POST for 104. Chat and custom notifications take their icon, text and tap intent from
 * a NotificationViewModel, plus an optional large icon such as one from loadBitmap. The
 * create-post and general notifications build their own tap intents.
 */
package com.priralia.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.priralia.R;
import com.priralia.activities.MainActivity;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
	
	/**
	 * Blocks until Glide decodes the image at its original size; any failure returns null, which
	 * the builders treat as having no large icon.
	 */
	public static Bitmap loadBitmap(Context context, String image_url){
		Bitmap bitmap = null;
		try {
			bitmap = (Bitmap) Glide.with(context)
				    .load(image_url)
				    .asBitmap()
				    .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
				    .get();
		} catch (Exception e) {}
		
		return bitmap;
	}
		
	/**
	 * Unlike the other builders, this one sets no sound; priority 0 is the default priority.
	 */
	public static Notification buildChatNotification(Bitmap image, NotificationViewModel extra, Context context){
        String channelId = "ID_CHAT";
	    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setSmallIcon(extra.getIcon())
	    .setContentTitle(extra.getText())
	    .setContentText(extra.getMessage())
	    .setContentIntent(extra.getIntent())
        .setAutoCancel(true)
	    .setPriority(0);

	    if(image != null){
	        notification.setLargeIcon(image);
	    }
		return notification.build();
	}
	
	/**
	 * BigTextStyle shows the full message when expanded, while the content text is the collapsed
	 * line.
	 */
	public static Notification buildCustomNotification(Bitmap image, NotificationViewModel extra, Context context){
		String channelId = "ID_CUSTOM";
		NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
		.setStyle(new NotificationCompat.BigTextStyle().bigText(extra.getMessage()))
		.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
		.setSmallIcon(extra.getIcon())
		.setContentTitle(extra.getText())
		.setContentText(extra.getMessage())
		.setContentIntent(extra.getIntent())
	    .setSound(defaultSoundUri())
		.setAutoCancel(true)
		.setPriority(0);

        if(image != null){
            notification.setLargeIcon(image);
        }
		return notification.build();
	}
	
	public static Notification buildCreatePostNotification(Context context, AddressViewModel address){
        String channelId = "ID_CREATE_POST";
        List<AddressViewModel> addressList = new ArrayList<>();
        addressList.add(address);

	    // Tapping the notification opens post creation preset to DEAL, with this single address in
	    // the list.
	    Intent pintent = Intents.createPostCreateIntent(context, PinViewModel.Category.DEAL, addressList);
	    PendingIntent ppintent = PendingIntent.getActivity(context, 0, pintent, PendingIntent.FLAG_ONE_SHOT);
	    return new NotificationCompat.Builder(context, channelId)
	    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.notification_create_post_text)))
	    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
	    .setSmallIcon(R.drawable.notification_logo_icon)
	    .setContentTitle(context.getString(R.string.app_name)+" - "+address.getName())
	    .setContentText(context.getString(R.string.notification_create_post_text))
	    .setSound(defaultSoundUri())
	    .setContentIntent(ppintent)
	    .setAutoCancel(true)
	    .setPriority(0)
	    .build();
	}
	
	public static Notification buildGeneralNotification(Context context, String message){
        String channelId = "ID_GENERAL";
	    Intent pintent = new Intent(context, MainActivity.class);
	    // CLEAR_TOP brings an existing MainActivity forward by finishing the activities above it,
	    // instead of stacking a new copy.
	    pintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

	    PendingIntent ppintent = PendingIntent.getActivity(context, 0, pintent, PendingIntent.FLAG_ONE_SHOT);
	    return new NotificationCompat.Builder(context, channelId)
	    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
	    .setSmallIcon(R.drawable.notification_logo_icon)
	    .setContentTitle(context.getString(R.string.app_name))
	    .setContentText(message)
	    .setSound(defaultSoundUri())
	    .setContentIntent(ppintent)
	    .setAutoCancel(true)
	    .setPriority(0)
	    .build();
	}
	
	private static Uri defaultSoundUri(){
		return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	}

	/**
	 * Returns null below Android O and for any code outside 101 to 104. Every channel created here
	 * uses high importance, and the names passed are the literal strings users see in system
	 * settings.
	 */
	public static NotificationChannel createChannel(int notificationType) {
	    NotificationChannel channel  = null;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (notificationType) {
                case 101:
                    channel = new NotificationChannel("ID_GENERAL", "NAME_GENERAL", NotificationManager.IMPORTANCE_HIGH);
                    break;
                case 102:
                    channel = new NotificationChannel("ID_CUSTOM", "NAME_CUSTOM", NotificationManager.IMPORTANCE_HIGH);
                    break;
                case 103:
                    channel = new NotificationChannel("ID_CHAT", "NAME_CHAT", NotificationManager.IMPORTANCE_HIGH);
                    break;
                case 104:
                    channel = new NotificationChannel("ID_CREATE_POST", "NAME_CREATE_POST", NotificationManager.IMPORTANCE_HIGH);
                    break;
                default:
            }
        }
	    return channel;
    }

}

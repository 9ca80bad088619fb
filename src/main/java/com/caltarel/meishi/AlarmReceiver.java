/*
 * Handles an alarm broadcast for a watched item: it asks AlarmService to clear that alarm, shows a
 * toast naming the item, then posts a notification that opens the item's detail screen. The item
 * id and title come from intent extras and feed both the service request and the notification.
 */
package com.caltarel.meishi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.service.AlarmService;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 闹钟接收器
 */
public class AlarmReceiver extends BroadcastReceiver {
	
	/**
	 * Shared by all receiver instances in the process, so the first notification gets 1; it
	 * restarts at zero with the process.
	 */
	private static AtomicInteger requestCode = new AtomicInteger();
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String title = intent.getStringExtra("notify_title");
		String goods_id = intent.getStringExtra("id");
		long notity_time = intent.getLongExtra("notity_time", 0);
			
		// Hands the id and time to the service under the action clearAlarmById so it can drop this
		// alarm.
		Intent serviceIntent=new Intent(context,AlarmService.class);
		serviceIntent.putExtra("action","clearAlarmById");
		serviceIntent.putExtra("goods_id",goods_id);
		serviceIntent.putExtra("notify_time",notity_time);
		context.startService(serviceIntent);
		
		Toast toast = Toast.makeText(context, "您关注的商品" + title + "马上开始抢购了", Toast.LENGTH_LONG);
		// makeText returns a Toast, so this test holds and the toast is shown through
		// VdsAgent.showToast.
		if (!(toast instanceof Toast)) {
			toast.show();
		} else {
			VdsAgent.showToast(toast);
		}

		sendNotificatoin(context,goods_id,title);

	}
	
	private void sendNotificatoin(Context context,String goods_id,String goods_title) {
		String contentTitle = "马上要开始抢购啦";
		String contentText = goods_title;
		// A missing title gives a generic prompt; otherwise the suffix is appended to the title.
		if (contentText == null) {
			contentText = "点击查看商品详情";
		} else {
			contentText = contentText + "要抢购啦";
		}
		
		Intent i = null;
		try {
			// If the class cannot be loaded, an empty Intent with no target still carries the
			// extras.
			i = new Intent(context, Class.forName("com.caltarel.meishi.ui.store.StoreGoodsDetailActivity"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			i = new Intent();
		}
		i.putExtra("goods_id",goods_id);
		i.putExtra("notify",true);
		i.putExtra("sourceContent", "goods_location_notification");
		i.putExtra("goodsSource", "");
		
		// Used both as request code and notification id, so with FLAG_CANCEL_CURRENT each alarm
		// keeps its own pending intent and notification.
		int reqCode = requestCode.addAndGet(1);
		PendingIntent pi = PendingIntent.getActivity(context, reqCode, i, PendingIntent.FLAG_CANCEL_CURRENT);
		Notification notification = null;
		// Below API 11 only icon, ticker, time, flags and sound are set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notification = new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher).setTicker("您关注的商品马上要开始抢购啦").setContentTitle(contentTitle).setContentText(contentText).setContentIntent(pi).build();
			notification.flags |= Notification.FLAG_AUTO_CANCEL;   
			notification.when = System.currentTimeMillis();
	        notification.defaults = Notification.DEFAULT_SOUND;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			notification = new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher).setTicker("您有一个关注的商品马上要开始抢购啦").setContentTitle(contentTitle).setContentText(contentText).setContentIntent(pi).getNotification();
			notification.flags |= Notification.FLAG_AUTO_CANCEL;   
			notification.when = System.currentTimeMillis();
			notification.defaults = Notification.DEFAULT_SOUND;
		} else { //Build.VERSION.SDK_INT < 11
			notification = new Notification();
			notification.icon = R.drawable.ic_launcher;
			notification.tickerText = "您有一个关注的商品马上要开始抢购啦";   
			notification.when = System.currentTimeMillis();
			notification.flags |= Notification.FLAG_AUTO_CANCEL;   
			notification.defaults = Notification.DEFAULT_SOUND;
		}

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(reqCode, notification);
	}
}

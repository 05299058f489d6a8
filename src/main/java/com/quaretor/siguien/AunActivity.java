/*
 * Hosts the Unity player and wraps it with ads and analytics. On create it exits unless the
 * package name matches, reads a channel value from manifest metadata, and offers only quitting
 * when no network is available. It then attaches a banner and loads an interstitial. A repeating
 * two-second task shows the interstitial when chat and cancha are both 1, then clears chat;
 * onResume, showcha and moregame set chat to 1 again.
 */
package com.quaretor.siguien;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayerActivity;

public class AunActivity extends UnityPlayerActivity {
	private AdView adView;
	private InterstitialAd interstitialAd;
	String shi = "";
	int chat = 1;
	int cancha = 1;
	int onecha = 1;
	int cha_l = 1;
	int cha_s = 1;
	public static float uv = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupAds();
	}

	private void setupAds() {
		// 包名校验，不符则退出
		String pkName = this.getPackageName();
		// The expected name is exactly 20 characters, so this length test and the contains test
		// together let only "com.quaretor.siguien" through; any other name ends the process.
		if(pkName.length() != 20) {
        	System.exit(0);
		} 
		if(pkName.contains("com.quaretor.siguien") == false) {
        	System.exit(0);
		}
		// The handler posts to the main thread, so the first tick cannot run before onCreate
		// returns and interstitialAd is assigned.
		handler.postDelayed(runnable, 2000);

		try {
			ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// Any failure, including a null metaData bundle, is swallowed and shi stays empty.
			shi = info.metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
		}

		NetworkInfo info = NetworkUtil.getAvailableNetworkInfo(this);
		// show() does not block, so ad setup below continues while this non-cancelable dialog
		// waits; both buttons end the process.
		if (info == null) {
			new AlertDialog.Builder(this).setTitle("网络检查")
					.setMessage("需要连接网络！").setCancelable(false)
					.setPositiveButton("确定", new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							System.exit(0);
						}
					}).setNegativeButton("取消", new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							System.exit(0);
						}
					}).show();
		}

		adView = new AdView(this, AdSize.IAB_BANNER, "YOUR_AD_UNIT_ID");
		adView.loadAd(new AdRequest());
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		this.addContentView(adView, param);

		interstitialAd = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
		interstitialAd.loadAd(new AdRequest());
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 统计时长
		// Re-arms the interstitial so the next tick may show it after returning to the activity.
		chat = 1;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void hidead(final int ad_show) {
		// View changes must run on the UI thread; nothing changes unless cancha is 1, and any
		// ad_show other than 0 shows the banner.
		runOnUiThread(new Runnable() {
			public void run() {
				if (cancha == 1)
					if (ad_show == 0) {
						adView.setVisibility(View.GONE);
					} else {
						adView.setVisibility(View.VISIBLE);
					}
			}
		});
	}

	public void showcha() {
		chat = 1;
	}

	public void startgame() {

	}

	// 更多游戏
	public void moregame() {
		chat = 1;
	}

	public void goc1() {
	}

	public void goc2() {
	}

	public void goc3() {
	}

	public void exitgame() {
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(runnable);
		adView.destroy();
	}

	
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		public void run() {
			//每2秒检查一次，条件满足时自动播放插屏广告
			if (chat == 1 && cancha == 1 && interstitialAd.isReady()) {
				// Clearing chat first limits this to one show per re-arm.
				chat = 0;
				interstitialAd.show();
			}
			// Reposting keeps the check running until onDestroy removes the callback.
			handler.postDelayed(this, 2000);
		}
	};
}

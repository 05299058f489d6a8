/*
 * Robolectric tests that drive AunActivity through its lifecycle and check the banner, the network
 * dialog and the timed chat counter. Each test builds a fresh activity with setup, which runs
 * create, start and resume. Timers advance only when a test idles the main looper, so the elapsed
 * times are exact.
 */
package com.quaretor.siguien;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import com.google.ads.AdView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AunActivityTest {
	private static AunActivity start() {
		return Robolectric.buildActivity(AunActivity.class).setup().get();
	}

	private static View banner(AunActivity activity) {
		// The banner is expected to be the first child of the activity's content frame.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void assertShownIn2s(AunActivity activity) {
		assertEquals(1, activity.chat);
		// Moving the clock on by two seconds runs the work posted for that time, after which the
		// counter must be back to 0.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(0, activity.chat);
	}

	@Test
	public void launch() {
		AunActivity activity = start();
		assertTrue(banner(activity) instanceof AdView);
		assertEquals("official", activity.shi);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertShownIn2s(activity);
	}

	@Test
	public void eachRequestBringsTheNextInterstitialAndPauseTimesTheSession() {
		ActivityController<AunActivity> controller = Robolectric.buildActivity(AunActivity.class).setup();
		AunActivity activity = controller.get();
		assertShownIn2s(activity);
		activity.showcha();
		assertShownIn2s(activity);
		activity.moregame();
		assertShownIn2s(activity);
		// Each pause logs, under the MobclickAgent tag, the time since the last resume.
		controller.pause().resume();
		assertShownIn2s(activity);
		controller.pause().stop().destroy();
		// Entry 0 is the first pause, which comes after three 2 s idles and so reads 6000 ms;
		// entry 1 covers only the idle after the resume, which gives 2000 ms.
		assertEquals("session 2000 ms", ShadowLog.getLogsForTag("MobclickAgent").get(1).msg);
		// After destroy, the activity's handler must hold no pending runnable.
		assertFalse(activity.handler.hasCallbacks(activity.runnable));
	}

	@Test
	public void hideadHidesTheBannerOnlyForZero() {
		AunActivity activity = start();
		// Only the argument 0 hides the banner; 2 makes it visible again.
		activity.hidead(0);
		assertEquals(View.GONE, banner(activity).getVisibility());
		activity.hidead(2);
		assertEquals(View.VISIBLE, banner(activity).getVisibility());
	}

	@Test
	public void noUsableNetworkShowsTheDialogOverTheBanner() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo unavailable = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
		// In both cases, no active network and a disconnected one that reports itself unavailable,
		// getAvailableNetworkInfo returns null.
		for (NetworkInfo network : new NetworkInfo[] { null, unavailable }) {
			shadowOf(cm).setActiveNetworkInfo(network);
			AunActivity activity = start();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("网络检查", shadowOf(dialog).getTitle());
			assertEquals("需要连接网络！", shadowOf(dialog).getMessage());
			assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
			assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
			// The dialog cannot be cancelled, and the banner stays in place beneath it.
			assertFalse(shadowOf(dialog).isCancelable());
			assertTrue(banner(activity) instanceof AdView);
			dialog.dismiss();
		}
	}
}

/*
 * Checks under Robolectric that the package's launch intent starts MainActivity and that its
 * content holds every listed layer, menu and scroll view. The test resolves the launcher component
 * by name rather than assuming it, builds and sets up that activity, then looks up each id in the
 * result.
 */
package com.pribenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launcherStartsTheMainScreen() throws Exception {
		// A null intent here means no launcher activity is declared for the package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pribenor");
		assertNotNull(launch);
		// The class named by the intent's component is loaded and cast, so a class that is not an
		// Activity fails here.
		Class<? extends Activity> started = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(started, launch).setup().get();
		assertEquals(MainActivity.class, activity.getClass());
		int[] views = {
			R.id.imageView_Layer_Background, R.id.ImageView_Layer_Head, R.id.ImageView_Layer_Eyes,
			R.id.ImageView_Layer_EyeBrow, R.id.ImageView_Layer_Hair, R.id.ImageView_Layer_Ear,
			R.id.ImageView_Layer_Hat, R.id.ImageView_Layer_Neck, R.id.ImageView_Layer_Lip,
			R.id.ImageView_Layer_Feature, R.id.ImageView_Layer_Backhand, R.id.ImageView_Layer_Holding_Lower,
			R.id.ImageView_Layer_Fronthand, R.id.ImageView_Layer_Holding_Higher, R.id.ImageView_Layer_Bubble,
			R.id.ImageView_menuHair, R.id.ImageView_menuLip, R.id.ImageView_menuEyeBrow,
			R.id.ImageView_menuEye, R.id.ImageView_menuHead, R.id.imageView_menuBackground, R.id.ImageView_menuEar,
			R.id.ImageView_menuFeature, R.id.ImageView_menuNeck, R.id.ImageView_menuHolding,
			R.id.ImageView_menuBubble, R.id.ImageView_menuHat, R.id.ImageView_menuSave,
			R.id.ImageView_menuFacebook, R.id.ImageView_menuInfo, R.id.ImageView_menuRandom,
			R.id.ImageView_menuShop, R.id.ImageView_menuCredits, R.id.horizontalScrollView_Items,
		};
		// The id's entry name is the failure message, so a missing view is reported by its
		// resource name.
		for (int id : views)
			assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
	}
}

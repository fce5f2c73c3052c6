/*
 * Checks under Robolectric that the generated R ids match the app's resources: each constant names
 * its own type and entry, each layout inflates with its views, the two strings hold their text,
 * and every drawable loads. All tests read resources from the same test application context.
 */
package com.pribenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void everyIdInRNamesItsResource() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// The fields are static, so the null receiver reads each id, and the nested class
				// name, such as drawable, must equal the resource type.
				int id = field.getInt(null);
				assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
			}
		}
	}

	@Test
	public void eachLayoutHoldsItsViews() throws Exception {
		// the ids of each layout, as aapt numbers them: first and last
		int[][] layouts = {
			{ R.layout.buy, R.id.imageView1, R.id.imageView5 },
			{ R.layout.credits, R.id.ImageView05, R.id.ImageView05 },
			{ R.layout.info, R.id.relativeLayout1, R.id.imageView_link },
			{ R.layout.main, R.id.horizontalScrollView_Items, R.id.ImageView_menuCredits },
		};
		int found = 0;
		for (int[] layout : layouts) {
			View root = LayoutInflater.from(context).inflate(layout[0], null);
			// Ids are walked as a contiguous range, so this relies on each layout's ids being
			// numbered consecutively.
			for (int id = layout[1]; id <= layout[2]; id++, found++)
				assertNotNull(resources.getResourceEntryName(id), root.findViewById(id));
		}
		// The visited count must equal the number of R.id fields, so the four ranges together must
		// span exactly as many ids as R.id declares.
		assertEquals(R.id.class.getFields().length, found);
		assertNotNull(LayoutInflater.from(context).inflate(R.layout.splash_screen, null));
	}

	@Test
	public void stringsResolve() {
		assertEquals("Pribenor", context.getString(R.string.app_name));
		assertEquals("Hello World, MainActivity!", context.getString(R.string.hello));
	}

	@Test
	public void drawablesLoad() throws Exception {
		for (Field field : R.drawable.class.getFields())
			assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
	}
}

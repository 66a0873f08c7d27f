/*
 * Checks under Robolectric that each generated R resource id resolves to its own name and loads,
 * that the manifest icon is the mipmap icon, and that an unassigned id is refused.
 */
package com.velmelix.seven_min_math_genius;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final Resources res = app.getResources();

	@Test
	public void everyIdNamesAndOpensItsResource() throws Exception {
		// Reflection visits each nested type class of R and reads each static id, which must
		// resolve to the "package:type/name" form.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
				// Raw entries must open as a stream; any other type must load as a drawable.
				if (type == R.raw.class) {
					res.openRawResource(id).close();
				} else {
					assertNotNull(res.getDrawable(id, null));
				}
			}
		}
	}

	@Test
	public void appIconIsTheMipmapIcon() {
		assertEquals(R.mipmap.icon, app.getApplicationInfo().icon);
	}

	@Test
	public void idNotInRIsRefused() {
		// Assumes the id after corona_map_view is unassigned.
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(R.raw.corona_map_view + 1));
	}
}

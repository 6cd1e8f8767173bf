/*
 * Checks under Robolectric that every static field in R's nested classes resolves to its own
 * "package:type/name", that there are 58, and that the app label, splash logo, raw font and splash
 * background resolve.
 */
package com.synonex.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources resources = context.getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals("com.synonex.templates:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
        count++;
      }
    }
    // This counts fields across all nested R classes, so adding or removing any resource changes
    // it.
    assertEquals(58, count);
    assertEquals(resources.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    assertNotNull(resources.getDrawable(R.drawable.splashscreen_logo, null));
    try (InputStream font = resources.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial)) {
      // The raw font is expected to be empty, so the first read returns end of stream.
      assertEquals(-1, font.read());
    }
    TypedArray splash = context.obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {android.R.attr.windowSplashScreenBackground});
    // Index 0 is the only requested attribute, and 0 is the fallback if the theme leaves it unset.
    assertEquals(resources.getColor(R.color.splashscreen_background, null), splash.getColor(0, 0));
    splash.recycle();
  }
}

/*
 * Robolectric tests that check the packaged manifest and resources rather than runtime behavior:
 * launcher activity, title and theme, the push-message permission, icons and sound, ad view
 * attributes, and that every generated resource id resolves to its own name. Shared fields read
 * from one application instance, so each test sees the same merged resources and package data.
 */
package com.beldatra.gitardangdut;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.content.res.*;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Application app = RuntimeEnvironment.getApplication();
  Resources res = app.getResources();
  PackageManager pm = app.getPackageManager();

  @Test
  public void launcherOpensGameView() throws Exception {
    // The activity class comes from the launcher intent, so the test follows whichever activity
    // the manifest marks as launcher.
    Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    // setContentView places the view as the first child of the android.R.id.content container.
    assertEquals(res.getString(R.string.game_view_content_description),
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getContentDescription());
    assertEquals(res.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.style.UnityThemeSelector, pm.getActivityInfo(activity.getComponentName(), 0).theme);
  }

  @Test
  public void pushMessagesHavePermissionIconsAndSound() throws Exception {
    PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
    // Index 0 assumes this permission is both the first declared and the first requested entry.
    assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
    assertEquals(Manifest.permission.C2D_MESSAGE, info.requestedPermissions[0]);
    assertNotNull(res.getDrawable(R.drawable.ic_stat_onesignal_default, null));
    assertNotNull(res.getDrawable(R.drawable.ic_onesignal_large_icon_default, null));
    // Only the first byte of the raw sound is checked, against the character 'R'.
    assertEquals('R', res.openRawResource(R.raw.notification).read());
  }

  @Test
  public void adViewAttributesReadThroughStyleable() {
    TypedArray attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
    assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
    // adSizes was not given in the attribute set, so it must report no value.
    assertFalse(attrs.hasValue(R.styleable.AdsAttrs_adSizes));
  }

  @Test
  public void idsReachTheirResources() throws Exception {
    assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent,
        new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
    // Styleable fields are skipped because they hold attribute arrays and indexes, not resource
    // ids.
    for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class})
      for (Class<?> type : r.getClasses())
        if (!type.getSimpleName().equals("styleable"))
          for (Field id : type.getFields())
            assertEquals(type.getSimpleName() + "/" + id.getName(),
                res.getResourceName(id.getInt(null)).split(":")[1].replace('.', '_'));
  }
}

/*
 * Checks that the launcher intent for the app's package resolves to EnterActivity, then starts
 * that screen and checks its title, subtitle and alarm button texts.
 */
package com.free.food.enter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.food.TestSupport;
import com.lowcost.apartments.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnterActivityTest {

    @Test
    public void theLauncherEntryOpensTheEnterScreenWithItsTexts() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Passing flags 0 resolves the intent against the manifest as the launcher would.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(EnterActivity.class.getName(), launcher.activityInfo.name);

        Activity enter = Robolectric.buildActivity(EnterActivity.class, launch).setup().get();
        TestSupport.settle();
        assertEquals("Low-cost Apartments", ((TextView) enter.findViewById(R.id.enter_toolbar_title)).getText().toString());
        // The subtitle is read as the child at index 1 of the top layout rather than by an id.
        TextView subtitle = (TextView) ((ViewGroup) enter.findViewById(R.id.enter_top_layout)).getChildAt(1);
        assertEquals("Browse listings", subtitle.getText().toString());
        assertEquals("Alarms", ((TextView) enter.findViewById(R.id.btn_add_alarm)).getText().toString());
    }
}

/*
 * Walks the alarm screens the way a user reaches them: Enter, then Alarm, then the alarm list, and
 * from there the custom alarm screen to add entries. An alarm is added by typing a title, picking
 * a time in the time picker dialog and pressing the toolbar's Save text. The list screen is then
 * paused and resumed before its rows are read. The tests check the empty-list toast, rows showing
 * titles and zero-padded times, and deleting one row. They also check that an empty title is
 * refused with an error and that the repository's alarm loader then reports failure.
 */
package com.free.food.alarm;

import static com.free.food.TestSupport.await;
import static com.free.food.TestSupport.follow;
import static com.free.food.TestSupport.row;
import static com.free.food.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.free.food.TestSupport;
import com.free.food.TestSupport.Answer;
import com.free.food.enter.EnterActivity;
import com.lowcost.apartments.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Enter, Alarm, Alarm list and Custom alarm, opened from one another.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {

    @Before
    public void setUp() throws Exception {
        // Clears the app singletons so each test builds its own database and repository.
        TestSupport.resetApp();
    }

    /**
     * Each hop asserts the started intent's class before building the next screen from that
     * intent.
     */
    private static ActivityController<AlarmListActivity> openAlarmList() throws Exception {
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        enter.findViewById(R.id.btn_add_alarm).performClick();
        AlarmActivity alarm = follow(enter, AlarmActivity.class);
        alarm.findViewById(R.id.additional_prayer).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(alarm).getNextStartedActivity();
        assertEquals(AlarmListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AlarmListActivity.class, next).setup();
    }

    private static ListView alarms(AlarmListActivity activity) {
        // The list is found by position, as the second child of the toolbar's parent.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.alarm_list_toolbar).getParent()).getChildAt(1);
    }

    /** Adds an alarm through the Custom alarm screen, as the list's action button opens it. */
    private static void add(ActivityController<AlarmListActivity> list, String title, int hour, int minute) throws Exception {
        ((ViewGroup) list.get().findViewById(R.id.alarm_list_toolbar).getParent()).getChildAt(2).performClick();
        // The list screen's action button, the third child beside the toolbar, has just started
        // the custom alarm screen.
        CustomAlarmActivity custom = follow(list.get(), CustomAlarmActivity.class);
        ((EditText) custom.findViewById(R.id.reminder_text)).setText(title);
        // Tapping the time field opens a TimePickerDialog; updateTime and the positive button set
        // the chosen hour and minute, for example 9 and 15.
        custom.findViewById(R.id.reminder_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        headerOf(custom).performClick();
        // Save finishes the screen once a title and time are set.
        assertTrue(custom.isFinishing());
        // Pausing and resuming runs the list screen's resume path again before the caller reads
        // its rows.
        list.pause().resume();
    }

    private static android.view.View headerOf(CustomAlarmActivity custom) {
        ViewGroup toolbar = custom.findViewById(R.id.custom_alarm_toolbar);
        // Searches the toolbar for the TextView reading Save, which serves as the save button.
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.TextView
                    && "Save".contentEquals(((android.widget.TextView) toolbar.getChildAt(i)).getText())) {
                return toolbar.getChildAt(i);
            }
        }
    }

    @Test
    public void addedAlarmsShowWithTitleAndTimeAndDeleteLeavesTheOther() throws Exception {
        ActivityController<AlarmListActivity> list = openAlarmList();
        // The empty list is reported by a toast, which arrives only after the first load.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No alarms yet", ShadowToast.getTextOfLatestToast());

        add(list, "Rent due", 9, 15);
        add(list, "Viewing", 17, 30);
        ListView shown = alarms(list.get());
        // Waits for both rows; they show in the order added, with zero-padded times, so 9 and 15
        // read 09:15.
        await(() -> shown.getAdapter().getCount() == 2);
        assertEquals("Rent due", text(row(shown, 0), 0));
        assertEquals("09:15", text(row(shown, 0), 1));
        assertEquals("Viewing", text(row(shown, 1), 0));
        assertEquals("17:30", text(row(shown, 1), 1));

        // Deleting the first row leaves only the second, now at position 0.
        row(shown, 0).findViewById(R.id.alarm_delete).performClick();
        await(() -> shown.getAdapter().getCount() == 1);
        assertEquals("Viewing", text(row(shown, 0), 0));
    }

    @Test
    public void anEmptyTitleSavesNothingAndSaysSo() throws Exception {
        // Built directly with no intent, outside the list screen.
        CustomAlarmActivity custom = Robolectric.buildActivity(CustomAlarmActivity.class).setup().get();
        TestSupport.settle();
        // Saving while the title is still empty.
        headerOf(custom).performClick();
        assertEquals("Enter a title", ((EditText) custom.findViewById(R.id.reminder_text)).getError().toString());
        // The screen stays open and shows the field's error.
        assertFalse(custom.isFinishing());
        TestSupport.settle();
        Answer stored = new Answer();
        // Nothing was saved, so loading the alarm list ends in onFailure rather than in an empty
        // list.
        TestSupport.repository().getAlarmList(stored);
        stored.awaitFailure();
    }
}

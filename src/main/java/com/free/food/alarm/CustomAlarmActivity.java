/*
 * Collects a title, time, repeat choice and number for a new alarm and saves it through
 * AlarmViewModel when the layout's action calls onAction. Only the picker dialog fills time, so an
 * alarm saved without picking a time carries a null time.
 */
package com.free.food.alarm;

import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.CustomAlarmBinding;
import com.lowcost.apartments.R;

import java.util.Locale;

/**
 * Edits a new custom alarm; the header saves it and closes. A title is required.
 */
public class CustomAlarmActivity extends AppCompatActivity implements AlarmActionHandler {

    private CustomAlarmBinding binding;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_alarm);
        binding.setAlarmHandler(this);
        binding.toolbar.setTitle(R.string.add_alarm);
        binding.reminderTime.setOnClickListener(v -> new TimePickerDialog(this, (picker, hour, minute) -> {
            // The 24-hour picker starts at 08:00; for example, hour 7 and minute 5 give "07:05",
            // and Locale.US keeps the digits ASCII.
            time = String.format(Locale.US, "%02d:%02d", hour, minute);
            binding.reminderTime.setText(time);
        }, 8, 0, true).show());
    }

    @Override
    public void onAction() {
        String title = binding.reminderText.getText().toString().trim();
        if (title.isEmpty()) {
            binding.reminderText.setError(getString(R.string.title_required));
            return;
        }
        String number = binding.prayerReminderText.getText().toString();
        AlarmViewModel viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(AlarmViewModel.class);
        // Any spinner entry after the first means repeat, and an empty number field is passed as
        // null.
        viewModel.addAlarm(title, time, binding.repeatSpinner.getSelectedItemPosition() > 0,
                number.isEmpty() ? null : Integer.valueOf(number));
        // Closing returns to the list, whose onResume reloads the alarms.
        finish();
    }
}

/*
 * Shows the alarms screen and leads on to the custom alarm list: the layout is bound once in
 * onCreate, and its one wired control starts AlarmListActivity.
 */
package com.free.food.alarm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.food.binding.AlarmBinding;
import com.lowcost.apartments.R;

/**
 * The alarms screen: opens the list of custom alarms.
 */
public class AlarmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        binding.alarmToolbar.setTitle(R.string.alarms);
        // Each tap starts a new list screen, and the intent carries no extras.
        binding.additionalPrayer.setOnClickListener(v -> startActivity(new Intent(this, AlarmListActivity.class)));
    }
}

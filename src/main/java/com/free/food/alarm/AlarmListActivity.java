/*
 * Lists the stored custom alarms with delete controls and opens the editor to add one. The view
 * model is bound to the layout with this activity as lifecycle owner, so LiveData changes redraw
 * the list. An inline adapter builds the rows and wires each delete to the view model, which
 * reloads afterwards. Loading starts in onResume, so returning from CustomAlarmActivity shows the
 * new alarm.
 */
package com.free.food.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.free.food.AppViewModelFactory;
import com.free.food.binding.AlarmListBinding;
import com.free.food.binding.RowAlarmListBinding;
import com.free.food.data.models.AlarmData;
import com.free.food.util.ItemsAdapter;
import com.lowcost.apartments.R;

/**
 * The custom alarms, reloaded whenever the screen shows; a row's delete control removes it and the
 * action button adds one.
 */
public class AlarmListActivity extends AppCompatActivity implements AlarmActionHandler {

    private AlarmViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlarmListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_list);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the list would not refresh.
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(AlarmViewModel.class);
        binding.setAlarmViewModel(viewModel);
        binding.setAlarmHandler(this);
        binding.toolbar.setTitle(R.string.additional_prayer);
        binding.alarmList.setAdapter(new ItemsAdapter<AlarmData>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                AlarmData alarm = getItem(position);
                // A new row binding is inflated for every position, and executePendingBindings
                // fills the row before it is returned.
                RowAlarmListBinding row = RowAlarmListBinding.inflate(getLayoutInflater(), parent, false);
                row.setAlarm(alarm);
                row.executePendingBindings();
                row.alarmDelete.setOnClickListener(v -> viewModel.deleteAlarm(alarm));
                return row.getRoot();
            }
        });
        // empty starts false, so the toast appears only once a failed load has set it true.
        viewModel.empty.observe(this, empty -> {
            if (empty) {
                Toast.makeText(this, R.string.no_alarms, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadAlarms();
    }

    @Override
    public void onAction() {
        startActivity(new Intent(this, CustomAlarmActivity.class));
    }
}

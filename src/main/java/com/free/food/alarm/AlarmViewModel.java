/*
 * Holds the custom alarm list for the alarm screens and passes adds and deletes on to
 * AppRepository. loadAlarms fills alarmList and the empty flag through a callback, using postValue
 * so the values can be set from any thread. addAlarm does not reload; the list screen reloads in
 * onResume.
 */
package com.free.food.alarm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.free.food.data.models.AlarmData;
import com.free.food.data.source.AppDataSource;
import com.free.food.data.source.AppRepository;

import java.util.Collections;
import java.util.List;

/**
 * The custom alarms; empty is set when there are none.
 */
public class AlarmViewModel extends AndroidViewModel {

    public final MutableLiveData<List<AlarmData>> alarmList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>(false);

    private final AppRepository repository;

    public AlarmViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void loadAlarms() {
        repository.getAlarmList(new AppDataSource.GetAlarmCallback() {
            @Override
            public void onAlarmLoaded(List<AlarmData> list) {
                alarmList.postValue(list);
                empty.postValue(false);
            }

            @Override
            public void onFailure() {
                // On failure the list is replaced with an empty one so that bound views clear, and
                // empty becomes true.
                alarmList.postValue(Collections.emptyList());
                empty.postValue(true);
            }
        });
    }

    /** A custom alarm: its default flag is false. */
    public void addAlarm(String title, String time, boolean repeat, Integer number) {
        // A null time or number is stored as given.
        AlarmData alarm = new AlarmData();
        alarm.setTitle(title);
        alarm.setTime(time);
        alarm.setRepeat(repeat);
        alarm.setNumber(number);
        alarm.setDefault(false);
        repository.addAlarm(alarm);
    }

    /** The list reloads after the delete, which runs before it on the same disk thread. */
    public void deleteAlarm(AlarmData alarm) {
        repository.deleteAlarm(alarm.getId());
        loadAlarms();
    }
}

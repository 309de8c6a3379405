/*
 * Declares the reads and writes on stored alarm rows, which AlarmDao_Impl carries out against a
 * Room database.
 */
package com.free.food.data.source.local;

import com.free.food.data.models.AlarmData;

import java.util.List;

public interface AlarmDao {

    int deleteAlarmById(Integer id);

    AlarmData getAlarmWithId(int id);

    List<AlarmData> getAllAlarms();

    List<AlarmData> getAlarmsByDefault(boolean isDefault);

    void insertAlarm(AlarmData alarmData);

    void update(String time, int id);
}

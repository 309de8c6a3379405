/*
 * Launch screen. It binds itself as the layout's click handler and wires the alarm button
 * directly. On each creation it reads a push token from the private MyPref preferences and, if one
 * is stored, sends it through the repository.
 */
package com.free.food.enter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.food.alarm.AlarmActivity;
import com.free.food.binding.EnterBinding;
import com.free.food.categorieslist.StaticCategoryActivity;
import com.free.food.injection.RepositoryInjection;
import com.lowcost.apartments.R;

/**
 * The launcher: uploads the stored push token, and opens the categories, or the alarms.
 */
public class EnterActivity extends AppCompatActivity implements EnterHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_enter);
        binding.setEnterHandler(this);
        binding.addAlarmButton.setOnClickListener(v -> startActivity(new Intent(this, AlarmActivity.class)));
        // Null when no token has been saved, in which case nothing is sent.
        String token = getSharedPreferences("MyPref", MODE_PRIVATE).getString("token", null);
        if (token != null) {
            RepositoryInjection.provideRepository(getApplicationContext()).sendToken(token);
        }
    }

    @Override
    public void onButtonClick() {
        startActivity(new Intent(this, StaticCategoryActivity.class));
    }
}

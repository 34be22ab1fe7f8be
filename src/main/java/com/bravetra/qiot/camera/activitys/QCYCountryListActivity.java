/*
 * Inflates a list through view binding, fills it asynchronously from an SDK callback, and returns
 * the tapped country as the result. Two lists stay in step: countries holds the objects and the
 * adapter holds their labels, both appended in the same order, so a row's position indexes the
 * matching country.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.demo.databinding.CountryListQcyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The country and region list the login and register screens open: the SDK's countries, each with
 * its calling code; the one tapped goes back to the caller as the Serializable extra "areaCode".
 */
public class QCYCountryListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountryListQcyBinding binding = CountryListQcyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<IoTSmart.Country> countries = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.countryList.setAdapter(adapter);
        // Rows exist only once the callback has filled both lists, so the position is always in
        // range.
        binding.countryList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("areaCode", countries.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                countries.addAll(list);
                for (IoTSmart.Country country : list) {
                    // The label is the area name, a space, a plus sign, then the code.
                    adapter.add(country.areaName + " +" + country.code);
                }
            }

            // On failure both lists stay empty, so the screen shows no rows.
            @Override
            public void onFail(String what, int code, String message) {
            }
        });
    }
}

/*
 * Hosts the Flutter dictionary screen. onCreate pauses AutoSize scaling for this activity and
 * registers DictionaryChannel on its engine with the route "/dictionary". onDestroy restarts
 * AutoSize once the screen goes away.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;

import app.api.DictionaryChannel;

import io.flutter.embedding.android.FlutterActivity;

import me.jessyan.autosize.AutoSizeConfig;

public class DictionaryFlutterActivity extends FlutterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoSizeConfig.getInstance().stop(this);
        // Runs after super.onCreate, which is where FlutterActivity sets up the engine that
        // getFlutterEngine returns.
        DictionaryChannel.register(this, getFlutterEngine(), "/dictionary");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AutoSizeConfig.getInstance().restart();
    }
}

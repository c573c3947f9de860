/*
 * Counts down five seconds on a watch, then asks for the payload "activate_sos" to be delivered
 * through requestTranscription and shows a success or failure confirmation. The countdown is set
 * up only after the base class reports the companion app is available on the phone. Otherwise it
 * opens the store listing on the phone and shows a failure message. Either confirmation screen
 * replaces and finishes this activity.
 */
package com.welvavo;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;

import androidx.wear.widget.CircularProgressLayout;

import com.welvavo.sosmex.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.TimeUnit;

public class WearActivity extends BaseWearableActivity implements View.OnClickListener, CircularProgressLayout.OnTimerFinishedListener {

    /**
     * Assigned only in initView, so it stays null until onAppAvailableOnPhone has run; the click
     * and timer listeners are attached there as well.
     */
    private CircularProgressLayout circularProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear);
        setAmbientEnabled();
    }

    @Override
    public void onClick(View view) {
        if (circularProgress.equals(view)) {
            // A tap while counting stops the timer, so onTimerFinished does not fire and nothing
            // is sent until another tap starts it again.
            if(circularProgress.isTimerRunning())
                circularProgress.stopTimer();
            else
                circularProgress.startTimer();
        }
    }

    private void initView(){
        circularProgress = findViewById(R.id.circular_progress);
        circularProgress.setOnTimerFinishedListener(this);
        circularProgress.setOnClickListener(this);
        // Five seconds becomes 5000 ms; the timer starts right away, so the request goes out after
        // five seconds unless the user taps.
        circularProgress.setTotalTime(TimeUnit.SECONDS.toMillis(5));
        circularProgress.startTimer();
    }

    @Override
    protected void onAppAvailableOnPhone() {
        initView();
    }

    @Override
    protected void onAppNotAvailableOnPhone() {
        openAppInStoreOnPhone();
        sendFailAnimation(R.string.message_must_install_app_on_device);
    }

    @Override
    public void onTimerFinished(CircularProgressLayout circularProgressLayout) {
        requestTranscription("activate_sos".getBytes(), new OnSuccessListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                sendSuccessAnimation(R.string.message_button_panic_success);
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                sendFailAnimation(R.string.message_button_panic_failure);
            }
        });
    }

    private void sendFailAnimation(int message){
        Intent intent = new Intent(WearActivity.this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.FAILURE_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(message));
        startActivity(intent);
        // Finishing after starting the confirmation means Back does not return to the countdown.
        finish();
    }

    private void sendSuccessAnimation(int message){
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.SUCCESS_ANIMATION);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE, getString(message));
        startActivity(intent);
        finish();
    }
}

/*
 * Runs the silver scratch card with the same flow as the gold one. Revealing the card picks a
 * random reward. Two seconds later the reward plus the count read at creation is stored under
 * "coins" and shown as text. Back starts the menu again.
 */
package com.landelio.offspin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cooltechworks.views.ScratchTextView;

import java.util.Random;

public class SilverActivity extends AppCompatActivity {

  ScratchTextView scratchTextView;
    TextView points;
    SharedPreferences prefs;
    /**
     * Set by the reveal listener and read by the delayed task; after the increment it lies in 1 to
     * 7.
     */
    int index;
    /**
     * Kept as a field because the delayed lambda assigns it, which it could not do to a local.
     */
    private int coin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silver);
        prefs=getSharedPreferences("coin",MODE_PRIVATE);
        // One editor serves every reveal made while this screen is alive.
        SharedPreferences.Editor editor=prefs.edit();
        // Read once when the screen is created, with the menu's default of 50; every reveal writes
        // this value plus its reward.
        int coinValue=prefs.getInt("coins",50);
        scratchTextView=findViewById(R.id.scratch);
        points=findViewById(R.id.points);
        scratchTextView.setRevealListener(new ScratchTextView.IRevealListener() {
            @Override
            public void onRevealed(ScratchTextView tv) {
                //on reveal
                Random random = new Random();
                // nextInt(7) gives 0 to 6, each equally likely, so index ends in 1 to 7.
                index = random.nextInt(7);
                index++;
                // The Handler uses the looper of the thread calling onRevealed, and the task runs
                // after 2000 ms.
                new Handler().postDelayed(()->{
                    // Example: nextInt returns 6, index becomes 7 and coin is 5; with 120 read at
                    // creation, 125 is stored and "5 coins Won" is shown.
                    if (index == 1){
                        coin = 10;
                    }
                    if (index == 2){
                        coin = 20;
                    }
                    if (index == 3){
                        coin = 25;
                    }
                    if (index == 4){
                        coin = 28;
                    }
                    if (index == 5){
                        coin = 30;
                    }
                    if (index == 6){
                        coin = 33;
                    }
                    if (index == 7){
                        coin = 5;
                    }
                    if (index==8){
                        coin=22;
                    }
                    int total=coin+coinValue;
                    editor.putInt("coins",total);
                    editor.apply();
                    editor.commit();

                    points.setText(coin+" coins Won");
                },2000);
            }
            @Override
            public void onRevealPercentChangedListener(ScratchTextView stv,
                                                       float percent) {
                //on percent changed
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The menu was finished when this screen opened, so a fresh one is started; it then
        // displays the newly stored count.
        startActivity(new Intent(SilverActivity.this,MenusActivity.class));
        finish();
    }
}

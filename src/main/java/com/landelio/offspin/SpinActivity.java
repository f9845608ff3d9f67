package com.landelio.offspin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Spin-wheel screen: a tap turns the wheel to one of eight sectors, and when it stops that sector's
 * reward is added to the balance stored under "coins" in the "coin" preferences file.
 */
public class SpinActivity extends AppCompatActivity {

    // One reward a sector: the scratch screens' table, in the order of its indexes 1..8.
    private static final int[] REWARDS = {10, 20, 25, 28, 30, 33, 5, 22};

    ImageView wheel;
    Button luckySpins;
    TextView points;
    SharedPreferences prefs;
    int sector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        prefs=getSharedPreferences("coin",MODE_PRIVATE);
        wheel=findViewById(R.id.wheel);
        luckySpins=findViewById(R.id.luckySpins);
        points=findViewById(R.id.points);
        luckySpins.setOnClickListener(v->{
            sector = new Random().nextInt(REWARDS.length);
            // Five whole turns, then on to the chosen sector's place under the pointer.
            wheel.setRotation(0);
            // Each sector spans 360 / 8 = 45 degrees, so sector 3 ends at 1800 - 135 = 1665
            // degrees, the same place as -135. The reset to 0 just before it keeps every spin
            // turning the full five turns, even after an earlier spin.
            wheel.animate().rotation(5 * 360 - sector * 360f / REWARDS.length).setDuration(3000)
                    .withEndAction(()->{
                        // The sector is read from the field when the wheel stops, 3000 ms after
                        // the tap.
                        int coin = REWARDS[sector];
                        // Read when the wheel stops, with the 50 that the menu shows when nothing is stored.
                        int total = prefs.getInt("coins", 50) + coin;
                        // apply() writes to disk later, but the menu reads the new total from
                        // memory at once.
                        prefs.edit().putInt("coins", total).apply();
                        points.setText(coin+" coins Won");
                    });
        });
    }

    @Override
    public void onBackPressed() {
        // The menu finishes itself when opening this screen, so it is started again here.
        startActivity(new Intent(SpinActivity.this,MenusActivity.class));
        // Finishing keeps this screen from sitting under the menu it has just started.
        finish();
    }
}

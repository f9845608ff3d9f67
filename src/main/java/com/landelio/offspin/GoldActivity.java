/*
 * Runs the gold scratch card. Once the card is scratched open, a random reward is chosen. Two
 * seconds later that reward is added to the coin count read at creation, written to the "coin"
 * preferences under "coins" and shown as text. Pressing back starts the menu again, which reads
 * the stored count afresh.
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

public class GoldActivity extends AppCompatActivity {

    ScratchTextView scratchTextView;
    TextView points;
    SharedPreferences prefs;
    /**
     * Set by the reveal listener and read by its delayed task; after the increment it lies in 1 to
     * 7.
     */
    int index;
    /**
     * A field rather than a local because the delayed lambda assigns it, and a lambda cannot
     * assign an enclosing local variable.
     */
    private int coin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold);
        prefs=getSharedPreferences("coin",MODE_PRIVATE);
        // One editor is made here and reused by every reveal's delayed task.
        SharedPreferences.Editor editor=prefs.edit();
        // Read once per creation, with the 50 that the menu shows when nothing is stored; each reveal
        // adds to this value, not to whatever is stored by then.
        int coinValue=prefs.getInt("coins",50);
        scratchTextView=findViewById(R.id.scratch);
        points=findViewById(R.id.points);
        scratchTextView.setRevealListener(new ScratchTextView.IRevealListener() {
            @Override
            public void onRevealed(ScratchTextView tv) {
                //on reveal
                Random random = new Random();
                // nextInt(7) yields 0 to 6 with equal chance, so after the increment index is 1 to
                // 7.
                index = random.nextInt(7);
                index++;
                // Handler() binds to the looper of the thread running onRevealed, and the reward
                // is applied 2000 ms later.
                new Handler().postDelayed(()->{
                    // Example: nextInt returns 2, index becomes 3 and coin is 25; with 50 read at
                    // creation, 75 is stored and "25 coins Won" is shown.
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
        // The menu finished itself when it opened this screen, so a new one is started here; its
        // onCreate shows the newly stored total.
        startActivity(new Intent(GoldActivity.this,MenusActivity.class));
        finish();
    }
}

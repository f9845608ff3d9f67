/*
 * Main menu. It reads the stored coin count from the "coin" preferences, using 50 when none is
 * saved, shows it and links each card to a screen. The scratch, spin and silver cards finish the
 * menu as they open their screen, while help and redeem open on top of it. One card opens a web
 * page and is shown only when a given app is installed.
 */
package com.landelio.offspin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public class MenusActivity extends AppCompatActivity {
    CardView spin_card,scratch_card,silver_card,help_card,redeem_card,How_card;
    AppCompatTextView showpoints;
    SharedPreferences prefs;
    String Value;
    int coinValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menus);
        help_card=findViewById(R.id.help_card);
        scratch_card=findViewById(R.id.scratch_card);
        spin_card=findViewById(R.id.spin_card);
        silver_card=findViewById(R.id.silver_card);
        redeem_card=findViewById(R.id.redeem_card);
        How_card=findViewById(R.id.How_card);
        showpoints=findViewById(R.id.showpoints);
        prefs=getSharedPreferences("coin",MODE_PRIVATE);
        // Same file and key the scratch screens write, so this shows their last saved total; it is
        // read only in onCreate.
        coinValue = prefs.getInt("coins", 50);

        Value =String.valueOf(coinValue);
        showpoints.setText(Value);

        // GONE, unlike INVISIBLE, also removes the card's space from the layout.
        if (isPackageInstalled(getPackageManager())){
            How_card.setVisibility(View.VISIBLE);
        }else {
            How_card.setVisibility(View.GONE);
        }

        help_card.setOnClickListener(v->{
            startActivity(new Intent(MenusActivity.this,HelpActivity.class));
        });
        // Because the menu finishes here, the back handler of each of these screens must start a
        // new menu, as the scratch screens do.
        scratch_card.setOnClickListener(v->{
            startActivity(new Intent(MenusActivity.this,GoldActivity.class));
            finish();
        });
        spin_card.setOnClickListener(v->{
            startActivity(new Intent(MenusActivity.this,SpinActivity.class));
            finish();
        });
        silver_card.setOnClickListener(v->{
            startActivity(new Intent(MenusActivity.this,SilverActivity.class));
            finish();
        });
        // The menu is not finished here, so back on the redeem screen returns to this same
        // instance.
        redeem_card.setOnClickListener(v->{
            startActivity(new Intent(MenusActivity.this,RedeemActivity.class));
        });
        How_card.setOnClickListener(v->{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/gold")));
        });


    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the return means it is present.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.axlebolt.standoff2", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        // Only closes the menu; no other screen is started in its place.
        finish();
    }
}

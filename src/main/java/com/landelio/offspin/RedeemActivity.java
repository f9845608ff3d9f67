/*
 * Redeem screen. It shows two buttons, each opening the same web page in a viewing app, only when
 * a given app is installed, and otherwise hides both. It keeps the default back handling, so back
 * returns to the menu that opened it without finishing.
 */
package com.landelio.offspin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

public class RedeemActivity extends AppCompatActivity {
    AppCompatButton server1,server2;
    SharedPreferences prefs;
    String Value;
    int coinValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        prefs=getSharedPreferences("coin",MODE_PRIVATE);
        coinValue = prefs.getInt("coins", 50);
        Value =String.valueOf(coinValue);
        server1=findViewById(R.id.server1);
        server2=findViewById(R.id.server2);
        // Same installed-app check as the menu, so these buttons appear exactly when the menu
        // shows its web page card.
        if (isPackageInstalled(getPackageManager())){
            server1.setVisibility(View.VISIBLE);
            server2.setVisibility(View.VISIBLE);
        }else {
            server1.setVisibility(View.GONE);
            server2.setVisibility(View.GONE);
        }

        server1.setOnClickListener(v->{

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/gold")));
        });
        server2.setOnClickListener(v->{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/gold")));


        });
    }
    /**
     * Returns false when getPackageInfo throws NameNotFoundException, meaning the fixed package is
     * not installed.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.axlebolt.standoff2", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Shows the help screen, whose back button starts the menu again and closes this screen.
 */
package com.landelio.offspin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity {

    Button back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        back=findViewById(R.id.back);
        // A new menu instance is created, so it reads the stored coin count again in its onCreate.
        back.setOnClickListener(v->{
            startActivity(new Intent(HelpActivity.this, MenusActivity.class));
            finish();
        });
    }
}

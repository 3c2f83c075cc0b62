/*
 * Shows the riddles from the paheli string array as a list under a titled toolbar, and a tap
 * starts MainActivity with the tapped position in the "start" extra. Because the ArrayAdapter
 * gives one row to each array string in order, position n is also index n into that array, so
 * MainActivity gets an index into the same riddle array.
 */
package com.branorex.paheli.bujho.jaane;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class PaheliActivity extends AppCompatActivity {
    ListView listPaheli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paheli);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        listPaheli = (ListView) findViewById(R.id.listPaheli);
        listPaheli.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.paheli)));
        listPaheli.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // MainActivity opens at the tapped riddle.
                Intent in = new Intent(PaheliActivity.this, MainActivity.class);
                // Passes the raw list position, so tapping the third row sends 2;
                // listOpensTappedRiddle checks that this opens riddles[2].
                in.putExtra("start", position);
                startActivity(in);
            }
        });
    }
}

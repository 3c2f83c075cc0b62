/*
 * Shows one riddle at a time from the paheli string array, starting at the index passed as the int
 * extra "start". The user can step forward and back with wraparound, reveal the matching entry of
 * the ans array, and copy or share the riddle or its answer. The ans array is read with the same
 * index, so it must have at least as many entries as the paheli array. Navigation and reveal
 * clicks may trigger an ad through AdContenner.maybeShowAd, while opening the screen and any
 * returning activity result always call showAds.
 */
package com.branorex.paheli.bujho.jaane;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    /**
     * Index of the riddle on screen; the navigation handlers keep it within 0 to paheli length
     * minus 1.
     */
    int mNumber;
    String[] mpaheliArray, mansArray;
    TextView txtAns, txtPaheli;
    Button btnLeft, btnRight, btnShowans;
    LinearLayout linVisible;




    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        AdContenner.getInstance().showAds(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdContenner.getInstance().showAds(this);


        // getExtras() is dereferenced directly, so the launching intent must carry extras with an
        // int under "start". That value is used unchecked as an array index.
        mNumber = getIntent().getExtras().getInt("start");
        txtAns = (TextView) findViewById(R.id.tv_ans);
        txtPaheli = (TextView) findViewById(R.id.tv_paheli);

        btnLeft = (Button) findViewById(R.id.btn_left);
        btnRight = (Button) findViewById(R.id.btnRight);
        btnShowans = (Button) findViewById(R.id.btn_show);



        linVisible = (LinearLayout) findViewById(R.id.linVisible);

        mpaheliArray = getResources().getStringArray(R.array.paheli);

        mansArray = getResources().getStringArray(R.array.ans);
        init();


        updateTextView(mNumber);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.action_rate) {

            Utils.onRateApp(this);
        } else if (id == android.R.id.home) {
            // The up arrow enabled in onCreate finishes this screen and returns to whatever
            // launched it.
            finish();
        } else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    private void init() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from 0 wraps to the last riddle; for example, with 10 riddles,
                // index 0 becomes 9.
                mNumber--;
                if (mNumber < 0) {
                    mNumber = mpaheliArray.length - 1;

                }
                updateTextView(mNumber);
                // Moving hides the answer panel and restores the reveal button, but txtAns keeps
                // the old answer text until the next reveal.
                linVisible.setVisibility(View.INVISIBLE);
                btnShowans.setVisibility(View.VISIBLE);
                AdContenner.maybeShowAd(getApplicationContext());
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumber++;
                // Stepping past the last index wraps to 0; for example, with 10 riddles, index 9
                // becomes 0.
                if (mNumber >= mpaheliArray.length) {
                    mNumber = 0;
                }
                updateTextView(mNumber);
                linVisible.setVisibility(View.INVISIBLE);
                btnShowans.setVisibility(View.VISIBLE);
                AdContenner.maybeShowAd(getApplicationContext());
            }
        });
        btnShowans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is looked up by the current index only at reveal time, and then the
                // reveal button hides itself.
                txtAns.setText(mansArray[mNumber]);
                linVisible.setVisibility(View.VISIBLE);
                btnShowans.setVisibility(View.INVISIBLE);
                AdContenner.maybeShowAd(getApplicationContext());
            }
        });
        ImageButton copybtn = (ImageButton) findViewById(R.id.btncopy);
        copybtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                copyText(txtPaheli.getText().toString());

            }
        });
        ImageButton whButton = (ImageButton) findViewById(R.id.btnWhatapp);
        whButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send intent is pinned to one messaging app's package. If that app is
                // missing, startActivity throws ActivityNotFoundException and a toast is shown
                // instead.
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");

                String txtshare = txtPaheli.getText().toString();

                whatsappIntent.putExtra(Intent.EXTRA_TEXT, txtshare);
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageButton shareText = (ImageButton) findViewById(R.id.share_text);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(txtPaheli.getText().toString());
            }
        });
    }

    /**
     * Sends a plain-text intent without a chooser. Any exception from startActivity is caught and
     * ignored, so nothing appears when no app can receive it.
     */
    private void shareText(String str) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, str);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
        }

    }

    /**
     * Shares whatever txtAns currently holds, which after navigating can still be the previous
     * riddle's answer.
     */
    public void onShareAns(View v) {
        shareText(txtAns.getText().toString());
    }

    /**
     * number must be a valid index into the paheli array; callers keep it in range by wrapping.
     */
    private void updateTextView(int number) {

        txtPaheli.setText(mpaheliArray[number]);

    }

    private  void copyText(String str) {
        // From API 11 the text is stored as ClipData and a toast confirms it; older devices use
        // the text ClipboardManager and show no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", str);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Copied Paheli", Toast.LENGTH_SHORT).show();

        } else {

            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(str);
        }


    }
}

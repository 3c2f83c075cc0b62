/*
 * Sets up the home screen: initialises the StartApp SDK and the shared AdContenner, shows a splash
 * ad, and wires the start button, rate, share and more-apps handlers.
 * AdContenner.getInstance().init must run here before any showAds call, because the ad helper
 * builds its StartAppAd inside init. The back key is intercepted with a three-way dialog, and any
 * activity result delivered here triggers an interstitial through the same helper.
 */
package com.branorex.paheli.bujho.jaane;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class AActivity extends AppCompatActivity {
    ImageButton startbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before AdContenner.init, which builds a StartAppAd with this activity and starts
        // loading it.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        AdContenner.getInstance().init(this);

        setContentView(R.layout.activity_a);
        final SplashConfig conf = SplashConfig.getDefaultSplashConfig();
        conf.setTheme(SplashConfig.Theme.BLAZE);
        StartAppAd.showSplash(this, savedInstanceState, conf);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        startbtn=(ImageButton) findViewById(R.id.start);
        init();
    }
        private void init()
        {
            // The button only opens the puzzle screen; no extras are attached to the intent.
            startbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent  in=new Intent(AActivity.this,PaheliActivity.class);
                    startActivity(in);


                }
            });

        }
    public void onrateApp(View v)
    {
        Utils.onRateApp(this);

    }
    public void onMoreApp(View v)
    {
      // Despite the handler name, this shows an interstitial through the alternating ad helper
      // rather than a list of apps.
      AdContenner.getInstance().showAds(this);


    }
    public void onShareApp(View v)
    {
       Utils.onShareApp(this);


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
        // Only the rate item is consumed here; every other id goes to the superclass, and its
        // result is returned.
        if (id == R.id.action_rate) {

            Utils.onRateApp(this);
        } else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }
    @Override
    public void onBackPressed()
    {
        // Back never exits directly: Rate App opens the store page for this package and leaves the
        // activity running, Exit calls finish, and Cancel has no listener, so it only dismisses
        // the dialog.
        AlertDialog.Builder d =new AlertDialog.Builder(AActivity.this);
        d.setTitle("Exit?");
        d.setMessage("Do you want to exit ?");
        d.setPositiveButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    Intent in=new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(in);

            }
        });
        d.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            finish();

            }
        });
        d.setNeutralButton("Cancel",null);
        d.create().show();
    }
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
        // Any result delivered back to this activity, whatever its request or result code,
        // triggers an ad.
        AdContenner.getInstance().showAds(this);
    }

}

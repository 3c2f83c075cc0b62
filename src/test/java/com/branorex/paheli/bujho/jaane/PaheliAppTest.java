/*
 * Robolectric tests that drive the app as a user would and check what comes out: started intents,
 * clipboard contents, toasts, dialog results and ad log lines. Each test begins from the launcher
 * activity through Start.launch in the @Before method, which also loads the riddle and answer
 * arrays. The riddle helper goes from the start button through the list to MainActivity, so every
 * riddle-screen test also exercises PaheliActivity's "start" extra. Started intents are taken from
 * a queue one at a time, so each check reads the next intent in the order the clicks produced
 * them.
 */
package com.branorex.paheli.bujho.jaane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaheliAppTest {
    /**
     * Must equal the market URI that Utils.onRateApp builds from the package name, so it changes
     * whenever the package does.
     */
    private static final String STORE_PAGE = "market://details?id=com.branorex.paheli.bujho.jaane";
    private Activity home;
    private String[] riddles, answers;

    @Before
    public void startApp() throws Exception {
        home = Start.launch();
        riddles = home.getResources().getStringArray(R.array.paheli);
        answers = home.getResources().getStringArray(R.array.ans);
    }

    // Start, then riddle n in the list, as a user gets there.
    private MainActivity riddle(int n) {
        home.findViewById(R.id.start).performClick();
        // Takes the intent the start button queued; without it the list screen would be built
        // without the launch intent the app produced.
        Intent list = shadowOf(home).getNextStartedActivity();
        PaheliActivity paheli = Robolectric.buildActivity(PaheliActivity.class, list).setup().get();
        ListView listView = (ListView) paheli.findViewById(R.id.listPaheli);
        // getView makes a row view to pass in, and the click reports position n and id n, as a
        // real tap on row n would.
        listView.performItemClick(listView.getAdapter().getView(n, null, listView), n, n);
        Intent riddle = shadowOf(paheli).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, riddle).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks the action first; a rate intent carries the store URI as its data, while a share
     * intent carries its text in EXTRA_TEXT.
     */
    private static String sentText(Activity activity, String action) {
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, sent.getAction());
        return Intent.ACTION_VIEW.equals(action) ? sent.getDataString() : sent.getStringExtra(Intent.EXTRA_TEXT);
    }

    // Home screen

    @Test
    public void homeOpensTitledWithSplash() {
        assertEquals("Paheli Bujho Jaane", ((AppCompatActivity) home).getSupportActionBar().getTitle());
        // Launch is a fresh start with no saved state, so exactly one splash line is logged.
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
    }

    @Test
    public void rateOpensStorePageFromButtonAndMenus() {
        home.findViewById(R.id.btnRate).performClick();
        assertEquals(STORE_PAGE, sentText(home, Intent.ACTION_VIEW));
        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals(STORE_PAGE, sentText(home, Intent.ACTION_VIEW));
        MainActivity main = riddle(0);
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals(STORE_PAGE, sentText(main, Intent.ACTION_VIEW));
    }

    @Test
    public void shareAppSendsNameAndStoreLink() {
        home.findViewById(R.id.btnShareApp).performClick();
        String text = sentText(home, Intent.ACTION_SEND);
        assertTrue(text, text.startsWith("Paheli Bujho Jaane") && text.contains("com.branorex.paheli.bujho.jaane"));
    }

    @Test
    public void moreAppsShowsOneAd() {
        // Clears the splash line logged at launch so that only the click's own ad is counted.
        ShadowLog.clear();
        home.findViewById(R.id.btnMore).performClick();
        // The sum must be one: the click shows an ad from one network or the other, never both.
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size() + ShadowLog.getLogsForTag("AppBrain").size());
    }

    @Test
    public void showAdsAlternatesNetworks() {
        ShadowLog.clear();
        // Two calls in a row must give one line under each tag, whichever network goes first.
        AdContenner.getInstance().showAds(home);
        AdContenner.getInstance().showAds(home);
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
        assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
    }

    private void answerExitDialog(int button) {
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the work posted by the button click so that finishing or a started intent is in
        // place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeExit() {
        answerExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(home.isFinishing());
        // The positive button opens the store page and still leaves home running.
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, sentText(home, Intent.ACTION_VIEW));
        assertFalse(home.isFinishing());
        // The negative button comes last because it finishes the activity and ends the dialog
        // sequence.
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    // Riddle list and riddle screen

    @Test
    public void listOpensTappedRiddle() {
        assertEquals(riddles[2], text(riddle(2), R.id.tv_paheli));
    }

    @Test
    public void previousAndNextWrapAndHideAnswer() {
        MainActivity main = riddle(0);
        main.findViewById(R.id.btn_show).performClick();
        main.findViewById(R.id.btn_left).performClick();
        // Going left from index 0 wraps to the last riddle, and it hides an answer that was shown
        // and brings back the show button.
        assertEquals(riddles[riddles.length - 1], text(main, R.id.tv_paheli));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.linVisible).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_show).getVisibility());
        main.findViewById(R.id.btnRight).performClick();
        assertEquals(riddles[0], text(main, R.id.tv_paheli));
    }

    @Test
    public void showAnswerShowsCurrentAnswer() {
        MainActivity main = riddle(1);
        main.findViewById(R.id.btnRight).performClick();
        main.findViewById(R.id.btn_show).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.linVisible).getVisibility());
        // riddle(1) followed by one step right lands on index 2, and the answers array is read at
        // the same index as the riddles.
        assertEquals(answers[2], text(main, R.id.tv_ans));
    }

    @Test
    public void copyPutsRiddleOnClipboard() {
        MainActivity main = riddle(3);
        main.findViewById(R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(riddles[3], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Paheli", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappSendsRiddleOrSaysNotInstalled() {
        MainActivity main = riddle(1);
        main.findViewById(R.id.btnWhatapp).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(riddles[1], sent.getStringExtra(Intent.EXTRA_TEXT));
        // With this set, startActivity throws when no activity handles the intent, so the second
        // click must produce the not-installed toast.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.btnWhatapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsRiddleAndShareAnswerSendsAnswer() {
        MainActivity main = riddle(4);
        main.findViewById(R.id.share_text).performClick();
        assertEquals(riddles[4], sentText(main, Intent.ACTION_SEND));
        main.findViewById(R.id.btn_show).performClick();
        // The answer is shown first, then shared, and the sent text must be the answer at index 4.
        main.findViewById(R.id.btnShareAns).performClick();
        assertEquals(answers[4], sentText(main, Intent.ACTION_SEND));
    }

    @Test
    public void upArrowFinishesRiddleScreen() {
        MainActivity main = riddle(0);
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.isFinishing());
    }
}

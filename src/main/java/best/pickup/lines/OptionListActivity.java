/*
 * Shows the pickup lines of one category, chosen by the "pos" and "title" extras sent from the
 * home list. onCreate reads the extras, fills lines through loadLines, then hands that list to
 * OptionAdapter. loadLines must run first: it replaces the lines field with a new list, and the
 * adapter keeps whichever list it was given. The connectivity snackbar, blocking no-internet
 * dialog, banner and interstitial follow the same steps as on the home screen. onResume takes over
 * ConnectivityReceiver's listener slot so changes reach this screen while it is in front.
 */
package best.pickup.lines;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.am;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionListActivity extends android.support.v7.app.c implements ConnectivityReceiver.ConnectivityListener {
    RecyclerView recyclerView;
    Context context;
    Intent intent;
    int position;
    String title;
    TextView titleView;
    /**
     * Written only by the string-array cases of loadLines; it holds the array behind lines for
     * those cases.
     */
    private String[] items;

    /**
     * Starts empty; loadLines replaces it with a fixed-size Arrays.asList view. For a position
     * outside 0 to 7 it stays empty, and the list shows no rows.
     */
    List<String> lines = new ArrayList<String>();

    g interstitialAd;
    AdView adView;

    boolean connected = false;
    CoordinatorLayout coordinatorLayout;

    /**
     * Same behavior as on the home screen: a snackbar for either state, plus the blocking dialog
     * when offline.
     */
    private void showConnectionSnackbar(boolean isConnected) {
        String msg;
        int color;
        if (isConnected) {
            connected = true;
            msg = "Good! Connected to Internet";
            color = Color.WHITE;
        } else {
            connected = false;
            msg = "Sorry! Not connected to internet";
            color = Color.RED;
        }

        Snackbar snackbar = Snackbar
                .a(coordinatorLayout, "", Snackbar.LENGTH_LONG);


        TextView textView = snackbar.a().findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(color);
        textView.setText(msg);
        snackbar.b();

        if (!connected) {
            showNoInternetDialog();
        }
    }

    /**
     * Called from onCreate and again by the dialog's button, so each press re-tests the
     * connection.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showConnectionSnackbar(isConnected);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        showConnectionSnackbar(isConnected);
    }

    // Some categories are stored as one string whose entries are separated by "121212"
    public void loadLines(int position) {
        // Cases 0 and 7 strip every newline before splitting, while cases 5 and 6 do not. For
        // "A\n121212B", case 0 gives "A" and "B", but case 5 gives "A\n" and "B". split also drops
        // trailing empty pieces, so "A121212B121212" yields two entries, not three.
        switch (position) {
            case 0:
                String best = getResources().getString(R.string.best);
                best = best.replace("\n", "");
                lines = Arrays.asList(best.split("121212"));
                break;
            case 1:
                // The array cases read through context, which onCreate sets to this before calling
                // loadLines.
                items = context.getResources().getStringArray(R.array.famous_lines);
                lines = Arrays.asList(items);
                break;
            case 2:
                items = context.getResources().getStringArray(R.array.outragous);
                lines = Arrays.asList(items);
                break;
            case 3:
                items = context.getResources().getStringArray(R.array.funny);
                lines = Arrays.asList(items);
                break;
            case 4:
                items = context.getResources().getStringArray(R.array.original);
                lines = Arrays.asList(items);
                break;
            case 5:
                String cute = getResources().getString(R.string.cute);
                lines = Arrays.asList(cute.split("121212"));
                break;
            case 6:
                String funniest = getResources().getString(R.string.funniest);
                lines = Arrays.asList(funniest.split("121212"));
                break;
            case 7:
                String cheesy = getResources().getString(R.string.cheesy);
                cheesy = cheesy.replace("\n", "");
                lines = Arrays.asList(cheesy.split("121212"));
                break;

            // Leaves lines as it was, which after onCreate is the empty starting list.
            default:
                break;
        }
    }

    public void showNoInternetDialog() {
        final Dialog dialog = new Dialog(OptionListActivity.this);
        dialog.setContentView(R.layout.custom);
        dialog.setTitle("Check Internet...");
        Button dialogButton = dialog.findViewById(R.id.btn);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets a still-offline recheck open a new dialog in place of this
                // one.
                dialog.dismiss();
                checkConnection();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the home layout, so it must supply the title, recycler_view, coordinator and
        // adMob views looked up below.
        setContentView(R.layout.activity_main);
        context = this;
        coordinatorLayout = findViewById(R.id.coordinator);
        checkConnection();

        intent = getIntent();
        // A missing extra yields 0, which selects the best-lines case in loadLines.
        position = intent.getIntExtra("pos", 0);
        title = intent.getStringExtra("title");
        titleView = findViewById(R.id.title);
        titleView.setText(title);
        ColorUtil.applyColor(this, R.color.sea_green_dark);


        // Must come before the adapter is built, since the adapter keeps the list reference it is
        // handed.
        loadLines(position);
        recyclerView = findViewById(R.id.recycler_view);
        OptionAdapter adapter = new OptionAdapter(context, lines, position);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new am());
        recyclerView.setAdapter(adapter);

        adView = findViewById(R.id.adMob);
        // One request serves both the banner and the interstitial load.
        final c_2 adRequest = new c_2.a().a();
        adView.setAdListener(new a_2() {
            @Override
            public void a() {
                // The banner is made visible only from this callback.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int i) {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                super.d();
            }
        });
        adView.a(adRequest);

        interstitialAd = new g(this);
        interstitialAd.a("YOUR_OPTION_LIST_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(new a_2() {
            @Override
            public void b() {


            }
        });
        interstitialAd.a(adRequest);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the previous screen's listener, so connectivity changes now show their snackbar
        // here.
        MyApplication.getInstance().setConnectivityListener(this);
    }
}

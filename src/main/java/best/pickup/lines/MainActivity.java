/*
 * Shows the home screen: a list of seven category titles on pastel-tinted cards, with a banner and
 * an interstitial ad. On create it checks connectivity once. On each resume it registers itself
 * through MyApplication as ConnectivityReceiver's listener, so later changes arrive at
 * onConnectivityChanged. Both paths end in showConnectionSnackbar, which records the state in
 * connected and, when offline, opens a dialog that back presses and outside taps cannot close.
 * PickupAdapter calls onBeforeItemOpen on each card tap, before it starts OptionListActivity for
 * that row.
 */
package best.pickup.lines;

import android.app.Dialog;
import android.content.Context;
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
import java.util.List;

public class MainActivity extends android.support.v7.app.c implements ConnectivityReceiver.ConnectivityListener, PickupAdapter.OnItemOpenListener {
    RecyclerView recyclerView;
    Context context;
    boolean connected = false;
    CoordinatorLayout coordinatorLayout;

    /**
     * A snackbar appears for both outcomes. It is created with empty text, and its message and
     * color (white when connected, red when not) are written afterwards, so one code path serves
     * both states.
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


        // Text and color go on the view found by the design library's snackbar_text id, because
        // the factory call above was given only an empty string.
        TextView textView = snackbar.a().findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(color);
        textView.setText(msg);
        snackbar.b();

        // Being offline opens the dialog on every check, so each lost-connection callback also
        // brings one up.
        if (!connected) {
            showNoInternetDialog();
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showConnectionSnackbar(isConnected);
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        showConnectionSnackbar(isConnected);
    }

    public void showNoInternetDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.custom);
        dialog.setTitle("Check Internet...");
        Button dialogButton = dialog.findViewById(R.id.btn);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismissing before rechecking means a still-offline result opens a fresh dialog
                // in place of this one rather than stacking a second dialog on top.
                checkConnection();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    List<String> lines = new ArrayList<String>();
    g interstitialAd;
    AdView adView;

    /**
     * PickupAdapter calls this on each card tap, just before it starts OptionListActivity.
     */
    @Override
    public void onBeforeItemOpen() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        context = this;

        coordinatorLayout = findViewById(R.id.coordinator);
        // Runs only after coordinatorLayout is looked up, because the snackbar is attached to that
        // view.
        checkConnection();
        // Each entry must parse with Color.parseColor. The array needs at least seven entries, one
        // per title below, because the adapter reads colors at each row's index.
        String[] cols = this.getApplicationContext().getResources()
                .getStringArray(R.array.colors_pastel_main);
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < cols.length; i++) {
            colors.add(Color.parseColor(cols[i]));
        }
        // Order matters: row i opens OptionListActivity case i + 1. So Famous at row 0 loads
        // famous_lines, and Cheesy at row 6 loads case 7, cheesy.
        lines.add("Famous PickUp Lines");
        lines.add("Outrageous PickUp Lines");
        lines.add("Funny PickUp Lines");
        lines.add("Original PickUp Lines");
        lines.add("Cute PickUp Lines");
        lines.add("Hilarious PickUp Lines");
        lines.add("Cheesy PickUp Lines");

        recyclerView = findViewById(R.id.recycler_view);
        ColorUtil.applyColor(this, R.color.sea_green_dark);
        // Position 0 is stored by the adapter but not read.
        PickupAdapter adapter = new PickupAdapter(this, context, lines, 0, colors);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new am());
        recyclerView.setAdapter(adapter);


        adView = findViewById(R.id.adMob);
        // The same request object is used for both the banner and the interstitial load.
        final c_2 adRequest = new c_2.a().a();
        adView.setAdListener(new a_2() {
            @Override
            public void a() {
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
        interstitialAd.a("YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID");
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
        // ConnectivityReceiver keeps a single static listener, so re-registering on each resume
        // makes whichever screen is in front receive the changes.
        MyApplication.getInstance().setConnectivityListener(this);
    }
}

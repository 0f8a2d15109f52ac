/*
 * Shows an HTML page bundled with the app in a WebView that has JavaScript and DOM storage turned
 * on. The back button steps back through the page's history before the app closes. The menu offers
 * a share action. onCreate must run first, because onBackPressed uses the webView that it sets up.
 */
package adab.skssf.cyberwing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Empty until a back press finds no page history. It then holds "ss", so the next back press
     * with no history finishes the activity.
     */
    String exitMarker = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.web);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/index.html");

    }

    @Override
    public void onBackPressed() {
        // Page history is used up first, and only then does the two-press exit apply.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (exitMarker.equals("ss")) {
                super.finish();
            } else {
                Toast.makeText(this, "Tap Again To Exit", Toast.LENGTH_SHORT).show();
                exitMarker = "ss";
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than share goes to the superclass's default handling.
        if (item.getItemId() == R.id.share) {
            // An implicit ACTION_SEND intent of type text/plain lets the system offer every
            // installed app that accepts shared text.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\u0d0e\u0d38\u0d4d. \u0d15\u0d46. \u0d0e\u0d38\u0d4d. \u0d0e\u0d38\u0d4d. \u0d0e\u0d2b\u0d4d. \u0d15\u0d4b\u0d34\u0d3f\u0d15\u0d4d\u0d15\u0d4b\u0d1f\u0d4d \u0d1c\u0d3f\u0d32\u0d4d\u0d32\u0d3e \u0d2e\u0d26\u0d40\u0d28 \u0d2a\u0d3e\u0d37\u0d7b \u0d09\u0d2a\u0d39\u0d3e\u0d30\u0d02\n\n\u0d05\u0d26\u0d2c\u0d4d \u0d05\u0d2a\u0d4d\u0d32\u0d3f\u0d15\u0d4d\u0d15\u0d47\u0d37\u0d7b\n\n\u0d39\u0d41\u0d1c\u0d4d\u0d1c\u0d24\u0d4d\u0d24\u0d41\u0d32\u0d4d\u200d \u0d07\u0d38\u0d4d\u200c\u0d32\u0d3e\u0d02 \u0d05\u0d32\u0d4d\u200d \u0d07\u0d2e\u0d3e\u0d02 \u0d05\u0d2c\u0d42 \u0d39\u0d3e\u0d2e\u0d3f\u0d26\u0d4d \u0d2e\u0d41\u0d39\u0d2e\u0d4d\u0d2e\u0d26\u0d41\u0d32\u0d4d\u200d \u0d17\u0d38\u0d4d\u0d38\u0d3e\u0d32\u0d3f \u0d0e\u0d28\u0d4d\u0d28\u0d35\u0d30\u0d41\u0d1f\u0d46 \u0d05\u0d32\u0d4d\u200d \u0d05\u0d26\u0d2c\u0d41 \u0d2b\u0d3f\u0d26\u0d4d\u0d26\u0d40\u0d28\u0d4d \u0d0e\u0d28\u0d4d\u0d28 \u0d15\u0d3f\u0d24\u0d3e\u0d2c\u0d3f\u0d28\u0d46 \u0d05\u0d1f\u0d3f\u0d38\u0d4d\u0d25\u0d3e\u0d28\u0d2e\u0d3e\u0d15\u0d4d\u0d15\u0d3f \u0d24\u0d2f\u0d4d\u0d2f\u0d3e\u0d30\u0d4d\u200d \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d24\u0d4d\n\nhttps://play.google.com/store/apps/details?id=adab.skssf.cyberwing");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

            // Returning true tells the framework this selection was handled.
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }
}

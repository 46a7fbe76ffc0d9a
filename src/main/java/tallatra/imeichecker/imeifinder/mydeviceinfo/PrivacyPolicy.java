/*
 * Displays the privacy policy text from a string resource. When the browser label is tapped, it
 * hands the policy's web address to whichever app handles a view intent, and the up arrow acts as
 * a back press.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    private TextView textViewPrivacyPolicy;
    private TextView browserText;

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses back handling, so it returns to whichever screen opened this one.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Privacy Policy");

        browserText = findViewById(R.id.browserText);
        browserText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://privacy-policy.example/app-privacy-policy.html";
                // ACTION_VIEW with a web Uri lets the system choose a browser. startActivity
                // throws ActivityNotFoundException if no installed app can handle the intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        textViewPrivacyPolicy = findViewById(R.id.text_view_privacy_policy);
        textViewPrivacyPolicy.setText(R.string.privacyPolicy);

    }
}

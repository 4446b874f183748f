package com.Ralnevio.vadodara_daily_reports;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows a web report: the title from extra "title" and the page whose full URL is in extra
 * "id_selection".
 */
public class Webview_Activity_Repo extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.txt_sub_main_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_sub_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebView web_repo = findViewById(R.id.web_repo);
        web_repo.setWebViewClient(new WebViewClient());
        web_repo.loadUrl(getIntent().getStringExtra("id_selection"));
    }
}

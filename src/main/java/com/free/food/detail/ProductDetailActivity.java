/*
 * Opens a listing's link in a WebView and shows its decoded HTML title in the toolbar. Callers
 * pass the link and the rendered title as intent extras through open().
 */
package com.free.food.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.food.binding.ProductDetailBinding;
import com.free.food.data.models.CategoryData;
import com.lowcost.apartments.R;

/**
 * A listing's page in the web view; the progress shows until the page has loaded.
 */
public class ProductDetailActivity extends AppCompatActivity {

    static final String EXTRA_LINK = "link";
    static final String EXTRA_TITLE = "title";

    public static void open(Context context, CategoryData category) {
        // A listing with no Title object gets an empty title, so this path never hands null to
        // Html.fromHtml.
        context.startActivity(new Intent(context, ProductDetailActivity.class)
                .putExtra(EXTRA_LINK, category.getLink())
                .putExtra(EXTRA_TITLE, category.getTitle() == null ? "" : category.getTitle().getRendered()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        // The title is HTML from the site, so entities such as &amp; are decoded before display.
        binding.detailToolbar.setTitle(Html.fromHtml(getIntent().getStringExtra(EXTRA_TITLE)));
        binding.detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar when a page finishes loading; nothing in this class shows
                // it again.
                binding.detailProgress.setVisibility(View.GONE);
            }
        });
        // Called after the client is set, so the finish callback covers this load.
        binding.detailWebView.loadUrl(getIntent().getStringExtra(EXTRA_LINK));
    }
}

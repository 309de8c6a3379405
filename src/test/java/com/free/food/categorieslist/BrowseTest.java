/*
 * Walks the browsing screens from Enter to a listing's detail page and checks what each one shows.
 * A MockWebServer on the app's base-URL port answers for the site. Categories and sub-categories
 * need no site answer, while listings are fetched from the local server and a listing's detail
 * page loads its link in a WebView. The tests also cover starring a sub-category or a listing and
 * seeing the star kept, a sub-category with no name binding to an empty row, and a message when
 * the site is down.
 */
package com.free.food.categorieslist;

import static com.free.food.TestSupport.await;
import static com.free.food.TestSupport.follow;
import static com.free.food.TestSupport.listIn;
import static com.free.food.TestSupport.row;
import static com.free.food.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.free.food.TestSupport;
import com.free.food.binding.StaticSubCategoryRowBinding;
import com.free.food.data.models.SubCategoryData;
import com.free.food.detail.ProductDetailActivity;
import com.free.food.enter.EnterActivity;
import com.lowcost.apartments.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Enter, Categories, Sub-categories, Listings and Detail, opened from one another.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * One server per test instance, started in setUp on the fixed port and shut down afterwards.
     */
    private final MockWebServer site = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        site.start(InetAddress.getByName("127.0.0.1"), TestSupport.SITE_PORT);
    }

    @After
    public void tearDown() throws Exception {
        site.shutdown();
    }

    /**
     * Walks Enter, then the category list, then the sub-category list, asserting three categories
     * with Apartments first and waiting until its three sub-categories load.
     */
    private SubCategoryActivity openApartments() throws Exception {
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class).setup().get();
        // Settles so the enter screen's startup work has run before its top layout's second child
        // is tapped to open the category list.
        TestSupport.settle();
        ((ViewGroup) enter.findViewById(R.id.enter_top_layout)).getChildAt(1).performClick();
        StaticCategoryActivity categories = follow(enter, StaticCategoryActivity.class);
        ListView mainList = categories.findViewById(R.id.static_category_lv_categories);
        assertEquals(3, mainList.getAdapter().getCount());
        View apartments = row(mainList, 0);
        assertEquals("Apartments", ((TextView) apartments.findViewById(R.id.static_home_category)).getText().toString());
        apartments.performClick();
        SubCategoryActivity subCategories = follow(categories, SubCategoryActivity.class);
        // listIn takes the first ListView in the coordinator layout, since the test reaches the
        // list without an id.
        ListView list = listIn(subCategories, R.id.category_coordinator_layout);
        await(() -> list.getAdapter().getCount() == 3);
        return subCategories;
    }

    private static ListView subCategoryList(SubCategoryActivity activity) {
        return listIn(activity, R.id.category_coordinator_layout);
    }

    @Test
    public void aCategoryShowsItsSubCategories() throws Exception {
        ListView list = subCategoryList(openApartments());
        // Child 1 of each row holds the name; rows 0 and 2 read Studios and Two-bedroom flats.
        assertEquals("Studios", text(row(list, 0), 1));
        assertEquals("Two-bedroom flats", text(row(list, 2), 1));
    }

    @Test
    public void aSubCategoryWithoutANameShowsAnEmptyRow() {
        StaticSubCategoryRowBinding row = StaticSubCategoryRowBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
        // A sub-category with id 14 and a null name.
        row.setSubCategory(new SubCategoryData(14, null));
        // Makes the binding apply now instead of on the next frame.
        row.executePendingBindings();
        // A null name binds as empty text rather than as the word null.
        assertEquals("", row.name.getText().toString());
    }

    @Test
    public void aStarredSubCategoryStaysStarredWhenTheScreenOpensAgain() throws Exception {
        SubCategoryActivity first = openApartments();
        ListView list = subCategoryList(first);
        // Tapping row 1's star marks it as a favorite; the adapter's item reports this once the
        // work is done.
        row(list, 1).findViewById(R.id.sub_category_fav).performClick();
        await(() -> ((com.free.food.data.models.SubCategoryData) list.getAdapter().getItem(1)).isFavorite());
        // The drawable's source resource shows which star icon the row displays.
        assertEquals(R.drawable.star_on, shadowOf(((ImageView) row(list, 1).findViewById(R.id.sub_category_fav)).getDrawable()).getCreatedFromResId());

        // A second walk builds new screens, so the star must come back from storage; row 0, never
        // starred, keeps the off star.
        SubCategoryActivity again = openApartments();
        ListView reopened = subCategoryList(again);
        assertEquals(R.drawable.star_on, shadowOf(((ImageView) row(reopened, 1).findViewById(R.id.sub_category_fav)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_off, shadowOf(((ImageView) row(reopened, 0).findViewById(R.id.sub_category_fav)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listingsOfTheSubCategoryOpenTheirDetail() throws Exception {
        // Queued before the screens open, so the listings request receives ids 5 and 6.
        site.enqueue(TestSupport.listings(5, 6));
        SubCategoryActivity subCategories = openApartments();
        row(subCategoryList(subCategories), 0).performClick();
        HomeActivity listings = follow(subCategories, HomeActivity.class);
        // The first sub-category's id travels as ad_cat, 11 here, with per_page=60.
        assertEquals("/wp-json/wp/v2/ad_listing?ad_cat=11&per_page=60", site.takeRequest().getPath());
        ListView list = listIn(listings, R.id.home_coordinator_layout);
        await(() -> list.getAdapter().getCount() == 2);
        // The progress bar is hidden once the listings arrive.
        assertEquals(View.GONE, listings.findViewById(R.id.home_progress).getVisibility());
        View first = row(list, 0);
        assertEquals("Listing 5", text(first, 0));
        // Listing 5's day is 5 % 9 + 1 = 6, shown as 06 followed by a short month and the year.
        assertEquals("06 Nov 2026", text(first, 1));

        first.performClick();
        ProductDetailActivity detail = follow(listings, ProductDetailActivity.class);
        WebView web = detail.findViewById(R.id.detail_webview);
        // The detail page loads the listing's link from the JSON.
        assertEquals("http://127.0.0.1/?p=5", shadowOf(web).getLastLoadedUrl());
        View progress = detail.findViewById(R.id.detail_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Finishing the page load by hand through the WebView's client is what hides the progress
        // view.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/?p=5");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aStarredListingShowsItsStar() throws Exception {
        // Answers for the listings of sub-category 12, which is passed directly as an extra
        // instead of by walking the screens.
        site.enqueue(TestSupport.listings(5, 6));
        HomeActivity listings = Robolectric.buildActivity(HomeActivity.class, new android.content.Intent()
                .putExtra(HomeActivity.EXTRA_SUB_CATEGORY_ID, 12)).setup().get();
        ListView list = listIn(listings, R.id.home_coordinator_layout);
        await(() -> list.getAdapter().getCount() == 2);
        row(list, 1).findViewById(R.id.listing_fav).performClick();
        // Waits until the second listing's item reports favorite before reading its icon.
        await(() -> ((com.free.food.data.models.CategoryData) list.getAdapter().getItem(1)).isFavorite());
        assertEquals(R.drawable.star_on, shadowOf(((ImageView) row(list, 1).findViewById(R.id.listing_fav)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSiteThatIsDownShowsAMessage() throws Exception {
        // Stopping the server first makes the listings request fail to connect.
        site.shutdown();
        HomeActivity listings = Robolectric.buildActivity(HomeActivity.class, new android.content.Intent()
                .putExtra(HomeActivity.EXTRA_SUB_CATEGORY_ID, 11)).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure shows a toast and also hides the progress bar.
        assertEquals("Could not load the listings", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, listings.findViewById(R.id.home_progress).getVisibility());
        assertNotNull(listings);
    }
}

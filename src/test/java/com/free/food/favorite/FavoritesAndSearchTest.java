/*
 * Runs the favourites and search screens as real activities under Robolectric, with ListingsServer
 * serving the DATA file on the app's port. Tests star a row, open the next screen through a
 * toolbar menu item, and use follow to obtain the activity that the previous one started. Because
 * loading is asynchronous, each check on an adapter or a toast first polls with await. The search
 * test builds its expected titles from the same JSON file, so the test keeps matching the file
 * when its contents change.
 */
package com.free.food.favorite;

import static com.free.food.TestSupport.await;
import static com.free.food.TestSupport.follow;
import static com.free.food.TestSupport.listIn;
import static com.free.food.TestSupport.row;
import static com.free.food.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.free.food.TestSupport;
import com.free.food.binding.FavoriteListRowBinding;
import com.free.food.binding.FavoriteSubCategoryRowBinding;
import com.free.food.categorieslist.HomeActivity;
import com.free.food.categorieslist.StaticCategoryActivity;
import com.free.food.categorieslist.SubCategoryActivity;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;
import com.free.food.detail.ProductDetailActivity;
import com.free.food.search.SearchActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lowcost.apartments.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import wordpress.ListingsServer;

/**
 * Favourites and Search, opened from the toolbars, with the stand-in site serving its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndSearchTest {

    /**
     * The path is relative to the working directory; the server serves this file, and the search
     * test reads it again to work out the expected titles.
     */
    private static final String DATA = "stubs/wordpress/listings.json";
    private HttpServer site;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        // A fresh server is started before each test and stopped with no delay afterwards, so the
        // fixed port is free for the next test.
        site = ListingsServer.start(DATA, TestSupport.SITE_PORT);
    }

    @After
    public void tearDown() {
        site.stop(0);
    }

    /**
     * performIdentifierAction runs the item's handler as a tap on it would, without opening the
     * menu.
     */
    private static void menu(Activity activity, int toolbarId, int itemId) {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void aStarredListingIsAmongFavouritesAndOpensItsDetail() throws Exception {
        HomeActivity listings = Robolectric.buildActivity(HomeActivity.class, new Intent()
                .putExtra("sub_category_id", 21)).setup().get();
        ListView list = listIn(listings, R.id.home_coordinator_layout);
        await(() -> list.getAdapter().getCount() == 2);
        // The item is captured before it is starred so that its title and link can be compared on
        // the later screens.
        CategoryData starred = (CategoryData) list.getAdapter().getItem(1);
        row(list, 1).findViewById(R.id.listing_fav).performClick();
        // Waiting for the adapter's item to show the flag ensures the star is stored before
        // favourites are opened.
        await(() -> ((CategoryData) list.getAdapter().getItem(1)).isFavorite());

        menu(listings, R.id.home_toolbar, R.id.action_favorites);
        FavoriteActivity favourites = follow(listings, FavoriteActivity.class);
        ListView favouriteList = listIn(favourites, R.id.fav_coordinator_layout);
        await(() -> favouriteList.getAdapter().getCount() == 1);
        View favourite = row(favouriteList, 0);
        // Rendered titles may hold HTML entities, so both sides are compared after Html.fromHtml;
        // the title is the row's text at index 1.
        assertEquals(android.text.Html.fromHtml(starred.getTitle().getRendered()).toString(), text(favourite, 1));
        favourite.performClick();
        ProductDetailActivity detail = follow(favourites, ProductDetailActivity.class);
        // Clicking a favourite opens the detail screen, whose WebView loads the listing's link.
        assertEquals(starred.getLink(), shadowOf((android.webkit.WebView) detail.findViewById(R.id.detail_webview)).getLastLoadedUrl());
    }

    @Test
    public void aStarredSubCategoryIsAmongFavouritesAndOpensItsListings() throws Exception {
        SubCategoryActivity subCategories = Robolectric.buildActivity(SubCategoryActivity.class, new Intent()
                .putExtra("main_index", 1)).setup().get();
        ListView list = listIn(subCategories, R.id.category_coordinator_layout);
        await(() -> list.getAdapter().getCount() == 2);
        row(list, 1).findViewById(R.id.sub_category_fav).performClick();
        await(() -> ((SubCategoryData) list.getAdapter().getItem(1)).isFavorite());

        menu(subCategories, R.id.category_toolbar, R.id.action_favorites);
        FavoriteActivity favourites = follow(subCategories, FavoriteActivity.class);
        ListView favouriteList = listIn(favourites, R.id.fav_coordinator_layout);
        await(() -> favouriteList.getAdapter().getCount() == 1);
        View favourite = row(favouriteList, 0);
        // The starred sub-category is the row at index 1 above.
        assertEquals("Shared houses", text(favourite, 1));
        favourite.performClick();
        HomeActivity listings = follow(favourites, HomeActivity.class);
        ListView listingList = listIn(listings, R.id.home_coordinator_layout);
        await(() -> listingList.getAdapter().getCount() == 2);
        // Opening a favourite sub-category lists its listings; id 22 shows that the starred row
        // was sub-category 22.
        assertEquals(Integer.valueOf(22), ((CategoryData) listingList.getAdapter().getItem(0)).getSubCategoryId());
    }

    @Test
    public void favouriteRowsWithoutATitleShowNoText() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FavoriteSubCategoryRowBinding subCategory = FavoriteSubCategoryRowBinding.inflate(inflater, null, false);
        // A null sub-category name and a listing with no title must bind to empty text, not to
        // "null" and not to an exception.
        subCategory.setSubCategory(new SubCategoryData(14, null));
        subCategory.executePendingBindings();
        assertEquals("", subCategory.name.getText().toString());
        FavoriteListRowBinding listing = FavoriteListRowBinding.inflate(inflater, null, false);
        listing.setCategory(new CategoryData());
        listing.executePendingBindings();
        assertEquals("", listing.title.getText().toString());
    }

    @Test
    public void noFavouritesIsSaid() throws Exception {
        Robolectric.buildActivity(FavoriteActivity.class, new Intent()
                .putExtra(FavoriteActivity.EXTRA_SUB_CATEGORY_ID, 13)).setup();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No favourites yet", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reaches search the way a user does, from the static category toolbar, then types the term
     * and fires the keyboard's search action on the field.
     */
    private static SearchActivity search(String term) throws Exception {
        StaticCategoryActivity categories = Robolectric.buildActivity(StaticCategoryActivity.class).setup().get();
        menu(categories, R.id.static_category_toolbar, R.id.action_search);
        SearchActivity search = follow(categories, SearchActivity.class);
        EditText text = search.findViewById(R.id.search_text);
        text.setText(term);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }

    @Test
    public void aMatchedTermListsExactlyTheMatchingListingsAndOpensOne() throws Exception {
        List<String> expected = new ArrayList<>();
        // The expected titles are those in the file whose title contains "Garden", kept in file
        // order, so the list must show them in that order. The typed term is lowercase, so the
        // match on the site does not depend on case.
        for (JsonElement listing : new JsonParser().parse(new FileReader(DATA)).getAsJsonArray()) {
            String title = listing.getAsJsonObject().getAsJsonObject("title").get("rendered").getAsString();
            if (title.contains("Garden")) {
                expected.add(android.text.Html.fromHtml(title).toString());
            }
        }
        SearchActivity search = search("garden");
        ListView list = listIn(search, R.id.search_coordinator_layout);
        await(() -> list.getAdapter().getCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Index 0 is the row's title text.
            shown.add(text(row(list, i), 0));
        }
        assertEquals(expected, shown);
        row(list, 0).performClick();
        // The click is checked only by the detail activity being started.
        follow(search, ProductDetailActivity.class);
    }

    @Test
    public void aTermWithNoMatchIsSaid() throws Exception {
        SearchActivity search = search("lighthouse");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No listings found", ShadowToast.getTextOfLatestToast());
        // After a search with no match, the list is empty and the progress view is hidden.
        assertEquals(0, listIn(search, R.id.search_coordinator_layout).getAdapter().getCount());
        assertEquals(View.GONE, search.findViewById(R.id.search_progress).getVisibility());
    }
}

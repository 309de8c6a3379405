/*
 * Runs the repository the app builds against a MockWebServer. Each test resets the app and starts
 * the server before fetching the repository. Every repository call reports through a
 * TestSupport.Answer that the test blocks on for either a list or a failure. Responses are served
 * in the order they are enqueued, so each enqueue must come before the call that fetches it. The
 * tests cover listing fetches, reloads, favourites, search, sub-categories and alarms.
 */
package com.free.food.data.source;

import static com.free.food.TestSupport.listings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.free.food.TestSupport;
import com.free.food.TestSupport.Answer;
import com.free.food.data.models.AlarmData;
import com.free.food.data.models.CategoryData;
import com.free.food.data.models.SubCategoryData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The repository as the app builds it (MyApplication's graph, RepositoryInjection), with the site
 * answered by MockWebServer at the app's base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in setUp
     * and shut down in tearDown.
     */
    private final MockWebServer site = new MockWebServer();
    private AppRepository repository;

    @Before
    public void setUp() throws Exception {
        // The order matters: the app is reset and the server is listening before the repository is
        // obtained, so the repository's requests reach this server and not a closed port.
        TestSupport.resetApp();
        // The port is fixed (TestSupport.SITE_PORT), so it must be free when each test starts.
        site.start(InetAddress.getByName("127.0.0.1"), TestSupport.SITE_PORT);
        repository = TestSupport.repository();
    }

    @After
    public void tearDown() throws Exception {
        site.shutdown();
    }

    /**
     * Issues one category fetch for the sub-category and returns the list the repository hands to
     * the callback; each call consumes one enqueued response.
     */
    private List<CategoryData> load(int subCategoryId) throws InterruptedException {
        Answer answer = new Answer();
        repository.getCategoriesList(answer, subCategoryId);
        return answer.awaitList();
    }

    /**
     * Sorts the ids so that assertions do not depend on the order in which stored rows come back;
     * for example, [2, 1] becomes [1, 2].
     */
    private static List<Integer> ids(List<CategoryData> list) {
        return list.stream().map(CategoryData::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void listingsAreFetchedByAdCatStoredAndReadBackKeepingFavourites() throws Exception {
        site.enqueue(listings(1, 2));
        List<CategoryData> first = load(11);
        RecordedRequest request = site.takeRequest();
        // The sub-category id goes into the request as ad_cat, and the page size is always 60.
        assertEquals("/wp-json/wp/v2/ad_listing?ad_cat=11&per_page=60", request.getPath());
        assertEquals(Arrays.asList(1, 2), ids(first));
        assertEquals("Listing 1", first.get(0).getTitle().getRendered());
        // Each listing read back carries the sub-category id it was loaded for, here 11.
        assertEquals(Integer.valueOf(11), first.get(0).getSubCategoryId());

        Answer starred = new Answer();
        repository.setFavorite(first.get(0), 11, starred);
        // Waiting for the star to be written keeps the reload below from racing the write.
        starred.awaitList();
        // Every load fetches again, so a second response is needed; it matches the first, which
        // shows that the stored favourite flag survives a refresh of the same ids.
        site.enqueue(listings(1, 2));
        List<CategoryData> again = load(11);
        assertTrue(again.stream().filter(c -> c.getId() == 1).findFirst().get().isFavorite());
        assertFalse(again.stream().filter(c -> c.getId() == 2).findFirst().get().isFavorite());
    }

    @Test
    public void staleListingsAreDroppedOnReload() throws Exception {
        site.enqueue(listings(1, 2));
        load(11);
        site.enqueue(listings(2, 3));
        // After the second fetch returns 2 and 3, listing 1 is gone and 3 is added, so a reload
        // replaces the stored listings rather than merging with them.
        assertEquals(Arrays.asList(2, 3), ids(load(11)));
    }

    @Test
    public void aFailedOrEmptyFetchReachesOnFailure() throws Exception {
        // A successful response with an empty array is reported as a failure, not as an empty
        // list.
        site.enqueue(new MockResponse().setResponseCode(200).setBody("[]"));
        Answer empty = new Answer();
        repository.getCategoriesList(empty, 11);
        empty.awaitFailure();

        // With the server down, the next fetch fails to connect, and that error also reaches the
        // failure callback.
        site.shutdown();
        Answer down = new Answer();
        repository.getCategoriesList(down, 11);
        down.awaitFailure();
    }

    @Test
    public void searchAsksTheSiteAndAnEmptyResultIsAFailure() throws Exception {
        site.enqueue(listings(7));
        Answer found = new Answer();
        repository.getSearchCategoriesList("garden flat", found);
        assertEquals(Arrays.asList(7), ids(found.awaitList()));
        // The search term is URL-encoded (the space becomes %20), and search sends neither ad_cat
        // nor per_page.
        assertEquals("/wp-json/wp/v2/ad_listing?search=garden%20flat", site.takeRequest().getPath());

        site.enqueue(new MockResponse().setBody("[]"));
        Answer none = new Answer();
        repository.getSearchCategoriesList("nothing", none);
        none.awaitFailure();
    }

    @Test
    public void favouritesListOnlyStarredListingsOfTheSubCategory() throws Exception {
        // Before anything is stored or starred, asking for favourites is a failure rather than an
        // empty list.
        Answer noneYet = new Answer();
        repository.getFavoriteList(noneYet, 11);
        noneYet.awaitFailure();

        site.enqueue(listings(1, 2));
        List<CategoryData> stored = load(11);
        Answer starred = new Answer();
        // The listing is starred by its own id, so the assertion below holds whatever order the
        // stored list has.
        repository.setFavorite(stored.get(1), 11, starred);
        starred.awaitList();
        Answer favourites = new Answer();
        repository.getFavoriteList(favourites, 11);
        assertEquals(Arrays.asList(stored.get(1).getId()), ids(favourites.awaitList()));
    }

    @Test
    public void subCategoriesAreFilledAndStarred() throws Exception {
        Answer filled = new Answer();
        repository.fillSubCategories(new ArrayList<>(Arrays.asList(new SubCategoryData(11, "Studios"),
                new SubCategoryData(12, "Flats"))), 1, filled);
        // fillSubCategories hands back the stored list for main category 1.
        assertEquals(2, filled.awaitList().size());

        Answer read = new Answer();
        repository.getSubCategoriesList(read, 1);
        List<SubCategoryData> subCategories = read.awaitList();
        // Sub-categories are read back in the order they were filled.
        assertEquals(Arrays.asList("Studios", "Flats"), subCategories.stream().map(SubCategoryData::getName).collect(Collectors.toList()));

        Answer starred = new Answer();
        // Starring a sub-category names the same main category (1) that it was filled under.
        repository.setSubCategoryFavorite(subCategories.get(1), 1, starred);
        starred.awaitList();
        Answer favourites = new Answer();
        repository.getFavSubCategoriesList(favourites, 1);
        List<SubCategoryData> favouriteList = favourites.awaitList();
        assertEquals(1, favouriteList.size());
        assertEquals("Flats", favouriteList.get(0).getName());
    }

    @Test
    public void savingSubCategoriesKeepsStoredFavouritesAndReplacesTheRest() throws Exception {
        Answer filled = new Answer();
        repository.fillSubCategories(Arrays.asList(new SubCategoryData(11, "Studios"), new SubCategoryData(12, "Flats")), 1, filled);
        List<SubCategoryData> stored = filled.awaitList();
        Answer starred = new Answer();
        repository.setSubCategoryFavorite(stored.get(0), 1, starred);
        starred.awaitList();

        Answer saved = new Answer();
        // Saving 11 and 13 drops 12 and adds 13, while 11 keeps the star set above, so saving
        // matches stored rows by id and carries their favourite flag across.
        repository.saveSubCategories(new ArrayList<>(Arrays.asList(new SubCategoryData(11, "Studios"),
                new SubCategoryData(13, "Houses"))), saved, 1);
        List<SubCategoryData> after = saved.awaitList();
        assertEquals(Arrays.asList(11, 13), after.stream().map(SubCategoryData::getId).sorted().collect(Collectors.toList()));
        assertTrue(after.stream().filter(s -> s.getId() == 11).findFirst().get().isFavorite());
    }

    @Test
    public void alarmsListOnlyCustomOnesAndDelete() throws Exception {
        AlarmData builtIn = new AlarmData();
        builtIn.setTitle("Built in");
        // An alarm marked as default is stored but left out of getAlarmList.
        builtIn.setDefault(true);
        repository.addAlarm(builtIn);
        for (String title : new String[]{"Rent", "Viewing"}) {
            AlarmData alarm = new AlarmData();
            alarm.setTitle(title);
            alarm.setTime("08:30");
            alarm.setNumber(2);
            // addAlarm takes no callback; the listing below expects these writes to be visible
            // already.
            repository.addAlarm(alarm);
        }
        Answer listed = new Answer();
        repository.getAlarmList(listed);
        List<AlarmData> alarms = listed.awaitList();
        assertEquals(Arrays.asList("Rent", "Viewing"), alarms.stream().map(AlarmData::getTitle).collect(Collectors.toList()));
        // The number is read back as an Integer, 2 here.
        assertEquals(Integer.valueOf(2), alarms.get(0).getNumber());

        // The id used is the one assigned when the alarm was stored, taken from the listed alarm.
        repository.deleteAlarm(alarms.get(0).getId());
        Answer afterDelete = new Answer();
        repository.getAlarmList(afterDelete);
        assertEquals(Arrays.asList("Viewing"), afterDelete.<AlarmData>awaitList().stream().map(AlarmData::getTitle).collect(Collectors.toList()));
    }
}

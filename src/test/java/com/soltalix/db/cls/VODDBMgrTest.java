/*
 * Each test writes through VODDBMgr inside run and reads back through get, both on one worker
 * thread, so a read never starts before the writes above it have finished. The setup opens
 * databases only through LIVEDBMgr.createDB with the Robolectric application, then works on the
 * VODDBMgr singleton's mainDB, favDB and historyDB. Teardown closes every LiveDB and VodDB of both
 * managers, so the next test's createDB does not reuse a handle from this one. The fixtures movie,
 * page and url fill only the fields the queries look at, and titles and ids turn results into
 * lists that assertEquals can compare.
 */
package com.soltalix.db.cls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.daos.VodMovieUrlDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The VOD data through VODDBMgr, as the VOD loaders, ActionDispatcher, the player and the
 * favourites/history pages use it. Room refuses the main thread, so every call runs on a worker.
 */
@RunWith(RobolectricTestRunner.class)
public class VODDBMgrTest {
    /**
     * A single thread keeps the database calls in the order they are submitted and keeps them all
     * off the main thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private VODDBMgr db;

    @Before
    public void open() {
        LIVEDBMgr.Ins().createDB(RuntimeEnvironment.getApplication());
        db = VODDBMgr.Ins();
    }

    @After
    public void close() {
        worker.shutdown();
        final LIVEDBMgr live = LIVEDBMgr.Ins();
        for (LiveDB d : Arrays.asList(live.mainDB, live.allDB, live.favDB, live.freeDB)) d.close();
        for (VodDB d : Arrays.asList(db.mainDB, db.favDB, db.historyDB)) d.close();
    }

    private void run(final Runnable r) throws Exception {
        // Blocking on the Future means an exception thrown by a DAO call comes back as an
        // ExecutionException and fails the test at the call that caused it.
        worker.submit(r).get();
    }

    private <T> T get(Callable<T> c) throws Exception {
        return worker.submit(c).get();
    }

    /**
     * The url is derived from the title alone, so "m5" always gets "idm5" whatever number and page
     * index are passed.
     */
    static VodMovie movie(String parent, String title, int number, int webPageIndex) {
        final VodMovie m = new VodMovie();
        m.setParent(parent);
        m.setTitle(title);
        m.setUrl("id" + title);
        m.setNumber(number);
        m.setWebPageIndex(webPageIndex);
        return m;
    }

    static VodMoviePage page(String parent, int id, int count) {
        final VodMoviePage p = new VodMoviePage();
        p.setParent(parent);
        p.setId(id);
        p.setItemCount(count);
        return p;
    }

    /**
     * The text counts from one, so index 0 gives "EP1" and index 1 gives "EP2". Each list is
     * wrapped in an ArrayList, so the entity holds lists that accept add.
     */
    static VodMovieUrl url(String parent, int index, String... urls) {
        final VodMovieUrl u = new VodMovieUrl();
        u.setParent(parent);
        u.setIndex(index);
        u.setText("EP" + (index + 1));
        u.setUrls(new ArrayList<>(Arrays.asList(urls)));
        u.setUrlKeys(new ArrayList<>(Arrays.asList("dplayer")));
        u.setUrlNames(new ArrayList<>(Arrays.asList("HD")));
        return u;
    }

    @Test
    public void moviePageCache() throws Exception {
        // VodMovieLoader: two web pages of a kind, then the kind changes
        run(() -> {
            // Films has two rows on web page 1 and one row on page 2. Series has its own page 1,
            // and the delete below must leave that row alone.
            db.insertMovies(Arrays.asList(movie("films", "a", 1, 1), movie("films", "b", 2, 1)));
            db.insertMovies(Arrays.asList(movie("films", "c", 3, 2)));
            db.insertMovies(Arrays.asList(movie("series", "d", 1, 1)));
        });
        // The two films on page 1 come back as a then b, which is both their insert order and
        // their number order.
        assertEquals(Arrays.asList("a", "b"), titles(get(() -> db.queryMoviesFromWebPage("films", 1))));
        assertEquals(Arrays.asList("c"), titles(get(() -> db.queryMoviesFromWebPage("films", 2))));
        run(() -> db.delMovies("films"));
        assertTrue(get(() -> db.queryMoviesFromWebPage("films", 1)).isEmpty());
        assertEquals(1, get(() -> db.queryMoviesFromWebPage("series", 1)).size());

        // MoviePageLoader: the pages around a new one come back for it to be placed between them
        run(() -> {
            // Films gets pages 1, 3, 5 and 6, the last holding 4 items. Series gets page 2, which
            // the per-parent clear must keep.
            db.insertVodMoviePage(page("films", 1, 10));
            db.insertVodMoviePages(Arrays.asList(page("films", 3, 10), page("films", 5, 10), page("films", 6, 4)));
            db.insertVodMoviePage(page("series", 2, 10));
        });
        final List<VodMoviePage> around = get(() -> db.queryVodMoviePagesForInsertPos("films", 4));
        assertEquals(Arrays.asList(3, 5, 6), ids(around));
        // Adding page 4 to the returned list stores nothing: the query below still has no 4 in it.
        around.add(page("films", 4, 10));
        // Asking for id 1 gives the same pages 3, 5 and 6 as asking for 4. In neither case is page
        // 1 part of the answer.
        assertEquals(Arrays.asList(3, 5, 6), ids(get(() -> db.queryVodMoviePagesForInsertPos("films", 1))));
        run(() -> db.clearVodMoviePageDatas("films"));
        assertTrue(get(() -> db.queryVodMoviePagesForInsertPos("films", 4)).isEmpty());
        assertEquals(1, get(() -> db.queryVodMoviePagesForInsertPos("series", 1)).size());
        // Without a parent the clear removes every parent's pages, series included.
        run(() -> db.clearVodMoviePageDatas());
        assertTrue(get(() -> db.queryVodMoviePagesForInsertPos("series", 1)).isEmpty());
    }

    @Test
    public void favouritesAndHistoryWithPaging() throws Exception {
        // MoviePlayerPage.saveProgress writes history and refreshes a favourite that exists
        run(() -> {
            // All twelve rows are inserted with fav flag false, and the favourite count stays 0
            // afterwards. With false, insertFavMovie therefore adds nothing when no favourite
            // exists yet.
            for (int i = 0; i < 12; i++) {
                final VodMovie m = movie("films", "m" + i, i, 1);
                db.insertHistoryMovie(m);
                db.insertFavMovie(m, false);
                // The 2 ms pause separates the writes in time, so the newest-first order checked
                // below has no ties.
                pause();
            }
            final VodMovie again = movie("films", "m3", 3, 1);
            again.setRemarks("EP 2");
            // Writing m3 again replaces its row instead of adding one: the count stays 12, m3
            // moves to the front and it carries the new remarks.
            db.insertHistoryMovie(again);
        });
        assertEquals(12, (int) get(() -> db.countHistoryMovies()));
        assertEquals(0, (int) get(() -> db.countFavMovies()));
        // This reads with a limit of 10 and an offset of 0. The first page is m3, m11, m10, m9,
        // m8, m7, m6, m5, m4, m2, which leaves m1 and m0 for offset 10.
        final List<VodMovie> first = get(() -> db.queryHistoryMovies(10, 0, false));
        assertEquals(Arrays.asList("m3", "m11", "m10"), titles(first).subList(0, 3));
        assertEquals("EP 2", first.get(0).getRemarks());
        assertEquals(Arrays.asList("m1", "m0"), titles(get(() -> db.queryHistoryMovies(10, 10, false))));

        // VodMovieTask toggles a favourite; the player then refreshes it
        run(() -> {
            final VodMovie m = movie("films", "m5", 5, 1);
            // This is the toggle: a missing favourite is added with true. Then the false write
            // below only refreshes the row that now exists.
            if (db.queryFavMovie(m) == null) db.insertFavMovie(m, true);
            final VodMovie played = movie("films", "m5", 5, 1);
            played.setRemarks("50.00%");
            db.insertFavMovie(played, false);
            db.insertFavMovie(movie("films", "m6", 6, 1), true);
        });
        assertEquals(2, (int) get(() -> db.countFavMovies()));
        // The lookup uses number 0 and page index 0 and still finds m5, so it does not match on
        // those two fields.
        assertEquals("50.00%", get(() -> db.queryFavMovie(movie("films", "m5", 0, 0))).getRemarks());
        run(() -> db.delFavMovie(movie("films", "m6", 0, 0)));
        assertEquals(Arrays.asList("m5"), titles(get(() -> db.queryFavMovies(10, 0, false))));

        // the resume url of a movie: LoadCallback drops it, VodMovieTask drops them all
        final VodMovieUrlDao urls = db.historyDB.vodMovieUrlDao();
        run(() -> urls.insertInTx(Arrays.asList(url("m5", 0, "u0"), url("m6", 1, "u1"))));
        final VodMovieUrl resume = get(() -> db.queryHistoryMovieUrl("m5"));
        assertEquals(0, resume.getIndex());
        // This removes only the given url row. It was read back just above, so it matches what is
        // stored.
        run(() -> db.delHistoryMovieUrl("m5", resume));
        assertNull(get(() -> db.queryHistoryMovieUrl("m5")));
        run(() -> {
            // Deleting the movie and deleting its urls are two separate calls. After both, history
            // has 11 rows and m6 has no resume url.
            db.delHistoryMovie(movie("films", "m6", 0, 0));
            db.delHistoryMovieUrls("m6");
        });
        assertEquals(11, (int) get(() -> db.countHistoryMovies()));
        assertNull(get(() -> db.queryHistoryMovieUrl("m6")));

        // HistoryClearTask
        run(() -> {
            // No call below names m7, yet its url is gone afterwards. Emptying therefore takes the
            // history urls along with the movies.
            urls.insert(url("m7", 0, "u"));
            db.emptyHistoryMovies();
            db.emptyFavMovies();
        });
        assertEquals(0, get(() -> db.countHistoryMovies()) + get(() -> db.countFavMovies()));
        assertNull(get(() -> db.queryHistoryMovieUrl("m7")));
    }

    @Test
    public void movieDetailsWithUrls() throws Exception {
        // ActionDispatcher opens the same movie twice; web types 2 and 3 don't drop the urls first
        for (int round = 0; round < 2; round++) {
            run(() -> {
                db.delMovieDetail("films-m1");
                // Index 1 is inserted before index 0, but the query returns EP1 first, so the
                // result does not follow insert order.
                db.insertMovieUrls(Arrays.asList(url("films-m1", 1, "b1", "b2"), url("films-m1", 0, "a1")));
                final VodMovieDetails d = new VodMovieDetails();
                d.setParent("films-m1");
                d.setTitle("m1");
                d.setUrlCount(2);
                d.setSecondTitls(Arrays.asList("Director", "Actor"));
                db.insertMovieDetail(d);
            });
        }
        final List<VodMovieUrl> list = get(() -> db.queryMovieUrls("films-m1"));
        assertEquals(Arrays.asList("EP1", "EP2"), Arrays.asList(list.get(0).getText(), list.get(1).getText()));
        assertEquals(Arrays.asList("b1", "b2"), list.get(1).getUrls());
        // The returned urls list accepts add without throwing.
        list.get(0).getUrls().add("a2");
        assertEquals(Arrays.asList("Director", "Actor"), get(() -> db.mainDB.vodMovieDetailsDao().queryUniqueForParent("films-m1")).getSecondTitls());
        // Infos was never set but reads back as an empty list; calling isEmpty on null would throw
        // here.
        assertTrue(get(() -> db.mainDB.vodMovieDetailsDao().queryUniqueForParent("films-m1")).getInfos().isEmpty());
        run(() -> db.delMovieUrls("films-m1"));
        assertTrue(get(() -> db.queryMovieUrls("films-m1")).isEmpty());
    }

    private static List<String> titles(List<VodMovie> list) {
        final List<String> titles = new ArrayList<>();
        for (VodMovie m : list) titles.add(m.getTitle());
        return titles;
    }

    private static List<Integer> ids(List<VodMoviePage> list) {
        final List<Integer> ids = new ArrayList<>();
        for (VodMoviePage p : list) ids.add(p.getId());
        return ids;
    }

    /**
     * The checked InterruptedException is rethrown unchecked because pause runs inside a Runnable
     * lambda, which cannot throw checked exceptions.
     */
    private static void pause() {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
